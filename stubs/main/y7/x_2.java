// Stand-in for the shipped build's renamed kotlin.jvm.internal.Ref.ObjectRef (y7.x_2); its element field is named l.
package y7;

public final class x_2<T> {
    public T l;
}
