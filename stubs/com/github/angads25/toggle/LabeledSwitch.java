// Stand-in for the toggle switch library's LabeledSwitch: a text view showing ON/OFF that a click toggles.
package com.github.angads25.toggle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.github.angads25.toggle.d.a_2;

public class LabeledSwitch extends TextView {
    private int colorOn = Color.rgb(0, 150, 136);
    private int colorOff = Color.GRAY;
    private boolean on;
    private a_2 listener;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setClickable(true);
        update();
    }

    public void setColorOn(int color) {
        colorOn = color;
        update();
    }

    public void setColorOff(int color) {
        colorOff = color;
        update();
    }

    public void setOn(boolean on) {
        this.on = on;
        update();
    }

    public void setOnToggledListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setOn(!on);
        if (listener != null) {
            listener.a(this, on);
        }
        return super.performClick();
    }

    /**
     * Only the text and background colour change here; the library's switch draws its own rounded
     * track and thumb instead of a plain text view.
     */
    private void update() {
        setText(on ? "ON" : "OFF");
        setBackgroundColor(on ? colorOn : colorOff);
    }
}
