/*
 * Builds two screens by driving a composer object directly: a padded scrolling list of festivals,
 * and a header row holding a single text label. FestivalListScreen takes its model from the
 * caller, or builds one through FestivalListViewModel.ViewModeFactory and the current
 * ViewModelStoreOwner. It then wraps the model's festivals in festivalsState, which the list
 * content reads when it emits items. Each layout node runs the same fixed sequence of composer
 * calls: open calls, an applier type check, node setup, four property setters, the modifier
 * materializer, children, and then matching close calls. Both functions finish by registering a
 * restart lambda that calls the same function again with changed | 1.
 */
package app.weather;

import android.content.Context;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.p1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import b0.b0_2;

import app.widget.Festival;

import com.example.simpledays.viewmodel.FestivalListViewModel;

import kotlin.jvm.internal.Intrinsics;

import runtime.frames.e1_2;
import runtime.frames.e2_2;
import runtime.frames.g_2;
import runtime.frames.j2_2;
import runtime.frames.s1_2;
import runtime.frames.s_2;
import runtime.frames.u1_2;

import g1.p_2;
import g1.t_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import n0.k_2;

import u.m0_2;
import u.s0_2;

import v.d0_2;
import v.f_2;
import v.i_2;

import x7.l_2;
import x7.q_2;

import y1.j_2;

