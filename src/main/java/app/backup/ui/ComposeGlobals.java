/*
 * Holds eight static lambda fields, each built once in the static initializer by passing a
 * distinct integer constant, false and an anonymous p_2 or q_2 implementation to i_2.r. Every body
 * first tests bits of its Integer argument together with composer.A(), then either emits content
 * or only calls composer.e(). The content ranges from a single text call (button labels, a
 * confirmation question) to a column-building sequence that hosts the CloudSyncScreenKt settings
 * functions or lays out a four-step guide. guideCardLambda reads backupGuideLambda through its
 * static field, so those two share the guide content.
 */
package app.backup.ui;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.p1_2;

import b0.a0_2;
import b0.b0_2;

import kotlin.jvm.internal.Intrinsics;

import runtime.frames.g_2;
import runtime.frames.j2_2;
import runtime.frames.u1_2;

import g1.t_2;

import java.util.Objects;

import kotlin.Unit;

import n0.k_2;

import o1.s_2;

import s1.h_2;

import u.n0_2;

import v.i_2;

import x7.p_2;
import x7.q_2;

import y.f_2;

/**
 * All members are static and assigned during class initialization; INSTANCE is the only object of
 * this class created here.
 */
public final class ComposeGlobals {
    public static final ComposeGlobals INSTANCE = new ComposeGlobals();

    // 保存所有弹窗的Composable
    public static p_2<g_2, Integer, Unit> providerLambda;
    /**
     * The three-argument lambdas take an n0_2 first and reject a null one through Intrinsics under
     * the name $this$Button or $this$TextButton before touching the composer.
     */
    public static q_2<n0_2, g_2, Integer, Unit> uploadButtonLambda;
    public static q_2<n0_2, g_2, Integer, Unit> downloadButtonLambda;
    public static p_2<g_2, Integer, Unit> backupGuideLambda;
    public static p_2<g_2, Integer, Unit> guideCardLambda;
    public static q_2<n0_2, g_2, Integer, Unit> confirmButtonLambda;
    public static q_2<n0_2, g_2, Integer, Unit> cancelButtonLambda;
    public static p_2<g_2, Integer, Unit> uploadConfirmLambda;

