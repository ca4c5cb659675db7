/*
 * Names int keys for layouts, emoji views first and notification templates after, as compile-time
 * constants that Java copies into the code that reads them.
 */
package io.renmefen.emoji;

public final class LayoutRes {
    public static final int emoji_cell = 2131492986;
    public static final int emoji_gridview = 2131492987;
    public static final int emoji_layout = 2131492988;
    public static final int emoji_recent = 2131492989;
    public static final int fragment_main = 2131492999;

    /**
     * Values jump here from 2131492999 to 2131493024, then rise by exactly one through 2131493038
     * with no gaps, so a new notification entry needs a number outside that run to stay unique.
     */
    public static final int notification_action = 2131493024;
    public static final int notification_action_tombstone = 2131493025;
    public static final int notification_media_action = 2131493026;
    public static final int notification_media_cancel_action = 2131493027;
    public static final int notification_template_big_media = 2131493028;
    public static final int notification_template_big_media_custom = 2131493029;
    public static final int notification_template_big_media_narrow = 2131493030;
    public static final int notification_template_big_media_narrow_custom = 2131493031;
    public static final int notification_template_custom_big = 2131493032;
    public static final int notification_template_icon_group = 2131493033;
    public static final int notification_template_lines_media = 2131493034;
    public static final int notification_template_media = 2131493035;
    public static final int notification_template_media_custom = 2131493036;
    public static final int notification_template_part_chronometer = 2131493037;
    public static final int notification_template_part_time = 2131493038;


}
