package com.galberio.purshaselib;

public final class R {
    /**
     * Holds one id per animation resource, laid out as 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For 0x7f010000 the package is 0x7f, the type is 0x01 and the entry is
     * 0x0000. Every field here shares the 0x7f01 prefix.
     */
    public static final class anim {
      public static int abc_fade_in = 0x7f010000;

      public static int abc_fade_out = 0x7f010001;

      public static int abc_grow_fade_in_from_bottom = 0x7f010002;

      public static int abc_popup_enter = 0x7f010003;

      public static int abc_popup_exit = 0x7f010004;

      public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

      public static int abc_slide_in_bottom = 0x7f010006;

      public static int abc_slide_in_top = 0x7f010007;

      public static int abc_slide_out_bottom = 0x7f010008;

      public static int abc_slide_out_top = 0x7f010009;

      public static int abc_tooltip_enter = 0x7f01000a;

      public static int abc_tooltip_exit = 0x7f01000b;

      public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;

      public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;

      public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;

      public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;

      public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;

      public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;

      public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;

      public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;

      public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;

      public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;

      public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;

      public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;

      public static int design_bottom_sheet_slide_in = 0x7f010018;

      public static int design_bottom_sheet_slide_out = 0x7f010019;

      public static int design_snackbar_in = 0x7f01001a;

      public static int design_snackbar_out = 0x7f01001b;

      public static int fragment_fast_out_extra_slow_in = 0x7f01001c;

      public static int linear_indeterminate_line1_head_interpolator = 0x7f01001d;

      public static int linear_indeterminate_line1_tail_interpolator = 0x7f01001e;

      public static int linear_indeterminate_line2_head_interpolator = 0x7f01001f;

      public static int linear_indeterminate_line2_tail_interpolator = 0x7f010020;

      public static int m3_bottom_sheet_slide_in = 0x7f010021;

      public static int m3_bottom_sheet_slide_out = 0x7f010022;

      public static int m3_motion_fade_enter = 0x7f010023;

      public static int m3_motion_fade_exit = 0x7f010024;

      /**
       * Entry indices jump from 0x0024 to 0x0027 at this point. Look ids up by field name, never by
       * adding an offset to a neighbouring id.
       */
      public static int mtrl_bottom_sheet_slide_in = 0x7f010027;

      public static int mtrl_bottom_sheet_slide_out = 0x7f010028;

      public static int mtrl_card_lowers_interpolator = 0x7f010029;
    }

    /**
     * These fields are static but not final, so they are not compile-time constants. Java cannot use
     * them as switch case labels, and each read fetches the current value rather than an inlined copy.
     * Assigning to one changes it for every later reader. All values carry the 0x7f02 prefix, with
     * entries 0x0000 through 0x0021.
     */
    public static final class animator {
      public static int design_appbar_state_list_animator = 0x7f020000;

      public static int design_fab_hide_motion_spec = 0x7f020001;

      public static int design_fab_show_motion_spec = 0x7f020002;

      public static int fragment_close_enter = 0x7f020003;

      public static int fragment_close_exit = 0x7f020004;

      public static int fragment_fade_enter = 0x7f020005;

      public static int fragment_fade_exit = 0x7f020006;

      public static int fragment_open_enter = 0x7f020007;

      public static int fragment_open_exit = 0x7f020008;

      public static int m3_appbar_state_list_animator = 0x7f020009;

      public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;

      public static int m3_btn_state_list_anim = 0x7f02000b;

      public static int m3_card_elevated_state_list_anim = 0x7f02000c;

      public static int m3_card_state_list_anim = 0x7f02000d;

      public static int m3_chip_state_list_anim = 0x7f02000e;

      public static int m3_elevated_chip_state_list_anim = 0x7f02000f;

      public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;

      public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;

      public static int m3_extended_fab_hide_motion_spec = 0x7f020012;

      public static int m3_extended_fab_show_motion_spec = 0x7f020013;

      public static int m3_extended_fab_state_list_animator = 0x7f020014;

      public static int mtrl_btn_state_list_anim = 0x7f020015;

      public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;

      public static int mtrl_card_state_list_anim = 0x7f020017;

      public static int mtrl_chip_state_list_anim = 0x7f020018;

      public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;

      public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;

      public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;

      public static int mtrl_extended_fab_show_motion_spec = 0x7f02001c;

      public static int mtrl_extended_fab_state_list_animator = 0x7f02001d;

      public static int mtrl_fab_hide_motion_spec = 0x7f02001e;

      public static int mtrl_fab_show_motion_spec = 0x7f02001f;

      public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;

      public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
    }

    public static final class bool {
      public static int abc_action_bar_embed_tabs = 0x7f050000;

      public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

