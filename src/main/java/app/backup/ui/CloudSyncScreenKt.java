/*
 * Builds a cloud-backup settings screen out of composable functions for Jetpack Compose, all
 * driven by one CloudSyncViewModel. CloudSyncSettings reads six state holders from the model
 * (server address, account, password and three Boolean flags). It lays out a help row, three
 * labelled CloudTextField inputs, upload and download buttons that call sync, and a block of
 * notes. At the end it calls GuideDialog, CloudSyncDialog or CloudSyncStatus while guideFlag,
 * uploadFlag or statusFlag equals TRUE, and each dialog's dismiss lambda writes FALSE back to its
 * own flag. SettingsTopBar is a separate bar whose icon finishes the host Activity. Each function
 * registers a lambda on the object K() returns that calls the same function again with bit 1 of i
 * set.
 */
package app.backup.ui;

import a2.q_2;
import a2.x_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.p1_2;
import androidx.compose.ui.platform.x0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import b0.b0_2;
import b0.h_2;

import com.example.simpledays.viewmodel.CloudSyncViewModel;

import kotlin.jvm.internal.Intrinsics;

import runtime.frames.e1_2;
import runtime.frames.e2_2;
import runtime.frames.g_2;
import runtime.frames.j2_2;
import runtime.frames.s1_2;
import runtime.frames.s_2;
import runtime.frames.u1_2;

import g1.t_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import n0.k_2;

import u.m0_2;
import u.n0_2;
import u.o0_2;
import u.s0_2;

import v.i_2;

import x7.l_2;
import x7.p_2;

import y.f_2;

/**
 * Static functions only; the class has no fields, so all state comes from the CloudSyncViewModel
 * and the state holders read from it.
 */
