// Stand-in for the shipped build's renamed androidx.core.content.ContextCompat (l2.b_2, its ApiImpl b_3):
// b = getDrawable.
package l2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static final class b_3 {
        private b_3() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
