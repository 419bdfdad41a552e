// Stand-in for the shipped build's renamed androidx.compose.ui.unit.TextUnit box (y1.k_2): real is the boxed TextUnit.
package y1;

import androidx.compose.ui.unit.TextUnit;

import composebridge.ComposeBridge;

public final class k_2 implements ComposeBridge.Real {
    public final TextUnit real;

    public k_2(long packedValue) {
        this.real = (TextUnit) ComposeBridge.call(TextUnit.class, "box-impl", packedValue);
    }

    @Override
    public Object real() {
        return real;
    }
}
