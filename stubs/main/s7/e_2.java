// Stand-in for the shipped build's renamed kotlin.coroutines.jvm.internal.DebugMetadata (s7.e_2), with the
// members the code sets (c = class name, f = file, l = line numbers, m = method).
package s7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
