// Stand-in for the readable alias x7.Function3 of kotlin.jvm.functions.Function3: the real interface.
package x7;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
