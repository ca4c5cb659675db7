/*
 * Robolectric tests of the two emoji screens, with the accessibility service reported as enabled
 * through StyleScreensTest.enableService so that announcements can be read back.
 * AddEmojiAtNavigation is checked for a list of 21 patterns whose first tap overwrites slots
 * Emoji1 to Emoji4 and removes Emoji5. CustomizeEmoji is checked for typing into the focused field
 * from the picker, deleting with the Del key, keeping text across recreation, and refusing an
 * empty save.
 */
package com.synotra.home.recent.button.navigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.activity.AddEmojiAtNavigation;
import com.synotra.home.recent.button.navigationbar.activity.CustomizeEmoji;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    private Context app;
    private SharedPreferences emoji;
    private ShadowAccessibilityManager accessibility;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; both screens write their slots to this file.
        emoji = app.getSharedPreferences("Emoji", 0);
        // The returned shadow is kept so the tests can read the last announcement the screens
        // sent.
        accessibility = StyleScreensTest.enableService(app);
    }

    /**
     * Turns a code point into its string, one char or a surrogate pair, the same way EmojiView
     * renders emoji.
     */
    private static String emoji(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /**
     * Concatenates slots 1 to 4; an unset slot contributes the text "null", so a partial save
     * shows up in the result.
     */
    private String stored() {
        return emoji.getString("Emoji1", null) + emoji.getString("Emoji2", null)
                + emoji.getString("Emoji3", null) + emoji.getString("Emoji4", null);
    }

    @Test
    public void patternTapReplacesStoredEmoji() {
        // A leftover fifth slot that the pattern tap must remove.
        emoji.edit().putString("Emoji5", "old").commit();
        AddEmojiAtNavigation activity = Robolectric.buildActivity(AddEmojiAtNavigation.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_add_emoji);
        assertEquals(21, list.getAdapter().getItemCount());
        // getChildAt(0) is the first row, which setup() has already laid out.
        list.getChildAt(0).findViewById(R.id.cardView_pattern).performClick();
        // The first pattern stores its four emoji in order, one per slot.
        assertEquals(emoji(0x1f61b) + emoji(0x1f60b) + emoji(0x1f61c) + emoji(0x1f61d), stored());
        assertFalse(emoji.contains("Emoji5"));
        // The save is also announced with the text "emoji".
        assertEquals("emoji", StyleScreensTest.lastAnnouncement(accessibility));

        activity.findViewById(R.id.add_emoji).performClick();
        // The add button opens CustomizeEmoji; the started intent is read from the activity's
        // shadow.
        assertEquals(CustomizeEmoji.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedEmojiFillsFocusedFieldAndIsSaved() {
        CustomizeEmoji activity = Robolectric.buildActivity(CustomizeEmoji.class).setup().get();
        EditText second = activity.findViewById(R.id.editText2);
        ViewGroup picker = activity.findViewById(R.id.emoji_view);
        // Child 1 of the picker is the grid and child 0 the tab row, following EmojiView's build
        // order.
        GridView grid = (GridView) picker.getChildAt(1);
        // The expected text is derived from the first faces entry, so the test follows the
        // resource rather than a fixed emoji.
        String first = emoji(Integer.parseInt(app.getResources().getStringArray(R.array.emoji_faces)[0], 16));
        // Focus goes to the second field first, because the picked emoji is expected to land in
        // the field that has focus.
        shadowOf(activity).setCurrentFocus(second);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(first, second.getText().toString());
        ((ViewGroup) picker.getChildAt(0)).getChildAt(5).performClick();
        // The click above hit child 5 of the tab row, the Del key; one press removes the whole
        // emoji, even when it spans two chars.
        assertEquals("", second.getText().toString());

        // Picks again so the save has something to store.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        activity.findViewById(R.id.save).performClick();
        // The focused second field maps to slot Emoji2.
        assertEquals(first, emoji.getString("Emoji2", null));
        // Because an unset slot would add "null", this also proves the save wrote empty strings to
        // the other three slots.
        assertEquals(first, stored());
        assertEquals("emoji", StyleScreensTest.lastAnnouncement(accessibility));
        // A successful save also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedEmojiIsSavedAfterTheScreenIsRecreated() {
        ActivityController<CustomizeEmoji> controller = Robolectric.buildActivity(CustomizeEmoji.class).setup();
        CustomizeEmoji activity = controller.get();
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(R.id.emoji_view)).getChildAt(1);
        shadowOf(activity).setCurrentFocus(activity.findViewById(R.id.editText1));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        String picked = ((EditText) activity.findViewById(R.id.editText1)).getText().toString();
        // recreate() destroys and rebuilds the activity through its saved state, so the field text
        // must survive that round trip.
        activity = controller.recreate().get();
        assertEquals(picked, ((EditText) activity.findViewById(R.id.editText1)).getText().toString());
        activity.findViewById(R.id.save).performClick();
        // The first field maps to slot Emoji1, and its restored text is what gets saved.
        assertEquals(picked, emoji.getString("Emoji1", null));
    }

    @Test
    public void emptySaveToastsAndStaysWhileCancelCloses() {
        CustomizeEmoji activity = Robolectric.buildActivity(CustomizeEmoji.class).setup().get();
        // With all fields empty, save shows a toast and leaves the screen open.
        activity.findViewById(R.id.save).performClick();
        assertEquals("Please Add at least one Emoji", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Cancel closes the screen without the check that save makes.
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
