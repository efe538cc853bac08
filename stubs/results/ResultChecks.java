// Stand-in for Kotlin's result check under another name: a Throwable passed as the result is thrown.
package results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
