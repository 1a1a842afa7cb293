/*
 * Gives an Android app integer identifiers for its drawable resources, one public static final int
 * per drawable name, so code can name a drawable by a constant and pass it to the platform's
 * resource-loading calls. The class has no state and no behavior: the private constructor blocks
 * instances, and callers read the static fields directly. Down the list the names run in
 * alphabetical order and every value is larger than the one before it, so no two constants share a
 * value. The values skip numbers in several places, so callers cannot work out one identifier from
 * another or loop over them as a range.
 */
package com.solrivex.launch;

/**
 * Declared final with only static constants, so there is nothing to subclass or override. Each
 * initializer is a constant expression, so reading a field never depends on class initialization
 * order.
 */
public final class R$drawable {
        /**
         * Private so nothing creates an instance; every field is reached through the class name.
         */
        private R$drawable() {
        }

        /**
         * Starts a gap-free run that ends at abc_vector_test: the 79 fields from here take the 79
         * values 2131165190 through 2131165268, one step apart. Any code that adds to one of these
         * values to reach a neighbor would break at the next gap, so each field should be read by
         * name.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

        public static final int abc_action_bar_item_background_material = 2131165191;

        public static final int abc_btn_borderless_material = 2131165192;

        public static final int abc_btn_check_material = 2131165193;

        public static final int abc_btn_check_material_anim = 2131165194;

        /**
         * The numeric suffixes 000 and 015 belong to the names and are not offsets. These two
         * values are 2131165195 and 2131165196, one apart only because the names sit next to each
         * other in the list.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

        public static final int abc_btn_colored_material = 2131165197;

        public static final int abc_btn_default_mtrl_shape = 2131165198;

        public static final int abc_btn_radio_material = 2131165199;

        public static final int abc_btn_radio_material_anim = 2131165200;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

        /**
         * Same rule as above: the suffixes 00001 and 00012 differ by 11, but the values 2131165203
         * and 2131165204 differ by 1.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

        public static final int abc_cab_background_internal_bg = 2131165205;

        public static final int abc_cab_background_top_material = 2131165206;

        public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

        public static final int abc_control_background_material = 2131165208;

        public static final int abc_dialog_material_background = 2131165209;

        public static final int abc_edit_text_material = 2131165210;

        public static final int abc_ic_ab_back_material = 2131165211;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

        public static final int abc_ic_clear_material = 2131165213;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

        public static final int abc_ic_go_search_api_material = 2131165215;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

        public static final int abc_ic_menu_overflow_material = 2131165218;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

        public static final int abc_ic_search_api_material = 2131165222;

        public static final int abc_ic_voice_search_api_material = 2131165223;

        public static final int abc_item_background_holo_dark = 2131165224;

        public static final int abc_item_background_holo_light = 2131165225;

        public static final int abc_list_divider_material = 2131165226;

        public static final int abc_list_divider_mtrl_alpha = 2131165227;

        public static final int abc_list_focused_holo = 2131165228;

        public static final int abc_list_longpressed_holo = 2131165229;

        public static final int abc_list_pressed_holo_dark = 2131165230;

        public static final int abc_list_pressed_holo_light = 2131165231;

        /**
         * Being compile-time constants, these fields are inlined into any class that uses them and
         * can serve as case labels in a switch. A value changed here does not reach
         * already-compiled callers until they are rebuilt.
         */
        public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

        public static final int abc_list_selector_background_transition_holo_light = 2131165233;

        public static final int abc_list_selector_disabled_holo_dark = 2131165234;

        public static final int abc_list_selector_disabled_holo_light = 2131165235;

        public static final int abc_list_selector_holo_dark = 2131165236;

        public static final int abc_list_selector_holo_light = 2131165237;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

        public static final int abc_popup_background_mtrl_mult = 2131165239;

        public static final int abc_ratingbar_indicator_material = 2131165240;

        public static final int abc_ratingbar_material = 2131165241;

