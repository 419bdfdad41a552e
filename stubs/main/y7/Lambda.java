// Stand-in for the readable alias y7.Lambda of kotlin.jvm.internal.Lambda: the same stand-in as y7.j_2.
package y7;

public abstract class Lambda extends j_2 {
    protected Lambda(int arity) {
        super(arity);
    }
}
