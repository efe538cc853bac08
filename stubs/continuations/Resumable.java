// Stand-in for Kotlin's coroutine continuation under another name.
package continuations;

public interface Resumable {
}
