/*
 * Holds one public static final int per drawable name and nothing else, so it has no methods, no
 * mutable state and no required call order. Callers read a field by name to get the number they
 * pass on, and nothing here loads, checks or maps those numbers. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. Changing a value here
 * therefore leaves already compiled callers holding the old number until they are rebuilt as well.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. Across the listed fields the values rise in the
 * same order as the names sort alphabetically. The lowest is abc_ab_share_pack_mtrl_alpha at
 * 2131230727 and the highest is windowBackground at 2131231984, a span of 1257. Only 198 fields
 * are declared, so most numbers inside that span belong to no field here and the range cannot be
 * treated as a dense table.
 */
public final class DrawableResources {
    /**
     * Every value in the list is distinct. A repeated number would still compile, but it would
     * make two names resolve to the same identifier with no warning, so any added field needs a
     * number not already used.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 endings are part of the names as they stand. The two fields are separate
     * constants one apart, 2131230732 and 2131230733, and nothing in this class links them beyond
     * that adjacency.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * As with the check and radio pairs above, these two switch fields are adjacent numbers,
     * 2131230740 and 2131230741. The trailing digits are plain name characters with no meaning
     * that the code uses.
     */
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
     * The next field, ad__btn_full_round, is 2131230807, so 2131230806 is skipped. Even within one
     * alphabetical run, consecutive fields are not guaranteed to hold consecutive numbers.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * The double underscore in ad__btn_full_round sorts before ad_bg_full_native because '_' comes
     * before 'b' in character order. That is why this field gets the smaller number, 2131230807
     * against 2131230809.
     */
    public static final int ad__btn_full_round = 2131230807;
    public static final int ad__btn_full_round_outline = 2131230808;
    public static final int ad_bg_full_native = 2131230809;
    public static final int ad_bg_white_round = 2131230810;
    public static final int ad_btn_system_scenes = 2131230811;
    public static final int ad_icon_close_gray = 2131230812;
    public static final int api_bg_loading = 2131230814;
    public static final int api_bg_native_white = 2131230815;
    public static final int api_selector_btn = 2131230816;
    /**
     * The hide and show password fields are adjacent, 2131230820 and 2131230821.
     * design_password_eye further down is a separate constant with its own number, 2131230889.
     */
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    public static final int back_normal = 2131230822;
    public static final int bg_btn = 2131230831;
    public static final int bg_btn_boradless = 2131230832;
    public static final int bg_btn_round = 2131230833;
    public static final int bg_item_selector = 2131230839;
    public static final int bg_white_round = 2131230848;
    /**
     * These four checkbox fields run without gaps from 2131230854 to 2131230857. The four radio
     * fields follow directly from 2131230858 to 2131230861, because the names sort as checked,
     * transition, unchecked, transition.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230854;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230855;
    public static final int btn_checkbox_unchecked_mtrl = 2131230856;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230857;
    public static final int btn_radio_off_mtrl = 2131230858;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230859;
    public static final int btn_radio_on_mtrl = 2131230860;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230861;
    public static final int button_selector = 2131230863;
    public static final int def_btn_press_bg = 2131230884;
    public static final int design_bottom_navigation_item_background = 2131230885;
    public static final int design_fab_background = 2131230886;
    public static final int design_ic_visibility = 2131230887;
    public static final int design_ic_visibility_off = 2131230888;
    public static final int design_password_eye = 2131230889;
    public static final int design_snackbar_background = 2131230890;
    /**
     * The 4 and 8 endings are name characters only. The two values, 2131230894 and 2131230895, say
     * nothing about any size.
     */
    public static final int divider_4 = 2131230894;
    public static final int divider_8 = 2131230895;
    /**
     * The plain and _press variants sit next to each other, 2131230932 and 2131230933, because the
     * longer name sorts directly after its prefix.
     */
    public static final int header_city_bg = 2131230932;
    public static final int header_city_bg_press = 2131230933;
    /**
     * Most condition names below come in _big and _small pairs. Only cloudy and sunny also have a
     * _night variant, and only in the big size. Code that forms a night name for a small icon or
     * for another condition would find no matching field here.
     */
    public static final int ic_blizzard_big = 2131230939;
    public static final int ic_blizzard_small = 2131230940;
    public static final int ic_cloudy_big = 2131230947;
    public static final int ic_cloudy_night_big = 2131230948;
    public static final int ic_cloudy_small = 2131230949;
    public static final int ic_floating_dust_big = 2131230964;
    public static final int ic_floating_dust_small = 2131230965;
    public static final int ic_fog_big = 2131230966;
    public static final int ic_fog_small = 2131230967;
    public static final int ic_gale_big = 2131230973;
    public static final int ic_gale_small = 2131230974;
    public static final int ic_heavy_rain_big = 2131230975;
    public static final int ic_heavy_rain_small = 2131230976;
    public static final int ic_heavy_snow_big = 2131230977;
    public static final int ic_heavy_snow_small = 2131230978;
    /**
     * ic_launcher sits among the condition pairs only because of where it falls alphabetically,
     * between ic_heavy_snow_small and ic_light_rain_big.
     */
    public static final int ic_launcher = 2131230981;
    public static final int ic_light_rain_big = 2131230985;
    public static final int ic_light_rain_small = 2131230986;
    public static final int ic_light_snow_big = 2131230987;
    public static final int ic_light_snow_small = 2131230988;
    public static final int ic_mild_haze_big = 2131230990;
    public static final int ic_mild_haze_small = 2131230991;
    public static final int ic_moderate_haze_big = 2131230992;
    public static final int ic_moderate_haze_small = 2131230993;
    public static final int ic_moderate_rain_big = 2131230994;
    public static final int ic_moderate_rain_small = 2131230995;
    public static final int ic_moderate_snow_big = 2131230996;
    public static final int ic_moderate_snow_small = 2131230997;
    public static final int ic_mtrl_checked_circle = 2131230998;
    public static final int ic_mtrl_chip_checked_black = 2131230999;
    public static final int ic_mtrl_chip_checked_circle = 2131231000;
    public static final int ic_mtrl_chip_close_circle = 2131231001;
    public static final int ic_overcast_big = 2131231003;
    public static final int ic_overcast_small = 2131231004;
    public static final int ic_rainstorm_big = 2131231007;
    public static final int ic_rainstorm_small = 2131231008;
    public static final int ic_sand_dust_big = 2131231009;
    public static final int ic_sand_dust_small = 2131231010;
    public static final int ic_severe_haze_big = 2131231012;
    public static final int ic_severe_haze_small = 2131231013;
    /**
     * The three sunny fields sort as _big, _night_big and then _small, because 'b' < 'n' < 's'.
     * That ordering gives them 2131231017, 2131231018 and 2131231019.
     */
    public static final int ic_sunny_big = 2131231017;
    public static final int ic_sunny_night_big = 2131231018;
    public static final int ic_sunny_small = 2131231019;
    /**
     * The value jumps from 2131231019 for ic_sunny_small to 2131231485 here, a gap of 466. No
     * field in this class uses any number between them.
     */
    public static final int ls__bg_state_view = 2131231485;
    public static final int material_ic_calendar_black_24dp = 2131231493;
    public static final int material_ic_clear_black_24dp = 2131231494;
    public static final int material_ic_edit_black_24dp = 2131231495;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231496;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231497;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231498;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231499;
    /**
     * The mtrl_ fields from here through mtrl_tabs_default_indicator form an unbroken run,
     * 2131231562 to 2131231570, which is nine names for nine numbers.
     */
    public static final int mtrl_dialog_background = 2131231562;
    public static final int mtrl_dropdown_arrow = 2131231563;
    public static final int mtrl_ic_arrow_drop_down = 2131231564;
    public static final int mtrl_ic_arrow_drop_up = 2131231565;
    public static final int mtrl_ic_cancel = 2131231566;
    public static final int mtrl_ic_error = 2131231567;
    public static final int mtrl_popupmenu_background = 2131231568;
    public static final int mtrl_popupmenu_background_dark = 2131231569;
    public static final int mtrl_tabs_default_indicator = 2131231570;
    public static final int navigation_empty_icon = 2131231590;
    /**
     * The notification fields through notify_panel_notification_icon_bg take twelve consecutive
     * numbers, 2131231659 to 2131231670. notify_ sorts after notification_ because 'y' follows 'i'
     * at the fifth character.
     */
    public static final int notification_action_background = 2131231659;
    public static final int notification_bg = 2131231660;
    public static final int notification_bg_low = 2131231661;
    public static final int notification_bg_low_normal = 2131231662;
    public static final int notification_bg_low_pressed = 2131231663;
    public static final int notification_bg_normal = 2131231664;
    public static final int notification_bg_normal_pressed = 2131231665;
    public static final int notification_icon_background = 2131231666;
    public static final int notification_template_icon_bg = 2131231667;
    public static final int notification_template_icon_low_bg = 2131231668;
    public static final int notification_tile_bg = 2131231669;
    public static final int notify_panel_notification_icon_bg = 2131231670;
    public static final int open_rotate_loading = 2131231696;
    public static final int press_def_bg = 2131231734;
    /**
     * The word test in this name and in abc_vector_test has no effect on the code. Both are
     * ordinary constants that any caller can read.
     */
    public static final int test_custom_background = 2131231819;
    public static final int tooltip_frame_dark = 2131231822;
    public static final int tooltip_frame_light = 2131231823;
    /**
     * Despite the name, the field's value, 2131231834, is an identifier number like every other
     * field here, not a color or alpha value.
     */
    public static final int transparent = 2131231834;
    public static final int web_top_progress_bar = 2131231980;
    public static final int white_selector = 2131231982;
    /**
     * windowBackground is the only camel-case name in the list. It still sorts last because "wi"
     * follows "wh", which makes 2131231984 the highest value in the class.
     */
    public static final int windowBackground = 2131231984;
}
