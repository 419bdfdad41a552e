// Stand-in for the readable alias savedstate.SavedStateLookup of ViewTreeSavedStateRegistryOwner.
package savedstate;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SavedStateLookup {
    private SavedStateLookup() {
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
