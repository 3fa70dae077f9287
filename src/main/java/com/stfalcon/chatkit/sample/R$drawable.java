/*
 * Maps names to fixed int values, one public static final field per name, and holds nothing else:
 * no methods run, no state changes and no call order matters. Every field is a constant variable
 * set from a literal, so Java copies its value into each class that reads it at compile time;
 * editing a number here does not reach code compiled earlier until that code is rebuilt. The
 * fields are listed in name order, and apart from firstDrawableId their values ascend in the same
 * order, which makes gaps and runs easy to spot.
 */
package com.stfalcon.chatkit.sample;

/**
 * Declared final and holding only static fields, so there is nothing to subclass, and an instance
 * made with the implicit constructor carries no state. The 208 values are pairwise distinct, so
 * any of them can serve as a case label in one switch statement; two equal values would make such
 * a switch fail to compile.
 */
public final class R$drawable {
    /**
     * Starts an unbroken run: from here through abc_vector_test the values rise by exactly one per
     * line, 2131230727 to 2131230805, which is 79 fields. Only inside this run can one id be
     * turned into its neighbour by adding or subtracting one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * Ends that run at 2131230805; the next field jumps to 2131230983, a step of 178, so a range
     * check such as id <= abc_vector_test covers none of the fields below.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * This field and the next three are consecutive, 2131230983 to 2131230986;
     * bg_custom_incoming_message then skips to 2131230992.
     */
    public static final int avatar_ai = 2131230983;
    public static final int avatar_user = 2131230984;
    public static final int avd_hide_password = 2131230985;
    public static final int avd_show_password = 2131230986;
    /**
     * Values 2131230992, 2131230993 and 2131230994 follow name order, so bg_custom_layout_send
     * lies numerically between the incoming and outcoming entries and those two are not adjacent.
     */
    public static final int bg_custom_incoming_message = 2131230992;
    public static final int bg_custom_layout_send = 2131230993;
    public static final int bg_custom_outcoming_message = 2131230994;
    /**
     * The bg_pill_ group is not contiguous: chat_draft through chat_start8 run 2131231017 to
     * 2131231022, then the compose pair starts at 2131231026 and the format pair at 2131231031.
     */
    public static final int bg_pill_chat_draft = 2131231017;
    public static final int bg_pill_chat_premium = 2131231018;
    public static final int bg_pill_chat_premium_guide = 2131231019;
    public static final int bg_pill_chat_premium_white = 2131231020;
    public static final int bg_pill_chat_start = 2131231021;
    public static final int bg_pill_chat_start8 = 2131231022;
    public static final int bg_pill_compose_select = 2131231026;
    public static final int bg_pill_compose_unselect = 2131231027;
    public static final int bg_pill_format_select = 2131231031;
    public static final int bg_pill_format_unselect = 2131231032;
    public static final int bg_pill_history = 2131231033;
    public static final int bg_pill_language_common = 2131231036;
    public static final int bg_pill_main2 = 2131231043;
    public static final int bg_pill_native_ad = 2131231045;
    public static final int bg_pill_native_ad_light = 2131231046;
    /**
     * The eight btn_ fields and bubble_circle form one run, 2131231070 through 2131231078, one
     * apart each.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231070;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231071;
    public static final int btn_checkbox_unchecked_mtrl = 2131231072;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231073;
    public static final int btn_radio_off_mtrl = 2131231074;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231075;
    public static final int btn_radio_on_mtrl = 2131231076;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231077;
    public static final int bubble_circle = 2131231078;
    public static final int dark_blue_top_gradient = 2131231099;
    public static final int design_fab_background = 2131231102;
    public static final int design_ic_visibility = 2131231103;
    public static final int design_ic_visibility_off = 2131231104;
    public static final int design_password_eye = 2131231105;
    public static final int design_snackbar_background = 2131231106;
    /**
     * Holds 2131230726, the smallest value in the class and one less than
     * abc_ab_share_pack_mtrl_alpha; it is the only field whose value breaks the ascending order of
     * the list, so sorting these fields by name and by value gives different results. Stepping up
     * by one from it does not reach every field, since values such as 2131230806 have no field
     * here.
     */
    public static final int firstDrawableId = 2131230726;
    /**
     * Values resume at 2131231115, nine above design_snackbar_background, and the three ic_action_
     * fields are consecutive.
     */
    public static final int ic_action_copy = 2131231115;
    public static final int ic_action_delete = 2131231116;
    public static final int ic_action_share = 2131231117;
    public static final int ic_ad_reward = 2131231122;
    public static final int ic_add_attachment = 2131231123;
    public static final int ic_chat_back = 2131231148;
    public static final int ic_close_icon = 2131231164;
    public static final int ic_history_delete = 2131231185;
    public static final int ic_history_more = 2131231186;
    public static final int ic_history_rename = 2131231187;
    public static final int ic_home_send = 2131231188;
    public static final int ic_home_setting = 2131231189;
    /**
     * The four ic_mtrl_ values run 2131231196 to 2131231199 without gaps.
     */
    public static final int ic_mtrl_checked_circle = 2131231196;
    public static final int ic_mtrl_chip_checked_black = 2131231197;
    public static final int ic_mtrl_chip_checked_circle = 2131231198;
    public static final int ic_mtrl_chip_close_circle = 2131231199;
    public static final int ic_play_black = 2131231214;
    public static final int ic_play_white = 2131231215;
    public static final int ic_purchase_guide = 2131231221;
    public static final int ic_send = 2131231253;
    public static final int ic_share_app = 2131231256;
    public static final int ic_share_pdf = 2131231257;
    public static final int ic_sound = 2131231260;
    public static final int ic_tab_history = 2131231262;
    public static final int ic_tab_home = 2131231263;
    /**
     * The icon_ fields span 2131231279 to 2131231320 with uneven gaps, for example 2131231294 for
     * icon_guide_chatmind followed by 2131231301 for icon_ideas.
     */
    public static final int icon_av = 2131231279;
    public static final int icon_blogpost = 2131231281;
    public static final int icon_buy_dg = 2131231282;
    public static final int icon_compose = 2131231285;
    public static final int icon_crown = 2131231286;
    public static final int icon_deas1 = 2131231287;
    public static final int icon_deas2 = 2131231288;
    public static final int icon_emai1 = 2131231289;
    public static final int icon_emai2 = 2131231290;
    public static final int icon_email = 2131231291;
    public static final int icon_guide_chatmind = 2131231294;
    public static final int icon_ideas = 2131231301;
    public static final int icon_no_history = 2131231305;
    public static final int icon_option_tag_left = 2131231306;
    public static final int icon_option_tag_right = 2131231307;
    public static final int icon_para1 = 2131231308;
    public static final int icon_para2 = 2131231309;
    public static final int icon_paragraph = 2131231310;
    public static final int icon_post1 = 2131231311;
    public static final int icon_post2 = 2131231312;
    public static final int icon_refresh = 2131231320;
    public static final int mask = 2131231358;
    public static final int mask_active = 2131231359;
    public static final int material_ic_calendar_black_24dp = 2131231361;
    public static final int material_ic_clear_black_24dp = 2131231362;
    public static final int material_ic_edit_black_24dp = 2131231363;
    /**
     * The material_ic_ run breaks after this field: 2131231364 is followed by 2131231367 for the
     * right arrow, a step of three.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231364;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231367;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231368;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231369;
    /**
     * From here through mtrl_ic_error the values are consecutive, 2131231370 to 2131231375;
     * mtrl_popupmenu_background then skips to 2131231377.
     */
    public static final int mtrl_dialog_background = 2131231370;
    public static final int mtrl_dropdown_arrow = 2131231371;
    public static final int mtrl_ic_arrow_drop_down = 2131231372;
    public static final int mtrl_ic_arrow_drop_up = 2131231373;
    public static final int mtrl_ic_cancel = 2131231374;
    public static final int mtrl_ic_error = 2131231375;
    public static final int mtrl_popupmenu_background = 2131231377;
    public static final int mtrl_popupmenu_background_dark = 2131231378;
    public static final int mtrl_tabs_default_indicator = 2131231379;
    public static final int navigation_empty_icon = 2131231380;
    /**
     * Starts a contiguous run of 12 fields, 2131231381 through 2131231392, ending at
     * notify_panel_notification_icon_bg; values follow the names here too, so notification_bg_low
     * (2131231383) sits below notification_bg_normal (2131231386).
     */
    public static final int notification_action_background = 2131231381;
    public static final int notification_bg = 2131231382;
    public static final int notification_bg_low = 2131231383;
    public static final int notification_bg_low_normal = 2131231384;
    public static final int notification_bg_low_pressed = 2131231385;
    public static final int notification_bg_normal = 2131231386;
    public static final int notification_bg_normal_pressed = 2131231387;
    public static final int notification_icon_background = 2131231388;
    public static final int notification_template_icon_bg = 2131231389;
    public static final int notification_template_icon_low_bg = 2131231390;
    public static final int notification_tile_bg = 2131231391;
    public static final int notify_panel_notification_icon_bg = 2131231392;
    /**
     * The ten shape_ fields are consecutive from 2131231398 to 2131231407; shape_incoming_message
     * and shape_outcoming_message are the last two and differ by one.
     */
    public static final int shape_bubble_offline = 2131231398;
    public static final int shape_bubble_online = 2131231399;
    public static final int shape_custom_cursor = 2131231400;
    public static final int shape_guide_background = 2131231401;
    public static final int shape_guide_btn = 2131231402;
    public static final int shape_guide_text12 = 2131231403;
    public static final int shape_guide_text12_dark = 2131231404;
    public static final int shape_guide_text6 = 2131231405;
    public static final int shape_incoming_message = 2131231406;
    public static final int shape_outcoming_message = 2131231407;
    /**
     * Sits two above shape_outcoming_message; the tooltip pair that follows is consecutive at
     * 2131231411 and 2131231412.
     */
    public static final int test_custom_background = 2131231409;
    public static final int tooltip_frame_dark = 2131231411;
    public static final int tooltip_frame_light = 2131231412;
    /**
     * Largest value in the class, 2131231418, which is 16252229 below Integer.MAX_VALUE
     * (2147483647); adding more than that to it wraps to a negative int instead of failing, so
     * these ids are best compared for equality or order rather than used in arithmetic.
     */
    public static final int white_radius = 2131231418;
}
