/*
 * Holds a flat table of named int identifiers for dimension values, each one a public static final
 * field of a single final class with no methods. Every value is distinct, and the values rise from
 * top to bottom as the names rise in plain string order, with gaps between some neighbours. Most
 * fields are compile-time constants that Java copies into the class files of any code that reads
 * them. Two fields are instead set in a static initializer and are read from this class at run
 * time. No state here changes after class initialization.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so the compiler supplies a public
 * no-argument one, but there are no instance fields or methods and every member is reached
 * statically.
 */
public final class DimenIds {
    /**
     * Each initializer in this list is a literal, so the field is a constant expression that javac
     * inlines at every use site. Editing a value here therefore has no effect on callers that were
     * already compiled until they are rebuilt too. All values are positive and below
     * Integer.MAX_VALUE. The largest, 2131166284, leaves roughly sixteen million of headroom, so
     * comparing or storing them as int raises no sign or overflow issue.
     */
    public static final int abc_action_bar_content_inset_material = 2131165947;
    public static final int abc_action_bar_content_inset_with_nav = 2131165948;
    public static final int abc_action_bar_default_height_material = 2131165949;
    public static final int abc_action_bar_default_padding_end_material = 2131165950;
    public static final int abc_action_bar_default_padding_start_material = 2131165951;
    public static final int abc_action_bar_elevation_material = 2131165952;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165953;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165954;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165955;
    public static final int abc_action_bar_stacked_max_height = 2131165956;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165957;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165958;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165959;
    public static final int abc_action_button_min_height_material = 2131165960;
    public static final int abc_action_button_min_width_material = 2131165961;
    public static final int abc_action_button_min_width_overflow_material = 2131165962;
    public static final int abc_alert_dialog_button_bar_height = 2131165963;
    public static final int abc_alert_dialog_button_dimen = 2131165964;
    public static final int abc_button_inset_horizontal_material = 2131165965;
    public static final int abc_button_inset_vertical_material = 2131165966;
    public static final int abc_button_padding_horizontal_material = 2131165967;
    public static final int abc_button_padding_vertical_material = 2131165968;
    public static final int abc_cascading_menus_min_smallest_width = 2131165969;
    /**
     * The name mixes camel case into the otherwise lower-case pattern. Java field names are
     * case-sensitive, so callers must spell it exactly this way.
     */
    public static final int abc_config_prefDialogWidth = 2131165970;
    public static final int abc_control_corner_material = 2131165971;
    public static final int abc_control_inset_material = 2131165972;
    public static final int abc_control_padding_material = 2131165973;
    /**
     * Values are not contiguous: the field above holds 2131165973 and this one holds 2131165975,
     * and no field in the class holds 2131165974. Adding an offset to one identifier can therefore
     * give a number that matches no field here.
     */
    public static final int abc_dialog_fixed_height_major = 2131165975;
    public static final int abc_dialog_fixed_height_minor = 2131165976;
    public static final int abc_dialog_fixed_width_major = 2131165977;
    public static final int abc_dialog_fixed_width_minor = 2131165978;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165979;
    public static final int abc_dialog_list_padding_top_no_title = 2131165980;
    public static final int abc_dialog_min_width_major = 2131165981;
    public static final int abc_dialog_min_width_minor = 2131165982;
    public static final int abc_dialog_padding_material = 2131165983;
    public static final int abc_dialog_padding_top_material = 2131165984;
    public static final int abc_dialog_title_divider_material = 2131165985;
    public static final int abc_disabled_alpha_material_dark = 2131165986;
    public static final int abc_disabled_alpha_material_light = 2131165987;
    public static final int abc_dropdownitem_icon_width = 2131165988;
    public static final int abc_dropdownitem_text_padding_left = 2131165989;
    public static final int abc_dropdownitem_text_padding_right = 2131165990;
    public static final int abc_edit_text_inset_bottom_material = 2131165991;
    public static final int abc_edit_text_inset_horizontal_material = 2131165992;
    public static final int abc_edit_text_inset_top_material = 2131165993;
    public static final int abc_floating_window_z = 2131165994;
    /**
     * Another gap: the previous field is 2131165994 and this one is 2131165998, so three numbers
     * between them belong to no field.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165998;
    public static final int abc_panel_menu_list_width = 2131165999;
    public static final int abc_progress_bar_height_material = 2131166000;
    public static final int abc_search_view_preferred_height = 2131166001;
    public static final int abc_search_view_preferred_width = 2131166002;
    public static final int abc_seekbar_track_background_height_material = 2131166003;
    public static final int abc_seekbar_track_progress_height_material = 2131166004;
    public static final int abc_select_dialog_padding_start_material = 2131166005;
    public static final int abc_switch_padding = 2131166006;
    public static final int abc_text_size_body_1_material = 2131166007;
    public static final int abc_text_size_body_2_material = 2131166008;
    public static final int abc_text_size_button_material = 2131166009;
    public static final int abc_text_size_caption_material = 2131166010;
    public static final int abc_text_size_display_1_material = 2131166011;
    public static final int abc_text_size_display_2_material = 2131166012;
    public static final int abc_text_size_display_3_material = 2131166013;
    public static final int abc_text_size_display_4_material = 2131166014;
    public static final int abc_text_size_headline_material = 2131166015;
    public static final int abc_text_size_large_material = 2131166016;
    public static final int abc_text_size_medium_material = 2131166017;
    public static final int abc_text_size_menu_header_material = 2131166018;
    public static final int abc_text_size_menu_material = 2131166019;
    public static final int abc_text_size_small_material = 2131166020;
    public static final int abc_text_size_subhead_material = 2131166021;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;
    public static final int abc_text_size_title_material = 2131166023;
    public static final int abc_text_size_title_material_toolbar = 2131166024;
    /**
     * The unprefixed name sits at 2131166025 only because it sorts after every abc_ name and
     * before browser_actions. Prefixes do not reserve number ranges of their own.
     */
    public static final int activity_horizontal_margin = 2131166025;
    public static final int browser_actions_context_menu_max_width = 2131166032;
    public static final int browser_actions_context_menu_min_padding = 2131166033;
    public static final int cardview_compat_inset_shadow = 2131166035;
    public static final int cardview_default_elevation = 2131166036;
    public static final int cardview_default_radius = 2131166037;
    /**
     * The cb_ fields are ordered by name, not by the number their name spells. For example,
     * cb_eight, cb_eighteen and cb_four come out as 2131166041, 2131166042 and 2131166043.
     */
    public static final int cb_circle_indicator_outer_radius = 2131166038;
    public static final int cb_circle_indicator_radius = 2131166039;
    public static final int cb_column_width = 2131166040;
    public static final int cb_eight = 2131166041;
    public static final int cb_eighteen = 2131166042;
    public static final int cb_four = 2131166043;
    public static final int cb_fourteenScaled = 2131166044;
    public static final int cb_package_list_height = 2131166045;
    public static final int cb_sixteen = 2131166046;
    public static final int cb_sixteenScaled = 2131166047;
    public static final int cb_thirtysix = 2131166048;
    public static final int cb_twelve = 2131166049;
    public static final int cb_twelveScaled = 2131166050;
    public static final int cb_twentyfour = 2131166051;
    /**
     * column_width and cb_column_width are separate fields with separate values, 2131166054 and
     * 2131166040. Similar names do not imply a shared identifier.
     */
    public static final int column_width = 2131166054;
    public static final int compat_button_inset_horizontal_material = 2131166055;
    public static final int compat_button_inset_vertical_material = 2131166056;
    public static final int compat_button_padding_horizontal_material = 2131166057;
    public static final int compat_button_padding_vertical_material = 2131166058;
    public static final int compat_control_corner_material = 2131166059;
    public static final int cpv_default_thickness = 2131166065;
    /**
     * Declared final with no initializer, so Java requires it to be definitely assigned exactly
     * once in the static block below. Compilation fails if that assignment is removed or made
     * twice.
     */
    public static final int default_circle_indicator_radius;
    /**
     * The same assignment rule applies as for the field above. Neither of these two fields is a
     * constant expression, so unlike every other field here they cannot serve as a switch case
     * label or an annotation element value.
     */
    public static final int default_circle_indicator_stroke_width;
    public static final int design_appbar_elevation = 2131166075;
    public static final int design_bottom_navigation_active_item_max_width = 2131166076;
    public static final int design_bottom_navigation_active_text_size = 2131166078;
    public static final int design_bottom_navigation_elevation = 2131166079;
    public static final int design_bottom_navigation_height = 2131166080;
    public static final int design_bottom_navigation_item_max_width = 2131166082;
    public static final int design_bottom_navigation_item_min_width = 2131166083;
    public static final int design_bottom_navigation_margin = 2131166084;
    public static final int design_bottom_navigation_shadow_height = 2131166085;
    public static final int design_bottom_navigation_text_size = 2131166086;
    public static final int design_bottom_sheet_modal_elevation = 2131166087;
    public static final int design_bottom_sheet_peek_height_min = 2131166088;
    public static final int design_fab_border_width = 2131166089;
    public static final int design_fab_elevation = 2131166090;
    public static final int design_fab_image_size = 2131166091;
    public static final int design_fab_size_mini = 2131166092;
    public static final int design_fab_size_normal = 2131166093;
    public static final int design_fab_translation_z_pressed = 2131166095;
    public static final int design_navigation_elevation = 2131166096;
    public static final int design_navigation_icon_padding = 2131166097;
    public static final int design_navigation_icon_size = 2131166098;
    public static final int design_navigation_max_width = 2131166101;
    public static final int design_navigation_padding_bottom = 2131166102;
    public static final int design_navigation_separator_vertical_padding = 2131166103;
    public static final int design_snackbar_action_inline_max_width = 2131166104;
    public static final int design_snackbar_background_corner_radius = 2131166105;
    public static final int design_snackbar_elevation = 2131166106;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166107;
    public static final int design_snackbar_max_width = 2131166108;
    public static final int design_snackbar_min_width = 2131166109;
    public static final int design_snackbar_padding_horizontal = 2131166110;
    public static final int design_snackbar_padding_vertical = 2131166111;
    public static final int design_snackbar_padding_vertical_2lines = 2131166112;
    public static final int design_snackbar_text_size = 2131166113;
    public static final int design_tab_max_width = 2131166114;
    public static final int design_tab_scrollable_min_width = 2131166115;
    public static final int design_tab_text_size = 2131166116;
    public static final int design_tab_text_size_2line = 2131166117;
    /**
     * The dimen_ run below sorts as text. That is why the values look shuffled relative to the
     * sizes spelled in the names.
     */
    public static final int dimen_0dp = 2131166119;
    public static final int dimen_10dp = 2131166120;
    public static final int dimen_12dp = 2131166121;
    public static final int dimen_12sp = 2131166122;
    public static final int dimen_14sp = 2131166123;
    public static final int dimen_15dp = 2131166124;
    public static final int dimen_15sp = 2131166125;
    public static final int dimen_16dp = 2131166126;
    public static final int dimen_16sp = 2131166127;
    public static final int dimen_17sp = 2131166128;
    public static final int dimen_18dp = 2131166129;
    public static final int dimen_18sp = 2131166130;
    /**
     * As a worked example of the text order, compare dimen_18sp with dimen_1dp. The first
     * characters that differ are 8 and d, and d sorts later. So dimen_1dp gets 2131166131, one
     * above dimen_18sp at 2131166130 and one below dimen_20dp at 2131166132.
     */
    public static final int dimen_1dp = 2131166131;
    public static final int dimen_20dp = 2131166132;
    public static final int dimen_20sp = 2131166133;
    public static final int dimen_22sp = 2131166134;
    public static final int dimen_24sp = 2131166135;
    public static final int dimen_25dp = 2131166136;
    public static final int dimen_25sp = 2131166137;
    public static final int dimen_26dp = 2131166138;
    public static final int dimen_28dp = 2131166139;
    public static final int dimen_28sp = 2131166140;
    public static final int dimen_2dp = 2131166141;
    public static final int dimen_30dp = 2131166142;
    public static final int dimen_30sp = 2131166143;
    public static final int dimen_35dp = 2131166144;
    public static final int dimen_40dp = 2131166145;
    public static final int dimen_45dp = 2131166146;
    public static final int dimen_4dp = 2131166147;
    public static final int dimen_50dp = 2131166148;
    public static final int dimen_5dp = 2131166149;
    public static final int dimen_60dp = 2131166150;
    public static final int dimen_65dp = 2131166151;
    public static final int dimen_68dp = 2131166152;
    public static final int dimen_70dp = 2131166153;
    public static final int dimen_7dp = 2131166154;
    public static final int dimen_80dp = 2131166155;
    public static final int dimen_85dp = 2131166156;
    /**
     * The field holds the identifier 2131166157, not the number 8 that appears in its name. Any
     * size has to come from whatever this identifier refers to, not from the int itself.
     */
    public static final int dimen_8dp = 2131166157;
    /**
     * Names after the numeric run continue in text order, starting at 2131166158, directly after
     * dimen_8dp.
     */
    public static final int dimen_amount_layout_amount = 2131166158;
    public static final int dimen_emi_interest = 2131166159;
    public static final int dimen_emi_tenure = 2131166160;
    public static final int dimen_emi_tenure_margin = 2131166161;
    public static final int dimen_emi_tenure_margin2 = 2131166162;
    public static final int dimen_emi_value = 2131166163;
    public static final int dimen_review_order_title_size = 2131166164;
    /**
     * This field is distinct from abc_disabled_alpha_material_dark: it holds 2131166165, while the
     * other holds 2131165986. The prefix is part of what selects the value.
     */
    public static final int disabled_alpha_material_dark = 2131166165;
    public static final int disabled_alpha_material_light = 2131166166;
    public static final int fastscroll_default_thickness = 2131166167;
    public static final int fastscroll_margin = 2131166168;
    public static final int fastscroll_minimum_range = 2131166169;
    public static final int highlight_alpha_material_colored = 2131166171;
    public static final int highlight_alpha_material_dark = 2131166172;
    public static final int highlight_alpha_material_light = 2131166173;
    public static final int hint_alpha_material_dark = 2131166174;
    public static final int hint_alpha_material_light = 2131166175;
    public static final int hint_pressed_alpha_material_dark = 2131166176;
    public static final int hint_pressed_alpha_material_light = 2131166177;
    /**
     * There is a one-number gap here: the field above is 2131166177 and this one is 2131166179.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166179;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166180;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166181;
    /**
     * This is the largest jump in the table. item_touch_helper_swipe_escape_velocity is 2131166181
     * and this field is 2131166231, fifty apart, with no field in between.
     */
    public static final int notification_action_icon_size = 2131166231;
    public static final int notification_action_text_size = 2131166232;
    public static final int notification_big_circle_margin = 2131166233;
    public static final int notification_content_margin_start = 2131166234;
    public static final int notification_large_icon_height = 2131166235;
    public static final int notification_large_icon_width = 2131166236;
    public static final int notification_main_column_padding_top = 2131166237;
    public static final int notification_media_narrow_margin = 2131166238;
    public static final int notification_right_icon_size = 2131166239;
    public static final int notification_right_side_padding_top = 2131166240;
    public static final int notification_small_icon_background_padding = 2131166241;
    public static final int notification_small_icon_size_as_large = 2131166242;
    public static final int notification_subtext_size = 2131166243;
    public static final int notification_top_pad = 2131166244;
    public static final int notification_top_pad_large_text = 2131166245;
    /**
     * The three pp_ edit text insets parallel the abc_ edit text insets at 2131165991 to
     * 2131165993. They hold their own values, 2131166247 to 2131166249.
     */
    public static final int pp_edit_text_inset_bottom_material = 2131166247;
    public static final int pp_edit_text_inset_horizontal_material = 2131166248;
    public static final int pp_edit_text_inset_top_material = 2131166249;
    public static final int recycler_view_imageview_height = 2131166255;
    public static final int recycler_view_item_height = 2131166256;
    /**
     * sdk_review_order_title_size (2131166257) and dimen_review_order_title_size (2131166164)
     * share a suffix but are separate identifiers.
     */
    public static final int sdk_review_order_title_size = 2131166257;
    public static final int tooltip_corner_radius = 2131166276;
    public static final int tooltip_horizontal_padding = 2131166277;
    public static final int tooltip_margin = 2131166278;
    public static final int tooltip_precise_anchor_extra_offset = 2131166279;
    public static final int tooltip_precise_anchor_threshold = 2131166280;
    public static final int tooltip_vertical_padding = 2131166281;
    public static final int tooltip_y_offset_non_touch = 2131166282;
    public static final int tooltip_y_offset_touch = 2131166283;
    /**
     * This is the last field and holds the highest value. twelve (2131166284) is distinct from
     * cb_twelve (2131166049). A field declared after it keeps the table ascending only if its
     * value is higher and its name sorts after twelve.
     */
    public static final int twelve = 2131166284;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The value 2131166071 falls between cpv_default_thickness at 2131166065 and
        // design_appbar_elevation at 2131166075. That matches the name-order position of the
        // field's declaration, so the ascending rule holds here too. The block runs once, when
        // DimenIds is initialized.
        default_circle_indicator_radius = 2131166071;
        // 2131166072 is one above the value assigned on the line before. This assignment is
        // required, because a blank final static field left unassigned stops the class from
        // compiling.
        default_circle_indicator_stroke_width = 2131166072;
    }
}
