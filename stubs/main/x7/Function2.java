// Stand-in for the readable alias x7.Function2 of kotlin.jvm.functions.Function2: the real interface.
package x7;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
