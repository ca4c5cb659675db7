// Stand-in for the smiley rating library's SmileRating: five faces in a row, a click selects smiley 0-4.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    private static final String[] FACES = {">:(", ":(", ":|", ":)", ":D"};
    private OnSmileySelectionListener listener;
    private int selected = -1;

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < FACES.length; i++) {
            final int smiley = i;
            // Faces are plain text labels here, while the library draws and animates its smileys
            // itself.
            TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setTextSize(24);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedSmile(smiley);
                }
            });
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    private void setSelectedSmile(int smiley) {
        boolean reselected = smiley == selected;
        selected = smiley;
        if (listener != null) {
            listener.onSmileySelected(smiley, reselected);
        }
    }
}
