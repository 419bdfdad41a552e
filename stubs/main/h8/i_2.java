// Stand-in for the shipped build's renamed kotlin.text.StringsKt (h8.i_2): e0 = startsWith$default.
package h8;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean e0(String value, String prefix, boolean ignoreCase, int defaults) {
        return StringsKt.startsWith(value, prefix, (defaults & 2) == 0 && ignoreCase);
    }
}