public final class FestivalScreens {
    /**
     * Bit 0 of defaults marks model as not supplied, and in that case the argument is replaced by
     * an obtained instance. Bit 0 of changed is set by the restart path.
     */
    public static final void FestivalListScreen(FestivalListViewModel model, g_2 parentComposer, int changed, int defaults) {
        g_2 composer = parentComposer.w(-1595212328);
        Object emptyMarker = s_2.a;
        // defaultModel is non-zero exactly when bit 0 of defaults is set, which is also what the
        // first clause of the skip test checks.
        int defaultModel = defaults & 1;
        // In Java & binds tighter than ^, so this reads ((x & 0xb) ^ 2) == 0 and holds only when x
        // & 0xb equals 2. Example: defaults = 1 and changed = 0 give (0 | 2) & 0xb = 2 and 2 ^ 2 =
        // 0, so composer.A() decides. With changed = 1 the result is 3 & 0xb = 3 and 3 ^ 2 = 1, so
        // the else branch runs.
        if ((~defaults & 1) == 0 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && composer.A()) {
            composer.e();
        } else {
            composer.v();
            // When bit 0 of changed is set and composer.t() is false, this branch wins over the
            // default one, so the model passed in is kept and no new one is requested.
            if ((changed & 1) != 0 && !composer.t()) {
                composer.e();
            } else if (defaultModel != 0) {
                // No model was passed in: obtain one from the current ViewModelStoreOwner
                FestivalListViewModel.ViewModeFactory factory = new FestivalListViewModel.ViewModeFactory(composer.M(androidx.compose.ui.platform.s_2.b_4));
                composer.f(564614654);
                z3.a_2 ownerLocal = z3.a_2.a_5;
                h0_2 storeOwner = z3.a_2.a(composer);
                // A missing store owner stops composition with IllegalStateException, so no null
                // owner reaches the model request below.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The request names FestivalListViewModel.class together with storeOwner and
                // factory. composer.f(564614654) before it and composer.D() after it bracket this
                // lookup inside the default branch only.
                ViewModel viewModel = y3.a_2.o(FestivalListViewModel.class, storeOwner, null, factory, composer, 0);
                composer.D();
                // model is reassigned, so everything below and the restart lambda use the obtained
                // instance rather than the argument first received.
                model = (FestivalListViewModel) viewModel;
            }
            // composer.G() closes the composer.v() call made before the default handling, and it
            // runs whichever branch was taken.
            composer.G();
            Context context = composer.M(androidx.compose.ui.platform.s_2.b_4);
            // festivalsState is built from model.festivals. ListContent reads it through
            // getValue() and has to handle a null value.
            e2_2 festivalsState = l0.d_2.a(model.festivals, composer);
            p0.g_2.a_2 modifierCompanion = p0.g_2.a_2.l;
            // The long literal needs its L suffix because it exceeds Integer.MAX_VALUE.
            p0.g_2 boxModifier = s0_2.d(s0_2.f(e.c_2.d(modifierCompanion, k_2.d(4294638330L), null, 2), 0.0F, 1), 0.0F, 1);
            composer.f(-1990474327);
            t_2 measurePolicy = u.d_2.c(p0.a_2.a_3.b, false, composer, 0);
            composer.f(1376089394);
            y1.b_2 density = composer.M(g0_2.e_4);
            j_2 layoutDirection = composer.M(g0_2.j_3);
            p1_2 viewConfiguration = composer.M(g0_2.n_3);
            i1.a_2.a_3 nodeCompanion = i1.a_2.c_4;
            // requireNonNull throws NullPointerException if nodeCompanion is null. The same
            // reference is re-checked before each setter field is read.
            Objects.requireNonNull(nodeCompanion);
            x7.a_2<i1.a_2> nodeFactory = i1.a_2.a_3.b_4;
            q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializer = p_2.a(boxModifier);
            // If composer.H() is not a d0.d_2, i_2.w() is called, and if it returns, throw null
            // raises a NullPointerException, so node setup continues only past this check.
            if (!(composer.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer.z();
            // nodeFactory is handed to the composer only when composer.q() is true. Otherwise
            // composer.u() is called instead.
            if (composer.q()) {
                composer.n(nodeFactory);
            } else {
                composer.u();
            }
            composer.F();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            // Each of the four j2_2.a calls pairs one value with its companion field: measure
            // policy, density, layout direction and view configuration.
            j2_2.a(composer, measurePolicy, i1.a_2.a_3.e_4);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, density, i1.a_2.a_3.d_4);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, layoutDirection, i1.a_2.a_3.f);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, viewConfiguration, i1.a_2.a_3.g);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            u1_2 skippableUpdate = new u1_2<>(composer);
            Integer zero = 0;
            ((k0.b_2) (Object) materializer).I(skippableUpdate, composer, zero);
            composer.f(2058660585);
            composer.f(-1253629305);
            // Both values are passed to e.c_2.l in the order horizontal, vertical, horizontal,
            // vertical.
            float verticalPadding = 0;
            float horizontalPadding = 16;
            // Header, one item per festival, then the closing item
            final class ListContent extends Lambda implements l_2 {
                @Override
                public Object N(Object scope) {
                    // The lambda has arity 1, matching super(1). Its single argument is cast to
                    // d0_2 and null-checked under the receiver name.
                    d0_2 listScope = (d0_2) scope;
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    FestivalListComposables singletons = FestivalListComposables.INSTANCE;
                    d0_2.a_2.a(listScope, null, FestivalListComposables.headerItem, 1, null);
                    // getValue() is cast to ArrayList. A null value skips the loop, leaving only
                    // the header and footer items.
                    Iterable festivals = (ArrayList) festivalsState.getValue();
                    if (festivals != null) {
                        Context itemContext = context;
                        for (Festival festival : (Iterable<Festival>) festivals) {
                            // Resources.getIdentifier looks up a drawable named festival.imageName
                            // in the app package and returns 0 when nothing matches. A festival
                            // with an unknown image name therefore still gets an item, with
                            // identifier 0.
                            int identifier = itemContext.getResources()
                                    .getIdentifier(festival.imageName, "drawable", itemContext.getPackageName());
                            // Items are added one per festival, in list order, and each
                            // WeatherItem gets the festival and its resolved identifier.
                            d0_2.a_2.a(listScope, null, i_2.r(-985538434, true, new WeatherItem(festival, identifier)), 1, null);
                        }
                    }
                    FestivalListComposables closingSingletons = FestivalListComposables.INSTANCE;
                    // The footer is added after all festival items, and is also added when the
                    // list is null.
                    d0_2.a_2.a(listScope, null, FestivalListComposables.footerItem, 1, null);
                    return Unit.INSTANCE;
                }

                public ListContent() {
                    super(1);
                }
            }
            // The padded modifier starts from modifierCompanion, not from boxModifier, and the
            // ListContent instance supplies the list items.
            f_2.a(e.c_2.l(modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, null, false, null, null, null, new ListContent(), composer, 0, 126);
            // These four D calls and one E call balance the four f calls and one composer.z()
            // after the default branch. Adding an open call requires a matching close here.
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        // When composer.K() returns null, no restart lambda is registered.
        s1_2 restartScope = composer.K();
        if (restartScope != null) {
            // restartModel captures model after any reassignment, so a restart reuses the instance
            // this call ended up with.
            FestivalListViewModel restartModel = model;
            final class Restart extends Lambda implements x7.p_2 {
                @Override
                public Object J(Object nextComposer, Object nextChanged) {
                    g_2 restartComposer = (g_2) nextComposer;
                    ((Number) nextChanged).intValue();
                    // changed | 1 sets bit 0, which steers the restarted call into the branch that
                    // consults composer.t(). defaults is passed through unchanged.
                    FestivalScreens.FestivalListScreen(restartModel, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Skipping is considered only when changed is exactly 0.
     */
    public static final void HolidayHeader(g_2 parentComposer, int changed) {
        g_2 composer = parentComposer.w(-1649307636);
        Object emptyMarker = s_2.a;
        if (changed == 0 && composer.A()) {
            composer.e();
        } else {
            p0.g_2.a_2 modifierCompanion = p0.g_2.a_2.l;
            // The outer node uses the same long literal as the list box, but without the two s0_2
            // calls.
            p0.g_2 outerModifier = e.c_2.d(modifierCompanion, k_2.d(4294638330L), null, 2);
            composer.f(-1990474327);
            t_2 outerMeasurePolicy = u.d_2.c(p0.a_2.a_3.b, false, composer, 0);
            composer.f(1376089394);
            // The three locals are kept in variables so the inner and row nodes can read them
            // again from the composer, instead of reusing the outer values.
            e1_2<y1.b_2> densityLocal = g0_2.e_4;
            y1.b_2 outerDensity = composer.M(densityLocal);
            e1_2<j_2> layoutDirectionLocal = g0_2.j_3;
            j_2 outerLayoutDirection = composer.M(layoutDirectionLocal);
            e1_2<p1_2> viewConfigurationLocal = g0_2.n_3;
            p1_2 outerViewConfiguration = composer.M(viewConfigurationLocal);
            i1.a_2.a_3 nodeCompanion = i1.a_2.c_4;
            Objects.requireNonNull(nodeCompanion);
            x7.a_2<i1.a_2> nodeFactory = i1.a_2.a_3.b_4;
            q_2<u1_2<i1.a_2>, g_2, Integer, Unit> outerMaterializer = p_2.a(outerModifier);
            if (!(composer.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer.z();
            if (composer.q()) {
                composer.n(nodeFactory);
            } else {
                composer.u();
            }
            composer.F();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            // The setter fields are read once here and reused by the inner and row nodes.
            x7.p_2<i1.a_2, t_2, Unit> setMeasurePolicy = i1.a_2.a_3.e_4;
            j2_2.a(composer, outerMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            x7.p_2<i1.a_2, y1.b_2, Unit> setDensity = i1.a_2.a_3.d_4;
            j2_2.a(composer, outerDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            x7.p_2<i1.a_2, j_2, Unit> setLayoutDirection = i1.a_2.a_3.f;
            j2_2.a(composer, outerLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            x7.p_2<i1.a_2, p1_2, Unit> setViewConfiguration = i1.a_2.a_3.g;
            j2_2.a(composer, outerViewConfiguration, setViewConfiguration);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            u1_2 outerUpdate = new u1_2<>(composer);
            Integer outerZero = 0;
            ((k0.b_2) (Object) outerMaterializer).I(outerUpdate, composer, outerZero);
            composer.f(2058660585);
            composer.f(-1253629305);
            p0.a_2 contentAlignment = p0.a_2.a_3.d;
            // The inner modifier starts from s0_2.g(modifierCompanion, 40). e.c_2.l is then
            // applied with 0, 2, 0 and a final argument of 5.
            p0.g_2 heightModifier = s0_2.f(s0_2.g(modifierCompanion, 40), 0.0F, 1);
            float noPadding = 0;
            p0.g_2 innerModifier = e.c_2.l(heightModifier, noPadding, 2, noPadding, 5);
            composer.f(-1990474327);
            // The inner node passes contentAlignment and 6, where the outer node passed
            // p0.a_2.a_3.b and 0.
            t_2 innerMeasurePolicy = u.d_2.c(contentAlignment, false, composer, 6);
            composer.f(1376089394);
            y1.b_2 innerDensity = composer.M(densityLocal);
            j_2 innerLayoutDirection = composer.M(layoutDirectionLocal);
            p1_2 innerViewConfiguration = composer.M(viewConfigurationLocal);
            Objects.requireNonNull(nodeCompanion);
            q_2<u1_2<i1.a_2>, g_2, Integer, Unit> innerMaterializer = p_2.a(innerModifier);
            if (!(composer.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer.z();
            if (composer.q()) {
                composer.n(nodeFactory);
            } else {
                composer.u();
            }
            composer.F();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, innerMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, innerDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, innerLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, innerViewConfiguration, setViewConfiguration);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            u1_2 innerUpdate = new u1_2<>(composer);
            Integer innerZero = 0;
            ((k0.b_2) (Object) innerMaterializer).I(innerUpdate, composer, innerZero);
            composer.f(2058660585);
            composer.f(-1253629305);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.d_2 horizontalArrangement = u.a_2.e;
            p0.a_2.c_2 verticalAlignment = p0.a_2.a_3.f;
            p0.g_2 rowModifier = s0_2.d(s0_2.f(modifierCompanion, 0.0F, 1), 0.0F, 1);
            composer.f(-1989997165);
            // The row node takes its measure policy from m0_2.a with horizontalArrangement and
            // verticalAlignment, rather than from u.d_2.c.
            t_2 rowMeasurePolicy = m0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.f(1376089394);
            y1.b_2 rowDensity = composer.M(densityLocal);
            j_2 rowLayoutDirection = composer.M(layoutDirectionLocal);
            p1_2 rowViewConfiguration = composer.M(viewConfigurationLocal);
            Objects.requireNonNull(nodeCompanion);
            q_2<u1_2<i1.a_2>, g_2, Integer, Unit> rowMaterializer = p_2.a(rowModifier);
            if (!(composer.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer.z();
            if (composer.q()) {
                composer.n(nodeFactory);
            } else {
                composer.u();
            }
            composer.F();
            Intrinsics.checkNotNullParameter(composer, "composer");
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, rowMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, rowDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, rowLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            j2_2.a(composer, rowViewConfiguration, setViewConfiguration);
            composer.j();
            Intrinsics.checkNotNullParameter(composer, "composer");
            u1_2 rowUpdate = new u1_2<>(composer);
            Integer rowZero = 0;
            ((k0.b_2) (Object) rowMaterializer).I(rowUpdate, composer, rowZero);
            composer.f(2058660585);
            composer.f(-326682362);
            // fontSize comes from w1.e_2.u(16) and is the fourth argument of the text call below.
            long fontSize = w1.e_2.u(16);
            b0_2.b("\u8282\u5047\u65e5", null, k_2.d(4281545523L), fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, null, composer, 3462, 0, 65522);
            // Fifteen close calls unwind the three nodes, innermost first, each as D, D, E, D, D.
            // The 12 D calls match the 12 f calls in this branch, and the 3 E calls match the 3
            // composer.z() calls.
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        s1_2 restartScope = composer.K();
        if (restartScope != null) {
            final class HeaderRestart extends Lambda implements x7.p_2 {
                @Override
                public Object J(Object nextComposer, Object nextChanged) {
                    g_2 restartComposer = (g_2) nextComposer;
                    ((Number) nextChanged).intValue();
                    // changed | 1 is never 0, so a restarted call never meets the changed == 0
                    // skip test.
                    FestivalScreens.HolidayHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public HeaderRestart() {
                    super(2);
                }
            }
            restartScope.a(new HeaderRestart());
        }
    }
}
