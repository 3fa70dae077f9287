/*
 * Holds integer identifiers for the sample's integer resources, such as animation durations, an
 * image alpha and limits on lines, characters and span counts. Code passes one of these
 * identifiers to an Android resource lookup to get the configured number, since the field itself
 * holds only the identifier.
 */
package com.stfalcon.chatkit.sample;

/**
 * Only static final int fields with constant values appear here, so they are compile-time
 * constants that callers may inline.
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int design_snackbar_text_max_lines = 2131427336;
    public static final int design_tab_indicator_anim_duration_ms = 2131427337;
    /**
     * The identifiers rise in name order but are not contiguous; for example, 2131427338 is
     * skipped here, so code must not derive one identifier from another by arithmetic.
     */
    public static final int hide_password_duration = 2131427339;
    public static final int mtrl_badge_max_character_count = 2131427347;
    public static final int mtrl_btn_anim_delay_ms = 2131427348;
    public static final int mtrl_btn_anim_duration_ms = 2131427349;
    public static final int mtrl_calendar_header_orientation = 2131427350;
    public static final int mtrl_calendar_selection_text_lines = 2131427351;
    public static final int mtrl_calendar_year_selector_span = 2131427352;
    public static final int mtrl_card_anim_delay_ms = 2131427353;
    public static final int mtrl_card_anim_duration_ms = 2131427354;
    public static final int mtrl_chip_anim_duration = 2131427355;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427356;
    /**
     * This pairs with hide_password_duration above; the durations themselves are stored in the
     * resources, not in these fields.
     */
    public static final int show_password_duration = 2131427357;
    public static final int status_bar_notification_info_maxnum = 2131427358;
}
