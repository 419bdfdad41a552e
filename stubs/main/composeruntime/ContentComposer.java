// Stand-in for the readable alias composeruntime.ContentComposer of androidx.compose.runtime.Composer: the class
// of every Composer stand-in object (runtime.frames.g_2.of(composer)), so it is also a d0.g_2 and a runtime.frames.g_2.
package composeruntime;

import androidx.compose.runtime.Composer;

public final class ContentComposer extends d0.g_2 {
    public ContentComposer(Composer real) {
        super(real);
    }
}
