// Stand-in for the shipped build's renamed ImageResources_androidKt + PainterResources_androidKt
// (androidx.compose.ui.platform.x0_2): t = ImageBitmap.imageResource(res, id), x = painterResource.
package androidx.compose.ui.platform;

import android.content.res.Resources;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.res.ImageResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class x0_2 {
    private x0_2() {
    }

    public static u0.v_2 t(u0.v_2.a_2 companion, Resources resources, int id) {
        return new u0.v_2(ImageResources_androidKt.imageResource(ImageBitmap.Companion, resources, id));
    }

    public static x0.b_2 x(int id, runtime.frames.g_2 composer, int changed) {
        return new x0.b_2(PainterResources_androidKt.painterResource(id, composer.real, changed));
    }
}
