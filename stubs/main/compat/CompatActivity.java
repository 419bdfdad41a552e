// Stand-in for the readable alias compat.CompatActivity of androidx.appcompat.app.AppCompatActivity (the same
// class as f.d_2); getCompatActionBar = getSupportActionBar.
package compat;

import androidx.appcompat.app.ActionBar;

public class CompatActivity extends f.d_2 {
    public CompatActionBar getCompatActionBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new CompatActionBar(actionBar);
    }
}