        public static final int abc_ratingbar_small_material = 2131165242;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

        public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

        public static final int abc_seekbar_thumb_material = 2131165248;

        public static final int abc_seekbar_tick_mark_material = 2131165249;

        public static final int abc_seekbar_track_material = 2131165250;

        public static final int abc_spinner_mtrl_am_alpha = 2131165251;

        public static final int abc_spinner_textfield_background_material = 2131165252;

        public static final int abc_star_black_48dp = 2131165253;

        public static final int abc_star_half_black_48dp = 2131165254;

        public static final int abc_switch_thumb_material = 2131165255;

        public static final int abc_switch_track_mtrl_alpha = 2131165256;

        public static final int abc_tab_indicator_material = 2131165257;

        public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

        public static final int abc_text_cursor_material = 2131165259;

        public static final int abc_text_select_handle_left_mtrl = 2131165260;

        public static final int abc_text_select_handle_middle_mtrl = 2131165261;

        public static final int abc_text_select_handle_right_mtrl = 2131165262;

        public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

        public static final int abc_textfield_default_mtrl_alpha = 2131165264;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

        public static final int abc_textfield_search_material = 2131165267;

        /**
         * Last field of the gap-free run at 2131165268. The next field, avd_hide_password, jumps
         * to 2131165272, a gap of 4, where no constant in this class has a value.
         */
        public static final int abc_vector_test = 2131165268;

        /**
         * This field and the next are adjacent values, 2131165272 and 2131165273. They are still
         * separate identifiers, and each must be passed on its own rather than derived from the
         * other.
         */
        public static final int avd_hide_password = 2131165272;

        public static final int avd_show_password = 2131165273;

        /**
         * The values jump from 2131165273 to 2131165370, a gap of 97, which is the largest gap in
         * the first half of the class.
         */
        public static final int bg_copy_item_button = 2131165370;

        public static final int bg_copy_item_content = 2131165371;

        /**
         * Skips 2131165372 and 2131165373; the two bg_copy_item fields above end at 2131165371.
         */
        public static final int bg_dialog_edit_item_content = 2131165374;

        public static final int bg_dialog_item = 2131165375;

        public static final int bg_dialog_save_button = 2131165376;

        /**
         * The selected and unselected pair takes 2131165381 and 2131165382 after a gap of 5 from
         * bg_dialog_save_button at 2131165376.
         */
        public static final int bg_item_server_select = 2131165381;

        public static final int bg_item_server_unselect = 2131165382;

        public static final int brvah_sample_footer_loading = 2131165391;

        public static final int brvah_sample_footer_loading_progress = 2131165392;

        /**
         * Starts a gap-free run of eight values, 2131165393 through 2131165400, ending at
         * btn_radio_on_to_off_mtrl_animation.
         */
        public static final int btn_checkbox_checked_mtrl = 2131165393;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165394;

        public static final int btn_checkbox_unchecked_mtrl = 2131165395;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165396;

        public static final int btn_radio_off_mtrl = 2131165397;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131165398;

        public static final int btn_radio_on_mtrl = 2131165399;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131165400;

        /**
         * Resumes at 2131165411, 11 past the previous field's 2131165400. The design_ fields that
         * follow run without a gap through 2131165417.
         */
        public static final int default_android_icon = 2131165411;

        public static final int design_bottom_navigation_item_background = 2131165412;

        public static final int design_fab_background = 2131165413;

        public static final int design_ic_visibility = 2131165414;

        public static final int design_ic_visibility_off = 2131165415;

        public static final int design_password_eye = 2131165416;

        public static final int design_snackbar_background = 2131165417;

        public static final int dubug_tool_page_title_arrow = 2131165420;

        /**
         * The values jump from 2131165420 to 2131165482, a gap of 62. Names that differ by one
         * letter, such as huiyi_ and huyi_ here, are separate constants with separate values.
         */
        public static final int huiyi_bg_common_splash_ad_loading = 2131165482;

