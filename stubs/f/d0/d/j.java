// Stand-in: Kotlin's null checks under the obfuscated name the app calls; hands on to kotlin-stdlib.
package f.d0.d;

import kotlin.jvm.internal.Intrinsics;

public class j {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
