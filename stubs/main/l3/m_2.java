// Stand-in for the shipped build's renamed androidx.glance.GlanceModifier (l3.m_2): then is named l; a_2.b is the
// companion (the empty modifier); c_2 is GlanceModifier.Element (foldIn, all, any named b, j, k), c_2.a_2 its
// DefaultImpls (a = all, b = any, c = foldIn, d = then).
package l3;

import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.MutableActionParameters;
import androidx.glance.action.StartActivityActionKt;
import app.action.ActionModifier;
import app.action.ActivityAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gives Glance modifiers a project-side type: of() keeps a modifier that already has this type and
 * otherwise wraps it in Of, which forwards every GlanceModifier method to the wrapped modifier.
 * Through c_2, the project's own elements answer foldIn, all and any with their methods b, j and
 * k, and c_2.a_2 supplies Glance's default behaviour for those elements.
 */
public interface m_2 extends GlanceModifier {
    default m_2 l(m_2 other) {
        return of(then(other));
    }

    /** A modifier Glance made, under this name. */
    static m_2 of(GlanceModifier modifier) {
        return modifier instanceof m_2 ? (m_2) modifier : new Of(modifier);
    }

    final class Of implements m_2 {
        private final GlanceModifier real;

        Of(GlanceModifier real) {
            this.real = real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public GlanceModifier then(GlanceModifier other) {
            return real.then(other);
        }
    }

    final class a_2 {
        public static final m_2 b = of(GlanceModifier.Companion);
    }

    interface c_2 extends m_2, GlanceModifier.Element {
        <R> R b(R initial, Function2<? super R, ? super c_2, ? extends R> operation);

        boolean j(Function1<? super c_2, Boolean> predicate);

        boolean k(Function1<? super c_2, Boolean> predicate);

        @Override
        default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return b(initial, operation);
        }

        @Override
        default boolean all(Function1<? super Element, Boolean> predicate) {
            return j(predicate);
        }

        @Override
        default boolean any(Function1<? super Element, Boolean> predicate) {
            return k(predicate);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        final class a_2 {
            public static boolean a(c_2 element, Function1 predicate) {
                return GlanceModifier.Element.DefaultImpls.all(glance(element), predicate);
            }

            public static boolean b(c_2 element, Function1 predicate) {
                return GlanceModifier.Element.DefaultImpls.any(glance(element), predicate);
            }

            public static <R> R c(c_2 element, R initial, Function2 operation) {
                return (R) GlanceModifier.Element.DefaultImpls.foldIn(glance(element), initial, operation);
            }

            public static m_2 d(c_2 element, m_2 other) {
                return of(GlanceModifier.Element.DefaultImpls.then(element, other));
            }

            // The one caller is the project's copy of Glance's ActionModifier (app.action). Glance acts only on its
            // own types, so the element reaches Glance as Glance's ActionModifier for the same activity and parameters.
            private static GlanceModifier.Element glance(c_2 element) {
                ActivityAction action = (ActivityAction) ((ActionModifier) element).action;
                MutableActionParameters parameters = ActionParametersKt.mutableActionParametersOf();
                action.parameters.getValues().forEach((key, value) -> parameters.set(new ActionParameters.Key<>(key.name), value));
                return (GlanceModifier.Element) ActionKt.clickable(GlanceModifier.Companion,
                        StartActivityActionKt.actionStartActivity(action.activityClass, parameters));
            }
        }
    }
}
