/*
 * Holds a fixed table of named int constants in one final class that cannot be instantiated, so
 * callers read each value statically as R$dimen.name and never create or share an object. Every
 * value shares the high half 0x7F07 and differs only in the low half. The fields are declared in
 * name order, and their values rise strictly from top to bottom, so no two fields hold the same
 * number. No method runs and no state changes; every value is fixed when the class is compiled.
 */
package com.bravotra.loginandpaylib;

/**
 * Defines resource identifiers referenced in the project.
 *
 * This is generated code. <strong>Do not modify!</strong>
 */
public final class R$dimen {
  /**
   * The private constructor is the only constructor, so no instance can be made from outside the
   * class, and nothing inside creates one either. The class therefore serves only as a namespace
   * for its static fields.
   */
  private R$dimen() {}

  /**
   * Each field is a public static final int set from a literal, which makes it a compile-time
   * constant. The Java compiler copies the value into every class that reads it, so a changed
   * value here reaches other classes only after they are recompiled. In decimal this first value
   * is 2131165185: 0x7F070000 is 2131165184, plus 1.
   */
  public static final int abc_action_bar_content_inset_material = 0x7F070001;

  /**
   * Because these values are constant expressions they can serve as case labels in a switch. Since
   * every value in the class is distinct, no two labels drawn from it can collide.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7F070002;

  public static final int abc_action_bar_default_height_material = 0x7F070003;

  public static final int abc_action_bar_default_padding_end_material = 0x7F070004;

  public static final int abc_action_bar_default_padding_start_material = 0x7F070005;

  public static final int abc_action_bar_elevation_material = 0x7F070006;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7F070007;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7F070008;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7F070009;

  /**
   * Low halves count in hexadecimal, so 0x7F070009 is followed by 0x7F07000A, which is 2131165194
   * in decimal, not by a value ending in 10.
   */
  public static final int abc_action_bar_stacked_max_height = 0x7F07000A;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7F07000B;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F07000C;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7F07000D;

  public static final int abc_action_button_min_height_material = 0x7F07000E;

  public static final int abc_action_button_min_width_material = 0x7F07000F;

  public static final int abc_action_button_min_width_overflow_material = 0x7F070010;

  public static final int abc_alert_dialog_button_bar_height = 0x7F070011;

  public static final int abc_alert_dialog_button_dimen = 0x7F070012;

  public static final int abc_button_inset_horizontal_material = 0x7F070013;

  public static final int abc_button_inset_vertical_material = 0x7F070014;

  public static final int abc_button_padding_horizontal_material = 0x7F070015;

  public static final int abc_button_padding_vertical_material = 0x7F070016;

  /**
   * Every value lies below 0x80000000, so each is a positive int. The largest, 0x7F0707E9 at the
   * end of the class, is 2131167209, under Integer.MAX_VALUE of 2147483647.
   */
  public static final int abc_cascading_menus_min_smallest_width = 0x7F070017;

  public static final int abc_config_prefDialogWidth = 0x7F070018;

  public static final int abc_control_corner_material = 0x7F070019;

  public static final int abc_control_inset_material = 0x7F07001A;

  public static final int abc_control_padding_material = 0x7F07001B;

  public static final int abc_dialog_corner_radius_material = 0x7F07001C;

  public static final int abc_dialog_fixed_height_major = 0x7F07001D;

  public static final int abc_dialog_fixed_height_minor = 0x7F07001E;

  public static final int abc_dialog_fixed_width_major = 0x7F07001F;

  public static final int abc_dialog_fixed_width_minor = 0x7F070020;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070021;

  public static final int abc_dialog_list_padding_top_no_title = 0x7F070022;

  public static final int abc_dialog_min_width_major = 0x7F070023;

  public static final int abc_dialog_min_width_minor = 0x7F070024;

  public static final int abc_dialog_padding_material = 0x7F070025;

  public static final int abc_dialog_padding_top_material = 0x7F070026;

  public static final int abc_dialog_title_divider_material = 0x7F070027;