        public static final int huyi_bg_video_tip = 2131165483;

        public static final int huyi_ecpm_splash_loading_1 = 2131165484;

        public static final int huyi_ecpm_splash_loading_2 = 2131165485;

        public static final int huyi_icon_arrow_right = 2131165486;

        /**
         * Sits at 2131165487, right after huyi_icon_arrow_right at 2131165486, and before a gap to
         * ic_mtrl_checked_circle at 2131165490.
         */
        public static final int ic_default = 2131165487;

        public static final int ic_mtrl_checked_circle = 2131165490;

        public static final int ic_mtrl_chip_checked_black = 2131165491;

        public static final int ic_mtrl_chip_checked_circle = 2131165492;

        public static final int ic_mtrl_chip_close_circle = 2131165493;

        /**
         * Starts at 2131165496 and runs to icon_common_back_white at 2131165500. icon_select then
         * resumes at 2131165504 after a gap of 4.
         */
        public static final int icon_arrow_right = 2131165496;

        public static final int icon_base_title_back = 2131165497;

        public static final int icon_close = 2131165498;

        public static final int icon_common_back_black = 2131165499;

        public static final int icon_common_back_white = 2131165500;

        public static final int icon_select = 2131165504;

        public static final int icon_switch_close = 2131165505;

        public static final int icon_switch_open = 2131165506;

        /**
         * The values jump from icon_switch_open at 2131165506 to 2131165737, a gap of 231. From
         * here a gap-free run of 26 values reaches molular_ic_empty_view at 2131165762.
         */
        public static final int material_ic_calendar_black_24dp = 2131165737;

        public static final int material_ic_clear_black_24dp = 2131165738;

        public static final int material_ic_edit_black_24dp = 2131165739;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165740;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165741;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131165742;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131165743;

        public static final int modular_bg_list_banner_one = 2131165744;

        public static final int modular_ic_back_right = 2131165745;

        /**
         * The hex-looking digits and corner sizes are part of the name only. The field's value,
         * 2131165746, is a resource identifier, not a color or a size, so it cannot be passed
         * where a color int is expected.
         */
        public static final int modular_solid_2243e6_to_5976ff_corner_16 = 2131165746;

        public static final int modular_solid_26ccff_to_0090ff_corner_24 = 2131165747;

        public static final int modular_solid_5aaeff_to_0886ff_corner_24 = 2131165748;

        public static final int modular_solid_ebf4ff_corner_16 = 2131165749;

        public static final int modular_solid_ff8326_to_ff601d_corner_8 = 2131165750;

        public static final int modular_solid_ffffff_corner_12 = 2131165751;

        public static final int modular_solid_ffffff_corner_12_36_12_12 = 2131165752;

        public static final int modular_solid_ffffff_corner_8 = 2131165753;

        public static final int modular_stroke_07b8a0_corner_16 = 2131165754;

        public static final int modular_stroke_2244e6_corner_16 = 2131165755;

        public static final int modular_stroke_2244e6_corner_4 = 2131165756;

        /**
         * The five module_ fields take 2131165757 through 2131165761 inside the same run, between
         * the modular_ and molular_ names in alphabetical order.
         */
        public static final int module_ic_wifi = 2131165757;

        public static final int module_wifi_connect = 2131165758;

        public static final int module_wifi_empty = 2131165759;

        public static final int module_wifi_location = 2131165760;

        public static final int module_wifi_switch_one = 2131165761;

        public static final int molular_ic_empty_view = 2131165762;

        /**
         * Resumes at 2131165765, skipping 2131165763 and 2131165764. The run then continues
         * without a gap through notify_panel_notification_icon_bg at 2131165788.
         */
        public static final int mtrl_dialog_background = 2131165765;

        public static final int mtrl_dropdown_arrow = 2131165766;

        public static final int mtrl_ic_arrow_drop_down = 2131165767;