public final class CloudSyncScreenKt {
    /**
     * Bit 1 of i2 marks vm as not supplied. In that case a model is obtained through the
     * view-model owner and a CloudSyncViewModel.ViewModeFactory. CloudSyncSettings calls this with
     * (null, composer, 0, 1), so that path runs on first entry. The restart lambda passes the
     * resolved model back in, together with i | 1.
     */
    public static final void CloudSyncDialog(CloudSyncViewModel vm, g_2 composer, int i, int i2) {
        // Every later call in this method goes to composer3, the object returned here, and not to
        // the composer parameter. That includes the K() call that ends the method.
        g_2 composer3 = composer.w(-1596989299);
        Object marker = s_2.a;
        // useDefault keeps only the low bit of i2. The tests below compare it against 0 and never
        // against 1.
        int useDefault = i2 & 1;
        CloudSyncViewModel model2;
        // With Java precedence the middle test reads ((x & 0xb) ^ 2) == 0. Trace for i = 0 and i2
        // = 1: ~1 & 1 is 0, so the first test passes. Then 0 | 2 = 2, 2 & 0xb = 2 and 2 ^ 2 = 0,
        // so A() alone decides. Trace for a restart with i = 1: 1 | 2 = 3 and 3 ^ 2 = 1, so the
        // else branch always runs.
        if ((~i2 & 1) == 0 && ((useDefault != 0 ? i | 2 : i) & 0xb ^ 2) == 0 && composer3.A()) {
            composer3.e();
            model2 = vm;
        } else {
            composer3.v();
            // Bit 1 of i is set on re-entry through the restart lambda. When t() is also false,
            // the model captured by that lambda is reused instead of being looked up again.
            if ((i & 1) != 0 && !composer3.t()) {
                composer3.e();
                model2 = vm;
            } else if (useDefault != 0) {
                // The factory gets the value of the composition local
                // androidx.compose.ui.platform.s_2.b_4. SettingsTopBar declares that same local as
                // an e1_2 of Context, so the factory receives a Context.
                CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer3.M(androidx.compose.ui.platform.s_2.b_4));
                composer3.f(564614654);
                z3.a_2 ownerLocal = z3.a_2.a_5;
                h0_2 owner = z3.a_2.a(composer3);
                // A null owner stops the call with IllegalStateException before any view model is
                // created. Calling toString on the string literal leaves the message unchanged.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The lookup passes the class, the owner, null and the factory. The returned
                // ViewModel is cast to CloudSyncViewModel, so the factory must yield that type, or
                // the cast throws ClassCastException.
                ViewModel viewModel = y3.a_2.o(CloudSyncViewModel.class, owner, null, factory, composer3, 0);
                composer3.D();
                model2 = (CloudSyncViewModel) viewModel;
            } else {
                model2 = vm;
            }
            composer3.G();
            Context context = composer3.M(androidx.compose.ui.platform.s_2.b_4);
            // model2 is assigned in several branches and so is not effectively final. Java lets
            // local classes capture only effectively final locals, which is why this copy exists
            // for the lambdas below. The same pattern explains model3 and current elsewhere in the
            // file.
            CloudSyncViewModel model = model2;
            // Writing FALSE to uploadFlag makes the uploadFlag check in CloudSyncSettings fail on
            // its next pass, so this dialog is no longer called. This lambda is passed as the
            // first argument of b0.g_2.a.
            final class DismissUpload extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    model.uploadFlag.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissUpload() {
                    super(0);
                }
            }
            DismissUpload onDismiss = new DismissUpload();
            // The confirm slot builds a new ConfirmSyncAction from model and the captured context
            // each time its body runs. It then passes that action with
            // ComposeGlobals.confirmButtonLambda to b0.m_2.b.
            final class ConfirmButton extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer4 = (g_2) composerObject;
                    // The same mask test is used for the changed value. For changed = 2: (2 & 0xb)
                    // ^ 2 = 0, so A() decides whether only e() runs. For changed = 0: 0 ^ 2 = 2,
                    // so the button body always runs.
                    if ((((Number) changedObject).intValue() & 0xb ^ 2) == 0 && composer4.A()) {
                        composer4.e();
                    } else {
                        ConfirmSyncAction confirmAction = new ConfirmSyncAction(model, context);
                        ComposeGlobals globals = ComposeGlobals.INSTANCE;
                        b0.m_2.b(confirmAction, null, false, null, null, null, null, null, null, ComposeGlobals.confirmButtonLambda, composer4, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }

                public ConfirmButton() {
                    super(2);
                }
            }
            // The lambda is wrapped by i_2.q with its own integer key and true. The key differs
            // from the dismiss slot's key, and the result is cast to p_2 where it is passed on.
            k0.a_2 confirmButton = i_2.q(composer3, -819899045, true, new ConfirmButton());
            // The dismiss slot mirrors the confirm slot, but CancelSyncAction gets only the model
            // and no Context. Its content is ComposeGlobals.cancelButtonLambda.
            final class DismissButton extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer4 = (g_2) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb ^ 2) == 0 && composer4.A()) {
                        composer4.e();
                    } else {
                        CancelSyncAction cancelAction = new CancelSyncAction(model);
                        ComposeGlobals globals = ComposeGlobals.INSTANCE;
                        b0.m_2.b(cancelAction, null, false, null, null, null, null, null, null, ComposeGlobals.cancelButtonLambda, composer4, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }

                public DismissButton() {
                    super(2);
                }
            }
            k0.a_2 dismissButton = i_2.q(composer3, -819899396, true, new DismissButton());
            ComposeGlobals globals = ComposeGlobals.INSTANCE;
            // Argument order matters here. onDismiss comes first, the confirm slot second, the
            // dismiss slot fourth and ComposeGlobals.uploadConfirmLambda sixth; the other
            // positions take null or zero.
            b0.g_2.a(onDismiss, (p_2) confirmButton, null, (p_2) dismissButton, null, ComposeGlobals.uploadConfirmLambda, null, 0L, 0L, null, composer3, 199728, 980);
        }
        // When K() returns null, no restart lambda is registered and the method simply ends.
        s1_2 endRestartGroup = composer3.K();
        if (endRestartGroup != null) {
            // This lambda captures model2, the model that was resolved or passed in, rather than
            // the raw vm argument. A later call therefore does not depend on the owner lookup
            // again unless t() is true.
            CloudSyncViewModel model = model2;
            final class RestartCloudSyncDialog extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer4 = (g_2) composerObject;
                    ((Number) changedObject).intValue();
                    // The call keeps i2 unchanged and sets bit 1 of i. From i = 0 the next entry
                    // gets 1, and the mask test at the top then gives 3 ^ 2 = 1, which skips the
                    // short path.
                    CloudSyncScreenKt.CloudSyncDialog(model, composer4, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public RestartCloudSyncDialog() {
                    super(2);
                }
            }
            endRestartGroup.a(new RestartCloudSyncDialog());
        }
    }

    /**
     * This dialog is shown while guideFlag is TRUE. Its only dismissal path clears that flag,
     * and it follows the same default-view-model rule as CloudSyncDialog.
     */
    public static final void GuideDialog(CloudSyncViewModel vm, g_2 composer, int i, int i2) {
        // model starts as vm. It is replaced only when the default bit is set and the owner lookup
        // runs, so the restart lambda captures whichever of the two was used.
        CloudSyncViewModel model = vm;
        g_2 composer2 = composer.w(-110060855);
        Object marker = s_2.a;
        int useDefault = i2 & 1;
        // This is the same entry test as in CloudSyncDialog. With (null, composer, 0, 1), the
        // short path can only be taken when A() returns true.
        if ((~i2 & 1) == 0 && ((useDefault != 0 ? i | 2 : i) & 0xb ^ 2) == 0 && composer2.A()) {
            composer2.e();
        } else {
            composer2.v();
            if ((i & 1) != 0 && !composer2.t()) {
                composer2.e();
            } else if (useDefault != 0) {
                CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer2.M(androidx.compose.ui.platform.s_2.b_4));
                composer2.f(564614654);
                z3.a_2 ownerLocal = z3.a_2.a_5;
                h0_2 owner = z3.a_2.a(composer2);
                // The owner check comes before the view-model call, so a missing owner throws
                // IllegalStateException and no factory call is made.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModel viewModel = y3.a_2.o(CloudSyncViewModel.class, owner, null, factory, composer2, 0);
                composer2.D();
                model = (CloudSyncViewModel) viewModel;
            }
            composer2.G();
            // current is an effectively final copy of model, needed because model may be
            // reassigned above.
            CloudSyncViewModel current = model;
            final class DismissGuideDialog extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    // Resetting guideFlag hides this dialog, through the check in CloudSyncSettings.
                    current.guideFlag.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissGuideDialog() {
                    super(0);
                }
            }
            DismissGuideDialog onDismiss = new DismissGuideDialog();
            // The dialog properties are true, true and x_2.SecureOff. CloudSyncStatus builds its
            // own q_2 with the same three values, so changing one dialog does not change the
            // other.
            q_2 properties = new q_2(true, true, x_2.SecureOff);
            ComposeGlobals globals = ComposeGlobals.INSTANCE;
            // The dismiss lambda goes first, the properties second and
            // ComposeGlobals.guideCardLambda third as content. The guide card's content is
            // therefore not built in this file.
            a2.b_2.a(onDismiss, properties, ComposeGlobals.guideCardLambda, composer2, 384, 0);
        }
        s1_2 endRestartGroup = composer2.K();
        if (endRestartGroup != null) {
            CloudSyncViewModel current = model;
            final class RestartGuideDialog extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer3 = (g_2) composerObject;
                    ((Number) changedObject).intValue();
                    // The restart call keeps i2 and adds bit 1 to i, so the captured model is
                    // reused on re-entry unless t() is true.
                    CloudSyncScreenKt.GuideDialog(current, composer3, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public RestartGuideDialog() {
                    super(2);
                }
            }
            endRestartGroup.a(new RestartGuideDialog());
        }
    }

    /**
     * The vm argument and the bits in i and i2 follow the same rule as in the dialogs.
     * CloudSyncSettings is the only place in this file that reads the three flags and decides
     * which dialogs are called. It also builds the upload and download lambdas that call sync on
     * the model.
     */
    public static final void CloudSyncSettings(CloudSyncViewModel vm, g_2 composer, int i, int i2) {
        g_2 composer3 = composer.w(-1921867673);
        Object marker = s_2.a;
        int useDefault = i2 & 1;
        // model is the value the restart lambda captures. It is set to vm on the short path and to
        // model3 after the buttons are built, and model2 holds the resolved instance during the
        // body.
        CloudSyncViewModel model;
        if ((~i2 & 1) == 0 && ((useDefault != 0 ? i | 2 : i) & 0xb ^ 2) == 0 && composer3.A()) {
            composer3.e();
            model = vm;
        } else {
            composer3.v();
            CloudSyncViewModel model2;
            if ((i & 1) != 0 && !composer3.t()) {
                composer3.e();
                model2 = vm;
            } else if (useDefault != 0) {
                CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer3.M(androidx.compose.ui.platform.s_2.b_4));
                composer3.f(564614654);
                z3.a_2 ownerLocal = z3.a_2.a_5;
                h0_2 owner = z3.a_2.a(composer3);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModel viewModel = y3.a_2.o(CloudSyncViewModel.class, owner, null, factory, composer3, 0);
                composer3.D();
                model2 = (CloudSyncViewModel) viewModel;
            } else {
                model2 = vm;
            }
            composer3.G();
            // The six state holders are created here in a fixed order, before any layout call. The
            // field values, and the flags checked near the end, come from calling getValue on
            // these holders.
            e2_2 serverUrl = l0.d_2.a(model2.serverAddress, composer3);
            e2_2 account = l0.d_2.a(model2.account, composer3);
            e2_2 password = l0.d_2.a(model2.password, composer3);
            e2_2 guideFlag = l0.d_2.a(model2.guideFlag, composer3);
            e2_2 uploadFlag = l0.d_2.a(model2.uploadFlag, composer3);
            e2_2 statusFlag = l0.d_2.a(model2.statusFlag, composer3);
            // context is read once and captured by the upload and download lambdas, so sync always
            // gets the Context current when this pass ran.
            Context context = composer3.M(androidx.compose.ui.platform.s_2.b_4);
            p0.g_2.a_2 companion = p0.g_2.a_2.l;
            p0.g_2 fillMaxSize = s0_2.d(s0_2.f(e.c_2.d(companion, k_2.d(4294967295L), null, 2), 0.0F, 1), 0.0F, 1);
            composer3.f(-1990474327);
            t_2 boxPolicy = u.d_2.c(p0.a_2.a_3.b, false, composer3, 0);
            composer3.f(1376089394);
            e1_2<y1.b_2> densityLocal = g0_2.e_4;
            y1.b_2 density = composer3.M(densityLocal);
            e1_2<y1.j_2> layoutDirectionLocal = g0_2.j_3;
            y1.j_2 layoutDirection = composer3.M(layoutDirectionLocal);
            e1_2<p1_2> viewConfigurationLocal = g0_2.n_3;
            p1_2 viewConfiguration = composer3.M(viewConfigurationLocal);
            // Objects.requireNonNull throws NullPointerException if i1.a_2.c_4 is null, before any
            // layout node is created.
            Objects.requireNonNull(i1.a_2.c_4);
            x7.a_2<i1.a_2> constructor2 = i1.a_2.a_3.b_4;
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf = g1.p_2.a(fillMaxSize);
            // If H() is not a d0.d_2, i_2.w() is called. If that returns, throw null raises
            // NullPointerException, because throwing a null reference does so in Java. The same
            // guard repeats before every nested block.
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            // q() chooses between n(constructor2) and u(). Every block below repeats this choice
            // with the same constructor2.
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            // The four setters, along with the density, layout-direction and view-configuration
            // locals, are fetched once here. Every nested block below reuses them, so moving a
            // block out of this method requires bringing them along.
            p_2<i1.a_2, t_2, Unit> setMeasurePolicy = i1.a_2.a_3.e_4;
            j2_2.a(composer3, boxPolicy, setMeasurePolicy);
            p_2<i1.a_2, y1.b_2, Unit> setDensity = i1.a_2.a_3.d_4;
            j2_2.a(composer3, density, setDensity);
            p_2<i1.a_2, y1.j_2, Unit> setLayoutDirection = i1.a_2.a_3.f;
            j2_2.a(composer3, layoutDirection, setLayoutDirection);
            p_2<i1.a_2, p1_2, Unit> setViewConfiguration = i1.a_2.a_3.g;
            j2_2.a(composer3, viewConfiguration, setViewConfiguration);
            composer3.j();
            u1_2 updater = new u1_2<>(composer3);
            Integer noChanges = 0;
            ((k0.b_2) (Object) materializerOf).I(updater, composer3, noChanges);
            composer3.f(2058660585);
            composer3.f(-1253629305);
            // wide = 20, narrow = 10 and none = 0 are shared by the padding calls, the button
            // modifiers and the notes spacing. Changing one value moves several parts of the
            // screen at once.
            float wide = 20;
            float narrow = 10;
            float none = 0;
            // The outer column gets 20, 10, 20 and 0 through e.c_2.l. Every row and column built
            // below, up to the notes, is nested inside it.
            p0.g_2 padding = e.c_2.l(companion, wide, narrow, wide, none);
            composer3.f(-1113030915);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.j_2 top = u.a_2.c;
            p0.a_2.b_2 start = p0.a_2.a_3.g;
            // columnMeasurePolicy is built from top and start. The four later columns rebuild
            // their policy from the same two values, not by reusing this object.
            t_2 columnMeasurePolicy = u.e_2.a(top, start, composer3, 0);
            composer3.f(1376089394);
            y1.b_2 density2 = composer3.M(densityLocal);
            y1.j_2 layoutDirection2 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration2 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf2 = g1.p_2.a(padding);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, columnMeasurePolicy, setMeasurePolicy);
            j2_2.a(composer3, density2, setDensity);
            j2_2.a(composer3, layoutDirection2, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration2, setViewConfiguration);
            composer3.j();
            u1_2 updater2 = new u1_2<>(composer3);
            Integer noChanges2 = 0;
            ((k0.b_2) (Object) materializerOf2).I(updater2, composer3, noChanges2);
            composer3.f(2058660585);
            composer3.f(276693625);
            p0.a_2.c_2 centerVertically = p0.a_2.a_3.f;
            CloudSyncViewModel model3 = model2;
            // This is the only lambda in the file that writes TRUE to guideFlag.
            final class OpenGuideDialog extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    model3.guideFlag.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public OpenGuideDialog() {
                    super(0);
                }
            }
            // Tapping anywhere in the full-width help row sets guideFlag to TRUE, which opens
            // GuideDialog.
            p0.g_2 helpRow = r.m_2.c(e.c_2.l(s0_2.f(companion, 0.0F, 1), none, none, none, 30), false, null, null, new OpenGuideDialog(), 7);
            composer3.f(-1989997165);
            // The help row uses u.a_2.b with centerVertically and flag 48. The button row further
            // down uses u.a_2.f and p0.a_2.a_3.e instead.
            t_2 rowPolicy = m0_2.a(u.a_2.b, centerVertically, composer3, 48);
            composer3.f(1376089394);
            y1.b_2 density3 = composer3.M(densityLocal);
            y1.j_2 layoutDirection3 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration3 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf3 = g1.p_2.a(helpRow);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, rowPolicy, setMeasurePolicy);
            j2_2.a(composer3, density3, setDensity);
            j2_2.a(composer3, layoutDirection3, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration3, setViewConfiguration);
            composer3.j();
            u1_2 updater3 = new u1_2<>(composer3);
            Integer noChanges3 = 0;
            ((k0.b_2) (Object) materializerOf3).I(updater3, composer3, noChanges3);
            composer3.f(2058660585);
            composer3.f(-326682362);
            o0_2 rowScope = o0_2.a;
            x0.b_2 helpIcon = x0_2.x(com.example.simpledays.R.drawable.ic_help, composer3, 0);
            float iconSize = 18;
            // The help icon is sized 18 by 18 through s0_2.i and s0_2.g, using the same iconSize
            // for both.
            r.s0_2.a(helpIcon, "", s0_2.g(s0_2.i(companion, iconSize), iconSize), null, null, 0.0F, null, composer3, 440, 120);
            long titleSize = w1.e_2.u(15);
            long titleColor = k_2.d(4288256409L);
            p0.g_2 titlePadding = e.c_2.l(companion, 3, none, none, none);
            // The title sits 3 into the first padding slot. Its size of 15 and its colour value
            // match the three field labels below.
            b0_2.b("坚果云使用教程", titlePadding, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer3, 3510, 0, 65520);
            // These five calls, D, D, E, D, D, close the help row. They mirror in reverse its
            // opening f, f, z, f, f, and every block below ends the same way.
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            // Each field column gets a full-width modifier with wide (20) in the last padding
            // slot. This value is the same for the server, account and password columns.
            p0.g_2 padding2 = e.c_2.l(s0_2.f(companion, 0.0F, 1), none, none, none, wide);
            composer3.f(-1113030915);
            t_2 columnMeasurePolicy2 = u.e_2.a(top, start, composer3, 0);
            composer3.f(1376089394);
            y1.b_2 density4 = composer3.M(densityLocal);
            y1.j_2 layoutDirection4 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration4 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf4 = g1.p_2.a(padding2);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, columnMeasurePolicy2, setMeasurePolicy);
            j2_2.a(composer3, density4, setDensity);
            j2_2.a(composer3, layoutDirection4, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration4, setViewConfiguration);
            composer3.j();
            u1_2 updater4 = new u1_2<>(composer3);
            Integer noChanges4 = 0;
            ((k0.b_2) (Object) materializerOf4).I(updater4, composer3, noChanges4);
            composer3.f(2058660585);
            composer3.f(276693625);
            long labelSize = w1.e_2.u(15);
            long labelColor = k_2.d(4288256409L);
            b0_2.b("WebDav服务器地址（默认坚果云）", null, labelColor, labelSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3, 3462, 0, 65522);
            // The text is null-checked through Intrinsics and then written straight into
            // serverAddress. The field's displayed value comes back through serverUrl on the next
            // pass, not from this lambda.
            final class ServerAddressChange extends Lambda implements l_2 {
                @Override
                public Object N(Object textObject) {
                    String text = (String) textObject;
                    Intrinsics.checkNotNullParameter(text, "it");
                    model3.serverAddress.setValue(text);
                    return Unit.INSTANCE;
                }

                public ServerAddressChange() {
                    super(1);
                }
            }
            // String.valueOf turns a null state value into the text "null" and not into an empty
            // string. The final 6 sets the placeholder bits, so CloudTextField does not test the
            // placeholder itself.
            CloudTextField("输入服务器地址", String.valueOf(serverUrl.getValue()), new ServerAddressChange(), composer3, 6);
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            p0.g_2 padding3 = e.c_2.l(s0_2.f(companion, 0.0F, 1), none, none, none, wide);
            composer3.f(-1113030915);
            t_2 columnMeasurePolicy3 = u.e_2.a(top, start, composer3, 0);
            composer3.f(1376089394);
            y1.b_2 density5 = composer3.M(densityLocal);
            y1.j_2 layoutDirection5 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration5 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf5 = g1.p_2.a(padding3);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, columnMeasurePolicy3, setMeasurePolicy);
            j2_2.a(composer3, density5, setDensity);
            j2_2.a(composer3, layoutDirection5, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration5, setViewConfiguration);
            composer3.j();
            u1_2 updater5 = new u1_2<>(composer3);
            Integer noChanges5 = 0;
            ((k0.b_2) (Object) materializerOf5).I(updater5, composer3, noChanges5);
            composer3.f(2058660585);
            composer3.f(276693625);
            long accountLabelSize = w1.e_2.u(15);
            b0_2.b("账号", null, k_2.d(4288256409L), accountLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, composer3, 3462, 0, 65522);
            // This lambda writes the null-checked text into the model's account holder, which the
            // account state read above observes.
            final class AccountChange extends Lambda implements l_2 {
                @Override
                public Object N(Object textObject) {
                    String text = (String) textObject;
                    Intrinsics.checkNotNullParameter(text, "it");
                    model3.account.setValue(text);
                    return Unit.INSTANCE;
                }

                public AccountChange() {
                    super(1);
                }
            }
            // The value comes from the account state holder, with the same String.valueOf and flag
            // 6 rules as the server field.
            CloudTextField("输入服务器账号", String.valueOf(account.getValue()), new AccountChange(), composer3, 6);
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            p0.g_2 padding4 = e.c_2.l(s0_2.f(companion, 0.0F, 1), none, none, none, wide);
            composer3.f(-1113030915);
            t_2 columnMeasurePolicy4 = u.e_2.a(top, start, composer3, 0);
            composer3.f(1376089394);
            y1.b_2 density6 = composer3.M(densityLocal);
            y1.j_2 layoutDirection6 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration6 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf6 = g1.p_2.a(padding4);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, columnMeasurePolicy4, setMeasurePolicy);
            j2_2.a(composer3, density6, setDensity);
            j2_2.a(composer3, layoutDirection6, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration6, setViewConfiguration);
            composer3.j();
            u1_2 updater6 = new u1_2<>(composer3);
            Integer noChanges6 = 0;
            ((k0.b_2) (Object) materializerOf6).I(updater6, composer3, noChanges6);
            composer3.f(2058660585);
            composer3.f(276693625);
            long passwordLabelSize = w1.e_2.u(15);
            b0_2.b("应用密码", null, k_2.d(4288256409L), passwordLabelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer3, 3462, 0, 65522);
            // The password text is written unchanged into model3.password. The field below passes
            // no masking argument, so it shows the raw value from the password state.
            final class PasswordChange extends Lambda implements l_2 {
                @Override
                public Object N(Object textObject) {
                    String text = (String) textObject;
                    Intrinsics.checkNotNullParameter(text, "it");
                    model3.password.setValue(text);
                    return Unit.INSTANCE;
                }

                public PasswordChange() {
                    super(1);
                }
            }
            // This is the third CloudTextField with flag 6, so the same dirty-bit trace applies to
            // all three fields.
            CloudTextField("输入应用密码", String.valueOf(password.getValue()), new PasswordChange(), composer3, 6);
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            // The button row uses u.a_2.f and p0.a_2.a_3.e. Its materializer receives the bare
            // companion with no extra modifier.
            u.a_2.d_2 rowArrangement = u.a_2.f;
            composer3.f(-1989997165);
            t_2 buttonRowPolicy = m0_2.a(rowArrangement, p0.a_2.a_3.e, composer3, 6);
            composer3.f(1376089394);
            y1.b_2 density7 = composer3.M(densityLocal);
            y1.j_2 layoutDirection7 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration7 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf7 = g1.p_2.a(companion);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, buttonRowPolicy, setMeasurePolicy);
            j2_2.a(composer3, density7, setDensity);
            j2_2.a(composer3, layoutDirection7, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration7, setViewConfiguration);
            composer3.j();
            u1_2 updater7 = new u1_2<>(composer3);
            Integer noChanges7 = 0;
            ((k0.b_2) (Object) materializerOf7).I(updater7, composer3, noChanges7);
            composer3.f(2058660585);
            composer3.f(-326682362);
            b0.i_2 buttonDefaults = b0.i_2.a;
            // The upload colours take two k_2.d values in one order. The download colours further
            // down pass the same two values swapped, so the two buttons use them the opposite way
            // round.
            h_2 uploadColors = buttonDefaults.a(k_2.d(4294967295L), k_2.d(4281545523L), 0L, 0L, composer3, 32822, 12);
            // Only the upload button gets buttonShape (8) and border (2). The download call passes
            // null in both positions.
            y.e_2 buttonShape = f_2.a(8);
            r.k_2 border = e.c_2.b(2, k_2.d(4281545523L));
            // Both buttons pass 1.0F through n0_2.a_2.a on rowScope. Changing one value without
            // the other makes the two buttons differ in width.
            p0.g_2 weighted = n0_2.a_2.a(rowScope, companion, 1.0F, false, 2, null);
            float buttonHeight = 50;
            // The upload button puts narrow (10) in the fourth padding slot and the download
            // button puts it in the first, so the spacing is applied from both sides. Both buttons
            // use buttonHeight (50).
            p0.g_2 uploadModifier = e.c_2.l(s0_2.g(weighted, buttonHeight), none, none, narrow, none);
            // Each tap calls sync with the Context captured for this pass and the literal
            // "upload". The download lambda differs only in the string.
            final class UploadClick extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    model3.sync(context, "upload");
                    return Unit.INSTANCE;
                }

                public UploadClick() {
                    super(0);
                }
            }
            UploadClick uploadClick = new UploadClick();
            ComposeGlobals globals = ComposeGlobals.INSTANCE;
            x7.q_2<n0_2, g_2, Integer, Unit> uploadContent = ComposeGlobals.uploadButtonLambda;
            b0.m_2.a(uploadClick, uploadModifier, false, null, null, buttonShape, border, uploadColors, null, uploadContent, composer3, 806879232, 284);
            h_2 downloadColors = buttonDefaults.a(k_2.d(4281545523L), k_2.d(4294967295L), 0L, 0L, composer3, 32822, 12);
            p0.g_2 downloadModifier = e.c_2.l(s0_2.g(n0_2.a_2.a(rowScope, companion, 1.0F, false, 2, null), buttonHeight), narrow, none, none, none);
            final class DownloadClick extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    model3.sync(context, "download");
                    return Unit.INSTANCE;
                }

                public DownloadClick() {
                    super(0);
                }
            }
            DownloadClick downloadClick = new DownloadClick();
            x7.q_2<n0_2, g_2, Integer, Unit> downloadContent = ComposeGlobals.downloadButtonLambda;
            // model is given the resolved model3 here, so the restart lambda at the end captures
            // the instance that was used and not the raw vm.
            model = model3;
            // The download click and its colours are passed here. Shape and border stay null,
            // while ComposeGlobals.downloadButtonLambda supplies the button's content.
            b0.m_2.a(downloadClick, downloadModifier, false, null, null, null, null, downloadColors, null, downloadContent, composer3, 805306368, 380);
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            // buttonHeight (50) is reused as the second padding value of the notes column.
            // Changing the button height therefore also changes the notes offset.
            p0.g_2 notesPadding = e.c_2.l(companion, none, buttonHeight, none, none);
            composer3.f(-1113030915);
            t_2 columnMeasurePolicy5 = u.e_2.a(top, start, composer3, 0);
            composer3.f(1376089394);
            y1.b_2 density8 = composer3.M(densityLocal);
            y1.j_2 layoutDirection8 = composer3.M(layoutDirectionLocal);
            p1_2 viewConfiguration8 = composer3.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf8 = g1.p_2.a(notesPadding);
            if (!(composer3.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer3.z();
            if (composer3.q()) {
                composer3.n(constructor2);
            } else {
                composer3.u();
            }
            composer3.F();
            j2_2.a(composer3, columnMeasurePolicy5, setMeasurePolicy);
            j2_2.a(composer3, density8, setDensity);
            j2_2.a(composer3, layoutDirection8, setLayoutDirection);
            j2_2.a(composer3, viewConfiguration8, setViewConfiguration);
            composer3.j();
            u1_2 updater8 = new u1_2<>(composer3);
            Integer noChanges8 = 0;
            ((k0.b_2) (Object) materializerOf8).I(updater8, composer3, noChanges8);
            composer3.f(2058660585);
            composer3.f(276693625);
            long noteSize = w1.e_2.u(14);
            b0_2.b("说明：", null, k_2.d(4288256409L), noteSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, null, composer3, 3462, 0, 65522);
            long noteSize2 = w1.e_2.u(14);
            long noteColor = k_2.d(4288256409L);
            // Only the first numbered note gets extra padding, with narrow (10) in the second
            // slot. The other notes pass null as their modifier.
            b0_2.b("1. 坚果云个人用户免费流量有限，暂不做自动同步。",
                    e.c_2.l(companion, none, narrow, none, none), noteColor, noteSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer3, 3510, 0, 65520);
            long noteSize3 = w1.e_2.u(14);
            b0_2.b("2. 应用会在服务器目录下创建 rainbowCountingDay 文件夹用于备份。",
                    null, k_2.d(4288256409L), noteSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3,
                    3462, 0, 65522);
            long noteSize4 = w1.e_2.u(14);
            b0_2.b("3. 上传时，以本地数据为准，覆盖云端数据。",
                    null, k_2.d(4288256409L), noteSize4, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3,
                    3462, 0, 65522);
            long noteSize5 = w1.e_2.u(14);
            b0_2.b("4. 下载时，会合并云端与本地的数据。",
                    null, k_2.d(4288256409L), noteSize5, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3,
                    3462, 0, 65522);
            // Fifteen closing calls follow, five each, in this order: they close the notes column,
            // then the outer padded column, then the full-size box opened at the top.
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            composer3.D();
            composer3.D();
            composer3.E();
            composer3.D();
            composer3.D();
            composer3.f(-1921861700);
            // Intrinsics.areEqual is null-safe. A null or FALSE value skips GuideDialog, and only
            // a value equal to Boolean.TRUE calls it.
            Object showGuide = guideFlag.getValue();
            Boolean yes = Boolean.TRUE;
            // guideFlag controls GuideDialog. The help row sets it TRUE, and the dialog's
            // dismiss sets it FALSE.
            if (Intrinsics.areEqual(showGuide, yes)) {
                // Each dialog gets null and default bit 1, so it resolves its view model through
                // the owner lookup instead of receiving model3. Its dismiss lambda then writes the
                // flag on that resolved instance.
                GuideDialog(null, composer3, 0, 1);
            }
            composer3.D();
            composer3.f(-1921861635);
            // This reads uploadFlag, whose FALSE is written by the dismiss lambda in
            // CloudSyncDialog. No code in this file writes TRUE to it.
            if (Intrinsics.areEqual(uploadFlag.getValue(), yes)) {
                CloudSyncDialog(null, composer3, 0, 1);
            }
            composer3.D();
            // statusFlag controls CloudSyncStatus. Dismissing the status dialog sets it back to
            // FALSE.
            if (Intrinsics.areEqual(statusFlag.getValue(), yes)) {
                // When several flags are TRUE at once, the three dialogs are called in this order:
                // guide, upload, status.
                CloudSyncStatus(null, composer3, 0, 1);
            }
        }
        s1_2 endRestartGroup = composer3.K();
        if (endRestartGroup != null) {
            CloudSyncViewModel current = model;
            final class RestartCloudSyncSettings extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer4 = (g_2) composerObject;
                    ((Number) changedObject).intValue();
                    CloudSyncScreenKt.CloudSyncSettings(current, composer4, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public RestartCloudSyncSettings() {
                    super(2);
                }
            }
            endRestartGroup.a(new RestartCloudSyncSettings());
        }
    }

    /**
     * This function takes no view model. Its only state is the Context local, which it uses for
     * resources and for finishing the Activity.
     */
    public static final void SettingsTopBar(g_2 composer, int i) {
        g_2 composer2 = composer.w(2136669423);
        Object marker = s_2.a;
        // Only i == 0 can lead to the short path. The restart lambda passes i | 1, which is at
        // least 1, so on re-entry the body always runs.
        if (i == 0 && composer2.A()) {
            composer2.e();
        } else {
            e1_2<Context> contextLocal = androidx.compose.ui.platform.s_2.b_4;
            Context context = composer2.M(contextLocal);
            // f(2136669517) wraps the density read and the resource lookup. It is closed by the
            // single D() right after statusBarHeight is computed.
            composer2.f(2136669517);
            e1_2<y1.b_2> densityLocal = g0_2.e_4;
            y1.b_2 density = composer2.M(densityLocal);
            Resources resources = composer2.M(contextLocal).getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
            // Top inset equal to the system status bar height
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the dimen does not exist. The conditional then uses 0
            // pixels instead of calling getDimensionPixelSize with id 0, which throws
            // Resources.NotFoundException. The pixel count is passed to density.m0 to get the
            // padding value.
            float statusBarHeight = density.m0(identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0);
            composer2.D();
            p0.g_2.a_2 companion = p0.g_2.a_2.l;
            // statusBarHeight goes into the second position of e.c_2.m, with 0.0F in the others
            // and 13 as the last argument.
            p0.g_2 padding = e.c_2.m(e.c_2.d(companion, k_2.d(4294967295L), null, 2), 0.0F, statusBarHeight, 0.0F, 0.0F, 13);
            composer2.f(-1990474327);
            t_2 boxPolicy = u.d_2.c(p0.a_2.a_3.b, false, composer2, 0);
            composer2.f(1376089394);
            y1.b_2 density2 = composer2.M(densityLocal);
            e1_2<y1.j_2> layoutDirectionLocal = g0_2.j_3;
            y1.j_2 layoutDirection = composer2.M(layoutDirectionLocal);
            e1_2<p1_2> viewConfigurationLocal = g0_2.n_3;
            p1_2 viewConfiguration = composer2.M(viewConfigurationLocal);
            Objects.requireNonNull(i1.a_2.c_4);
            x7.a_2<i1.a_2> constructor2 = i1.a_2.a_3.b_4;
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf = g1.p_2.a(padding);
            if (!(composer2.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer2.z();
            if (composer2.q()) {
                composer2.n(constructor2);
            } else {
                composer2.u();
            }
            composer2.F();
            p_2<i1.a_2, t_2, Unit> setMeasurePolicy = i1.a_2.a_3.e_4;
            j2_2.a(composer2, boxPolicy, setMeasurePolicy);
            p_2<i1.a_2, y1.b_2, Unit> setDensity = i1.a_2.a_3.d_4;
            j2_2.a(composer2, density2, setDensity);
            p_2<i1.a_2, y1.j_2, Unit> setLayoutDirection = i1.a_2.a_3.f;
            j2_2.a(composer2, layoutDirection, setLayoutDirection);
            p_2<i1.a_2, p1_2, Unit> setViewConfiguration = i1.a_2.a_3.g;
            j2_2.a(composer2, viewConfiguration, setViewConfiguration);
            composer2.j();
            u1_2 updater = new u1_2<>(composer2);
            Integer noChanges = 0;
            ((k0.b_2) (Object) materializerOf).I(updater, composer2, noChanges);
            composer2.f(2058660585);
            composer2.f(-1253629305);
            p0.a_2 center = p0.a_2.a_3.d;
            p0.g_2 barSize = s0_2.f(s0_2.g(companion, 40), 0.0F, 1);
            float none = 0;
            // The inner block gets height 40 from barSize plus 2 and 5 in the second and fourth
            // padding slots.
            p0.g_2 padding2 = e.c_2.l(barSize, none, 2, none, 5);
            composer2.f(-1990474327);
            t_2 boxPolicy2 = u.d_2.c(center, false, composer2, 6);
            composer2.f(1376089394);
            y1.b_2 density3 = composer2.M(densityLocal);
            y1.j_2 layoutDirection2 = composer2.M(layoutDirectionLocal);
            p1_2 viewConfiguration2 = composer2.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf2 = g1.p_2.a(padding2);
            if (!(composer2.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer2.z();
            if (composer2.q()) {
                composer2.n(constructor2);
            } else {
                composer2.u();
            }
            composer2.F();
            j2_2.a(composer2, boxPolicy2, setMeasurePolicy);
            j2_2.a(composer2, density3, setDensity);
            j2_2.a(composer2, layoutDirection2, setLayoutDirection);
            j2_2.a(composer2, viewConfiguration2, setViewConfiguration);
            composer2.j();
            u1_2 updater2 = new u1_2<>(composer2);
            Integer noChanges2 = 0;
            ((k0.b_2) (Object) materializerOf2).I(updater2, composer2, noChanges2);
            composer2.f(2058660585);
            composer2.f(-1253629305);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.c_2 start = u.a_2.b;
            p0.a_2.c_2 centerVertically = p0.a_2.a_3.f;
            // The icon row and the title row below are siblings inside the same centred block.
            // Each gets its own full-size modifiers, so the title row's centring with u.a_2.e does
            // not depend on the icon row.
            p0.g_2 rowSize = s0_2.d(s0_2.f(companion, 0.0F, 1), 0.0F, 1);
            composer2.f(-1989997165);
            t_2 rowPolicy = m0_2.a(start, centerVertically, composer2, 54);
            composer2.f(1376089394);
            y1.b_2 density4 = composer2.M(densityLocal);
            y1.j_2 layoutDirection3 = composer2.M(layoutDirectionLocal);
            p1_2 viewConfiguration3 = composer2.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf3 = g1.p_2.a(rowSize);
            if (!(composer2.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer2.z();
            if (composer2.q()) {
                composer2.n(constructor2);
            } else {
                composer2.u();
            }
            composer2.F();
            j2_2.a(composer2, rowPolicy, setMeasurePolicy);
            j2_2.a(composer2, density4, setDensity);
            j2_2.a(composer2, layoutDirection3, setLayoutDirection);
            j2_2.a(composer2, viewConfiguration3, setViewConfiguration);
            composer2.j();
            u1_2 updater3 = new u1_2<>(composer2);
            Integer noChanges3 = 0;
            ((k0.b_2) (Object) materializerOf3).I(updater3, composer2, noChanges3);
            composer2.f(2058660585);
            composer2.f(-326682362);
            // The lambda casts the captured Context to Activity and calls finish(). The cast
            // throws ClassCastException when the local holds a Context that is not an Activity.
            final class FinishActivity extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    ((Activity) context).finish();
                    return Unit.INSTANCE;
                }

                public FinishActivity() {
                    super(0);
                }
            }
            // The ic_right_arrow icon is sized with 44 and 15 and made clickable through r.m_2.c
            // with FinishActivity. This icon is the bar's only interactive element.
            r.s0_2.a(x0_2.x(com.example.simpledays.R.drawable.ic_right_arrow, composer2, 0), "",
                    r.m_2.c(s0_2.g(s0_2.i(companion, 44), 15), false, null, null, new FinishActivity(), 7), null, null, 0.0F, null, composer2,
                    56, 120);
            composer2.D();
            composer2.D();
            composer2.E();
            composer2.D();
            composer2.D();
            u.a_2.d_2 horizontalCenter = u.a_2.e;
            p0.g_2 rowSize2 = s0_2.d(s0_2.f(companion, 0.0F, 1), 0.0F, 1);
            composer2.f(-1989997165);
            t_2 rowPolicy2 = m0_2.a(horizontalCenter, centerVertically, composer2, 54);
            composer2.f(1376089394);
            y1.b_2 density5 = composer2.M(densityLocal);
            y1.j_2 layoutDirection4 = composer2.M(layoutDirectionLocal);
            p1_2 viewConfiguration4 = composer2.M(viewConfigurationLocal);
            x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf4 = g1.p_2.a(rowSize2);
            if (!(composer2.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composer2.z();
            if (composer2.q()) {
                composer2.n(constructor2);
            } else {
                composer2.u();
            }
            composer2.F();
            j2_2.a(composer2, rowPolicy2, setMeasurePolicy);
            j2_2.a(composer2, density5, setDensity);
            j2_2.a(composer2, layoutDirection4, setLayoutDirection);
            j2_2.a(composer2, viewConfiguration4, setViewConfiguration);
            composer2.j();
            u1_2 updater4 = new u1_2<>(composer2);
            Integer noChanges4 = 0;
            ((k0.b_2) (Object) materializerOf4).I(updater4, composer2, noChanges4);
            composer2.f(2058660585);
            composer2.f(-326682362);
            // The title uses size 16, one step larger than the 15 used for labels on the settings
            // screen.
            long titleSize = w1.e_2.u(16);
            b0_2.b("数据同步", null, k_2.d(4281545523L), titleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, composer2, 3462, 0, 65522);
            // These fifteen calls close, in order, the title row, the centred inner block and the
            // outer padded block.
            composer2.D();
            composer2.D();
            composer2.E();
            composer2.D();
            composer2.D();
            composer2.D();
            composer2.D();
            composer2.E();
            composer2.D();
            composer2.D();
            composer2.D();
            composer2.D();
            composer2.E();
            composer2.D();
            composer2.D();
        }
        s1_2 endRestartGroup2 = composer2.K();
        if (endRestartGroup2 != null) {
            final class RestartSettingsTopBar extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer3 = (g_2) composerObject;
                    ((Number) changedObject).intValue();
                    // The restart passes i | 1, so the short path guarded by i == 0 is never taken
                    // on re-entry.
                    CloudSyncScreenKt.SettingsTopBar(composer3, i | 1);
                    return Unit.INSTANCE;
                }

                public RestartSettingsTopBar() {
                    super(2);
                }
            }
            endRestartGroup2.a(new RestartSettingsTopBar());
        }
    }

    /**
     * This modal shows statusMessage on a card with 4 rounded corners while statusFlag is TRUE,
     * using the same default-view-model rule as the other dialogs.
     */
    public static final void CloudSyncStatus(CloudSyncViewModel vm, g_2 composer, int i, int i2) {
        // model3 starts as vm and is replaced only on the default path. It is then read for
        // statusMessage and captured for the dismiss and restart lambdas.
        CloudSyncViewModel model3 = vm;
        g_2 composer2 = composer.w(1831506952);
        Object marker = s_2.a;
        int useDefault = i2 & 1;
        // This is the same entry test as the other dialogs. (null, composer, 0, 1) reaches the
        // view-model lookup unless the short path is taken.
        if ((~i2 & 1) == 0 && ((useDefault != 0 ? i | 2 : i) & 0xb ^ 2) == 0 && composer2.A()) {
            composer2.e();
        } else {
            composer2.v();
            if ((i & 1) != 0 && !composer2.t()) {
                composer2.e();
            } else if (useDefault != 0) {
                CloudSyncViewModel.ViewModeFactory factory = new CloudSyncViewModel.ViewModeFactory(composer2.M(androidx.compose.ui.platform.s_2.b_4));
                composer2.f(564614654);
                z3.a_2 ownerLocal = z3.a_2.a_5;
                h0_2 owner = z3.a_2.a(composer2);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModel viewModel = y3.a_2.o(CloudSyncViewModel.class, owner, null, factory, composer2, 0);
                composer2.D();
                model3 = (CloudSyncViewModel) viewModel;
            }
            composer2.G();
            // The state holder itself, not its current string, is handed to StatusMessageContent.
            // The card therefore reads statusMessage through that holder each time its content
            // runs.
            e2_2 statusState = l0.d_2.a(model3.statusMessage, composer2);
            CloudSyncViewModel current = model3;
            final class DismissStatus extends Lambda implements x7.a_2 {
                @Override
                public Object q() {
                    // Resetting statusFlag removes the status dialog on the next pass of
                    // CloudSyncSettings.
                    current.statusFlag.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public DismissStatus() {
                    super(0);
                }
            }
            // The card body is built only when the mask test fails or A() returns false. It wraps
            // StatusMessageContent with i_2.q, using a key distinct from the one used for the card
            // itself.
            final class StatusCard extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer3 = (g_2) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb ^ 2) == 0 && composer3.A()) {
                        composer3.e();
                    } else {
                        b0.a0_2.c(null, f_2.a(4), 0L, 0L, null, 0.0F, (p_2) i_2.q(composer3, -819896389, true, new StatusMessageContent(statusState)),
                                composer3, 1572864, 61);
                    }
                    return Unit.INSTANCE;
                }

                public StatusCard() {
                    super(2);
                }
            }
            // Order matters here: the dismiss lambda, then the same true, true, SecureOff
            // properties as GuideDialog, then the wrapped card, with flag 384.
            a2.b_2.a(new DismissStatus(), new q_2(true, true, x_2.SecureOff), (p_2) i_2.q(composer2, -819896732, true, new StatusCard()), composer2,
                    384, 0);
        }
        s1_2 endRestartGroup = composer2.K();
        if (endRestartGroup != null) {
            CloudSyncViewModel current = model3;
            final class RestartCloudSyncStatus extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer3 = (g_2) composerObject;
                    ((Number) changedObject).intValue();
                    // The restart reuses current and keeps i2, with bit 1 of i set.
                    CloudSyncScreenKt.CloudSyncStatus(current, composer3, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public RestartCloudSyncStatus() {
                    super(2);
                }
            }
            endRestartGroup.a(new RestartCloudSyncStatus());
        }
    }

    /**
     * Intrinsics rejects a null placeholder, value or onValueChange before anything else runs. The
     * dirty value is then built in three-bit slots: placeholder in bits 1 to 3, value in bits 4 to
     * 6, onValueChange in bits 7 to 9. Each slot is computed only when the caller left it at zero.
     */
    public static final void CloudTextField(String placeholder, String value, l_2<? super String, Unit> onValueChange, g_2 composer, int i) {
        int changed = i;
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        g_2 composer2 = composer.w(687903043);
        Object marker = s_2.a;
        // All callers in this file pass i = 6. Since 6 & 0xe = 6, changed stays 6 and
        // I(placeholder) is not called.
        if ((i & 0xe) == 0) {
            changed = (composer2.I(placeholder) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            changed |= composer2.I(value) ? 32 : 16;
        }
        // Trace for i = 6 when both I() checks return false: 6 | 16 | 128 = 150. When I(value)
        // returns true instead: 6 | 32 | 128 = 166.
        int dirty = (i & 0x380) == 0 ? changed | (composer2.I(onValueChange) ? 256 : 128) : changed;
        // For 150 (0x96): 0x96 & 0x2db = 0x92, and 0x92 ^ 0x92 = 0, so A() decides. For 166
        // (0xa6): 0xa6 & 0x2db = 0x82, and 0x82 ^ 0x92 = 0x10, so the body always runs.
        if ((dirty & 0x2db ^ 0x92) == 0 && composer2.A()) {
            composer2.e();
        } else {
            // The input text size is 18, the same value the placeholder uses in DecorationBox.
            // Change both together, or the placeholder and the typed text will differ in size.
            o1.s_2 textStyle = new o1.s_2(k_2.d(4280427042L), w1.e_2.u(18), null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 0L, null, 262140);
            int modifierFlag = p0.g_2.g;
            p0.g_2.a_2 companion = p0.g_2.a_2.l;
            float none = 0;
            // The field modifier puts 8 in the second padding slot and 10 in the fourth, with none
            // (0) elsewhere.
            p0.g_2 padding = e.c_2.l(companion, none, 8, none, 10);
            // Row holding the inner text field, with the placeholder shown while the value is empty
            final class DecorationBox extends Lambda implements x7.q_2 {
                /**
                 * Called with the inner field lambda, a composer and a changed value. It first
                 * builds a full-width row holding the placeholder when needed, then invokes the
                 * inner field.
                 */
                @Override
                public Object I(Object fieldObject, Object composerObject, Object changedObject) {
                    p_2 innerTextField = (p_2) fieldObject;
                    g_2 composer3 = (g_2) composerObject;
                    int changedValue = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // When the low slot is zero, it becomes 4 or 2 depending on I(innerTextField).
                    // Example: changedValue = 0 gives 2, while changedValue = 6 is kept as is.
                    int fieldChanged = (changedValue & 0xe) == 0 ? changedValue | (composer3.I(innerTextField) ? 4 : 2) : changedValue;
                    // For fieldChanged = 2: 2 & 0x5b = 2, and 2 ^ 0x12 = 0x10, so the body runs.
                    // For fieldChanged = 0x12: 0x12 & 0x5b = 0x12, and 0x12 ^ 0x12 = 0, so A()
                    // decides.
                    if ((fieldChanged & 0x5b ^ 0x12) == 0 && composer3.A()) {
                        composer3.e();
                    } else {
                        int modifierFlag2 = p0.g_2.g;
                        p0.g_2.a_2 companion2 = p0.g_2.a_2.l;
                        p0.g_2 fillWidth = s0_2.f(companion2, 0.0F, 1);
                        composer3.f(-1989997165);
                        Object marker2 = s_2.a;
                        u.a_2 arrangement = u.a_2.a;
                        u.a_2.c_2 start = u.a_2.b;
                        int alignmentFlag = p0.a_2.a;
                        t_2 rowPolicy = m0_2.a(start, p0.a_2.a_3.e, composer3, 0);
                        composer3.f(1376089394);
                        y1.b_2 density = composer3.M(g0_2.e_4);
                        y1.j_2 layoutDirection = composer3.M(g0_2.j_3);
                        p1_2 viewConfiguration = composer3.M(g0_2.n_3);
                        Objects.requireNonNull(i1.a_2.c_4);
                        x7.a_2<i1.a_2> constructor2 = i1.a_2.a_3.b_4;
                        x7.q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf = g1.p_2.a(fillWidth);
                        if (!(composer3.H() instanceof d0.d_2)) {
                            i_2.w();
                            throw null;
                        }
                        composer3.z();
                        if (composer3.q()) {
                            composer3.n(constructor2);
                        } else {
                            composer3.u();
                        }
                        composer3.F();
                        Intrinsics.checkNotNullParameter(composer3, "composer");
                        j2_2.a(composer3, rowPolicy, i1.a_2.a_3.e_4);
                        j2_2.a(composer3, density, i1.a_2.a_3.d_4);
                        j2_2.a(composer3, layoutDirection, i1.a_2.a_3.f);
                        j2_2.a(composer3, viewConfiguration, i1.a_2.a_3.g);
                        composer3.j();
                        Intrinsics.checkNotNullParameter(composer3, "composer");
                        u1_2 updater = new u1_2<>(composer3);
                        Integer noChanges = 0;
                        ((k0.b_2) (Object) materializerOf).I(updater, composer3, noChanges);
                        composer3.f(2058660585);
                        composer3.f(-326682362);
                        // f(49987759) wraps only the placeholder conditional. It is the fifth open
                        // group in this row, and five D calls plus one E close the row before the
                        // inner field is invoked.
                        composer3.f(49987759);
                        // The placeholder appears only for an empty value. Any single character,
                        // including a space, hides it.
                        if (value.length() == 0) {
                            u0.q_2.a_2 colors = u0.q_2.b;
                            // The placeholder keeps its own dirty bits: with i = 6, 6 & 0xe = 6,
                            // and 6 | 0xd80 = 0xd86.
                            b0_2.b(placeholder, null, u0.q_2.d, w1.e_2.u(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    null, null, composer3, dirty & 0xe | 0xd80, 0, 65522);
                        }
                        composer3.D();
                        composer3.D();
                        composer3.D();
                        composer3.E();
                        composer3.D();
                        composer3.D();
                        // innerTextField is invoked after the row's closing calls, so it is
                        // emitted after the row rather than within it. It receives only the low
                        // slot of fieldChanged.
                        innerTextField.J(composer3, fieldChanged & 0xe);
                    }
                    return Unit.INSTANCE;
                }

                public DecorationBox() {
                    super(3);
                }
            }
            k0.a_2 decorationBox = i_2.q(composer2, -819900593, true, new DecorationBox());
            // Shifting by 3 moves the value slot from bits 4 to 6 into bits 1 to 3, and the
            // onValueChange slot into bits 4 to 6, matching the first two arguments of z.e_2.a.
            // Example: 150 >> 3 = 18, so 18 & 0xe = 2, 18 & 0x70 = 0x10, and the flag is 0x192.
            int shifted = dirty >> 3;
            z.e_2.a(value, onValueChange, padding, false, false, textStyle, null, null, false, 0, null, null, null, null, (x7.q_2) decorationBox, composer2,
                    shifted & 0xe | 0x180 | shifted & 0x70, 24576, 16344);
        }
        s1_2 endRestartGroup = composer2.K();
        if (endRestartGroup != null) {
            final class RestartCloudTextField extends Lambda implements p_2 {
                @Override
                public Object J(Object composerObject, Object changedObject) {
                    g_2 composer3 = (g_2) composerObject;
                    ((Number) changedObject).intValue();
                    // The restart lambda captures this call's placeholder, value and
                    // onValueChange. Newer values reach the field only through a fresh call from
                    // CloudSyncSettings.
                    CloudSyncScreenKt.CloudTextField(placeholder, value, onValueChange, composer3, i | 1);
                    return Unit.INSTANCE;
                }

                public RestartCloudTextField() {
                    super(2);
                }
            }
            endRestartGroup.a(new RestartCloudTextField());
        }
    }
}
