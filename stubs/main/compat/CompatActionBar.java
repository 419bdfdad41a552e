// Stand-in for the readable alias compat.CompatActionBar of androidx.appcompat.app.ActionBar: forwards to it.
package compat;

import androidx.appcompat.app.ActionBar;

public final class CompatActionBar {
    private final ActionBar actionBar;

    CompatActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