        public static final int mtrl_ic_arrow_drop_up = 2131165768;

        public static final int mtrl_ic_cancel = 2131165769;

        public static final int mtrl_ic_error = 2131165770;

        public static final int mtrl_popupmenu_background = 2131165771;

        public static final int mtrl_popupmenu_background_dark = 2131165772;

        public static final int mtrl_tabs_default_indicator = 2131165773;

        public static final int navigation_empty_icon = 2131165774;

        /**
         * The notification_ fields run from 2131165777 to 2131165787. Each variant, such as low,
         * normal and pressed, has its own constant, so a caller has to pick the exact field for
         * its state.
         */
        public static final int notification_action_background = 2131165777;

        public static final int notification_bg = 2131165778;

        public static final int notification_bg_low = 2131165779;

        public static final int notification_bg_low_normal = 2131165780;

        public static final int notification_bg_low_pressed = 2131165781;

        public static final int notification_bg_normal = 2131165782;

        public static final int notification_bg_normal_pressed = 2131165783;

        public static final int notification_icon_background = 2131165784;

        public static final int notification_template_icon_bg = 2131165785;

        public static final int notification_template_icon_low_bg = 2131165786;

        public static final int notification_tile_bg = 2131165787;

        public static final int notify_panel_notification_icon_bg = 2131165788;

        /**
         * Stands alone at 2131165790, with 2131165789 and 2131165791 through 2131165834 unused by
         * this class.
         */
        public static final int permissionx_default_dialog_bg = 2131165790;

        /**
         * Jumps to 2131165835. The next three fields, test_custom_background and the two tooltip
         * frames, take 2131165840 through 2131165842.
         */
        public static final int shape_ffffff_corner_12 = 2131165835;

        public static final int test_custom_background = 2131165840;

        public static final int tooltip_frame_dark = 2131165841;

        public static final int tooltip_frame_light = 2131165842;

        /**
         * Stands alone at 2131165861, 19 past tooltip_frame_light at 2131165842.
         */
        public static final int utils_toast_bg = 2131165861;

        /**
         * Starts the last block at 2131165870. It runs without a gap through
         * xysdk_jindou_delegate_userinfo_bg at 2131165915.
         */
        public static final int xysdk_ad_logout_btn = 2131165870;

        public static final int xysdk_ad_logout_btn_cancel = 2131165871;

        public static final int xysdk_ad_logout_btn_red_stroke = 2131165872;

        public static final int xysdk_ad_text_tag_bg = 2131165873;

        public static final int xysdk_bg_shake_anim = 2131165874;

        public static final int xysdk_bkg_ad_style_16 = 2131165875;

        public static final int xysdk_bkg_ad_style_19 = 2131165876;

        public static final int xysdk_bkg_ad_style_25 = 2131165877;

        public static final int xysdk_bkg_adstyle_14 = 2131165878;

        public static final int xysdk_bkg_adstyle_23 = 2131165879;

        public static final int xysdk_bkg_adstyle_27 = 2131165880;

        public static final int xysdk_bkg_adstyle_28 = 2131165881;

        public static final int xysdk_bkg_adstyle_splash = 2131165882;

        public static final int xysdk_bkg_btn_ad_style_21 = 2131165883;

        public static final int xysdk_bkg_corner_12_green = 2131165884;

        public static final int xysdk_bkg_corner_12_white = 2131165885;

        public static final int xysdk_bkg_permission_tip = 2131165886;

        public static final int xysdk_bkg_suanming_btn = 2131165887;

        public static final int xysdk_bkg_weather_picture_big_ad_btn = 2131165888;

        public static final int xysdk_business_common_energy_tip_bg = 2131165889;

        public static final int xysdk_business_common_error_btn_refresh = 2131165890;

        public static final int xysdk_common_dialog2_reward_info_bg = 2131165891;

        public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 2131165892;

        public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 2131165893;

        public static final int xysdk_common_webview_progress_bg = 2131165894;

