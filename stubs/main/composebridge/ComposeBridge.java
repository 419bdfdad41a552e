// Hand-over shared by the Compose stand-ins (not a renamed name itself): turns the Java-side stand-ins into the
// real Compose 1.7.6 objects (real()), turns what Compose hands to the first commit's lambdas back into stand-ins
// (java()), and calls real members whose JVM names Java cannot spell (value-class names like Text-fLXpl1I,
// box-impl, synthetic default constructors), passing $changed/$default bits through unchanged.
package composebridge;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class ComposeBridge {
    /** A stand-in that wraps a real Compose object. */
    public interface Real {
        Object real();
    }

    private static final Map<Class<?>, Function<Object, Object>> JAVA_SIDE = new ConcurrentHashMap<>();
    private static final Map<String, List<Executable>> MEMBERS = new ConcurrentHashMap<>();

    static {
        javaSide(androidx.compose.foundation.layout.RowScope.class, u.n0_2::new);
        javaSide(androidx.compose.foundation.lazy.LazyItemScope.class, v.g_2::new);
        javaSide(androidx.compose.foundation.lazy.LazyListScope.class, v.d0_2::new);
        javaSide(Function2.class, k0.b_2::new);
    }

    private ComposeBridge() {
    }

    /** Registers how a real scope object that Compose passes to a lambda is seen by the first commit's code. */
    public static void javaSide(Class<?> realType, Function<Object, Object> wrap) {
        JAVA_SIDE.put(realType, wrap);
    }

    /** The real object behind a stand-in; a first-commit lambda becomes a function that Compose can call. */
    public static Object real(Object o) {
        if (o instanceof Real) {
            return ((Real) o).real();
        }
        if (o instanceof x7.l_2 || o instanceof x7.p_2 || o instanceof x7.q_2 || o instanceof x7.r_2 || o instanceof x7.Function2
                || o instanceof x7.Function3) {
            return new JavaBlock(o);
        }
        return o;
    }

    /** What the first commit's lambdas see of an argument Compose passes them. */
    public static Object java(Object o) {
        if (o instanceof Composer) {
            return runtime.frames.g_2.of(o);
        }
        if (o != null && !(o instanceof Real)) {
            for (Map.Entry<Class<?>, Function<Object, Object>> e : JAVA_SIDE.entrySet()) {
                if (e.getKey().isInstance(o)) {
                    return e.getValue().apply(o);
                }
            }
        }
        return o;
    }

    /** Calls the static method {@code name} of {@code owner} with the real objects behind {@code args}. */
    public static Object call(Class<?> owner, String name, Object... args) {
        return invoke(owner, name, null, args);
    }

    /** Calls the instance method {@code name} on the real object behind {@code target}. */
    public static Object callOn(Object target, String name, Object... args) {
        Object t = real(target);
        return invoke(t.getClass(), name, t, args);
    }

    /** Builds an object of {@code owner} with the constructor (synthetic ones too) that takes {@code args}. */
    public static Object construct(Class<?> owner, Object... args) {
        return invoke(owner, "<init>", null, args);
    }

    private static Object invoke(Class<?> owner, String name, Object target, Object[] args) {
        Object[] real = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            real[i] = real(args[i]);
        }
        List<Executable> candidates = MEMBERS.computeIfAbsent(owner.getName() + "#" + name + "#" + args.length,
                k -> find(owner, name, args.length));
        for (Executable m : candidates) {
            if (fits(m.getParameterTypes(), real)) {
                try {
                    return m instanceof Method ? ((Method) m).invoke(target, real) : ((Constructor<?>) m).newInstance(real);
                } catch (InvocationTargetException e) {
                    throw ComposeBridge.<RuntimeException>sneaky(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + owner.getName() + "." + name + " for " + args.length + " arguments");
    }

    private static List<Executable> find(Class<?> owner, String name, int count) {
        List<Executable> found = new ArrayList<>();
        if (name.equals("<init>")) {
            for (Constructor<?> c : owner.getDeclaredConstructors()) {
                if (c.getParameterCount() == count) {
                    c.setAccessible(true);
                    found.add(c);
                }
            }
            return found;
        }
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == count) {
                    m.setAccessible(true);
                    found.add(m);
                }
            }
        }
        for (Class<?> i : owner.getInterfaces()) {
            for (Method m : i.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == count) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (t.isPrimitive()) {
                if (a == null || !box(t).isInstance(a)) {
                    return false;
                }
            } else if (a != null && !t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == boolean.class) return Boolean.class;
        if (p == double.class) return Double.class;
        if (p == char.class) return Character.class;
        if (p == byte.class) return Byte.class;
        return Short.class;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** A first-commit lambda as Compose calls it: the composer, scopes and composable functions it gets are turned
     * into stand-ins (see java()). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class JavaBlock implements Function1, Function2, Function3, Function4, FunctionBase {
        final Object block;

        JavaBlock(Object block) {
            this.block = block;
        }

        /** The arity of the block, which Kotlin checks before casting to a function type. */
        @Override
        public int getArity() {
            if (block instanceof FunctionBase) {
                return ((FunctionBase) block).getArity();
            }
            return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : block instanceof Function2 ? 2 : 1;
        }

        @Override
        public Object invoke(Object a) {
            ((Function1) block).invoke(java(a));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b) {
            ((Function2) block).invoke(java(a), java(b));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            ((Function3) block).invoke(java(a), java(b), java(c));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            ((Function4) block).invoke(java(a), java(b), java(c), java(d));
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof JavaBlock && ((JavaBlock) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
