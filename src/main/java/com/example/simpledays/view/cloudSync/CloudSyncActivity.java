/*
 * Shows a Compose screen as this activity's whole content, drawn edge to edge. onCreate takes a
 * content lambda from a shared static field. If the content frame already has a ComposeView at its
 * root, it gets the new content. Otherwise a new ComposeView is built, the decor view is tagged
 * with this activity as its lifecycle, ViewModel-store and saved-state owner where none is set,
 * and the view is then installed.
 */
package com.example.simpledays.view.cloudSync;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import activitycontent.ContentDefaults;

import com.example.simpledays.R;

import kotlin.jvm.internal.Intrinsics;

import app.backup.ui.ComposeGlobals;

import x7.p_2;

public final class CloudSyncActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With decor fitting turned off, content extends under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        p_2 content = ComposeGlobals.providerLambda;
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        // Index 0 of the android.R.id.content frame is the root view from any earlier
        // setContentView; reusing it replaces the composition instead of adding a second view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            // A null parent context makes the composition a root that is not nested in any outer
            // composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // The existing view is already attached, so owner tagging and setContentView are
            // skipped.
            return;
        }
        ComposeView composeView2 = new ComposeView(this, null, 0);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // register this activity as the view tree owners when none are set yet
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Installed only after the owner tags are set, because the composition reads those owners
        // from the view tree once the view is attached.
        setContentView(composeView2, layoutParams);
    }
}
