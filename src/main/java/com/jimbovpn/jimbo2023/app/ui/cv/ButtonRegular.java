/*
 * Gives every instance the plain sans-serif typeface, set after the super constructor so it
 * replaces any typeface from the layout attributes.
 */
package com.jimbovpn.jimbo2023.app.ui.cv;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button in the regular sans-serif face.
 */
public class ButtonRegular extends AppCompatButton {
    public ButtonRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
