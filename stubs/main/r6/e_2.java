// Stand-in for the shipped build's renamed kotlin.jvm.internal.Intrinsics (r6.e_2): a = areEqual,
// b = checkNotNull, c = checkNotNullExpressionValue, d = checkNotNullParameter, i = stringPlus.
package r6;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String i(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
