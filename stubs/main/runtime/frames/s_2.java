// Stand-in for a runtime static of the shipped build (runtime.frames.s_2) that the first commit only reads into
// unused locals; it is not identified, so a is a plain marker object.
package runtime.frames;

public final class s_2 {
    public static final Object a = new Object();

    private s_2() {
    }
}
