// Stand-in for the material library's Chip, replacing its copy: a check box with a close icon
// whose accessibility is served by ChipAccessibilityDelegate.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.view.ViewCompat;

import chip.accessibility.ChipAccessibilityDelegate;

public class Chip extends AppCompatCheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();

    public final float closeIconSize;
    public final float closeIconEndPadding;
    public final Rect closeIconTouchRect = new Rect();
    public final RectF closeIconTouchBounds = new RectF();

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        closeIconSize = 18 * density;
        closeIconEndPadding = 4 * density;
        ViewCompat.setAccessibilityDelegate(this, new ChipAccessibilityDelegate(this, this));
    }

    /** Writes the close icon's touch bounds, at the trailing end, into closeIconTouchBounds. */
    public void updateCloseIconTouchBounds() {
        float right = getWidth() - closeIconEndPadding;
        float top = (getHeight() - closeIconSize) / 2f;
        closeIconTouchBounds.set(right - closeIconSize, top, right, top + closeIconSize);
    }
}
