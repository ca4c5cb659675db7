/*
 * Shows an indeterminate progress spinner as a dialog the user cannot dismiss. onCreateDialog
 * removes the title, makes the window background transparent, and blocks cancellation by outside
 * touch, the back key or the search key, so the dialog stays until code dismisses it. onCreateView
 * supplies the spinner layout tinted with colorAccent.
 */
package com.synotra.home.recent.button.navigationbar.f;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.synotra.home.recent.button.navigationbar.R;

public class ProgressDialogFragment extends DialogFragment {
    public static ProgressDialogFragment newInstance() {
        Bundle args = new Bundle();

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against any
        // container.
        View view = inflater.inflate(R.layout.fragment_progress_dialog, null, false);

        ProgressBar progressBar = view.findViewById(R.id.progress);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // SRC_IN recolours the spinner with colorAccent while keeping its alpha shape. getContext
        // is null if the fragment is not attached.
        drawable.setColorFilter(getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, so it is done here, right
        // after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both down and up events for these two keys, so neither
                // key closes the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });

        return dialog;
    }
}
