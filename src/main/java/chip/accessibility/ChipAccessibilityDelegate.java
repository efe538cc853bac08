package chip.accessibility;

import U.f_2;
import U.k_2;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import chip.accessibility.e_2;

public final class ChipAccessibilityDelegate extends c0.b_2 {
    public final Chip virtualView;

    public ChipAccessibilityDelegate(Chip virtualView, Chip hostView) {
        super(hostView);
        this.virtualView = virtualView;
    }

    @Override
    public final void l(int virtualViewId, k_2 nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.a;
        CharSequence content;
        CharSequence str = "";
        // Id 1 is the only virtual child given real content; every other id takes the branch at
        // the end.
        if (virtualViewId == 1) {
            e_2 chipDrawable = this.virtualView.g;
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
            RectF closeIconBounds = this.virtualView.J;
            // The shared RectF is emptied before d() runs. If nothing writes to it, the node gets
            // bounds 0,0,0,0 rather than the previous call's values.
            closeIconBounds.setEmpty();
            this.virtualView.d();
            // The casts truncate toward zero: 12.7f becomes 12.
            int closeIconLeft = (int)closeIconBounds.left;
            int closeIconTop = (int)closeIconBounds.top;
            int closeIconRight = (int)closeIconBounds.right;
            int closeIconBottom = (int)closeIconBounds.bottom;
            // The Rect is shared and overwritten on every call.
            Rect closeIconRect = this.virtualView.I;
            closeIconRect.set(closeIconLeft, closeIconTop, closeIconRight, closeIconBottom);
            info.setBoundsInParent(closeIconRect);
            nodeInfo.b(f_2.g);
            info.setEnabled(this.virtualView.isEnabled());
            return;
        }
        // Any other id gets an empty description and the fixed Chip.L bounds.
        info.setContentDescription(str);
        info.setBoundsInParent(Chip.L);
    }
}
