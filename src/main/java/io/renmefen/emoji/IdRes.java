/*
 * Maps names to int keys for views and tags, one public static final field each, which other code
 * reads as plain constants. Each value is a compile-time constant, so Java copies it into every
 * class that reads it, and editing a value here without recompiling those classes leaves them on
 * the old number.
 */
package io.renmefen.emoji;

/**
 * Values run in rising order and none repeats, so a clash for a new entry can be checked by
 * finding where its number falls in the sequence.
 */
public final class IdRes {
    public static final int action0 = 2131296315;
    public static final int action_container = 2131296323;
    public static final int action_divider = 2131296325;
    public static final int action_image = 2131296326;
    public static final int action_text = 2131296332;
    public static final int actions = 2131296334;
    public static final int async = 2131296370;
    public static final int back_space = 2131296376;

    public static final int blocking = 2131296381;
    public static final int bottom = 2131296382;
    public static final int cancel = 2131296425;
    public static final int cancel_action = 2131296426;
    public static final int chronometer = 2131296450;
    /**
     * The four editText fields hold consecutive values, 2131296516 through 2131296519, each one
     * above the last.
     */
    public static final int editText1 = 2131296516;
    public static final int editText2 = 2131296517;
    public static final int editText3 = 2131296518;
    public static final int editText4 = 2131296519;
    public static final int emoji_view = 2131296538;
    public static final int end = 2131296540;
    public static final int end_padder = 2131296541;
    public static final int forever = 2131296572;
    public static final int gridview = 2131296583;
    public static final int icon = 2131296600;
    public static final int icon_group = 2131296602;
    public static final int imageView = 2131296606;
    public static final int info = 2131296617;
    public static final int italic = 2131296620;
    public static final int left = 2131296664;
    public static final int line1 = 2131296666;
    public static final int line3 = 2131296667;
    public static final int media_actions = 2131296714;
    public static final int no_recent = 2131296725;
    public static final int none = 2131296726;
    public static final int normal = 2131296727;
    public static final int notification_background = 2131296729;
    public static final int notification_main_column = 2131296730;
    public static final int notification_main_column_container = 2131296731;
    public static final int pager = 2131296748;
    public static final int right = 2131296806;
    public static final int right_icon = 2131296807;
    public static final int right_side = 2131296808;
    public static final int save = 2131296819;
    public static final int start = 2131296886;
    public static final int status_bar_latest_event_content = 2131296888;
    public static final int tabs = 2131296909;
    /**
     * The three tag fields hold consecutive values from 2131296915 to 2131296917, and text and
     * text2 follow at 2131296918 and 2131296919, so this run has no free number and a new value
     * placed inside it would collide with an existing one.
     */
    public static final int tag_transition_group = 2131296915;
    public static final int tag_unhandled_key_event_manager = 2131296916;
    public static final int tag_unhandled_key_listeners = 2131296917;
    public static final int text = 2131296918;
    public static final int text2 = 2131296919;
    public static final int time = 2131296944;
    public static final int title = 2131296946;
    public static final int top = 2131296954;

}
