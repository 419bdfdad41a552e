/*
 * Draws one festival card body as nested layout blocks: an outer block tinted with the festival's
 * colour, a padded inner block, and a row holding a 25-size icon, a weighted block with the name
 * and date, and a trailing days-left area. invoke works on the composer passed in. It either calls
 * e() alone or emits every block in order. Each block opens with the same setup sequence and is
 * later ended by its own run of D() and E() calls. The icon comes from resId through the context's
 * resources, and its TypedValue and built image are read back through h() so they can be reused.
 */
package app.weather;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.p1_2;
import androidx.compose.ui.platform.t0_2;
import androidx.compose.ui.platform.x0_2;

import b0.b0_2;

import runtime.frames.e1_2;
import runtime.frames.g_2;
import runtime.frames.j2_2;
import runtime.frames.s_2;
import runtime.frames.u1_2;

import g1.t_2;

import java.util.Objects;

import kotlin.Unit;

import n0.k_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s1.h_2;

import u.d0_2;
import u.m0_2;
import u.s0_2;

import u0.v_2;

import v.i_2;

import x7.Function0;
import x7.Function2;
import x7.Function3;

import app.widget.Festival;

/**
 * Card body for a festival: icon, name, date and the number of days left (or "today").
 */
public final class WeatherContent extends Lambda implements Function2 {
    /**
     * Supplies the name, date, colour and days-left count; its fields are read on every full
     * invoke, so the card follows their values at that time.
     */
    public final Festival weather;
    /**
     * Resource id used twice: to resolve the TypedValue whose string becomes the image key, and to
     * build the image itself.
     */
    public final int resId;

