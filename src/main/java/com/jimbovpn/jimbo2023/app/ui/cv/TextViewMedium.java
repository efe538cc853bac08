/*
 * Gives every instance the medium sans-serif typeface, set after the super constructor so it
 * replaces any typeface from the layout attributes.
 */
package com.jimbovpn.jimbo2023.app.ui.cv;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the medium sans-serif face.
 */
public class TextViewMedium extends AppCompatTextView {
    public TextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
