// Stand-in for the readable alias window.EdgeToEdgeApi30 of WindowCompat's per-API implementation:
// hands on to androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package window;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class EdgeToEdgeApi30 {
    private EdgeToEdgeApi30() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
