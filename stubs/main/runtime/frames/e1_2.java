// Stand-in for the shipped build's renamed androidx.compose.runtime.CompositionLocal (e1_2): the real local and
// how its value is seen by the first commit's code (Density as y1.b_2, ...), read by g_2.M.
package runtime.frames;

import androidx.compose.runtime.CompositionLocal;

import java.util.function.Function;

public final class e1_2<T> {
    public final CompositionLocal<?> real;
    private final Function<Object, T> java;

    public e1_2(CompositionLocal<?> real, Function<Object, T> java) {
        this.real = real;
        this.java = java;
    }

    public T java(Object value) {
        return java.apply(value);
    }
}