      /**
       * The entry jumps from 0x0001 to 0x0006, so these ids are not consecutive.
       */
      public static int mtrl_btn_textappearance_all_caps = 0x7f050006;
    }

    /**
     * Ids for drawable resources. Each value splits as 0xPPTTEEEE: 0x7f080029 is package 0x7f, type
     * 0x08, entry 0x0029 (decimal 41). All fields share the 0x7f08 prefix. Entry indices rise in the
     * same order as the field names, from abc_ through tooltip_, so sorting by name and sorting by id
     * give the same sequence. Like the other classes in this package, the fields are mutable statics
     * rather than constants, so they cannot serve as switch labels.
     */
    public static final class drawable {
      /**
       * The lowest entry here is 0x0029, not zero. Subtracting a base from an id does not give a
       * position in this list, and an array indexed by entry would need 41 unused slots before the
       * first field.
       */
      public static int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

      public static int abc_action_bar_item_background_material = 0x7f08002a;

      public static int abc_btn_borderless_material = 0x7f08002b;

      public static int abc_btn_check_material = 0x7f08002c;

      public static int abc_btn_check_material_anim = 0x7f08002d;

      /**
       * These two names end in 000 and 015 but hold consecutive entries 0x002e and 0x002f. The digits
       * in a name say nothing about the id's numeric distance.
       */
      public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

      public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

      public static int abc_btn_colored_material = 0x7f080030;

      public static int abc_btn_default_mtrl_shape = 0x7f080031;

      public static int abc_btn_radio_material = 0x7f080032;

      public static int abc_btn_radio_material_anim = 0x7f080033;

      public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

      public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

      public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

      public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

      public static int abc_cab_background_internal_bg = 0x7f080038;

      public static int abc_cab_background_top_material = 0x7f080039;

      public static int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

      public static int abc_control_background_material = 0x7f08003b;

      public static int abc_dialog_material_background = 0x7f08003c;

      public static int abc_edit_text_material = 0x7f08003d;

      public static int abc_ic_ab_back_material = 0x7f08003e;

      public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

      public static int abc_ic_clear_material = 0x7f080040;

      public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

      public static int abc_ic_go_search_api_material = 0x7f080042;

      public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

      public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

      public static int abc_ic_menu_overflow_material = 0x7f080045;

      public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

      public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

      public static int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

      public static int abc_ic_search_api_material = 0x7f080049;

      public static int abc_ic_voice_search_api_material = 0x7f08004a;

      public static int abc_item_background_holo_dark = 0x7f08004b;

      public static int abc_item_background_holo_light = 0x7f08004c;

      public static int abc_list_divider_material = 0x7f08004d;

      public static int abc_list_divider_mtrl_alpha = 0x7f08004e;

      public static int abc_list_focused_holo = 0x7f08004f;

      public static int abc_list_longpressed_holo = 0x7f080050;

      public static int abc_list_pressed_holo_dark = 0x7f080051;

      public static int abc_list_pressed_holo_light = 0x7f080052;

      public static int abc_list_selector_background_transition_holo_dark = 0x7f080053;

      public static int abc_list_selector_background_transition_holo_light = 0x7f080054;

      public static int abc_list_selector_disabled_holo_dark = 0x7f080055;

      public static int abc_list_selector_disabled_holo_light = 0x7f080056;

      public static int abc_list_selector_holo_dark = 0x7f080057;

      public static int abc_list_selector_holo_light = 0x7f080058;

      public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

      public static int abc_popup_background_mtrl_mult = 0x7f08005a;

      public static int abc_ratingbar_indicator_material = 0x7f08005b;

      public static int abc_ratingbar_material = 0x7f08005c;

      public static int abc_ratingbar_small_material = 0x7f08005d;

      public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

      public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

      public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

      public static int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

      public static int abc_scrubber_track_mtrl_alpha = 0x7f080062;

      public static int abc_seekbar_thumb_material = 0x7f080063;

      public static int abc_seekbar_tick_mark_material = 0x7f080064;

      public static int abc_seekbar_track_material = 0x7f080065;

      public static int abc_spinner_mtrl_am_alpha = 0x7f080066;

      public static int abc_spinner_textfield_background_material = 0x7f080067;

      public static int abc_star_black_48dp = 0x7f080068;

      public static int abc_star_half_black_48dp = 0x7f080069;

      public static int abc_switch_thumb_material = 0x7f08006a;

      public static int abc_switch_track_mtrl_alpha = 0x7f08006b;

      public static int abc_tab_indicator_material = 0x7f08006c;

      public static int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

      public static int abc_text_cursor_material = 0x7f08006e;

      public static int abc_text_select_handle_left_mtrl = 0x7f08006f;

      public static int abc_text_select_handle_middle_mtrl = 0x7f080070;