    /**
     * super(2) declares the two-argument arity that matches invoke(composer, changed).
     */
    public WeatherContent(Festival weather, int resId) {
        super(2);
        this.weather = weather;
        this.resId = resId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        g_2 composerImpl = (g_2) composer;
        // & binds tighter than ^, so this is (changed & 0xb) ^ 2. With changed = 2 the result is
        // 0, and if A() also returns true only e() runs; with changed = 3 the result is 1, so the
        // whole card is emitted.
        if ((((Number) changed).intValue() & 0xb ^ 2) == 0 && composerImpl.A()) {
            composerImpl.e();
        } else {
            p0.g_2.a_2 companion = p0.g_2.a_2.l;
            // Outermost modifier chain: 51 and the festival colour converted by k_2.d are folded
            // into it, and it feeds only the first block's materializer.
            p0.g_2 modifier = e.c_2.d(s0_2.g(s0_2.f(companion, 0.0F, 1), 51), k_2.d(weather.color), null, 2);
            Festival festival = weather;
            int resId = this.resId;
            composerImpl.f(-1990474327);
            Object empty = s_2.a;
            p0.a_2 alignment = p0.a_2.a_3.b;
            t_2 measurePolicy = u.d_2.c(alignment, false, composerImpl, 0);
            composerImpl.f(1376089394);
            // Density, layout direction and view configuration are read through M() from the same
            // g0_2 keys in every block, then handed to the j2_2.a calls paired with
            // i1.a_2.a_3.e_4, d_4, f and g.
            e1_2<y1.b_2> localDensity = g0_2.e_4;
            y1.b_2 density = composerImpl.M(localDensity);
            e1_2<y1.j_2> localLayoutDirection = g0_2.j_3;
            y1.j_2 layoutDirection = composerImpl.M(localLayoutDirection);
            e1_2<p1_2> localViewConfiguration = g0_2.n_3;
            p1_2 viewConfiguration = composerImpl.M(localViewConfiguration);
            Objects.requireNonNull(i1.a_2.c_4);
            // constructor is shared by every block; it is passed to n() only when q() returns
            // true, and otherwise u() is called instead.
            Function0<i1.a_2> constructor = i1.a_2.a_3.b_4;
            Function3<u1_2<i1.a_2>, g_2, Integer, Unit> materializer = g1.p_2.a(modifier);
            if (!(composerImpl.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.q()) {
                composerImpl.n(constructor);
            } else {
                composerImpl.u();
            }
            composerImpl.F();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            // The four j2_2.a calls sit between F() and j(), and each block repeats the same
            // pairing of value and i1.a_2.a_3 field, so a change here must be mirrored in each
            // block.
            j2_2.a(composerImpl, measurePolicy, i1.a_2.a_3.e_4);
            j2_2.a(composerImpl, density, i1.a_2.a_3.d_4);
            j2_2.a(composerImpl, layoutDirection, i1.a_2.a_3.f);
            j2_2.a(composerImpl, viewConfiguration, i1.a_2.a_3.g);
            composerImpl.j();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            u1_2 applier = new u1_2(composerImpl);
            // The materializer for this block's modifier is invoked with a fresh u1_2 around the
            // composer and flags 0, before the block's children are emitted.
            Integer flags = 0;
            ((k0.b_2) (Object) materializer).invoke(applier, composerImpl, flags);
            composerImpl.f(2058660585);
            composerImpl.f(-1253629305);
            p0.a_2 center = p0.a_2.a_3.c;
            p0.g_2 fillSize = s0_2.d(s0_2.e(companion, 0.0F, 1), 0.0F, 1);
            // One elevenDp variable fills both 11 slots and zeroDp both 0 slots of e.c_2.l, so the
            // paired values cannot drift apart when one is edited.
            float zeroDp = 0;
            float elevenDp = 11;
            p0.g_2 padded = e.c_2.l(fillSize, elevenDp, zeroDp, elevenDp, zeroDp);
            composerImpl.f(-1990474327);
            // Uses center alignment with flags 6, unlike the outer block, which uses alignment
            // with flags 0.
            t_2 measurePolicy1 = u.d_2.c(center, false, composerImpl, 6);
            composerImpl.f(1376089394);
            y1.b_2 density1 = composerImpl.M(localDensity);
            y1.j_2 layoutDirection1 = composerImpl.M(localLayoutDirection);
            p1_2 viewConfiguration1 = composerImpl.M(localViewConfiguration);
            Function3<u1_2<i1.a_2>, g_2, Integer, Unit> materializer1 = g1.p_2.a(padded);
            if (!(composerImpl.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.q()) {
                composerImpl.n(constructor);
            } else {
                composerImpl.u();
            }
            composerImpl.F();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            j2_2.a(composerImpl, measurePolicy1, i1.a_2.a_3.e_4);
            j2_2.a(composerImpl, density1, i1.a_2.a_3.d_4);
            j2_2.a(composerImpl, layoutDirection1, i1.a_2.a_3.f);
            j2_2.a(composerImpl, viewConfiguration1, i1.a_2.a_3.g);
            composerImpl.j();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            u1_2 applier1 = new u1_2(composerImpl);
            Integer flags1 = 0;
            ((k0.b_2) (Object) materializer1).invoke(applier1, composerImpl, flags1);
            composerImpl.f(2058660585);
            composerImpl.f(-1253629305);
            p0.a_2.c_2 verticalAlignment = p0.a_2.a_3.f;
            p0.g_2 fillSize1 = s0_2.e(companion, 0.0F, 1);
            composerImpl.f(-1989997165);
            u.a_2 arrangement = u.a_2.a;
            // rowArrangement and verticalAlignment are reused by this row, the weighted block and
            // the days-left row, so all three share the same arrangement and alignment with flags
            // 48.
            u.a_2.c_2 rowArrangement = u.a_2.b;
            t_2 measurePolicy2 = m0_2.a(rowArrangement, verticalAlignment, composerImpl, 48);
            composerImpl.f(1376089394);
            y1.b_2 density2 = composerImpl.M(localDensity);
            y1.j_2 layoutDirection2 = composerImpl.M(localLayoutDirection);
            p1_2 viewConfiguration2 = composerImpl.M(localViewConfiguration);
            Function3<u1_2<i1.a_2>, g_2, Integer, Unit> materializer2 = g1.p_2.a(fillSize1);
            if (!(composerImpl.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.q()) {
                composerImpl.n(constructor);
            } else {
                composerImpl.u();
            }
            composerImpl.F();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            j2_2.a(composerImpl, measurePolicy2, i1.a_2.a_3.e_4);
            j2_2.a(composerImpl, density2, i1.a_2.a_3.d_4);
            j2_2.a(composerImpl, layoutDirection2, i1.a_2.a_3.f);
            j2_2.a(composerImpl, viewConfiguration2, i1.a_2.a_3.g);
            composerImpl.j();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            u1_2 applier2 = new u1_2(composerImpl);
            Integer flags2 = 0;
            ((k0.b_2) (Object) materializer2).invoke(applier2, composerImpl, flags2);
            composerImpl.f(2058660585);
            composerImpl.f(-326682362);
            // Modifier for the icon block: 5 and 11 are its only non-zero arguments, and the block
            // reuses the outer alignment with flags 0.
            p0.g_2 paddedTop = e.c_2.m(companion, 0.0F, 0.0F, 5, 0.0F, 11);
            composerImpl.f(-1990474327);
            t_2 measurePolicy3 = u.d_2.c(alignment, false, composerImpl, 0);
            composerImpl.f(1376089394);
            y1.b_2 density3 = composerImpl.M(localDensity);
            y1.j_2 layoutDirection3 = composerImpl.M(localLayoutDirection);
            p1_2 viewConfiguration3 = composerImpl.M(localViewConfiguration);
            Function3<u1_2<i1.a_2>, g_2, Integer, Unit> materializer3 = g1.p_2.a(paddedTop);
            if (!(composerImpl.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.q()) {
                composerImpl.n(constructor);
            } else {
                composerImpl.u();
            }
            composerImpl.F();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            j2_2.a(composerImpl, measurePolicy3, i1.a_2.a_3.e_4);
            j2_2.a(composerImpl, density3, i1.a_2.a_3.d_4);
            j2_2.a(composerImpl, layoutDirection3, i1.a_2.a_3.f);
            j2_2.a(composerImpl, viewConfiguration3, i1.a_2.a_3.g);
            composerImpl.j();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            u1_2 applier3 = new u1_2(composerImpl);
            Integer flags3 = 0;
            ((k0.b_2) (Object) materializer3).invoke(applier3, composerImpl, flags3);
            composerImpl.f(2058660585);
            composerImpl.f(-1253629305);
            v_2.a_2 vectorCompanion = v_2.a_2.a;
            Intrinsics.checkNotNullParameter(vectorCompanion, "<this>");
            composerImpl.f(1264738352);
            // The Context comes from the androidx.compose.ui.platform.s_2.b_4 key and supplies
            // Resources for both the value lookup and the image build.
            Context context = composerImpl.M(androidx.compose.ui.platform.s_2.b_4);
            composerImpl.f(-3687241);
            // When h() returns the g_2.a_2.b sentinel, a new TypedValue is created and handed to
            // y(); any other result is cast and reused as is.
            Object typedValue = composerImpl.h();
            Object emptyKey = g_2.a_2.b;
            if (typedValue == emptyKey) {
                typedValue = new TypedValue();
                composerImpl.y(typedValue);
            }
            composerImpl.D();
            TypedValue value = (TypedValue) typedValue;
            // getValue with resolveRefs true follows resource references. For a file-based
            // resource such as a vector drawable, string holds its path. checkNotNull throws
            // NullPointerException when string is null, as it is for an inline value such as a
            // colour.
            context.getResources().getValue(resId, value, true);
            CharSequence string = value.string;
            Intrinsics.checkNotNull(string);
            String s = string.toString();
            composerImpl.f(-3686930);
            // s is the key: x0_2.t rebuilds the image when I(s) returns true or when h() still
            // returns the sentinel, such as on the first pass; otherwise the stored image is
            // reused.
            boolean changedKey = composerImpl.I(s);
            Object painter = composerImpl.h();
            if (changedKey || painter == emptyKey) {
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                painter = x0_2.t(vectorCompanion, resources, resId);
                composerImpl.y(painter);
            }
            composerImpl.D();
            v_2 image = (v_2) painter;
            composerImpl.D();
            g1.d_2 contentScale = g1.d_2.a_2.b;
            float imageSize = 25;
            // The image goes to r.s0_2.b with size 25 in both size calls, an empty description and
            // contentScale g1.d_2.a_2.b; 25016 and 232 are passed through as flags.
            r.s0_2.b(image, "", s0_2.g(s0_2.i(companion, imageSize), imageSize), null, contentScale, 0.0F, null, 0, composerImpl, 25016, 232);
            // This run of D() and E() ends the icon block's calls before the weighted block is
            // built.
            composerImpl.D();
            composerImpl.D();
            composerImpl.E();
            composerImpl.D();
            composerImpl.D();
            Intrinsics.checkNotNullParameter(companion, "<this>");
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Built with weight 1.0 and true, and passed straight to materializer4 as that block's
            // modifier.
            d0_2 weightModifier = new d0_2(1.0F, true, t0_2.m);
            companion.r(weightModifier);
            composerImpl.f(-1989997165);
            t_2 measurePolicy4 = m0_2.a(rowArrangement, verticalAlignment, composerImpl, 48);
            composerImpl.f(1376089394);
            y1.b_2 density4 = composerImpl.M(localDensity);
            y1.j_2 layoutDirection4 = composerImpl.M(localLayoutDirection);
            p1_2 viewConfiguration4 = composerImpl.M(localViewConfiguration);
            Function3<u1_2<i1.a_2>, g_2, Integer, Unit> materializer4 = g1.p_2.a(weightModifier);
            if (!(composerImpl.H() instanceof d0.d_2)) {
                i_2.w();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.q()) {
                composerImpl.n(constructor);
            } else {
                composerImpl.u();
            }
            composerImpl.F();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            j2_2.a(composerImpl, measurePolicy4, i1.a_2.a_3.e_4);
            j2_2.a(composerImpl, density4, i1.a_2.a_3.d_4);
            j2_2.a(composerImpl, layoutDirection4, i1.a_2.a_3.f);
            j2_2.a(composerImpl, viewConfiguration4, i1.a_2.a_3.g);
            composerImpl.j();
            Intrinsics.checkNotNullParameter(composerImpl, "composer");
            u1_2 applier4 = new u1_2(composerImpl);
            Integer flags4 = 0;
            ((k0.b_2) (Object) materializer4).invoke(applier4, composerImpl, flags4);
            composerImpl.f(2058660585);
            composerImpl.f(-326682362);
            // Name and date use the same k_2.d colour. The name uses size and line height 15 with
            // boldWeight; the date uses 11 with lightWeight and a k_2.n 0.85 modifier.
            String festivalName = festival.name;
            long nameColor = k_2.d(4281545523L);
            long nameSize = w1.e_2.u(15);
            long nameLineHeight = w1.e_2.u(15);
            h_2.a_2 fontWeightCompanion = h_2.m;
            h_2 boldWeight = h_2.s;
            // The name's modifier has 9 as its only non-zero argument.
            b0_2.b(festivalName, e.c_2.m(companion, 0.0F, 0.0F, 9, 0.0F, 11), nameColor, nameSize, null, boldWeight, null, 0L, null, null, nameLineHeight, 0, false, 0, null, null, composerImpl, 200112, 6, 64464);
            String dateText = festival.date;
            long dateColor = k_2.d(4281545523L);
            long dateSize = w1.e_2.u(11);
            long dateLineHeight = w1.e_2.u(11);
            h_2 lightWeight = h_2.r;
            b0_2.b(dateText, k_2.n(companion, 0.85F), dateColor, dateSize, null, lightWeight, null, 0L, null, null, dateLineHeight, 0, false, 0, null, null, composerImpl, 200112, 6, 64464);
            composerImpl.D();
            composerImpl.D();
            composerImpl.E();
            composerImpl.D();
            composerImpl.D();
            // Any non-zero count takes this branch, negative ones included. For example, daysLeft
            // = 12 shows "12" at size 20 between the "剩余" and "天" labels at size 11, while 0 shows
            // only "今天" at size 17.
            if (festival.daysLeft != 0) {
                // Each branch passes its own key to f() before emitting, so the two layouts start
                // under different keys.
                composerImpl.f(1282812267);
                composerImpl.f(-1989997165);
                t_2 measurePolicy5 = m0_2.a(rowArrangement, verticalAlignment, composerImpl, 48);
                composerImpl.f(1376089394);
                y1.b_2 density5 = composerImpl.M(localDensity);
                y1.j_2 layoutDirection5 = composerImpl.M(localLayoutDirection);
                p1_2 viewConfiguration5 = composerImpl.M(localViewConfiguration);
                Function3<u1_2<i1.a_2>, g_2, Integer, Unit> materializer5 = g1.p_2.a(companion);
                if (!(composerImpl.H() instanceof d0.d_2)) {
                    i_2.w();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.q()) {
                    composerImpl.n(constructor);
                } else {
                    composerImpl.u();
                }
                composerImpl.F();
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                j2_2.a(composerImpl, measurePolicy5, i1.a_2.a_3.e_4);
                j2_2.a(composerImpl, density5, i1.a_2.a_3.d_4);
                j2_2.a(composerImpl, layoutDirection5, i1.a_2.a_3.f);
                j2_2.a(composerImpl, viewConfiguration5, i1.a_2.a_3.g);
                composerImpl.j();
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                u1_2 applier5 = new u1_2(composerImpl);
                Integer flags5 = 0;
                ((k0.b_2) (Object) materializer5).invoke(applier5, composerImpl, flags5);
                composerImpl.f(2058660585);
                composerImpl.f(-326682362);
                long dayLabelColor = k_2.d(4281545523L);
                long dayLabelSize = w1.e_2.u(11);
                long dayLabelLineHeight = w1.e_2.u(11);
                b0_2.b("剩余", k_2.n(companion, 0.85F), dayLabelColor, dayLabelSize, null, lightWeight, null, 0L, null, null, dayLabelLineHeight, 0, false, 0, null, null, composerImpl, 200118, 6, 64464);
                String dayCountText = String.valueOf(festival.daysLeft);
                long dayCountColor = k_2.d(4281545523L);
                long dayCountSize = w1.e_2.u(20);
                long dayCountLineHeight = w1.e_2.u(20);
                float dayCountPadding = 6;
                // dayCountPadding fills both 6 slots around the count, and 2 and 2 are the last
                // two arguments.
                b0_2.b(dayCountText, e.c_2.m(companion, dayCountPadding, 0.0F, dayCountPadding, 2, 2), dayCountColor, dayCountSize, null, boldWeight, null, 0L, null, null, dayCountLineHeight, 0, false, 0, null, null, composerImpl, 200112, 6, 64464);
                long dayUnitColor = k_2.d(4281545523L);
                long dayUnitSize = w1.e_2.u(11);
                long dayUnitLineHeight = w1.e_2.u(11);
                b0_2.b("天", k_2.n(companion, 0.85F), dayUnitColor, dayUnitSize, null, lightWeight, null, 0L, null, null, dayUnitLineHeight, 0, false, 0, null, null, composerImpl, 200118, 6, 64464);
                composerImpl.D();
                composerImpl.D();
                composerImpl.E();
                composerImpl.D();
                composerImpl.D();
            } else {
                composerImpl.f(1282814172);
                // "今天" is passed with a null modifier and flags 200070 and 64466. The other texts
                // use 200112 or 200118 and 64464.
                b0_2.b("今天", null, k_2.d(4281545523L), w1.e_2.u(17), null, boldWeight, null, 0L, null, null, w1.e_2.u(17), 0, false, 0, null, null, composerImpl, 200070, 6, 64466);
            }
            // These trailing runs of D() and E() end the blocks opened above, once both branches
            // have rejoined.
            composerImpl.D();
            composerImpl.D();
            composerImpl.D();
            composerImpl.E();
            composerImpl.D();
            composerImpl.D();
            composerImpl.D();
            composerImpl.D();
            composerImpl.E();
            composerImpl.D();
            composerImpl.D();
            composerImpl.D();
            composerImpl.D();
            composerImpl.E();
            composerImpl.D();
            composerImpl.D();
        }
        // Unit.INSTANCE is returned on both paths, including when only e() ran.
        return Unit.INSTANCE;
    }
}
