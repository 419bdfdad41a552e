package com.example.simpledays.view.cloudSync;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CloudSyncActivityTest {
    @Test
    public void smoke() throws Exception {
        Class<?> jb = Class.forName("composebridge.ComposeBridge$JavaBlock");
        System.out.println("LOADERS " + jb.getClassLoader() + " / " + jb.getInterfaces()[1] + " " + jb.getInterfaces()[1].getClassLoader()
            + " / " + androidx.compose.runtime.internal.ComposableLambdaImpl.class.getClassLoader() + " / " + kotlin.jvm.functions.Function2.class.getClassLoader()
            + " / " + Class.forName("kotlin.jvm.functions.Function2", false, androidx.compose.runtime.internal.ComposableLambdaImpl.class.getClassLoader()).getClassLoader());
        CloudSyncActivity activity = Robolectric.buildActivity(CloudSyncActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        System.out.println("TEXTS " + texts);
        assertTrue(texts.contains("数据同步"));
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