        public static final int xysdk_corners_12_solid_ffffff = 2131165895;

        public static final int xysdk_corners_8_solid_ffffff = 2131165896;

        public static final int xysdk_default_indicator = 2131165897;

        public static final int xysdk_default_native_ad_btn_bg_2 = 2131165898;

        public static final int xysdk_default_native_ad_btn_bg_3 = 2131165899;

        public static final int xysdk_default_selected_indicator = 2131165900;

        public static final int xysdk_double_tag_bg = 2131165901;

        public static final int xysdk_download_ad_btn_bg = 2131165902;

        public static final int xysdk_download_ad_count_down_close = 2131165903;

        public static final int xysdk_interaction_style_11_bg = 2131165904;

        public static final int xysdk_interaction_style_11_btn_bg = 2131165905;

        public static final int xysdk_interaction_style_11_countdown_bg = 2131165906;

        public static final int xysdk_interaction_style_13_cancel_btn_bg = 2131165907;

        public static final int xysdk_interaction_style_13_confirm_btn_bg = 2131165908;

        public static final int xysdk_interction_countdown_time_bg_2 = 2131165909;

        public static final int xysdk_interction_style_2_btn_bg = 2131165910;

        public static final int xysdk_interction_style_3_btn_bg = 2131165911;

        public static final int xysdk_interction_style_4_btn_bg = 2131165912;

        public static final int xysdk_interction_style_5_countdown_bg = 2131165913;

        public static final int xysdk_interction_style_7_ad_info_bg = 2131165914;

        public static final int xysdk_jindou_delegate_userinfo_bg = 2131165915;

        /**
         * Sits at 2131165917, skipping 2131165916. The next field skips 2131165918.
         */
        public static final int xysdk_mask_adstyle_15 = 2131165917;

        /**
         * Resumes at 2131165919 and runs without a gap through xysdk_white_bg at 2131165940, 22
         * values in all.
         */
        public static final int xysdk_naive_interction_ad_click_btn_bg = 2131165919;

        public static final int xysdk_naive_interction_ad_container_bg = 2131165920;

        public static final int xysdk_naive_interction_ad_countdown_time_bg = 2131165921;

        public static final int xysdk_native_ad_style_6_btn_bg = 2131165922;

        public static final int xysdk_native_ad_style_locker2_btn_bg = 2131165923;

        public static final int xysdk_native_ad_styles_10_btn_bg = 2131165924;

        public static final int xysdk_native_ad_styles_11_btn_bg = 2131165925;

        public static final int xysdk_native_ad_styles_28_btn_bg = 2131165926;

        public static final int xysdk_native_ad_styles_5_btn_bg = 2131165927;

        public static final int xysdk_native_ad_styles_7_btn_bg = 2131165928;

        public static final int xysdk_native_ad_styles_8_btn_bg = 2131165929;

        public static final int xysdk_native_ad_styles_bg_discount = 2131165930;

        public static final int xysdk_native_style_no_banner_btn_bg = 2131165931;

        public static final int xysdk_native_style_no_banner_container_bg = 2131165932;

        public static final int xysdk_progress_loading_bg = 2131165933;

        public static final int xysdk_reward_download_giveup_container_bg = 2131165934;

        public static final int xysdk_reward_download_giveup_container_ok_btn = 2131165935;

        public static final int xysdk_sdk__double_tag_bg_2 = 2131165936;

        public static final int xysdk_splash_ad_countdown_time_bg = 2131165937;

        public static final int xysdk_web_activity_common_web_task_view_bg = 2131165938;

        public static final int xysdk_webview_button_more_list_redpoint = 2131165939;

        /**
         * Holds the highest value in the class, 2131165940. Since every value here is distinct,
         * any field can be matched to a drawable by comparing for equality, but the size of a
         * value carries no other meaning a caller can use.
         */
        public static final int xysdk_white_bg = 2131165940;
    }