    static {
        // Only the wrapping happens here; the body runs each time the lambda is invoked. The raw
        // (p_2) cast is checked at run time, so a non-p_2 result from i_2.r would fail class
        // initialization with ClassCastException, while the generic part of the cast is unchecked.
        providerLambda = (p_2<g_2, Integer, Unit>) (p_2) i_2.r(
                -985532707,
                false,
                new p_2<g_2, Integer, Unit>() {
                    @Override
                    public Unit J(g_2 composer, Integer integer) {
                        g_2 composer2 = composer;
                        // Content is skipped only when both hold: the bits kept by mask 11 equal 2
                        // and composer2.A() returns true. Example: integer 2 gives 2 & 11 = 2, so
                        // A() decides; integer 3 gives 3, so content is emitted and A() is never
                        // called because || short-circuits.
                        if ((integer.intValue() & 11) != 2 || !composer2.A()) {
                            p0.g_2.a_2 companion = p0.g_2.a_2.l;
                            composer2.f(-1113030915);
                            u.a_2 arrangement = u.a_2.a;
                            u.a_2.j_2 vertical = u.a_2.c;
                            // backupGuideLambda builds its measure policy from the same u.a_2.c
                            // and p0.a_2.a_3.g pair, so both columns are measured alike.
                            t_2 measurePolicy = u.e_2.a(vertical, p0.a_2.a_3.g, composer2, 0);
                            composer2.f(1376089394);
                            // These three values are read before the node is created or reused and
                            // written into it by the j2_2.a calls below.
                            y1.b_2 density = composer2.M(g0_2.e_4);
                            y1.j_2 layoutDirection = composer2.M(g0_2.j_3);
                            p1_2 viewConfiguration = composer2.M(g0_2.n_3);

                            // The result is discarded, so the only effect is a
                            // NullPointerException when i1.a_2.c_4 is null.
                            Objects.requireNonNull(i1.a_2.c_4);
                            x7.a_2<i1.a_2> constructor = i1.a_2.a_3.b_4;
                            // Built from the bare companion value, unlike backupGuideLambda, which
                            // passes its padded chain.
                            q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf = g1.p_2.a(companion);
                            // 创建或复用Column布局节点
                            if (composer.H() instanceof d0.d_2) {
                                composer.z();
                                // Exactly one of n(constructor) or u() runs, chosen by
                                // composer.q().
                                if (composer.q()) {
                                    composer.n(constructor);
                                } else {
                                    composer.u();
                                }
                                composer.F();

                                Intrinsics.checkNotNullParameter(composer2, "composer");
                                // Each value goes to j2_2.a paired with its own i1.a_2.a_3 field
                                // (measurePolicy with e_4, density with d_4, and so on); swapping
                                // a pair would write a value under the wrong field.
                                j2_2.a(composer2, measurePolicy, i1.a_2.a_3.e_4);
                                j2_2.a(composer2, density, i1.a_2.a_3.d_4);
                                j2_2.a(composer2, layoutDirection, i1.a_2.a_3.f);
                                j2_2.a(composer2, viewConfiguration, i1.a_2.a_3.g);
                                composer.j();

                                Intrinsics.checkNotNullParameter(composer2, "composer");
                                // A new u1_2 wrapping composer2 is created on every run of the
                                // body.
                                materializerOf.I(new u1_2<>(composer2), composer2, 0);

                                composer2.f(2058660585);
                                composer2.f(276693625);
                                // SettingsTopBar is called before CloudSyncSettings, so in the
                                // column it comes first; CloudSyncSettings gets null plus the
                                // trailing 0 and 1.
                                CloudSyncScreenKt.SettingsTopBar(composer2,0);
                                CloudSyncScreenKt.CloudSyncSettings(null, composer2, 0, 1);

                                // These four D() calls match in number the four f(...) calls made
                                // earlier in this body, and E() matches the single z(); adding or
                                // removing a call on one side breaks that count.
                                composer2.D();
                                composer2.D();
                                composer2.E();
                                composer2.D();
                                composer2.D();
                            } else {
                                // Reached when composer.H() is not a d0.d_2; unless i_2.w() throws
                                // first, the Java statement throw null raises a
                                // NullPointerException.
                                i_2.w();
                                throw null;
                            }
                        } else {
                            // Only path that emits nothing; the result is still Unit.INSTANCE.
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                }
        );

        uploadButtonLambda = (q_2<n0_2, g_2, Integer, Unit>) (q_2) i_2.r(
                -985542355,
                false,
                new q_2<n0_2, g_2, Integer, Unit>() {
                    @Override
                    public Unit I(n0_2 rowScope, g_2 composer, Integer integer) {
                        n0_2 rowScope2 = rowScope;
                        g_2 composer2 = composer;

                        Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                        // Since & binds tighter than ^, this reads ((integer & 81) ^ 16) != 0,
                        // meaning the masked bits differ from 16. Example: 16 gives 16 & 81 = 16
                        // and 16 ^ 16 = 0, so A() decides; 17 gives 17 ^ 16 = 1, so the label is
                        // emitted.
                        if ((integer.intValue() & 81 ^ 16) != 0 || !composer2.A()) {
                            // Label "上传" (upload) at the size returned by w1.e_2.u(16); the
                            // download body uses the same arguments and differs only in its text.
                            b0_2.b("上传", null, 0L, w1.e_2.u(16), null, null, null,
                                    0L,
                                    null, null, 0L, 0, false, 0, null, null, composer2, 3078, 0, 65526);
                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                }
        );

        downloadButtonLambda = (q_2<n0_2, g_2, Integer, Unit>) (q_2) i_2.r(
                -985541750,
                false,
                new q_2<n0_2, g_2, Integer, Unit>() {
                    @Override
                    public Unit I(n0_2 rowScope, g_2 composer, Integer integer) {
                        n0_2 rowScope2 = rowScope;
                        g_2 composer2 = composer;
                        Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                        if ((integer.intValue() & 81 ^ 16) != 0 || !composer2.A()) {
                              // Same call as the upload label with text "下载" (download), so
                              // changing the size or flags in one should be mirrored in the other.
                              b0_2.b("下载", null, 0L, w1.e_2.u(16), null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, null, null, composer2, 3078, 0, 65526);
                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                }
        );

        backupGuideLambda = (p_2<g_2, Integer, Unit>) (p_2) i_2.r(
                -985539458,
                false,
                new p_2<g_2, Integer, Unit>() {
                    @Override
                    public Unit J(g_2 composer, Integer integer) {
                        g_2 composer2 = composer;
                        if ((integer.intValue() & 11) != 2 || !composer2.A()) {
                            p0.g_2.a_2 companion = p0.g_2.a_2.l;
                            // e.c_2.d wraps the companion with k_2.d(4294967295L), then e.c_2.k
                            // wraps that result with 15; the nesting fixes which call is applied
                            // first.
                            p0.g_2 padding = e.c_2.k(
                                    e.c_2.d(companion,
                                            k_2.d(4294967295L), null, 2), 15);
                            composer2.f(-1113030915);

                            u.a_2 arrangement = u.a_2.a;
                            t_2 measurePolicy = u.e_2.a(u.a_2.c,
                                    p0.a_2.a_3.g, composer2, 0);

                            composer2.f(1376089394);

                            y1.b_2 density = composer2.M(g0_2.e_4);
                            y1.j_2 layoutDirection = composer2.M(g0_2.j_3);
                            p1_2 viewConfiguration = composer2.M(g0_2.n_3);

                            Objects.requireNonNull(i1.a_2.c_4);
                            x7.a_2<i1.a_2> constructor = i1.a_2.a_3.b_4;
                            // Uses the padded chain here, where providerLambda passes the bare
                            // companion.
                            q_2<u1_2<i1.a_2>, g_2, Integer, Unit> materializerOf = g1.p_2.a(padding);
                            // 创建或复用Column布局节点
                            if (composer.H() instanceof d0.d_2)  {
                                composer.z();

                                if (composer.q()) {
                                    composer.n(constructor);
                                } else {
                                    composer.u();
                                }
                                composer.F();

                                // updaterSet
                                Intrinsics.checkNotNullParameter(composer2, "composer");
                                j2_2.a(composer2, measurePolicy, i1.a_2.a_3.e_4);
                                j2_2.a(composer2, density, i1.a_2.a_3.d_4);
                                j2_2.a(composer2, layoutDirection, i1.a_2.a_3.f);
                                j2_2.a(composer2, viewConfiguration, i1.a_2.a_3.g);
                                composer.j();

                                Intrinsics.checkNotNullParameter(composer2, "composer");
                                materializerOf.I(new u1_2<>(composer2), composer2, 0);

                                composer2.f(2058660585);
                                composer2.f(276693625);

                                // 标题
                                long color = k_2.d(4281545523L);
                                // The title uses w1.e_2.u(20), while the four step lines below use
                                // w1.e_2.u(14).
                                long sp = w1.e_2.u(20);
                                h_2.a_2 companion2 = h_2.m;
                                // Only the title passes a value from e.c_2.m(companion, 0, 0, 0,
                                // 14, 7) as second argument and h_2.s as sixth; the step lines
                                // pass null in both places.
                                b0_2.b("坚果云使用教程",
                                        e.c_2.m(companion, 0.0F, 0.0F, 0.0F, 14, 7), color,
                                        sp, null, h_2.s, null, 0L, null, null, 0L, 0, false, 0, null,
                                        null, composer2, 200118, 0, 65488);

                                // 步骤说明
                                b0_2.b("1. 下载坚果云app，并注册账号。", null,
                                        k_2.d(4281545523L), w1.e_2.u(14), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 3462, 0,
                                        65522);

                                // Steps share one colour from k_2.d(4281545523L) and identical
                                // trailing arguments, differing only in text.
                                b0_2.b("2. 进入【设置】，点击【第三方应用管理】。", null,
                                        k_2.d(4281545523L), w1.e_2.u(14), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 3462, 0,
                                        65522);

                                // Third step; same argument list as the other steps.
                                b0_2.b("3. 点击【添加应用密码】，完成应用创建。", null,
                                        k_2.d(4281545523L), w1.e_2.u(14), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 3462, 0, 65522);

                                // All parts are string literals, so Java folds the concatenation
                                // into one constant string at compile time.
                                b0_2.b("4. 在该页面，找到" + "【服务器地址】" + "【账号】" + "【应用密码】" +
                                                "，并填写到数据同步的" + "输入框即可。", null,
                                        k_2.d(4281545523L), w1.e_2.u(14), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 3462, 0,
                                        65522);

                                // Same closing sequence as in providerLambda, balancing this
                                // body's four f(...) calls and its z().
                                composer2.D();
                                composer2.D();
                                composer2.E();
                                composer2.D();
                                composer2.D();
                            } else {
                                // Same failure path as in providerLambda when composer.H() is not
                                // a d0.d_2.
                                i_2.w();
                                throw null;
                            }

                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                }
        );

        // Uses the mask 11 check like the other two-argument lambdas, then delegates its content
        // to backupGuideLambda.
        guideCardLambda = (p_2<g_2, Integer, Unit>) (p_2) i_2.r(
                -985539151,
                false,
                new p_2<g_2, Integer, Unit>() {
                    @Override
                    public Unit J(g_2 composer, Integer integer) {
                        g_2 composer2 = composer;
                        if ((integer.intValue() & 11) != 2 || !composer2.A()) {
                            // 圆角(4)容器，内容为使用教程
                            y.e_2 shape = f_2.a(4);
                            // backupGuideLambda is read from the static field when this body runs,
                            // not when the lambda is created, so the card shows whatever that
                            // field holds at that moment; the shape comes from f_2.a(4).
                            a0_2.c(
                                    null,
                                    shape,
                                    0L,
                                    0L,
                                    null,
                                    0.0F,
                                    backupGuideLambda,
                                    composer2,
                                    1572864,
                                    61
                            );
                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                });

        // Unlike the upload and download labels, the confirm and cancel labels pass 0L as the
        // fourth argument and supply an s_2 instead.
        confirmButtonLambda = (q_2<n0_2, g_2, Integer, Unit>) (q_2) i_2.r(
                -985545267,
                false,
                new q_2<n0_2, g_2, Integer, Unit>() {
                    @Override
                    public Unit I(n0_2 rowScope, g_2 composer, Integer integer) {
                        n0_2 rowScope2 = rowScope;
                        g_2 composer2 = composer;
                        Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                        if ((integer.intValue() & 81 ^ 16) != 0 || !composer2.A()) {
                            // The s_2 passed here is built from k_2.d(4286290687L) and 262142,
                            // identical to the cancel label, so both buttons share one style.
                            b0_2.b("确认", null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0,
                                    false, 0, null, new s_2(k_2.d(4286290687L),
                                            0L,
                                            null, null, null, null, null, 0L,
                                            null, null, null, 0L,
                                            null, null, null, null, 0L,
                                            null, 262142),
                                    composer2, 6, 0, 32766);
                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                });

        // Same structure as confirmButtonLambda; only the integer constant and the label text
        // differ.
        cancelButtonLambda = (q_2<n0_2, g_2, Integer, Unit>) (q_2) i_2.r(
                -985545540,
                false,
                new q_2<n0_2, g_2, Integer, Unit>() {
                    @Override
                    public Unit I(n0_2 rowScope, g_2 composer, Integer integer) {
                        n0_2 rowScope2 = rowScope;
                        g_2 composer2 = composer;
                        Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                        // Label "取消" (cancel), using the same mask 81 and 16 test as the other
                        // button lambdas.
                        if ((integer.intValue() & 81 ^ 16) != 0 || !composer2.A()) {
                            b0_2.b("取消", null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L,
                                    0, false, 0, null, new s_2(k_2.d(4286290687L), 0L,
                                            null, null, null, null, null,
                                            0L, null, null, null, 0L, null,
                                            null, null, null, 0L, null,
                                            262142), composer2, 6, 0, 32766);
                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                });

        // Message body used with the confirm and cancel labels elsewhere; it emits one text call
        // and no layout sequence.
        uploadConfirmLambda = (p_2<g_2, Integer, Unit>) (p_2) i_2.r(
                -985546239,
                false,
                new p_2<g_2, Integer, Unit>() {
                    @Override
                    public Unit J(g_2 composer, Integer integer) {
                        g_2 composer2 = composer;
                        if ((integer.intValue() & 11) != 2 || !composer2.A()) {
                            // Asks whether local data should be backed up as the newest cloud
                            // data, at size w1.e_2.u(16), with the same trailing arguments as the
                            // upload and download labels.
                            b0_2.b("确定把本地数据备份为云端最新数据吗？", null,
                                    0L, w1.e_2.u(16), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, null, null, composer2, 3078, 0, 65526);
                        } else {
                            composer2.e();
                        }
                        return Unit.INSTANCE;
                    }
                });
    }
}