  /**
   * This field and the similarly named disabled_alpha_material_dark further down hold different
   * values, 0x7F070028 versus 0x7F07009F. Neither can stand in for the other in a comparison or a
   * switch.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7F070028;

  public static final int abc_disabled_alpha_material_light = 0x7F070029;

  public static final int abc_dropdownitem_icon_width = 0x7F07002A;

  public static final int abc_dropdownitem_text_padding_left = 0x7F07002B;

  public static final int abc_dropdownitem_text_padding_right = 0x7F07002C;

  public static final int abc_edit_text_inset_bottom_material = 0x7F07002D;

  public static final int abc_edit_text_inset_horizontal_material = 0x7F07002E;

  public static final int abc_edit_text_inset_top_material = 0x7F07002F;

  public static final int abc_floating_window_z = 0x7F070030;

  public static final int abc_list_item_height_large_material = 0x7F070031;

  public static final int abc_list_item_height_material = 0x7F070032;

  public static final int abc_list_item_height_small_material = 0x7F070033;

  public static final int abc_list_item_padding_horizontal_material = 0x7F070034;

  public static final int abc_panel_menu_list_width = 0x7F070035;

  public static final int abc_progress_bar_height_material = 0x7F070036;

  public static final int abc_search_view_preferred_height = 0x7F070037;

  public static final int abc_search_view_preferred_width = 0x7F070038;

  public static final int abc_seekbar_track_background_height_material = 0x7F070039;

  public static final int abc_seekbar_track_progress_height_material = 0x7F07003A;

  public static final int abc_select_dialog_padding_start_material = 0x7F07003B;

  public static final int abc_star_big = 0x7F07003C;

  public static final int abc_star_medium = 0x7F07003D;

  public static final int abc_star_small = 0x7F07003E;

  public static final int abc_switch_padding = 0x7F07003F;

  public static final int abc_text_size_body_1_material = 0x7F070040;

  public static final int abc_text_size_body_2_material = 0x7F070041;

  public static final int abc_text_size_button_material = 0x7F070042;

  public static final int abc_text_size_caption_material = 0x7F070043;

  public static final int abc_text_size_display_1_material = 0x7F070044;

  public static final int abc_text_size_display_2_material = 0x7F070045;

  public static final int abc_text_size_display_3_material = 0x7F070046;

  public static final int abc_text_size_display_4_material = 0x7F070047;

  public static final int abc_text_size_headline_material = 0x7F070048;

  public static final int abc_text_size_large_material = 0x7F070049;

  public static final int abc_text_size_medium_material = 0x7F07004A;

  public static final int abc_text_size_menu_header_material = 0x7F07004B;

  public static final int abc_text_size_menu_material = 0x7F07004C;

  public static final int abc_text_size_small_material = 0x7F07004D;

  public static final int abc_text_size_subhead_material = 0x7F07004E;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7F07004F;

  public static final int abc_text_size_title_material = 0x7F070050;

  /**
   * This field ends the abc_ group, whose 81 fields take every value from 0x7F070001 to 0x7F070051
   * without a gap. The next field, cardview_compat_inset_shadow, jumps to 0x7F07005C.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7F070051;

  /**
   * The three cardview_ fields run contiguously from 0x7F07005C to 0x7F07005E. The seven compat_
   * fields that follow start at 0x7F070067 and run without a gap to 0x7F07006D.
   */
  public static final int cardview_compat_inset_shadow = 0x7F07005C;

  public static final int cardview_default_elevation = 0x7F07005D;

  public static final int cardview_default_radius = 0x7F07005E;

  public static final int compat_button_inset_horizontal_material = 0x7F070067;

  public static final int compat_button_inset_vertical_material = 0x7F070068;

  public static final int compat_button_padding_horizontal_material = 0x7F070069;

  public static final int compat_button_padding_vertical_material = 0x7F07006A;

  public static final int compat_control_corner_material = 0x7F07006B;

  public static final int compat_notification_large_icon_max_height = 0x7F07006C;

  public static final int compat_notification_large_icon_max_width = 0x7F07006D;

  /**
   * The design_ group spans 0x7F070070 to 0x7F07009E, but its values jump in three places: after
   * 0x7F070078, 0x7F07007C and 0x7F07008F. Its 44 fields therefore cannot be walked by adding one
   * to a value.
   */
  public static final int design_appbar_elevation = 0x7F070070;

  public static final int design_bottom_navigation_active_item_max_width = 0x7F070071;

  public static final int design_bottom_navigation_active_item_min_width = 0x7F070072;

  public static final int design_bottom_navigation_active_text_size = 0x7F070073;

  public static final int design_bottom_navigation_elevation = 0x7F070074;

  public static final int design_bottom_navigation_height = 0x7F070075;

  public static final int design_bottom_navigation_icon_size = 0x7F070076;

  public static final int design_bottom_navigation_item_max_width = 0x7F070077;

  public static final int design_bottom_navigation_item_min_width = 0x7F070078;

  /**
   * Here the value jumps from 0x7F070078 to 0x7F07007A, so code must refer to each field by name
   * and never compute one from a neighbour's value plus an offset.
   */
  public static final int design_bottom_navigation_margin = 0x7F07007A;

  public static final int design_bottom_navigation_shadow_height = 0x7F07007B;

  public static final int design_bottom_navigation_text_size = 0x7F07007C;

  public static final int design_bottom_sheet_modal_elevation = 0x7F07007E;

  public static final int design_bottom_sheet_peek_height_min = 0x7F07007F;

  public static final int design_fab_border_width = 0x7F070080;

