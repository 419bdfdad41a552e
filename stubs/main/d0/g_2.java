// Stand-in for the shipped build's renamed androidx.compose.runtime.Composer (d0.g_2): the same stand-in as
// runtime.frames.g_2 (members there; runtime.frames.g_2.of(composer) gives one).
package d0;

import androidx.compose.runtime.Composer;

public abstract class g_2 extends runtime.frames.g_2 {
    protected g_2(Composer real) {
        super(real);
    }
}