      public static int abc_text_select_handle_right_mtrl = 0x7f080071;

      public static int abc_textfield_activated_mtrl_alpha = 0x7f080072;

      public static int abc_textfield_default_mtrl_alpha = 0x7f080073;

      public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

      public static int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

      public static int abc_textfield_search_material = 0x7f080076;

      public static int abc_vector_test = 0x7f080077;

      /**
       * Entries jump from 0x0077 to 0x008a, skipping 18 ids that no field here holds. Any range loop
       * built from the first and last id would visit values that match nothing in this class.
       */
      public static int avd_hide_password = 0x7f08008a;

      public static int avd_show_password = 0x7f08008b;

      /**
       * Entries jump from 0x008b to 0x00bc, which skips 48 ids.
       */
      public static int btn_checkbox_checked_mtrl = 0x7f0800bc;

      public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800bd;

      public static int btn_checkbox_unchecked_mtrl = 0x7f0800be;

      public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800bf;

      public static int btn_radio_off_mtrl = 0x7f0800c0;

      public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800c1;

      public static int btn_radio_on_mtrl = 0x7f0800c2;

      public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800c3;

      /**
       * Entries jump from 0x00c3 to 0x00c7, so the common_ group does not directly follow the btn_
       * group.
       */
      public static int common_full_open_on_phone = 0x7f0800c7;

      public static int common_google_signin_btn_icon_dark = 0x7f0800c8;

      public static int common_google_signin_btn_icon_dark_focused = 0x7f0800c9;

      public static int common_google_signin_btn_icon_dark_normal = 0x7f0800ca;

      public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800cb;

      public static int common_google_signin_btn_icon_disabled = 0x7f0800cc;

      public static int common_google_signin_btn_icon_light = 0x7f0800cd;

      public static int common_google_signin_btn_icon_light_focused = 0x7f0800ce;

      public static int common_google_signin_btn_icon_light_normal = 0x7f0800cf;

      public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800d0;

      public static int common_google_signin_btn_text_dark = 0x7f0800d1;

      public static int common_google_signin_btn_text_dark_focused = 0x7f0800d2;

      public static int common_google_signin_btn_text_dark_normal = 0x7f0800d3;

      public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800d4;

      public static int common_google_signin_btn_text_disabled = 0x7f0800d5;

      public static int common_google_signin_btn_text_light = 0x7f0800d6;

      public static int common_google_signin_btn_text_light_focused = 0x7f0800d7;

      public static int common_google_signin_btn_text_light_normal = 0x7f0800d8;

      public static int common_google_signin_btn_text_light_normal_background = 0x7f0800d9;

      /**
       * Entries jump from 0x00d9 to 0x0106, which skips 44 ids.
       */
      public static int design_fab_background = 0x7f080106;

      /**
       * Within the design_ group the entries are not consecutive either: 0x0106, 0x010a, 0x010b,
       * 0x010e, 0x0111.
       */
      public static int design_ic_visibility = 0x7f08010a;

      public static int design_ic_visibility_off = 0x7f08010b;

      public static int design_password_eye = 0x7f08010e;

      public static int design_snackbar_background = 0x7f080111;

      /**
       * The largest jump in this class is from 0x0111 to 0x01c5, which skips 179 ids.
       */
      public static int googleg_disabled_color_18 = 0x7f0801c5;

      public static int googleg_standard_color_18 = 0x7f0801c6;

      /**
       * The ic_ entries are not contiguous. The six ic_call_ fields hold 0x01f0 through 0x01f5 in a
       * row, and then the next field jumps to 0x01fd.
       */
      public static int ic_arrow_back_black_24 = 0x7f0801e5;

      public static int ic_call_answer = 0x7f0801f0;

      public static int ic_call_answer_low = 0x7f0801f1;

      public static int ic_call_answer_video = 0x7f0801f2;

      public static int ic_call_answer_video_low = 0x7f0801f3;

      public static int ic_call_decline = 0x7f0801f4;

      public static int ic_call_decline_low = 0x7f0801f5;

      public static int ic_clear_black_24 = 0x7f0801fd;

      public static int ic_clock_black_24dp = 0x7f0801fe;

      public static int ic_keyboard_black_24dp = 0x7f08022a;

      public static int ic_m3_chip_check = 0x7f080234;

      public static int ic_m3_chip_checked_circle = 0x7f080235;

      public static int ic_m3_chip_close = 0x7f080236;

      public static int ic_mtrl_checked_circle = 0x7f080239;

      public static int ic_mtrl_chip_checked_black = 0x7f08023a;

      public static int ic_mtrl_chip_checked_circle = 0x7f08023b;

      public static int ic_mtrl_chip_close_circle = 0x7f08023c;

      public static int ic_search_black_24 = 0x7f080268;

