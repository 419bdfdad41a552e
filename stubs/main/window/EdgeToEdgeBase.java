// Stand-in for the readable alias window.EdgeToEdgeBase of WindowCompat's per-API implementation:
// hands on to androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package window;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class EdgeToEdgeBase {
    private EdgeToEdgeBase() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
