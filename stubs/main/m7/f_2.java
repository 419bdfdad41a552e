// Stand-in for the shipped build's renamed kotlin.Pair (m7.f_2); kotlin.Pair is final, so this holds the two
// values and hands them on as a real Pair (toPair) where a library takes one.
package m7;

import kotlin.Pair;

public final class f_2<A, B> {
    public final A a;
    public final B b;

    public f_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(a, b);
    }
}
