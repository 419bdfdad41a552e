// Stand-in for the shipped build's renamed androidx.compose.ui.node.ComposeUiNode (i1.a_2): c_4 is its Companion
// (a_3), whose b_4 = Constructor, d_4 = SetDensity, e_4 = SetMeasurePolicy, f = SetLayoutDirection,
// g = SetViewConfiguration, each the real function as a k0.b_2.
package i1;

import androidx.compose.ui.node.ComposeUiNode;

@SuppressWarnings("rawtypes")
public final class a_2 {
    public static final a_3 c_4 = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        public static final k0.b_2 b_4 = new k0.b_2(ComposeUiNode.Companion.getConstructor());
        public static final k0.b_2 d_4 = new k0.b_2(ComposeUiNode.Companion.getSetDensity());
        public static final k0.b_2 e_4 = new k0.b_2(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final k0.b_2 f = new k0.b_2(ComposeUiNode.Companion.getSetLayoutDirection());
        public static final k0.b_2 g = new k0.b_2(ComposeUiNode.Companion.getSetViewConfiguration());

        private a_3() {
        }
    }
}
