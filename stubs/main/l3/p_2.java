// Stand-in for the shipped build's renamed androidx.glance.ImageKt (l3.p_2): a = Image(provider,
// contentDescription, modifier, contentScale); Glance 1.1.1's colorFilter after contentScale is left null.
package l3;

import androidx.glance.ImageKt;

import composebridge.ComposeBridge;

public final class p_2 {
    private p_2() {
    }

    public static void a(a_2 provider, String contentDescription, m_2 modifier, int contentScale, d0.g_2 composer,
            int changed, int defaults) {
        ComposeBridge.call(ImageKt.class, "Image-GCr5PR4", provider.real, contentDescription, modifier, contentScale,
                null, composer, changed, defaults);
    }
}
