// Stand-in for a Kotlin coroutine scope under another name: launches a block on the main looper.
package scopes;

import android.os.Handler;
import android.os.Looper;

import functions.BinaryFunction;

public final class TaskScope {
    public void launch(BinaryFunction block) {
        new Handler(Looper.getMainLooper()).post(() -> block.invoke(this, null));
    }
}
