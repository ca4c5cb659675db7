/*
 * Shows a list of emoji sets and, when a row is tapped, replaces the strings stored under Emoji1
 * to Emoji4 in the "Emoji" shared preferences. onCreate wires the views and the list; the row
 * listener built in setupEmojiList clears the preferences, writes the chosen set, sets
 * DialogUtil.adClosed and sends an accessibility announcement. Leaving the screen, by the system
 * back action or the back icon, goes through an ad: the application's interstitial when
 * showInterstitialAd returns true, otherwise a Unity fullscreen placement. The activity finishes
 * from the ad callbacks, or at once when no Unity ad is ready. onResume reloads configuration and
 * ads when needed, and sends the user to the app's launch activity while the accessibility service
 * is off. Otherwise it shows or hides the more-apps icon using the static moreAppVisible flag.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.adapter.PatternAdapter;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.google.android.gms.ads.l;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Acts as its own click handler for the header views; onClick dispatches on view id, so any new
 * clickable view needs both a setOnClickListener call in initViews and a case in onClick.
 */
public class AddEmojiAtNavigation extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so one value is shared by every instance for the life of the process: it starts
     * true, the more-apps tap sets it false, and after that onResume no longer makes the icon
     * visible.
     */
    public static Boolean moreAppVisible = true;
    /**
     * Hidden until the more-apps icon is tapped; onClick casts its background to AnimationDrawable
     * and starts it, so the background must be that type.
     */
    private ImageView blastIcon;
    /**
     * Assigned in onCreate; the row listener writes through it, so it must be set before the list
     * can deliver a tap.
     */
    private SharedPreferences emojiPrefs;
    /**
     * Its visibility is changed by onCreate, onResume and onClick, and onCreate may replace its
     * background with an animation resource.
     */
    private ImageView moreAppIcon;
    /**
     * Handed unchanged to PatternAdapter alongside drawables.
     */
    private String[] patternNames = {"Pattern1", "pattern2", "Pattern3", "Pattern4", "Pattern5"};
    /**
     * Twenty-one drawable ids handed to PatternAdapter, the same count as the cases 0 through 20
     * in the row listener's switch.
     */
    private int[] drawables = new int[]{R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern5, R.drawable.pattern6, R.drawable.pattern7, R.drawable.pattern8, R.drawable.pattern10, R.drawable.pattern11, R.drawable.pattern30, R.drawable.pattern14, R.drawable.pattern16, R.drawable.pattern17, R.drawable.pattern18, R.drawable.pattern19, R.drawable.pattern20, R.drawable.pattern21, R.drawable.pattern24, R.drawable.pattern25, R.drawable.pattern31, R.drawable.pattern32, R.drawable.pattern33};
    private ImageView backIcon;
    /**
     * Found in initViews; setupEmojiList then gives it its layout manager and adapter.
     */
    private RecyclerView emojiRecycler;

    private Button addEmojiButton;

    /**
     * Finds the five views and routes clicks on the add button, the back icon and the more-apps
     * icon to onClick; it must run after setContentView, because findViewById searches the content
     * view, and before setupEmojiList, which uses emojiRecycler.
     */
    private void initViews() {
        emojiRecycler = findViewById(R.id.rcv_add_emoji);
        addEmojiButton = findViewById(R.id.add_emoji);
        backIcon = findViewById(R.id.back_icon);
        moreAppIcon = findViewById(R.id.iv_moreapp);
        blastIcon = findViewById(R.id.iv_blast);
        moreAppIcon.setOnClickListener(this);
        addEmojiButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
    }

    /**
     * Binds the recycler to a PatternAdapter and installs the row listener that turns a tapped
     * position into a stored emoji set. Each handled position runs the same steps: clear and
     * commit the preferences, put four strings under Emoji1 to Emoji4, commit again, set
     * DialogUtil.adClosed, then announce the tapped view to accessibility.
     */
    private void setupEmojiList(){
        PatternAdapter adapter = new PatternAdapter(AddEmojiAtNavigation.this, patternNames, drawables);
        // A LinearLayoutManager built from only a context lays the rows out in a single vertical
        // column.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        emojiRecycler.setLayoutManager(mLayoutManager);
        emojiRecycler.setAdapter(adapter);
        // Called with the tapped row's position and view; the position alone picks the set, and v
        // is used only for the accessibility announcement.
        adapter.setListener(new PatternAdapter.PatternClickListener() {
            @Override
            public void onPatternClick(int position, View v) {
                // A fresh editor per tap; nothing is written until one of its commit calls runs,
                // and the default case never commits, so an unknown position leaves the stored set
                // untouched.
                SharedPreferences.Editor editor = emojiPrefs.edit();
                // Cases 0 through 20 each write all four keys; any other position falls to
                // default.
                switch (position) {
                    case 0:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        // clear removes every key in the "Emoji" preferences, not only the four
                        // set below, and commit applies that synchronously before any new value is
                        // put.
                        editor.clear().commit();

                        // Integer.decode reads the "0x" prefix as hexadecimal: "0x1f61b" gives
                        // 128539, which is above 0xFFFF and so outside the Basic Multilingual
                        // Plane.
                        Integer firstEmoji = Integer.decode("0x1f61b");
                        // Character.toChars returns a surrogate pair for such values: 0x1f61b
                        // minus 0x10000 is 0xf61b, whose top bits 0x3D give the high unit 0xD83D
                        // and whose low ten bits 0x21B give the low unit 0xDE1B, so each stored
                        // string has length 2.
                        String emoji1 = String.valueOf(Character.toChars(firstEmoji));
                        editor.putString("Emoji1", emoji1);

                        Integer secondEmoji = Integer.decode("0x1f60b");
                        String emoji2 = String.valueOf(Character.toChars(secondEmoji));
                        editor.putString("Emoji2", emoji2);

                        Integer thirdEmoji = Integer.decode("0x1f61c");
                        String emoji3 = String.valueOf(Character.toChars(thirdEmoji));
                        editor.putString("Emoji3", emoji3);

                        Integer fourthEmoji = Integer.decode("0x1f61d");
                        String emoji4 = String.valueOf(Character.toChars(fourthEmoji));
                        editor.putString("Emoji4", emoji4);

                        // The second commit writes the four new keys synchronously, so the new set
                        // is on disk before the announcement below is sent.
                        editor.commit();
                        // Set to true on every handled tap, whatever the set; nothing in this
                        // class reads it or sets it back.
                        DialogUtil.adClosed = true;
                        // The tapped row's description is overwritten with "emoji" so the
                        // announcement event carries that text, and the row keeps this description
                        // afterwards.
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    // This set holds only two real characters, in Emoji2 and Emoji3.
                    case 1:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // An empty string is stored rather than the key being removed, so after
                        // the clear Emoji1 and Emoji4 still exist but hold no character; a reader
                        // gets "" and not its default value.
                        String emoji12 = "";
                        editor.putString("Emoji1", emoji12);

                        Integer secondEmoji2 = Integer.decode("0x1f621");
                        String emoji22 = String.valueOf(Character.toChars(secondEmoji2));
                        editor.putString("Emoji2", emoji22);

                        Integer thirdEmoji2 = Integer.decode("0x1f624");
                        String emoji32 = String.valueOf(Character.toChars(thirdEmoji2));
                        editor.putString("Emoji3", emoji32);

                        String emoji42 = "";
                        editor.putString("Emoji4", emoji42);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    // Same steps as case 0 with four other code points; every key receives a
                    // two-char string.
                    case 2:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji3 = Integer.decode("0x1f61f");
                        String emoji13 = String.valueOf(Character.toChars(firstEmoji3));
                        editor.putString("Emoji1", emoji13);

                        Integer secondEmoji3 = Integer.decode("0x1f62a");
                        String emoji23 = String.valueOf(Character.toChars(secondEmoji3));
                        editor.putString("Emoji2", emoji23);

                        Integer thirdEmoji3 = Integer.decode("0x1f626");
                        String emoji33 = String.valueOf(Character.toChars(thirdEmoji3));
                        editor.putString("Emoji3", emoji33);

                        Integer fourthEmoji3 = Integer.decode("0x1f635");
                        String emoji43 = String.valueOf(Character.toChars(fourthEmoji3));
                        editor.putString("Emoji4", emoji43);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 3:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji4 = Integer.decode("0x1f633");
                        String emoji14 = String.valueOf(Character.toChars(firstEmoji4));
                        editor.putString("Emoji1", emoji14);

                        Integer secondEmoji4 = Integer.decode("0x1f622");
                        String emoji24 = String.valueOf(Character.toChars(secondEmoji4));
                        editor.putString("Emoji2", emoji24);

                        Integer thirdEmoji4 = Integer.decode("0x1f616");
                        String emoji34 = String.valueOf(Character.toChars(thirdEmoji4));
                        editor.putString("Emoji3", emoji34);

                        Integer fourthEmoji4 = Integer.decode("0x1f629");
                        String emoji44 = String.valueOf(Character.toChars(fourthEmoji4));
                        editor.putString("Emoji4", emoji44);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 4:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji5 = Integer.decode("0x1f606");
                        String emoji15 = String.valueOf(Character.toChars(firstEmoji5));
                        editor.putString("Emoji1", emoji15);

                        Integer secondEmoji5 = Integer.decode("0x1f605");
                        String emoji25 = String.valueOf(Character.toChars(secondEmoji5));
                        editor.putString("Emoji2", emoji25);

                        Integer thirdEmoji5 = Integer.decode("0x1f61a");
                        String emoji35 = String.valueOf(Character.toChars(thirdEmoji5));
                        editor.putString("Emoji3", emoji35);

                        Integer fourthEmoji5 = Integer.decode("0x1f604");
                        String emoji45 = String.valueOf(Character.toChars(fourthEmoji5));
                        editor.putString("Emoji4", emoji45);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 5:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // 0x1f603 in Emoji1 is shared with case 7, and 0x1f62e in Emoji4 reappears
                        // as Emoji3 in case 9, so sets may repeat a code point across positions
                        // and keys.
                        Integer firstEmoji6 = Integer.decode("0x1f603");
                        String emoji16 = String.valueOf(Character.toChars(firstEmoji6));
                        editor.putString("Emoji1", emoji16);

                        Integer secondEmoji6 = Integer.decode("0x1f611");
                        String emoji26 = String.valueOf(Character.toChars(secondEmoji6));
                        editor.putString("Emoji2", emoji26);

                        Integer thirdEmoji6 = Integer.decode("0x1f612");
                        String emoji36 = String.valueOf(Character.toChars(thirdEmoji6));
                        editor.putString("Emoji3", emoji36);

                        Integer fourthEmoji6 = Integer.decode("0x1f62e");
                        String emoji46 = String.valueOf(Character.toChars(fourthEmoji6));
                        editor.putString("Emoji4", emoji46);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 6:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // Unlike the sets before it, the last three values come from 0x1f646 to
                        // 0x1f64c rather than below 0x1f640; the handling is unchanged.
                        Integer firstEmoji7 = Integer.decode("0x1f634");
                        String emoji17 = String.valueOf(Character.toChars(firstEmoji7));
                        editor.putString("Emoji1", emoji17);

                        Integer secondEmoji7 = Integer.decode("0x1f64b");
                        String emoji27 = String.valueOf(Character.toChars(secondEmoji7));
                        editor.putString("Emoji2", emoji27);

                        Integer thirdEmoji7 = Integer.decode("0x1f646");
                        String emoji37 = String.valueOf(Character.toChars(thirdEmoji7));
                        editor.putString("Emoji3", emoji37);

                        Integer fourthEmoji7 = Integer.decode("0x1f64c");
                        String emoji47 = String.valueOf(Character.toChars(fourthEmoji7));
                        editor.putString("Emoji4", emoji47);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 7:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // Emoji1 repeats case 5's 0x1f603; only the other three keys tell these
                        // two sets apart.
                        Integer firstEmoji8 = Integer.decode("0x1f603");
                        String emoji18 = String.valueOf(Character.toChars(firstEmoji8));
                        editor.putString("Emoji1", emoji18);

                        Integer secondEmoji8 = Integer.decode("0x1f609");
                        String emoji28 = String.valueOf(Character.toChars(secondEmoji8));
                        editor.putString("Emoji2", emoji28);

                        Integer thirdEmoji8 = Integer.decode("0x1f60a");
                        String emoji38 = String.valueOf(Character.toChars(thirdEmoji8));
                        editor.putString("Emoji3", emoji38);

                        Integer fourthEmoji8 = Integer.decode("0x1f607");
                        String emoji48 = String.valueOf(Character.toChars(fourthEmoji8));
                        editor.putString("Emoji4", emoji48);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 8:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji9 = Integer.decode("0x1f63d");
                        String emoji19 = String.valueOf(Character.toChars(firstEmoji9));
                        editor.putString("Emoji1", emoji19);

                        Integer secondEmoji9 = Integer.decode("0x1f63e");
                        String emoji29 = String.valueOf(Character.toChars(secondEmoji9));
                        editor.putString("Emoji2", emoji29);

                        Integer thirdEmoji9 = Integer.decode("0x1f63a");
                        String emoji39 = String.valueOf(Character.toChars(thirdEmoji9));
                        editor.putString("Emoji3", emoji39);

                        Integer fourthEmoji9 = Integer.decode("0x1f63c");
                        String emoji49 = String.valueOf(Character.toChars(fourthEmoji9));
                        editor.putString("Emoji4", emoji49);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 9:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji10 = Integer.decode("0x1f62b");
                        String emoji110 = String.valueOf(Character.toChars(firstEmoji10));
                        editor.putString("Emoji1", emoji110);

                        Integer secondEmoji10 = Integer.decode("0x1f60f");
                        String emoji210 = String.valueOf(Character.toChars(secondEmoji10));
                        editor.putString("Emoji2", emoji210);

                        Integer thirdEmoji10 = Integer.decode("0x1f62e");
                        String emoji310 = String.valueOf(Character.toChars(thirdEmoji10));
                        editor.putString("Emoji3", emoji310);

                        Integer fourthEmoji10 = Integer.decode("0x1f60e");
                        String emoji410 = String.valueOf(Character.toChars(fourthEmoji10));
                        editor.putString("Emoji4", emoji410);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 10:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // As in case 1, the outer keys get empty strings and only Emoji2 and
                        // Emoji3 hold characters.
                        String emoji111 = "";
                        editor.putString("Emoji1", emoji111);

                        Integer secondEmoji11 = Integer.decode("0x1f620");
                        String emoji211 = String.valueOf(Character.toChars(secondEmoji11));
                        editor.putString("Emoji2", emoji211);

                        Integer thirdEmoji11 = Integer.decode("0x1f608");
                        String emoji311 = String.valueOf(Character.toChars(thirdEmoji11));
                        editor.putString("Emoji3", emoji311);

                        String emoji411 = "";
                        editor.putString("Emoji4", emoji411);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 11:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji12 = Integer.decode("0x1f617");
                        String emoji112 = String.valueOf(Character.toChars(firstEmoji12));
                        editor.putString("Emoji1", emoji112);

                        Integer secondEmoji12 = Integer.decode("0x1f618");
                        String emoji212 = String.valueOf(Character.toChars(secondEmoji12));
                        editor.putString("Emoji2", emoji212);

                        Integer thirdEmoji12 = Integer.decode("0x1f631");
                        String emoji312 = String.valueOf(Character.toChars(thirdEmoji12));
                        editor.putString("Emoji3", emoji312);

                        Integer fourthEmoji12 = Integer.decode("0x1f600");
                        String emoji412 = String.valueOf(Character.toChars(fourthEmoji12));
                        editor.putString("Emoji4", emoji412);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 12:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // The four code points are consecutive, 0x1f550 to 0x1f553, that is 128336
                        // to 128339 in decimal; each still becomes a two-char string.
                        Integer firstEmoji13 = Integer.decode("0x1f550");
                        String emoji113 = String.valueOf(Character.toChars(firstEmoji13));
                        editor.putString("Emoji1", emoji113);

                        Integer secondEmoji13 = Integer.decode("0x1f551");
                        String emoji213 = String.valueOf(Character.toChars(secondEmoji13));
                        editor.putString("Emoji2", emoji213);

                        Integer thirdEmoji13 = Integer.decode("0x1f552");
                        String emoji313 = String.valueOf(Character.toChars(thirdEmoji13));
                        editor.putString("Emoji3", emoji313);

                        Integer fourthEmoji13 = Integer.decode("0x1f553");
                        String emoji413 = String.valueOf(Character.toChars(fourthEmoji13));
                        editor.putString("Emoji4", emoji413);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 13:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // Here the values run downward from 0x1f529 to 0x1f526, so Emoji1 holds
                        // the highest code point and Emoji4 the lowest.
                        Integer firstEmoji14 = Integer.decode("0x1f529");
                        String emoji114 = String.valueOf(Character.toChars(firstEmoji14));
                        editor.putString("Emoji1", emoji114);

                        Integer secondEmoji14 = Integer.decode("0x1f528");
                        String emoji214 = String.valueOf(Character.toChars(secondEmoji14));
                        editor.putString("Emoji2", emoji214);

                        Integer thirdEmoji14 = Integer.decode("0x1f527");
                        String emoji314 = String.valueOf(Character.toChars(thirdEmoji14));
                        editor.putString("Emoji3", emoji314);

                        Integer fourthEmoji14 = Integer.decode("0x1f526");
                        String emoji414 = String.valueOf(Character.toChars(fourthEmoji14));
                        editor.putString("Emoji4", emoji414);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 14:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji15 = Integer.decode("0x1f3bc");
                        String emoji115 = String.valueOf(Character.toChars(firstEmoji15));
                        editor.putString("Emoji1", emoji115);

                        // 0x1f528 is also case 13's Emoji2, so two sets share that character in
                        // the same key.
                        Integer secondEmoji15 = Integer.decode("0x1f528");
                        String emoji215 = String.valueOf(Character.toChars(secondEmoji15));
                        editor.putString("Emoji2", emoji215);

                        Integer thirdEmoji15 = Integer.decode("0x1f3b9");
                        String emoji315 = String.valueOf(Character.toChars(thirdEmoji15));
                        editor.putString("Emoji3", emoji315);

                        Integer fourthEmoji15 = Integer.decode("0x1f3b7");
                        String emoji415 = String.valueOf(Character.toChars(fourthEmoji15));
                        editor.putString("Emoji4", emoji415);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 15:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // All four values lie between 0x1f3e3 and 0x1f3e8; toChars still yields
                        // two units, since each exceeds 0xFFFF.
                        Integer firstEmoji16 = Integer.decode("0x1f3e8");
                        String emoji116 = String.valueOf(Character.toChars(firstEmoji16));
                        editor.putString("Emoji1", emoji116);

                        Integer secondEmoji16 = Integer.decode("0x1f3e3");
                        String emoji216 = String.valueOf(Character.toChars(secondEmoji16));
                        editor.putString("Emoji2", emoji216);

                        Integer thirdEmoji16 = Integer.decode("0x1f3e6");
                        String emoji316 = String.valueOf(Character.toChars(thirdEmoji16));
                        editor.putString("Emoji3", emoji316);

                        Integer fourthEmoji16 = Integer.decode("0x1f3e5");
                        String emoji416 = String.valueOf(Character.toChars(fourthEmoji16));
                        editor.putString("Emoji4", emoji416);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 16:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji17 = Integer.decode("0x1f44d");
                        String emoji117 = String.valueOf(Character.toChars(firstEmoji17));
                        editor.putString("Emoji1", emoji117);

                        Integer secondEmoji17 = Integer.decode("0x1f44c");
                        String emoji217 = String.valueOf(Character.toChars(secondEmoji17));
                        editor.putString("Emoji2", emoji217);

                        Integer thirdEmoji17 = Integer.decode("0x1f44e");
                        String emoji317 = String.valueOf(Character.toChars(thirdEmoji17));
                        editor.putString("Emoji3", emoji317);

                        Integer fourthEmoji17 = Integer.decode("0x1f44a");
                        String emoji417 = String.valueOf(Character.toChars(fourthEmoji17));
                        editor.putString("Emoji4", emoji417);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 17:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji18 = Integer.decode("0x1f46f");
                        String emoji118 = String.valueOf(Character.toChars(firstEmoji18));
                        editor.putString("Emoji1", emoji118);

                        Integer secondEmoji18 = Integer.decode("0x1f47c");
                        String emoji218 = String.valueOf(Character.toChars(secondEmoji18));
                        editor.putString("Emoji2", emoji218);

                        Integer thirdEmoji18 = Integer.decode("0x1f47e");
                        String emoji318 = String.valueOf(Character.toChars(thirdEmoji18));
                        editor.putString("Emoji3", emoji318);

                        Integer fourthEmoji18 = Integer.decode("0x1f47f");
                        String emoji418 = String.valueOf(Character.toChars(fourthEmoji18));
                        editor.putString("Emoji4", emoji418);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 18:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        // Emoji1 gets 0x1f318 while the others rise from 0x1f312; each key keeps
                        // exactly the value written for it, with no sorting.
                        Integer firstEmoji19 = Integer.decode("0x1f318");
                        String emoji119 = String.valueOf(Character.toChars(firstEmoji19));
                        editor.putString("Emoji1", emoji119);

                        Integer secondEmoji19 = Integer.decode("0x1f312");
                        String emoji219 = String.valueOf(Character.toChars(secondEmoji19));
                        editor.putString("Emoji2", emoji219);

                        Integer thirdEmoji19 = Integer.decode("0x1f313");
                        String emoji319 = String.valueOf(Character.toChars(thirdEmoji19));
                        editor.putString("Emoji3", emoji319);

                        Integer fourthEmoji19 = Integer.decode("0x1f315");
                        String emoji419 = String.valueOf(Character.toChars(fourthEmoji19));
                        editor.putString("Emoji4", emoji419);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 19:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji20 = Integer.decode("0x1f331");
                        String emoji120 = String.valueOf(Character.toChars(firstEmoji20));
                        editor.putString("Emoji1", emoji120);

                        Integer secondEmoji20 = Integer.decode("0x1f334");
                        String emoji220 = String.valueOf(Character.toChars(secondEmoji20));
                        editor.putString("Emoji2", emoji220);

                        Integer thirdEmoji20 = Integer.decode("0x1f332");
                        String emoji320 = String.valueOf(Character.toChars(thirdEmoji20));
                        editor.putString("Emoji3", emoji320);

                        Integer fourthEmoji20 = Integer.decode("0x1f333");
                        String emoji420 = String.valueOf(Character.toChars(fourthEmoji20));
                        editor.putString("Emoji4", emoji420);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;

                    case 20:
                        Log.e("SelectedEmojis", "Listner: " + position);
                        editor.clear().commit();

                        Integer firstEmoji21 = Integer.decode("0x1f476");
                        String emoji121 = String.valueOf(Character.toChars(firstEmoji21));
                        editor.putString("Emoji1", emoji121);

                        Integer secondEmoji21 = Integer.decode("0x1f467");
                        String emoji221 = String.valueOf(Character.toChars(secondEmoji21));
                        editor.putString("Emoji2", emoji221);

                        Integer thirdEmoji21 = Integer.decode("0x1f478");
                        String emoji321 = String.valueOf(Character.toChars(thirdEmoji21));
                        editor.putString("Emoji3", emoji321);

                        Integer fourthEmoji21 = Integer.decode("0x1f475");
                        String emoji421 = String.valueOf(Character.toChars(fourthEmoji21));
                        editor.putString("Emoji4", emoji421);

                        editor.commit();
                        DialogUtil.adClosed = true;
                        v.setContentDescription("emoji");
                        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        break;
                    // Positions above 20, or negative ones, reach here; because this editor is
                    // never committed, the set stored by the previous tap stays as it was.
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Starts the Unity ads SDK, installs a listener, requests the fullscreen placement and shows
     * it at once if it reports ready. The activity closes when a shown ad finishes or fails, or
     * immediately when the placement is not ready.
     */
    private void showUnityAd() {
        // Initialised again on every call, using the app id from resources and the
        // application-wide testMode flag.
        UnityAds.initialize(getApplicationContext(), getApplicationContext().getResources().getString(R.string.unity_app_id), MainApplication.testMode);
        // setListener replaces the listener UnityAds holds, so the finish calls below act on this
        // activity instance.
        UnityAds.setListener(new IUnityAdsListener() {
            // Readiness needs no action here, because whether to show is decided by the isReady
            // check below.
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Closes the activity once the shown ad ends, whatever finishState reports.
                finish();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                // An SDK error also just closes the activity, so leaving the screen does not
                // depend on an ad succeeding.
                finish();
            }
        });
        // Requests the placement whose id is the unity_fullscreen string; the same id is read
        // again for the check and the show below.
        UnityAds.load(getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        // isReady is checked right after load, so the ad is shown only if the placement already
        // reports ready at this moment.
        if (UnityAds.isReady(getApplicationContext().getResources().getString(R.string.unity_fullscreen))) {
            UnityAds.show(this, getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        } else {
            // No ready ad: leave the screen straight away so back navigation still completes.
            finish();
        }
    }

    /**
     * Back navigation never calls super.onBackPressed; the activity closes only through the finish
     * calls reached from the ad paths.
     */
    @Override
    public void onBackPressed() {
        // A false result from showInterstitialAd sends the flow to the Unity path; a true result
        // registers the callbacks below.
        if (!MainApplication.getInstance().showInterstitialAd(this))
            showUnityAd();
        else {
            // An l instance whose b, c and e are defined below is passed to interstitialAd.b.
            MainApplication.getInstance().interstitialAd.b(new l() {

                // b drops the application's interstitialAd and adRequest, starts a new
                // interstitial load, and only then finishes this activity.
                @Override
                public void b() {
                    Log.d("MMM", "The ad was dismissed.");
                    MainApplication.getInstance().interstitialAd = null;
                    MainApplication.getInstance().adRequest = null;
                    MainApplication.getInstance().loadInterstitialAd();
                    finish();
                }

                @Override
                public void c(com.google.android.gms.ads.a_2 error) {
                    // c falls back to the Unity path, which itself finishes the activity if no
                    // Unity ad is ready.
                    showUnityAd();
                }

                // e makes no change, so it neither finishes the activity nor falls back.
                @Override
                public void e() {

                }
            });
        }
    }

    /**
     * Dispatches on the id of the clicked view; an id without a case is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_emoji:
                // Opens CustomizeEmoji on top of this activity without finishing it, so returning
                // from there comes back here.
                startActivity(new Intent(AddEmojiAtNavigation.this, CustomizeEmoji.class));
                break;
            case R.id.back_icon:
                // The header back icon goes through the same ad-gated path as the system back
                // action.
                onBackPressed();
                break;
            case R.id.iv_moreapp:
                // The static flag is cleared first, so onResume on this or any later instance will
                // not show the icon again.
                moreAppVisible = false;
                moreAppIcon.setVisibility(View.GONE);
                blastIcon.setVisibility(View.VISIBLE);
                // The cast needs blastIcon's background to be an AnimationDrawable; any other
                // drawable throws ClassCastException here.
                AnimationDrawable blastAnimation = (AnimationDrawable) blastIcon.getBackground();
                blastAnimation.start();
                break;
        }
    }

    /**
     * Order matters: the content view must exist before initViews looks up views, emojiPrefs must
     * be assigned before the list can deliver taps, and setupEmojiList needs emojiRecycler from
     * initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_emoji_at_navigation);
        // "Emoji" is the file where the row listener stores Emoji1 to Emoji4; any other component
        // reading the set must open the same name.
        emojiPrefs = getSharedPreferences("Emoji", MODE_MULTI_PROCESS);
        initViews();
        setupEmojiList();
        // With ads enabled the icon starts hidden with its animation already running, and onResume
        // later reveals it while moreAppVisible is still true.
        if (DialogUtil.isAdsEnabled(this)) {
            moreAppIcon.setVisibility(View.GONE);
            // The background is replaced before the cast below, so the AnimationDrawable cast
            // relies on this resource and not on whatever background the layout gave the view.
            moreAppIcon.setBackgroundResource(R.drawable.animation_list_filling);
            final AnimationDrawable anim = (AnimationDrawable) moreAppIcon.getBackground();
            anim.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, including the first one right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // An empty navigationItems list is taken as not yet loaded, so fetchConfig runs again on
        // each resume until the list has entries.
        if(ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        // A new interstitial load starts only when isAdLoaded reports false, so a loaded ad is
        // kept for the next back press.
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
        // Without the accessibility service enabled, this screen hands over to the app's launch
        // activity, and the icon's visibility is not updated on this pass.
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {
            Intent launchIntent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the launch activity to the
            // front and removes the activities above it, this one included, instead of stacking a
            // new copy on top.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        } else {
            // With the service enabled, the more-apps icon is hidden when ads are disabled; with
            // ads enabled it shows until it is tapped.
            if (DialogUtil.isAdsEnabled(this)) {
                // When the flag is false the view is left as onCreate set it, GONE, rather than
                // being set explicitly here.
                if (moreAppVisible) {
                    moreAppIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // Set explicitly because onCreate only hides the icon when ads are enabled; this
                // branch covers the other case.
                moreAppIcon.setVisibility(View.GONE);
            }
        }
    }

}
