// Stand-in for Kotlin runtime helpers under other names: parameter and lateinit checks that throw as Kotlin's do.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
