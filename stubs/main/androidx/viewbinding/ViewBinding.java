// Stand-in for androidx.viewbinding.ViewBinding (not served; powerspinner's bindings implement it).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
