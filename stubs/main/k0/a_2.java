// Stand-in for the shipped build's renamed androidx.compose.runtime.internal.ComposableLambda (k0.a_2): a composable
// function as the first commit's code calls it (J/I/d0 or invoke, with Composer stand-ins); k0.b_2 is the class.
package k0;

import composebridge.ComposeBridge;

@SuppressWarnings("rawtypes")
public interface a_2 extends x7.p_2, x7.q_2, x7.r_2, x7.Function2, x7.Function3, ComposeBridge.Real {
}
