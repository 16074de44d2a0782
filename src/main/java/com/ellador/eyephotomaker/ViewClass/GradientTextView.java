/*
 * Paints a TextView's text with a two-color vertical gradient read from layout attributes. The
 * constructor reads the attributes and installs the shader on the text paint, except in the layout
 * editor.
 */
package com.ellador.eyephotomaker.ViewClass;

import app.resources.StyleableIds;

import com.ellador.eyephotomaker.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientTextView extends TextView {

    int endColor;
    Shader gradientShader;
    int startColor;

    public void applyGradientAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.gradientTextView, defStyle, 0);
        try {
            // A missing attribute gives 0.
            this.startColor = typedArray.getInt(R.styleable.GradientTextView_gradientStartColor, 0);
            this.endColor = typedArray.getInt(R.styleable.GradientTextView_gradientEndColor, 0);
            // The gradient runs from y 0 to the text size and mirrors beyond it: at 48px text, the
            // start color sits at the top, the end color at 48 and the start color again at 96.
            // The size is read only once, here.
            this.gradientShader = new LinearGradient(0.0f, 0.0f, 0.0f, getTextSize(), new int[]{this.startColor, this.endColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
            getPaint().setShader(this.gradientShader);
        } finally {
            // Recycled in finally so the attribute array is released even if reading or building
            // the shader throws.
            typedArray.recycle();
        }
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyGradientAttributes(context, attrs, 0);
        }
    }
}
