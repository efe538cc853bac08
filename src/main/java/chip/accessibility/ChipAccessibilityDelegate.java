package chip.accessibility;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityDelegate extends ExploreByTouchHelper {
    public final Chip virtualView;

    public ChipAccessibilityDelegate(Chip virtualView, Chip hostView) {
        super(hostView);
        this.virtualView = virtualView;
    }

    // Only the nodes' content is served here: a touch finds no virtual view, the host lists none
    // and no action is performed.
    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.unwrap();
        CharSequence content;
        CharSequence str = "";
        // Id 1 is the only virtual child given real content; every other id takes the branch at
        // the end.
        if (virtualViewId == 1) {
            CharSequence chipText = this.virtualView.getText();
            // TextUtils.isEmpty is true for null as well as "", so the format argument is never
            // null.
            if (TextUtils.isEmpty(chipText)) {
                content = str;
            } else {
                content = chipText;
            }
            String chipContentDescription = this.virtualView.getContext().getString(2131951810, content).trim();
            info.setContentDescription(chipContentDescription);
            RectF closeIconBounds = this.virtualView.closeIconTouchBounds;
            // The shared RectF is emptied before updateCloseIconTouchBounds() runs. If nothing
            // writes to it, the node gets bounds 0,0,0,0 rather than the previous call's values.
            closeIconBounds.setEmpty();
            this.virtualView.updateCloseIconTouchBounds();
            // The casts truncate toward zero: 12.7f becomes 12.
            int closeIconLeft = (int)closeIconBounds.left;
            int closeIconTop = (int)closeIconBounds.top;
            int closeIconRight = (int)closeIconBounds.right;
            int closeIconBottom = (int)closeIconBounds.bottom;
            // The Rect is shared and overwritten on every call.
            Rect closeIconRect = this.virtualView.closeIconTouchRect;
            closeIconRect.set(closeIconLeft, closeIconTop, closeIconRight, closeIconBottom);
            info.setBoundsInParent(closeIconRect);
            nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(this.virtualView.isEnabled());
            return;
        }
        // Any other id gets an empty description and the fixed Chip.EMPTY_BOUNDS.
        info.setContentDescription(str);
        info.setBoundsInParent(Chip.EMPTY_BOUNDS);
    }
}