  /**
   * This value, 0x7F070081, differs from mtrl_fab_elevation at 0x7F0702FC, so the two names are
   * not interchangeable even though they end alike.
   */
  public static final int design_fab_elevation = 0x7F070081;

  public static final int design_fab_image_size = 0x7F070082;

  public static final int design_fab_size_mini = 0x7F070083;

  public static final int design_fab_size_normal = 0x7F070084;

  public static final int design_fab_translation_z_hovered_focused = 0x7F070085;

  public static final int design_fab_translation_z_pressed = 0x7F070086;

  public static final int design_navigation_elevation = 0x7F070087;

  public static final int design_navigation_icon_padding = 0x7F070088;

  public static final int design_navigation_icon_size = 0x7F070089;

  public static final int design_navigation_item_horizontal_padding = 0x7F07008A;

  public static final int design_navigation_item_icon_padding = 0x7F07008B;

  public static final int design_navigation_max_width = 0x7F07008C;

  public static final int design_navigation_padding_bottom = 0x7F07008D;

  public static final int design_navigation_separator_vertical_padding = 0x7F07008E;

  public static final int design_snackbar_action_inline_max_width = 0x7F07008F;

  public static final int design_snackbar_background_corner_radius = 0x7F070091;

  public static final int design_snackbar_elevation = 0x7F070092;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7F070093;

  public static final int design_snackbar_max_width = 0x7F070094;

  public static final int design_snackbar_min_width = 0x7F070095;

  public static final int design_snackbar_padding_horizontal = 0x7F070096;

  public static final int design_snackbar_padding_vertical = 0x7F070097;

  public static final int design_snackbar_padding_vertical_2lines = 0x7F070098;

  public static final int design_snackbar_text_size = 0x7F070099;

  public static final int design_tab_max_width = 0x7F07009A;

  public static final int design_tab_scrollable_min_width = 0x7F07009B;

  public static final int design_tab_text_size = 0x7F07009C;

  public static final int design_tab_text_size_2line = 0x7F07009D;

  public static final int design_textinput_caption_translate_y = 0x7F07009E;

  /**
   * The two disabled_alpha_ fields take 0x7F07009F and 0x7F0700A0, directly after the last design_
   * value 0x7F07009E. That makes one unbroken run from 0x7F07009E to 0x7F0700A0.
   */
  public static final int disabled_alpha_material_dark = 0x7F07009F;

  public static final int disabled_alpha_material_light = 0x7F0700A0;

  /**
   * The values jump here from 0x7F0700A0 to 0x7F070238, a difference of 408. The three fastscroll_
   * fields then run contiguously to 0x7F07023A.
   */
  public static final int fastscroll_default_thickness = 0x7F070238;

  public static final int fastscroll_margin = 0x7F070239;

  public static final int fastscroll_minimum_range = 0x7F07023A;

  /**
   * The highlight_, hint_ and item_touch_helper_ fields form one unbroken run of ten values, from
   * 0x7F07025A to 0x7F070263, although their name prefixes differ.
   */
  public static final int highlight_alpha_material_colored = 0x7F07025A;

  public static final int highlight_alpha_material_dark = 0x7F07025B;

  public static final int highlight_alpha_material_light = 0x7F07025C;

  public static final int hint_alpha_material_dark = 0x7F07025D;

  public static final int hint_alpha_material_light = 0x7F07025E;

  public static final int hint_pressed_alpha_material_dark = 0x7F07025F;

  public static final int hint_pressed_alpha_material_light = 0x7F070260;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F070261;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F070262;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7F070263;

  /**
   * This name sorts before mtrl_bottomappbar_fab_cradle_margin because the uppercase O (0x4F)
   * comes before the underscore (0x5F) in ASCII. Its value, 0x7F070297, is likewise lower than the
   * next one, 0x7F070299, so name order and value order agree here as well.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7F070297;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F070299;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F07029A;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F07029B;

  public static final int mtrl_bottomappbar_height = 0x7F07029C;

  public static final int mtrl_btn_corner_radius = 0x7F07029D;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7F07029E;

  public static final int mtrl_btn_disabled_elevation = 0x7F07029F;

  public static final int mtrl_btn_disabled_z = 0x7F0702A0;

  /**
   * This value, 0x7F0702A1, is distinct from mtrl_btn_z at 0x7F0702B4 and from
   * mtrl_btn_disabled_elevation at 0x7F07029F. Each name resolves to its own identifier.
   */
  public static final int mtrl_btn_elevation = 0x7F0702A1;

  public static final int mtrl_btn_focused_z = 0x7F0702A2;

  public static final int mtrl_btn_hovered_z = 0x7F0702A3;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7F0702A4;

  public static final int mtrl_btn_icon_padding = 0x7F0702A5;

  public static final int mtrl_btn_inset = 0x7F0702A6;

