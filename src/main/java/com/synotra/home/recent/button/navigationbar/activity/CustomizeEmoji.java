/*
 * Lets the user fill four emoji slots from an on-screen emoji picker and stores them in the
 * "Emoji" shared preferences under Emoji1 to Emoji4. The activity only hosts EmojiFragment. The
 * fragment sends each picked emoji or backspace to whichever slot input has focus, and it mirrors
 * that slot's emoji in a String field; Save writes the fields, not the inputs' text. Back press
 * leaves through an ad: the app-wide interstitial when showInterstitialAd returns true, otherwise
 * a Unity Ads full-screen placement, and both routes end in finish(). Each resume refetches config
 * when it is empty, reloads the interstitial when none is loaded, and opens the launch screen
 * while the accessibility service is off.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.renmefen.emoji.EmojiView;

public class CustomizeEmoji extends AppCompatActivity {
    Activity hostActivity;

    /**
     * Initializes Unity Ads and registers a listener whose finish and error callbacks both close
     * this activity, then requests the full-screen placement. isReady is checked right after load,
     * so the ad is shown only if that placement was already available; otherwise the activity
     * finishes at once and no ad appears.
     */
    private void showUnityAd() {
        UnityAds.initialize(CustomizeEmoji.this.getApplicationContext(), getApplicationContext().getResources().getString(R.string.unity_app_id), MainApplication.testMode);
        IUnityAdsListener listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    finish();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    finish();
            }
        };
        // setListener is static on UnityAds, so this replaces any listener set by another screen.
        UnityAds.setListener(listener);
        UnityAds.load(getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        if (UnityAds.isReady(getApplicationContext().getResources().getString(R.string.unity_fullscreen))) {
            UnityAds.show(CustomizeEmoji.this, getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        } else {
                finish();
        }
    }

    /**
     * Back never calls super, so the activity closes only through a finish() reached in one of the
     * ad paths. A false result from showInterstitialAd goes straight to the Unity Ads path; a true
     * result attaches a callback object to the shared interstitialAd.
     */
    @Override
    public void onBackPressed() {
        if (!MainApplication.getInstance().showInterstitialAd(this)) {
            showUnityAd();
        } else {
            MainApplication.getInstance().interstitialAd.b(new com.google.android.gms.ads.l() {
                @Override
                public void b() {
                    Log.d("MMM", "The ad was dismissed.");
                    MainApplication.getInstance().interstitialAd = null;
                    MainApplication.getInstance().adRequest = null;
                    MainApplication.getInstance().loadInterstitialAd();
                        finish();
                }

                @Override
                public void c(com.google.android.gms.ads.a_2 adError) {
                    showUnityAd();
                }

                @Override
                public void e() {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_emoji);
        hostActivity = this;
        // Adds the fragment only on first creation; after recreation the fragment manager has
        // already restored the previous EmojiFragment, and replacing it would swap in a new one
        // with empty inputs.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, EmojiFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config is fetched only while navigationItems is empty, so resuming after a successful
        // load does not fetch again.
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
        // Without the accessibility service, go back to the app's launch screen
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {

            Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            // If the launch activity is already in this task, CLEAR_TOP removes the activities
            // above it, this one included.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    /**
     * Four read-only slot inputs are filled only through the EmojiView callbacks, which pick the
     * target slot from the activity's current focus. Each slot keeps its emoji twice, as the
     * input's text and in the matching field. onEmojiSelected, onBackspace and onViewStateRestored
     * keep the two in step.
     */
    public static class EmojiFragment extends Fragment implements EmojiView.EventListener, View.OnClickListener {
        /**
         * The values Save writes for slots 1 to 4; an empty string means the slot is empty and is
         * saved as empty.
         */
        private String firstEmoji = "";
        private String secondEmoji = "";
        private String thirdEmoji = "";
        private String fourthEmoji = "";
        private EmojiView emojiView;
        private Button cancelButton;
        private Button saveButton;
        private EditText firstInput, secondInput, thirdInput, fourthInput;
        private SharedPreferences prefs;
        /**
         * Set by the text watchers to 1–4, the input whose text last changed, including changes
         * from setText and from dispatched DEL keys.
         */
        private int lastChangedSlot;

        /**
         * The public no-argument constructor lets the fragment manager recreate the fragment after
         * a configuration change or process restart.
         */
        public EmojiFragment() {
        }

        /**
         * The arguments bundle is empty; no state is passed in, so slots start from the inputs'
         * restored text or empty.
         */
        public static EmojiFragment newInstance() {

            EmojiFragment fragment = new EmojiFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            Log.e("WhenCalled", "getInstance: " + 1);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            final View rootView = inflater.inflate(R.layout.fragment_main, container, false);

            prefs = requireActivity().getSharedPreferences("Emoji", Context.MODE_MULTI_PROCESS);

            firstInput = rootView.findViewById(R.id.editText1);
            secondInput = rootView.findViewById(R.id.editText2);
            thirdInput = rootView.findViewById(R.id.editText3);
            fourthInput = rootView.findViewById(R.id.editText4);
            emojiView = rootView.findViewById(R.id.emoji_view);
            cancelButton = rootView.findViewById(R.id.cancel);
            saveButton = rootView.findViewById(R.id.save);

            // Selectable text with a visible cursor keeps each input focusable with a caret, which
            // the picker callbacks need because they act on the focused view.
            firstInput.setTextIsSelectable(true);
            secondInput.setTextIsSelectable(true);
            thirdInput.setTextIsSelectable(true);
            fourthInput.setTextIsSelectable(true);
            firstInput.setCursorVisible(true);
            secondInput.setCursorVisible(true);
            thirdInput.setCursorVisible(true);
            fourthInput.setCursorVisible(true);
            // TYPE_NULL keeps the system soft keyboard from typing into the inputs, so text enters
            // only through the EmojiView callbacks.
            firstInput.setInputType(InputType.TYPE_NULL);
            secondInput.setInputType(InputType.TYPE_NULL);
            thirdInput.setInputType(InputType.TYPE_NULL);
            fourthInput.setInputType(InputType.TYPE_NULL);
            firstInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    lastChangedSlot = 1;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            secondInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    lastChangedSlot = 2;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("afterTextChanged", "afterTextChanged: " + s.toString());
                }
            });
            thirdInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    lastChangedSlot = 3;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("afterTextChanged", "afterTextChanged: " + s.toString());
                }
            });
            fourthInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    lastChangedSlot = 4;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("afterTextChanged", "afterTextChanged: " + s.toString());
                }
            });


            // This fragment receives onEmojiSelected and onBackspace from the picker, and Save and
            // Cancel share onClick.
            emojiView.setEventListener(this);

            cancelButton.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            return rootView;
        }

        /**
         * A recreated screen gets its inputs' text back but new, empty fields, so the fields are
         * taken from the restored text.
         */
        @Override
        public void onViewStateRestored(Bundle savedInstanceState) {
            super.onViewStateRestored(savedInstanceState);
            firstEmoji = firstInput.getText().toString();
            secondEmoji = secondInput.getText().toString();
            thirdEmoji = thirdInput.getText().toString();
            fourthEmoji = fourthInput.getText().toString();
        }

        /**
         * unicode is a hexadecimal code point without a prefix. "0x" is prepended for
         * Integer.decode, and Character.toChars turns the value into one char or a surrogate pair.
         * "1F600" decodes to 128512, which is above 0xFFFF, so the emoji string is two chars long;
         * "263A" gives 9786 and one char. A string that is not hex makes Integer.decode throw
         * NumberFormatException, and a value above 0x10FFFF makes toChars throw
         * IllegalArgumentException.
         */
        @Override
        public void onEmojiSelected(String unicode) {
            Log.e("EmojiString", "onEmojiSelected: 0x" + unicode);
            // With no focused view, or focus outside the four inputs, the pick is dropped.
            if (requireActivity().getCurrentFocus() != null) {
                switch (requireActivity().getCurrentFocus().getId()) {
                    case R.id.editText1:
                        // A slot holds one emoji: existing text is cleared first, so a new pick
                        // replaces the old one rather than adding to it.
                        if (!firstInput.getText().toString().isEmpty()) {
                            firstInput.setText("");
                            firstEmoji = "";
                        }
                        String emoji = String.valueOf(Character.toChars(Integer.decode("0x" + unicode)));

                        // Appends to the just-cleared text, so the input holds exactly this emoji,
                        // and the caret is then moved after it.
                        firstInput.setText(firstInput.getText().append(emoji).toString());
                        firstInput.setSelection(firstInput.getText().length());
                        // The field gets the same string, and Save writes it for this slot.
                        firstEmoji = emoji;

                        break;
                    case R.id.editText2:
                        if (!secondInput.getText().toString().isEmpty()) {
                            secondInput.setText("");
                            secondEmoji = "";
                        }
                        String emoji2 = String.valueOf(Character.toChars(Integer.decode("0x" + unicode)));

                        secondInput.setText(secondInput.getText().append(emoji2).toString());
                        secondInput.setSelection(secondInput.getText().length());
                        secondEmoji = emoji2;

                        break;
                    case R.id.editText3:
                        if (!thirdInput.getText().toString().isEmpty()) {
                            thirdInput.setText("");
                            thirdEmoji = "";
                        }
                        String emoji3 = String.valueOf(Character.toChars(Integer.decode("0x" + unicode)));

                        thirdInput.setText(thirdInput.getText().append(emoji3).toString());
                        thirdInput.setSelection(thirdInput.getText().length());
                        thirdEmoji = emoji3;

                        break;
                    case R.id.editText4:
                        if (!fourthInput.getText().toString().isEmpty()) {
                            fourthInput.setText("");
                            fourthEmoji = "";
                        }
                        String emoji4 = String.valueOf(Character.toChars(Integer.decode("0x" + unicode)));

                        fourthInput.setText(fourthInput.getText().append(emoji4).toString());
                        fourthInput.setSelection(fourthInput.getText().length());
                        fourthEmoji = emoji4;

                        break;
                }
            }
        }


        /**
         * The slot's field is set to empty whatever the single DEL key-down leaves in the input,
         * so Save then writes an empty string for that slot.
         */
        @Override
        public void onBackspace() {
            if (requireActivity().getCurrentFocus() != null) {
                switch (requireActivity().getCurrentFocus().getId()) {
                    case R.id.editText1:
                        firstEmoji = "";
                        firstInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        break;
                    case R.id.editText2:
                        secondEmoji = "";
                        secondInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        break;
                    case R.id.editText3:
                        thirdEmoji = "";
                        thirdInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        break;
                    case R.id.editText4:
                        fourthEmoji = "";
                        fourthInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        break;
                }
            }
        }

        /**
         * Save checks the inputs' text but writes the four fields, empty ones included. A slot
         * left empty therefore overwrites any emoji stored earlier under its key. For example,
         * with only slot 2 holding X, Emoji2 is saved as X and Emoji1, Emoji3 and Emoji4 as "".
         * apply writes in the background and the activity finishes right after. Cancel finishes
         * without writing.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.save:
                    // When all four are empty, a toast is shown, nothing is written and the screen
                    // stays open.
                    if (firstInput.getText().toString().isEmpty() &&
                            secondInput.getText().toString().isEmpty() &&
                            thirdInput.getText().toString().isEmpty() &&
                            fourthInput.getText().toString().isEmpty()) {
                        Toast.makeText(requireActivity(), "Please Add at least one Emoji", Toast.LENGTH_SHORT).show();

                    } else {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("Emoji1", firstEmoji);
                        editor.putString("Emoji2", secondEmoji);
                        editor.putString("Emoji3", thirdEmoji);
                        editor.putString("Emoji4", fourthEmoji);
                        editor.apply();
                        DialogUtil.adClosed = true;
                        // Signals the accessibility service that the emoji set changed
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        requireActivity().finish();
                    }
                    break;
                case R.id.cancel:
                    requireActivity().finish();
                    break;
            }
        }
    }
}
