/*
 * Gives every instance the plain sans-serif typeface, set after the super constructor so it
 * replaces any typeface from the layout attributes.
 */
package com.jimbovpn.jimbo2023.app.ui.cv;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the regular sans-serif face.
 */
public class TextViewRegular extends AppCompatTextView {
    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