  public static final int mtrl_btn_letter_spacing = 0x7F0702A7;

  /**
   * The value steps from 0x7F0702A7 to 0x7F0702A9 here, and again from 0x7F0702AD to 0x7F0702AF
   * below. The mtrl_btn_ fields are therefore not contiguous.
   */
  public static final int mtrl_btn_padding_bottom = 0x7F0702A9;

  public static final int mtrl_btn_padding_left = 0x7F0702AA;

  public static final int mtrl_btn_padding_right = 0x7F0702AB;

  public static final int mtrl_btn_padding_top = 0x7F0702AC;

  public static final int mtrl_btn_pressed_z = 0x7F0702AD;

  public static final int mtrl_btn_stroke_size = 0x7F0702AF;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7F0702B0;

  public static final int mtrl_btn_text_btn_padding_left = 0x7F0702B1;

  public static final int mtrl_btn_text_btn_padding_right = 0x7F0702B2;

  public static final int mtrl_btn_text_size = 0x7F0702B3;

  public static final int mtrl_btn_z = 0x7F0702B4;

  /**
   * The values jump from 0x7F0702B4, the last mtrl_btn_ field, to 0x7F0702E3. The mtrl_ group as a
   * whole runs from 0x7F070297 to 0x7F070346, with several such breaks.
   */
  public static final int mtrl_card_elevation = 0x7F0702E3;

  public static final int mtrl_card_spacing = 0x7F0702E4;

  public static final int mtrl_chip_pressed_translation_z = 0x7F0702E5;

  public static final int mtrl_chip_text_size = 0x7F0702E6;

  public static final int mtrl_fab_elevation = 0x7F0702FC;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7F0702FE;

  public static final int mtrl_fab_translation_z_pressed = 0x7F0702FF;

  /**
   * The three mtrl_navigation_ fields run contiguously from 0x7F07030C to 0x7F07030E. They are
   * distinct from the design_navigation_ fields in the 0x7F070087 to 0x7F07008B range.
   */
  public static final int mtrl_navigation_elevation = 0x7F07030C;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7F07030D;

  public static final int mtrl_navigation_item_icon_padding = 0x7F07030E;

  public static final int mtrl_snackbar_background_corner_radius = 0x7F070337;

  public static final int mtrl_snackbar_margin = 0x7F070339;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7F07033D;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7F07033E;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7F07033F;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7F070340;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7F070341;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F070344;

  public static final int mtrl_toolbar_default_height = 0x7F070346;

  /**
   * The fifteen notification_ fields take every value from 0x7F07034E to 0x7F07035C without a gap:
   * 0x35C minus 0x34E is 14, plus one gives 15.
   */
  public static final int notification_action_icon_size = 0x7F07034E;

  public static final int notification_action_text_size = 0x7F07034F;

  public static final int notification_big_circle_margin = 0x7F070350;

  public static final int notification_content_margin_start = 0x7F070351;

  public static final int notification_large_icon_height = 0x7F070352;

  public static final int notification_large_icon_width = 0x7F070353;

  public static final int notification_main_column_padding_top = 0x7F070354;

  public static final int notification_media_narrow_margin = 0x7F070355;

  public static final int notification_right_icon_size = 0x7F070356;

  public static final int notification_right_side_padding_top = 0x7F070357;

  public static final int notification_small_icon_background_padding = 0x7F070358;

  public static final int notification_small_icon_size_as_large = 0x7F070359;

  public static final int notification_subtext_size = 0x7F07035A;

  public static final int notification_top_pad = 0x7F07035B;

  public static final int notification_top_pad_large_text = 0x7F07035C;

  /**
   * This field holds 0x7F070362 and is the only one with its prefix. Its value falls between the
   * last notification_ value and the first tooltip_ value.
   */
  public static final int pns_action_bar_height = 0x7F070362;

  /**
   * The eight tooltip_ fields run contiguously from 0x7F0707E2 to 0x7F0707E9, after a jump of 1152
   * from 0x7F070362.
   */
  public static final int tooltip_corner_radius = 0x7F0707E2;

  public static final int tooltip_horizontal_padding = 0x7F0707E3;

  public static final int tooltip_margin = 0x7F0707E4;

  public static final int tooltip_precise_anchor_extra_offset = 0x7F0707E5;

  public static final int tooltip_precise_anchor_threshold = 0x7F0707E6;

  public static final int tooltip_vertical_padding = 0x7F0707E7;

  public static final int tooltip_y_offset_non_touch = 0x7F0707E8;

  /**
   * As the last and largest value, 0x7F0707E9, or 2131167209 in decimal, this field bounds the
   * range. Every field in the class lies between 0x7F070001 and 0x7F0707E9 inclusive, so any int
   * outside that range cannot equal any of these fields.
   */
  public static final int tooltip_y_offset_touch = 0x7F0707E9;
}
