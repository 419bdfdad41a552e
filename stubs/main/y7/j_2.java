// Stand-in for the shipped build's renamed kotlin.jvm.internal.Lambda (y7.j_2): the real Lambda under that name
// (raw, so that Java subclasses can also implement the raw x7 function interfaces).
package y7;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class j_2 extends Lambda {
    protected j_2(int arity) {
        super(arity);
    }
}
