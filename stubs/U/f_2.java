// Stand-in for AndroidX's accessibility action wrapper under its shrunk name; g is the click action.
package U;

import android.view.accessibility.AccessibilityNodeInfo;

public final class f_2 {
    public static final f_2 g = new f_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction a;

    public f_2(AccessibilityNodeInfo.AccessibilityAction action) {
        this.a = action;
    }
}
