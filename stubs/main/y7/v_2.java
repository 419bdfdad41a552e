// Stand-in for the shipped build's renamed kotlin.jvm.internal.Ref.IntRef (y7.v_2); its element field is named l.
package y7;

public final class v_2 {
    public int l;
}
