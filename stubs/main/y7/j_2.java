// Stand-in for the shipped build's renamed kotlin.jvm.internal.Lambda (y7.j_2): the real Lambda under that name.
package y7;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    protected j_2(int arity) {
        super(arity);
    }
}
