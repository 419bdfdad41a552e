// Stand-in for the readable alias x7.Function0 of kotlin.jvm.functions.Function0: the real interface.
package x7;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
