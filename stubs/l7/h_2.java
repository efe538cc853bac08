// Stand-in for a Kotlin runtime helper under its shrunk name: the null check of a parameter.
package l7;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
