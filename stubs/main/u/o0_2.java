// Stand-in for the shipped build's renamed androidx.compose.foundation.layout.RowScopeInstance (u.o0_2): a = the object.
package u;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class o0_2 extends n0_2 {
    public static final o0_2 a = new o0_2();

    private o0_2() {
        super(RowScopeInstance.INSTANCE);
    }
}
