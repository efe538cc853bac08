// Stand-in for the material library's Chip, replacing its copy: a check box with a close icon
// whose accessibility is served by ChipAccessibilityDelegate.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import chip.accessibility.ChipAccessibilityDelegate;
import chip.accessibility.e_2;

public class Chip extends AppCompatCheckBox {
    public static final Rect L = new Rect();

    public final e_2 g;
    public final Rect I = new Rect();
    public final RectF J = new RectF();

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        g = new e_2(18 * density, 4 * density);
        setAccessibilityDelegate(new ChipAccessibilityDelegate(this, this));
    }

    /** Writes the close icon's touch bounds into J. */
    public void d() {
        g.a(getWidth(), getHeight(), J);
    }
}
