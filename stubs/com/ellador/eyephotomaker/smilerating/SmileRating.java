// Replacement for a third-party smiley rating widget that is not served: a row of the levels 1 to
// 5; tapping one selects it and tells both listeners.
package com.ellador.eyephotomaker.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    private static final int LEVELS = 5;
    private int selected;
    private OnSmileySelectionListener smileyListener;
    private OnRatingSelectedListener ratingListener;

    public interface OnSmileySelectionListener {
        void onSmileySelected(int level, boolean reselected);
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int level = 1; level <= LEVELS; level++) {
            final int chosen = level;
            // Each level is a plain numbered text cell, where the library widget draws smiley
            // faces.
            TextView levelView = new TextView(context);
            levelView.setText(String.valueOf(level));
            levelView.setGravity(Gravity.CENTER);
            levelView.setTextSize(24);
            levelView.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    boolean reselected = chosen == selected;
                    setSelectedSmile(chosen);
                    if (smileyListener != null) {
                        smileyListener.onSmileySelected(chosen, reselected);
                    }
                    if (ratingListener != null) {
                        ratingListener.onRatingSelected(chosen, reselected);
                    }
                }
            });
            addView(levelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Marks the level (1 to 5) as chosen, without telling the listeners. */
    public void setSelectedSmile(int level) {
        selected = level;
        for (int i = 0; i < LEVELS; i++) {
            TextView levelView = (TextView) getChildAt(i);
            levelView.setBackgroundColor(i + 1 == level ? Color.rgb(255, 193, 7) : Color.TRANSPARENT);
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        smileyListener = listener;
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        ratingListener = listener;
    }
}
