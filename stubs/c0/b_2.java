// Stand-in for AndroidX's touch-exploration helper under its shrunk name: gives its host view a
// node provider that fills each virtual view's node through l(id, node).
package c0;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import U.k_2;

public abstract class b_2 extends View.AccessibilityDelegate {
    private final View host;

    public b_2(View host) {
        this.host = host;
    }

    public abstract void l(int virtualViewId, k_2 node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                if (virtualViewId == View.NO_ID) {
                    AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
                    host.onInitializeAccessibilityNodeInfo(node);
                    return node;
                }
                AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, virtualViewId);
                node.setParent(host);
                l(virtualViewId, new k_2(node));
                return node;
            }
        };
    }
}
