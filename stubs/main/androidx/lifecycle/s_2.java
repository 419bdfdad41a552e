// Stand-in for the shipped build's renamed androidx.lifecycle.Observer (s_2): onChanged is named a.
package androidx.lifecycle;

public interface s_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