      /**
       * Entries jump from 0x0268 to 0x02d9, which skips 112 ids.
       */
      public static int m3_avd_hide_password = 0x7f0802d9;

      public static int m3_avd_show_password = 0x7f0802da;

      public static int m3_password_eye = 0x7f0802db;

      public static int m3_popupmenu_background_overlay = 0x7f0802dc;

      public static int m3_radiobutton_ripple = 0x7f0802dd;

      public static int m3_selection_control_ripple = 0x7f0802de;

      public static int m3_tabs_background = 0x7f0802df;

      public static int m3_tabs_line_indicator = 0x7f0802e0;

      public static int m3_tabs_rounded_line_indicator = 0x7f0802e1;

      public static int m3_tabs_transparent_background = 0x7f0802e2;

      public static int material_cursor_drawable = 0x7f0802e3;

      public static int material_ic_calendar_black_24dp = 0x7f0802e4;

      public static int material_ic_clear_black_24dp = 0x7f0802e5;

      public static int material_ic_edit_black_24dp = 0x7f0802e6;

      public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802e7;

      public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802e8;

      public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802e9;

      public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802ea;

      public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802eb;

      public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802ec;

      /**
       * From here through navigation_empty_icon the entries run without gaps, from 0x02fa to 0x031f.
       */
      public static int mtrl_bottomsheet_drag_handle = 0x7f0802fa;

      public static int mtrl_checkbox_button = 0x7f0802fb;

      public static int mtrl_checkbox_button_checked_unchecked = 0x7f0802fc;

      public static int mtrl_checkbox_button_icon = 0x7f0802fd;

      public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802fe;

      public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802ff;

      public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080300;

      public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080301;

      public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080302;

      public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080303;

      public static int mtrl_checkbox_button_unchecked_checked = 0x7f080304;

      public static int mtrl_dialog_background = 0x7f080305;

      public static int mtrl_dropdown_arrow = 0x7f080306;

      public static int mtrl_ic_arrow_drop_down = 0x7f080307;

      public static int mtrl_ic_arrow_drop_up = 0x7f080308;

      public static int mtrl_ic_cancel = 0x7f080309;

      public static int mtrl_ic_check_mark = 0x7f08030a;

      public static int mtrl_ic_checkbox_checked = 0x7f08030b;

      public static int mtrl_ic_checkbox_unchecked = 0x7f08030c;

      public static int mtrl_ic_error = 0x7f08030d;

      public static int mtrl_ic_indeterminate = 0x7f08030e;

      public static int mtrl_navigation_bar_item_background = 0x7f08030f;

      public static int mtrl_popupmenu_background = 0x7f080310;

      public static int mtrl_popupmenu_background_overlay = 0x7f080311;

      public static int mtrl_switch_thumb = 0x7f080312;

      public static int mtrl_switch_thumb_checked = 0x7f080313;

      public static int mtrl_switch_thumb_checked_pressed = 0x7f080314;

      public static int mtrl_switch_thumb_checked_unchecked = 0x7f080315;

      public static int mtrl_switch_thumb_pressed = 0x7f080316;

      public static int mtrl_switch_thumb_pressed_checked = 0x7f080317;

      public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080318;

      public static int mtrl_switch_thumb_unchecked = 0x7f080319;

      public static int mtrl_switch_thumb_unchecked_checked = 0x7f08031a;

      public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08031b;

      public static int mtrl_switch_track = 0x7f08031c;

      public static int mtrl_switch_track_decoration = 0x7f08031d;

      public static int mtrl_tabs_default_indicator = 0x7f08031e;

      public static int navigation_empty_icon = 0x7f08031f;

      public static int notification_action_background = 0x7f080323;

      public static int notification_bg = 0x7f080324;

      public static int notification_bg_low = 0x7f080325;

      public static int notification_bg_low_normal = 0x7f080326;

      public static int notification_bg_low_pressed = 0x7f080327;

      public static int notification_bg_normal = 0x7f080328;

      public static int notification_bg_normal_pressed = 0x7f080329;

      public static int notification_icon_background = 0x7f08032a;

      public static int notification_oversize_large_icon_bg = 0x7f08032b;

      public static int notification_template_icon_bg = 0x7f08032c;

      public static int notification_template_icon_low_bg = 0x7f08032d;

      public static int notification_tile_bg = 0x7f08032e;

      public static int notify_panel_notification_icon_bg = 0x7f08032f;

      /**
       * Entries jump from 0x032f to 0x03da, which skips 170 ids. The three fields that follow hold the
       * highest entries in this class, up to 0x03de.
       */
      public static int test_level_drawable = 0x7f0803da;

      public static int tooltip_frame_dark = 0x7f0803dd;

      public static int tooltip_frame_light = 0x7f0803de;
    }
}
