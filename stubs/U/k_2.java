// Stand-in for AndroidX's accessibility node wrapper under its shrunk name.
package U;

import android.view.accessibility.AccessibilityNodeInfo;

public final class k_2 {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo node) {
        this.a = node;
    }

    public void b(f_2 action) {
        a.addAction(action.a);
    }
}
