// Stand-in for Kotlin's coroutine suspension marker under another name.
package suspension;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
