/*
 * Maps 714 names to distinct int values, one public static field per name, so other code can refer
 * to each entry by field name instead of by a raw number. The values run consecutively from
 * 2131230802 to 2131231515, rising by exactly one per field in declaration order, so no two fields
 * start with the same value. There are no methods and no instance state. The only shared state is
 * these static fields, which are assigned when the class is initialised on first access, and no
 * order of calls is required.
 */
package com.misazo;

/**
 * Declared abstract but has no abstract members and no explicit constructor. As a result, new
 * DrawableResources() is rejected at compile time, while the implicit no-argument constructor
 * still allows a subclass. Every field is static, so code reads them as DrawableResources.name. A
 * subclass would share these same fields rather than getting its own copies.
 */
public abstract class DrawableResources {
  /**
   * Lowest value in the table. Each later field holds this value plus its zero-based position in
   * declaration order. For example, the field at position 10 holds 2131230802 + 10 = 2131230812.
   * The fields are not final, so none is a compile-time constant. They cannot appear as switch
   * case labels, and each read fetches the field's current value rather than a number copied into
   * the calling code.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230802;

  public static int abc_action_bar_item_background_material = 2131230803;

  public static int abc_btn_borderless_material = 2131230804;

  public static int abc_btn_check_material = 2131230805;

  public static int abc_btn_check_material_anim = 2131230806;

  /**
   * The trailing digits on this field and the next belong to the identifiers and are not offsets.
   * abc_btn_check_to_on_mtrl_000 holds 2131230807 and abc_btn_check_to_on_mtrl_015 holds
   * 2131230808: adjacent values one apart, regardless of the 000 and 015 in their names.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230807;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230808;

  public static int abc_btn_colored_material = 2131230809;

  public static int abc_btn_default_mtrl_shape = 2131230810;

  public static int abc_btn_radio_material = 2131230811;

  public static int abc_btn_radio_material_anim = 2131230812;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230813;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230814;

  /**
   * Same pattern as above. The digit groups 00001 and 00012 play no part in the values, which are
   * simply 2131230815 and 2131230816 because these two fields sit at positions 13 and 14.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230815;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230816;

  public static int abc_cab_background_internal_bg = 2131230817;

  public static int abc_cab_background_top_material = 2131230818;

  public static int abc_cab_background_top_mtrl_alpha = 2131230819;

  public static int abc_control_background_material = 2131230820;

  public static int abc_dialog_material_background = 2131230821;

  public static int abc_edit_text_material = 2131230822;

  public static int abc_ic_ab_back_material = 2131230823;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230824;

  public static int abc_ic_arrow_forward = 2131230825;

  public static int abc_ic_clear_material = 2131230826;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230827;

  public static int abc_ic_go_search_api_material = 2131230828;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230829;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230830;

  public static int abc_ic_menu_overflow_material = 2131230831;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230832;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230833;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230834;

  public static int abc_ic_permission = 2131230835;

  public static int abc_ic_search_api_material = 2131230836;

  public static int abc_ic_voice_search_api_material = 2131230837;

  /**
   * Fields that differ only in a suffix such as _dark and _light still get separate consecutive
   * values, here 2131230838 and 2131230839. Code choosing between such a pair should name the
   * field it wants. Adding 1 to the other field's value only works while the declaration order
   * stays exactly as it is.
   */
  public static int abc_item_background_holo_dark = 2131230838;

  public static int abc_item_background_holo_light = 2131230839;

  public static int abc_list_divider_material = 2131230840;

  public static int abc_list_divider_mtrl_alpha = 2131230841;

  public static int abc_list_focused_holo = 2131230842;

  public static int abc_list_longpressed_holo = 2131230843;

  public static int abc_list_pressed_holo_dark = 2131230844;

  public static int abc_list_pressed_holo_light = 2131230845;

  public static int abc_list_selector_background_transition_holo_dark = 2131230846;

  public static int abc_list_selector_background_transition_holo_light = 2131230847;

  public static int abc_list_selector_disabled_holo_dark = 2131230848;

  public static int abc_list_selector_disabled_holo_light = 2131230849;

  public static int abc_list_selector_holo_dark = 2131230850;

  public static int abc_list_selector_holo_light = 2131230851;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230852;

  public static int abc_popup_background_mtrl_mult = 2131230853;

  public static int abc_ratingbar_indicator_material = 2131230854;

  public static int abc_ratingbar_material = 2131230855;

  public static int abc_ratingbar_small_material = 2131230856;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230857;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230858;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230859;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230860;

  public static int abc_scrubber_track_mtrl_alpha = 2131230861;

  public static int abc_seekbar_thumb_material = 2131230862;

  public static int abc_seekbar_tick_mark_material = 2131230863;

  public static int abc_seekbar_track_material = 2131230864;

  public static int abc_spinner_mtrl_am_alpha = 2131230865;

  public static int abc_spinner_textfield_background_material = 2131230866;

  public static int abc_star_black_48dp = 2131230867;

  public static int abc_star_half_black_48dp = 2131230868;

  public static int abc_switch_thumb_material = 2131230869;

  public static int abc_switch_track_mtrl_alpha = 2131230870;

  public static int abc_tab_indicator_material = 2131230871;

  public static int abc_tab_indicator_mtrl_alpha = 2131230872;

  public static int abc_text_cursor_material = 2131230873;

  public static int abc_text_select_handle_left_mtrl = 2131230874;

  public static int abc_text_select_handle_middle_mtrl = 2131230875;

  public static int abc_text_select_handle_right_mtrl = 2131230876;

  public static int abc_textfield_activated_mtrl_alpha = 2131230877;

  public static int abc_textfield_default_mtrl_alpha = 2131230878;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230879;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230880;

  public static int abc_textfield_search_material = 2131230881;

  /**
   * Position 80 in the table: 2131230802 + 80 = 2131230882. The same sum checks any field after an
   * edit. A mismatch shows that a field was inserted, removed or given a literal out of sequence.
   */
  public static int abc_vector_test = 2131230882;

  /**
   * The abc_ prefix ends here, but the numbering continues from the previous field without a gap.
   * The values therefore form one unbroken block across all prefixes.
   */
  public static int action_button_bg = 2131230883;

  public static int action_gray_button = 2131230884;

  public static int address_book = 2131230885;

  public static int all_payment = 2131230886;

  public static int arrow_back_24 = 2131230887;

  public static int assist_background = 2131230888;

  public static int avd_hide_password = 2131230889;

  public static int avd_show_password = 2131230890;

  public static int axis_logo = 2131230891;

  public static int back_icon = 2131230892;

  public static int background_drawable = 2131230893;

  public static int background_img_style = 2131230894;

  public static int background_img_style_color_primary = 2131230895;

  public static int background_loginimg_style = 2131230896;

  public static int bank_down_icon = 2131230897;

  public static int baseline_remove_red_eye_black_18dp = 2131230898;

  public static int bg_bottom_sheet_handle = 2131230899;

  public static int bg_btn_blue = 2131230900;

  public static int bg_btn_saved_id = 2131230901;

  public static int bg_circle = 2131230902;

  public static int bitmap_btn_arraw_bottom_white_small = 2131230903;

  public static int bitmap_btn_arraw_right_dark_small = 2131230904;

  /**
   * blank is an ordinary entry with value 2131230905. Nothing in the class treats it, or any other
   * field, specially. No field holds 0 or a negative number, so a value of 0 never matches the
   * initial value of any entry here.
   */
  public static int blank = 2131230905;

  public static int border = 2131230906;

  public static int border_default_address = 2131230907;

  public static int btn_checkbox_checked_mtrl = 2131230908;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230909;

  public static int btn_checkbox_unchecked_mtrl = 2131230910;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230911;

  public static int btn_radio_off_mtrl = 2131230912;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230913;

  public static int btn_radio_on_mtrl = 2131230914;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230915;

  public static int btn_submit_otp = 2131230916;

  public static int button_brown = 2131230917;

  public static int button_brown_disabled = 2131230918;

  public static int button_grey = 2131230919;

  public static int cart = 2131230920;

  public static int cb_amex_logo = 2131230921;

  public static int cb_approve_otp_button = 2131230922;

  public static int cb_background_round_drawable = 2131230923;

  public static int cb_background_round_drawable_white = 2131230924;

  public static int cb_background_round_white = 2131230925;

  public static int cb_collapsed_shadow = 2131230926;

  public static int cb_edit_text = 2131230927;

  public static int cb_ic_edit_black = 2131230928;

  public static int cb_ic_vpa_verified = 2131230929;

  public static int cb_lock = 2131230930;

  public static int cb_nb_checkbox_selector = 2131230931;

  public static int cb_nb_continue_button_bg = 2131230932;

  public static int cb_nb_switch_off = 2131230933;

  public static int cb_nb_switch_on = 2131230934;

  public static int cb_otp_animation_slide_drawable = 2131230935;

  public static int cb_otp_ic_lock = 2131230936;

  public static int cb_otp_icon = 2131230937;

  public static int cb_otp_icon_close = 2131230938;

  public static int cb_otp_pay_u_logo = 2131230939;

  public static int cb_otp_round_rect_logo_close_btn = 2131230940;

  public static int cb_otp_rounded_btn = 2131230941;

  public static int cb_otp_rounded_corner_blue_for_edittext_highlighted = 2131230942;

  public static int cb_otp_rounded_corner_btn = 2131230943;

  public static int cb_otp_rounded_corner_gray_for_edittext = 2131230944;

  public static int cb_otp_rounded_corner_image_white = 2131230945;

  public static int cb_otp_rounded_corner_image_white_collapsed = 2131230946;

  public static int cb_otp_rounded_side_corner_image = 2131230947;

  public static int cb_otp_rounded_top_corner_image_gray = 2131230948;

  public static int cb_otp_rounded_top_corner_image_white = 2131230949;

  public static int cb_payu_close_grey = 2131230950;

  public static int cb_pin_button_selector = 2131230951;

  public static int cb_progress_bar = 2131230952;

  public static int cb_rectangle_round = 2131230953;

  public static int cb_rounded_image = 2131230954;

  public static int cb_shape_oval = 2131230955;

  public static int cbchk_blue = 2131230956;

  public static int cbunchk_blue = 2131230957;

  /**
   * checked holds 2131230958, and unchecked, much further down, holds 2131231507. Related names
   * are not kept next to each other, so these two values differ by 549 rather than by one. No
   * arithmetic on one reliably yields the other.
   */
  public static int checked = 2131230958;

  public static int checkmark_selected = 2131230959;

  public static int circle_shape = 2131230960;

  public static int circular_progress_bar = 2131230961;

  public static int circular_shape = 2131230962;

  public static int citi = 2131230963;

  public static int close_green = 2131230964;

  public static int close_new = 2131230965;

  public static int coll = 2131230966;

  public static int common_full_open_on_phone = 2131230967;

  public static int common_google_signin_btn_icon_dark = 2131230968;

  public static int common_google_signin_btn_icon_dark_focused = 2131230969;

  public static int common_google_signin_btn_icon_dark_normal = 2131230970;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131230971;

  public static int common_google_signin_btn_icon_disabled = 2131230972;

  public static int common_google_signin_btn_icon_light = 2131230973;

  public static int common_google_signin_btn_icon_light_focused = 2131230974;

  public static int common_google_signin_btn_icon_light_normal = 2131230975;

  public static int common_google_signin_btn_icon_light_normal_background = 2131230976;

  public static int common_google_signin_btn_text_dark = 2131230977;

  public static int common_google_signin_btn_text_dark_focused = 2131230978;

  public static int common_google_signin_btn_text_dark_normal = 2131230979;

  public static int common_google_signin_btn_text_dark_normal_background = 2131230980;

  public static int common_google_signin_btn_text_disabled = 2131230981;

  public static int common_google_signin_btn_text_light = 2131230982;

  public static int common_google_signin_btn_text_light_focused = 2131230983;

  public static int common_google_signin_btn_text_light_normal = 2131230984;

  public static int common_google_signin_btn_text_light_normal_background = 2131230985;

  public static int components = 2131230986;

  public static int custom_checkbox = 2131230987;

  public static int custom_radio_button = 2131230988;

  public static int customer = 2131230989;

  public static int design_fab_background = 2131230990;

  public static int design_ic_visibility = 2131230991;

  public static int design_ic_visibility_off = 2131230992;

  public static int design_password_eye = 2131230993;

  public static int design_snackbar_background = 2131230994;

  public static int down_arrow_hide = 2131230995;

  public static int downdropdown = 2131230996;

  public static int download = 2131230997;

  public static int drop_shadow = 2131230998;

  public static int edit_icn = 2131230999;

  /**
   * emi_rectangle sits at zero-based position 198, because 2131231000 − 2131230802 = 198.
   * Subtracting the first value from any field's value gives its position the same way. An array
   * of names kept in declaration order and indexed by value − 2131230802 would therefore recover a
   * field's name from its value.
   */
  public static int emi_rectangle = 2131231000;

  public static int enter_otp_selector = 2131231001;

  public static int exp = 2131231002;

  public static int expand_arrow = 2131231003;

  public static int expand_down = 2131231004;

  public static int freshchat = 2131231005;

  public static int googleg_disabled_color_18 = 2131231006;

  public static int googleg_standard_color_18 = 2131231007;

  public static int hdfc_bank = 2131231008;

  public static int homeicon = 2131231009;

  public static int horizonal_progressbar = 2131231010;

  public static int hourglass = 2131231011;

  public static int hsbc = 2131231012;

  public static int ic_action_arrow_bottom = 2131231013;

  public static int ic_alert = 2131231014;

  public static int ic_arrow_back_black_24 = 2131231015;

  public static int ic_arrow_down = 2131231016;

  public static int ic_arrow_down_24px = 2131231017;

  public static int ic_arrow_up_24px = 2131231018;

  public static int ic_assist_banner = 2131231019;

  public static int ic_bnpl_no_eligibility = 2131231020;

  public static int ic_call_answer = 2131231021;

  public static int ic_call_answer_low = 2131231022;

  public static int ic_call_answer_video = 2131231023;

  public static int ic_call_answer_video_low = 2131231024;

  public static int ic_call_decline = 2131231025;

  public static int ic_call_decline_low = 2131231026;

  public static int ic_cancel_circle_close_delete_exit_icon = 2131231027;

  public static int ic_change_pwd = 2131231028;

  public static int ic_checkbox_selected = 2131231029;

  public static int ic_checkbox_unselected = 2131231030;

  public static int ic_clear_black_24 = 2131231031;

  public static int ic_clock_black_24dp = 2131231032;

  public static int ic_close = 2131231033;

  public static int ic_close_otp = 2131231034;

  public static int ic_collapse_copy_2 = 2131231035;

  public static int ic_collapse_copy_3 = 2131231036;

  public static int ic_deadline = 2131231037;

  public static int ic_delete_icon = 2131231038;

  public static int ic_edit_gray = 2131231039;

  public static int ic_error_outline = 2131231040;

  public static int ic_frame = 2131231041;

  public static int ic_galwayfoundation = 2131231042;

  public static int ic_green_oval = 2131231043;

  public static int ic_green_tick = 2131231044;

  public static int ic_hide_passcode = 2131231045;

  public static int ic_keyboard_black_24dp = 2131231046;

  /**
   * ic_launcher, like every other entry, is a mutable static int. Assigning
   * DrawableResources.ic_launcher = x anywhere changes what every later reader sees for the rest
   * of the process. It can also give this field the same value as another one, which ends the
   * property that every field's value is distinct.
   */
  public static int ic_launcher = 2131231047;

  public static int ic_lock = 2131231048;

  public static int ic_m3_chip_check = 2131231049;

  public static int ic_m3_chip_checked_circle = 2131231050;

  public static int ic_m3_chip_close = 2131231051;

  public static int ic_mtrl_checked_circle = 2131231052;

  public static int ic_mtrl_chip_checked_black = 2131231053;

  public static int ic_mtrl_chip_checked_circle = 2131231054;

  public static int ic_mtrl_chip_close_circle = 2131231055;

  public static int ic_otp_cancel = 2131231056;

  public static int ic_pause_black_24dp = 2131231057;

  public static int ic_paytm_assist_revamp = 2131231058;

  public static int ic_paytm_logo = 2131231059;

  public static int ic_search_black_24 = 2131231060;

  public static int ic_search_icon = 2131231061;

  public static int ic_show_passcode = 2131231062;

  public static int ic_similar_app = 2131231063;

  public static int ic_slide_down_copy = 2131231064;

  public static int ic_slide_up_copy = 2131231065;

  public static int ic_subtract = 2131231066;

  public static int ic_tick_mark = 2131231067;

  public static int ic_white_tick = 2131231068;

  public static int icici = 2131231069;

  public static int icon_delete = 2131231070;

  public static int icon_email = 2131231071;

  public static int icon_empty_cart = 2131231072;

  public static int icon_empty_wishlist = 2131231073;

  public static int icon_health = 2131231074;

  public static int icon_heart = 2131231075;

  public static int icon_heart_fill = 2131231076;

  public static int icon_info = 2131231077;

  public static int icon_mobile = 2131231078;

  public static int icon_no_offer = 2131231079;

  public static int icon_notice = 2131231080;

  public static int icon_order_return = 2131231081;

  public static int icon_profile = 2131231082;

  public static int icon_report = 2131231083;

  public static int icon_voucher = 2131231084;

  public static int icons_compaint_image = 2131231085;

  public static int icons_users_gray = 2131231086;

  public static int idbi = 2131231087;

  public static int imageloading = 2131231088;

  public static int induslogo = 2131231089;

  public static int ing_logo = 2131231090;

  public static int kotak = 2131231091;

  /**
   * l_icon1 through l_icon4 are four consecutive entries, 2131231092 to 2131231095. Code that
   * enumerates fields by reflection cannot rely on getFields or getDeclaredFields returning them
   * in declaration order, because the JDK does not guarantee any order. Sorting by value recovers
   * the declaration order, since the values rise with it.
   */
  public static int l_icon1 = 2131231092;

  public static int l_icon2 = 2131231093;

  public static int l_icon3 = 2131231094;

  public static int l_icon4 = 2131231095;

  public static int lawicon = 2131231096;

  public static int layout_drawable = 2131231097;

  public static int layout_progress_bg = 2131231098;

  public static int layout_shadow = 2131231099;

  public static int list_divider = 2131231100;

  public static int logo = 2131231101;

  public static int logo_payu = 2131231102;

  public static int logouticon = 2131231103;

  /**
   * The m3_ entries follow logouticon with no gap. Those similarly prefixed names are therefore
   * just a range of consecutive values: 2131231104 through 2131231114, eleven fields.
   */
  public static int m3_appbar_background = 2131231104;

  public static int m3_avd_hide_password = 2131231105;

  public static int m3_avd_show_password = 2131231106;

  public static int m3_password_eye = 2131231107;

  public static int m3_popupmenu_background_overlay = 2131231108;

  public static int m3_radiobutton_ripple = 2131231109;

  public static int m3_selection_control_ripple = 2131231110;

  public static int m3_tabs_background = 2131231111;

  public static int m3_tabs_line_indicator = 2131231112;

  public static int m3_tabs_rounded_line_indicator = 2131231113;

  public static int m3_tabs_transparent_background = 2131231114;

  public static int material_cursor_drawable = 2131231115;

  public static int material_ic_calendar_black_24dp = 2131231116;

  public static int material_ic_clear_black_24dp = 2131231117;

  public static int material_ic_edit_black_24dp = 2131231118;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231119;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231120;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231121;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231122;

  public static int material_ic_menu_arrow_down_black_24dp = 2131231123;

  public static int material_ic_menu_arrow_up_black_24dp = 2131231124;

  public static int minus50 = 2131231125;

  public static int mtrl_bottomsheet_drag_handle = 2131231126;

  /**
   * The mtrl_checkbox_button family occupies positions 325 to 334, ten fields. Names that list
   * states in different orders are distinct fields with different values: checked_unchecked holds
   * 2131231128 and unchecked_checked holds 2131231136.
   */
  public static int mtrl_checkbox_button = 2131231127;

  public static int mtrl_checkbox_button_checked_unchecked = 2131231128;

  public static int mtrl_checkbox_button_icon = 2131231129;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231130;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231131;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231132;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231133;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231134;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231135;

  public static int mtrl_checkbox_button_unchecked_checked = 2131231136;

  public static int mtrl_dialog_background = 2131231137;

  public static int mtrl_dropdown_arrow = 2131231138;

  public static int mtrl_ic_arrow_drop_down = 2131231139;

  public static int mtrl_ic_arrow_drop_up = 2131231140;

  public static int mtrl_ic_cancel = 2131231141;

  public static int mtrl_ic_check_mark = 2131231142;

  public static int mtrl_ic_checkbox_checked = 2131231143;

  public static int mtrl_ic_checkbox_unchecked = 2131231144;

  public static int mtrl_ic_error = 2131231145;

  public static int mtrl_ic_indeterminate = 2131231146;

  public static int mtrl_navigation_bar_item_background = 2131231147;

  public static int mtrl_popupmenu_background = 2131231148;

  public static int mtrl_popupmenu_background_overlay = 2131231149;

  /**
   * mtrl_switch_thumb and its nine variants occupy 2131231150 to 2131231159. checked_pressed and
   * pressed_checked are separate entries, 2131231152 and 2131231155. The word order in a name
   * therefore decides which value a caller gets.
   */
  public static int mtrl_switch_thumb = 2131231150;

  public static int mtrl_switch_thumb_checked = 2131231151;

  public static int mtrl_switch_thumb_checked_pressed = 2131231152;

  public static int mtrl_switch_thumb_checked_unchecked = 2131231153;

  public static int mtrl_switch_thumb_pressed = 2131231154;

  public static int mtrl_switch_thumb_pressed_checked = 2131231155;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131231156;

  public static int mtrl_switch_thumb_unchecked = 2131231157;

  public static int mtrl_switch_thumb_unchecked_checked = 2131231158;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131231159;

  public static int mtrl_switch_track = 2131231160;

  public static int mtrl_switch_track_decoration = 2131231161;

  public static int mtrl_tabs_default_indicator = 2131231162;

  public static int nav_button_border_background = 2131231163;

  public static int nav_galwayexamsystem = 2131231164;

  public static int nav_galwayfieldofficer = 2131231165;

  public static int nav_galwayfoundation = 2131231166;

  /**
   * The two entries here are not in alphabetical order relative to each other, which shows that
   * values follow position in the class rather than sorted names. Adding a field in the middle
   * therefore means renumbering every field after it to keep the run unbroken. Appending at the
   * end avoids that.
   */
  public static int nav_misazo = 2131231167;

  public static int nav_glazegalway = 2131231168;

  public static int nav_item_border_background = 2131231169;

  public static int navigation_empty_icon = 2131231170;

  public static int netbanking = 2131231171;

  public static int news_list_icon = 2131231172;

  public static int no_cost_emi_summary = 2131231173;

  public static int noimage = 2131231174;

  public static int nonselecteditem_dot = 2131231175;

  /**
   * The notification entries run from 2131231176 to 2131231189, one field per value. Suffixes such
   * as _low, _normal and _pressed mark independent values. They are not flags to be combined with
   * a base value.
   */
  public static int notification_action_background = 2131231176;

  public static int notification_animation = 2131231177;

  public static int notification_bg = 2131231178;

  public static int notification_bg_low = 2131231179;

  public static int notification_bg_low_normal = 2131231180;

  public static int notification_bg_low_pressed = 2131231181;

  public static int notification_bg_normal = 2131231182;

  public static int notification_bg_normal_pressed = 2131231183;

  public static int notification_icon_background = 2131231184;

  public static int notification_oversize_large_icon_bg = 2131231185;

  public static int notification_template_icon_bg = 2131231186;

  public static int notification_template_icon_low_bg = 2131231187;

  public static int notification_tile_bg = 2131231188;

  public static int notify_panel_notification_icon_bg = 2131231189;

  public static int offer_icon = 2131231190;

  public static int otp_animation_slide_drawable = 2131231191;

  public static int otp_button_selector = 2131231192;

  public static int otp_icon_close = 2131231193;

  public static int otp_icon_large = 2131231194;

  public static int otp_icon_over = 2131231195;

  public static int otp_round_rect_logo_close_btn = 2131231196;

  public static int otp_rounded_btn = 2131231197;

  public static int otp_rounded_corner_btn = 2131231198;

  public static int otp_rounded_corner_image_white = 2131231199;

  public static int otp_rounded_top_corner_image_white = 2131231200;

  public static int passcode_background = 2131231201;

  public static int password_icon_large = 2131231202;

  public static int password_icon_over = 2131231203;

  public static int paytm_assist = 2131231204;

  public static int paytm_assist_icon = 2131231205;

  public static int paytm_assist_logo = 2131231206;

  /**
   * The largest block in the table starts here. It shares one prefix and spans 2131231207 to
   * 2131231445, which is 239 fields, since 643 − 405 + 1 = 239 by position.
   */
  public static int payu_add_icon = 2131231207;

  public static int payu_aditya_birla_payments = 2131231208;

  public static int payu_aed = 2131231209;

  public static int payu_airtel = 2131231210;

  public static int payu_all_currencies = 2131231211;

  public static int payu_allahabadbank = 2131231212;

  public static int payu_amazon = 2131231213;

  public static int payu_amex = 2131231214;

  public static int payu_andhrabank = 2131231215;

  public static int payu_android_offer = 2131231216;

  public static int payu_arrow_right = 2131231217;

  public static int payu_au_bank = 2131231218;

  public static int payu_aud = 2131231219;

  public static int payu_axisbank = 2131231220;

  public static int payu_bandhan_bank = 2131231221;

  public static int payu_bank_of_baroda = 2131231222;

  public static int payu_bank_of_india = 2131231223;

  public static int payu_bank_of_maharastra = 2131231224;

  public static int payu_bankofbahrainkuwait = 2131231225;

  public static int payu_bdt = 2131231226;

  public static int payu_bhd = 2131231227;

  public static int payu_bhim_upi = 2131231228;

  public static int payu_bkash = 2131231229;

  public static int payu_bnpl = 2131231230;

  public static int payu_bottom_sheet_rounded_corner = 2131231231;

  public static int payu_bxs_offer = 2131231232;

  public static int payu_cad = 2131231233;

  public static int payu_camera = 2131231234;

  public static int payu_canara_bank = 2131231235;

  public static int payu_cancel = 2131231236;

  public static int payu_cardless_emi = 2131231237;

  public static int payu_cards = 2131231238;

  public static int payu_cards_placeholder = 2131231239;

  public static int payu_catholic_syrianbank = 2131231240;

  public static int payu_cc_emi = 2131231241;

  public static int payu_central_bank_of_india = 2131231242;

  public static int payu_change_phone_number = 2131231243;

  public static int payu_check_circle_outline = 2131231244;

  public static int payu_chf = 2131231245;

  public static int payu_chip = 2131231246;

  public static int payu_circle_selected = 2131231247;

  public static int payu_circle_unselected = 2131231248;

  public static int payu_circular_shadow = 2131231249;

  public static int payu_citi = 2131231250;

  public static int payu_city_union_bank = 2131231251;

  public static int payu_close = 2131231252;

  public static int payu_cny = 2131231253;

  public static int payu_corporation_bank = 2131231254;

  public static int payu_cosmos_bank = 2131231255;

  public static int payu_credit_debit_cards = 2131231256;

  public static int payu_dbs_bank = 2131231257;

  public static int payu_dc_emi = 2131231258;

  public static int payu_dcb = 2131231259;

  public static int payu_delete = 2131231260;

  public static int payu_dena_bank = 2131231261;

  public static int payu_deutsche_bank = 2131231262;

  public static int payu_dhanlaxmi_bank = 2131231263;

  public static int payu_dinersclub = 2131231264;

  public static int payu_discover = 2131231265;

  public static int payu_dkk = 2131231266;

  public static int payu_done_card = 2131231267;

  public static int payu_dropdown_icon = 2131231268;

  public static int payu_emi = 2131231269;

  public static int payu_emi_bajaj_finserv = 2131231270;

  public static int payu_emi_lazy_pay = 2131231271;

  public static int payu_emi_zest_money = 2131231272;

  public static int payu_equitas_bank = 2131231273;

  public static int payu_error = 2131231274;

  public static int payu_error_offer = 2131231275;

  public static int payu_eur = 2131231276;

  public static int payu_federal_bank = 2131231277;

  public static int payu_freecharge = 2131231278;

  public static int payu_gbp = 2131231279;

  public static int payu_google_pay = 2131231280;

  public static int payu_gpay_logo = 2131231281;

  public static int payu_gpay_message_box = 2131231282;

  public static int payu_hdfc_bank = 2131231283;

  public static int payu_header_offer = 2131231284;

  public static int payu_hkd = 2131231285;

  public static int payu_hsbc = 2131231286;

  public static int payu_icash = 2131231287;

  public static int payu_icici_bank = 2131231288;

  public static int payu_icon_drop_down = 2131231289;

  public static int payu_idbi = 2131231290;

  public static int payu_idfc_bank = 2131231291;

  public static int payu_indian_bank = 2131231292;

  public static int payu_indian_overseas_bank = 2131231293;

  public static int payu_indus_ind_bank = 2131231294;

  public static int payu_info = 2131231295;

  public static int payu_ing_vysya_bank = 2131231296;

  public static int payu_inr = 2131231297;

  public static int payu_itzcash = 2131231298;

  public static int payu_j_k_bank = 2131231299;

  public static int payu_jana_bank = 2131231300;

  public static int payu_janata_sahakari_bank_pune = 2131231301;

  /**
   * This entry is at position 500, holding 2131230802 + 500 = 2131231302. An int can be tested for
   * membership in the shared-prefix block with a single range check, value >= 2131231207 && value
   * <= 2131231445. The check holds only while no field in the block has been reassigned.
   */
  public static int payu_jcb = 2131231302;

  public static int payu_jio_money = 2131231303;

  public static int payu_jpy = 2131231304;

  public static int payu_karnataka_bank = 2131231305;

  public static int payu_karur_vysya_bank = 2131231306;

  public static int payu_kes = 2131231307;

  public static int payu_kotak = 2131231308;

  public static int payu_kwd = 2131231309;

  public static int payu_launcher_foreground = 2131231310;

  public static int payu_laxmi_vilas_bank = 2131231311;

  public static int payu_left_arrow = 2131231312;

  public static int payu_lkr = 2131231313;

  public static int payu_loader = 2131231314;

  public static int payu_logout_from_all_devices = 2131231315;

  public static int payu_logout_icon = 2131231316;

  public static int payu_maestro = 2131231317;

  public static int payu_manage_payment = 2131231318;

  public static int payu_master_card = 2131231319;

  public static int payu_merchant_logo = 2131231320;

  public static int payu_mur = 2131231321;

  public static int payu_myr = 2131231322;

  public static int payu_neft_rtgs = 2131231323;

  public static int payu_netbanking = 2131231324;

  public static int payu_no_internet = 2131231325;

  public static int payu_nok = 2131231326;

  public static int payu_npr = 2131231327;

  public static int payu_nzd = 2131231328;

  public static int payu_offer_applied_icon = 2131231329;

  public static int payu_offer_label = 2131231330;

  public static int payu_ola_money = 2131231331;

  public static int payu_omr = 2131231332;

  public static int payu_one_card = 2131231333;

  public static int payu_order_details_toolbar_icon = 2131231334;

  public static int payu_oriental_bank_of_commerce = 2131231335;

  public static int payu_otp_animation_slide_drawable = 2131231336;

  public static int payu_otp_assist_merchant_icon = 2131231337;

  public static int payu_otp_ic_lock = 2131231338;

  public static int payu_otp_icon_close = 2131231339;

  public static int payu_otp_pay_u_logo = 2131231340;

  public static int payu_otp_pay_u_logo_green = 2131231341;

  public static int payu_otp_round_rect_logo_close_btn = 2131231342;

  public static int payu_otp_rounded_btn = 2131231343;

  public static int payu_otp_rounded_corner_blue_for_edittext_highlighted = 2131231344;

  public static int payu_otp_rounded_corner_btn = 2131231345;

  public static int payu_otp_rounded_corner_gray_for_edittext = 2131231346;

  public static int payu_otp_rounded_corner_image_white = 2131231347;

  public static int payu_otp_rounded_top_corner_image_white = 2131231348;

  public static int payu_otp_selector_proceed_to_pay = 2131231349;

  public static int payu_oxigen = 2131231350;

  public static int payu_pay_u_logo = 2131231351;

  public static int payu_paycash = 2131231352;

  public static int payu_payment_fail = 2131231353;

  public static int payu_payment_success = 2131231354;

  public static int payu_paytm = 2131231355;

  public static int payu_payzapp = 2131231356;

  public static int payu_phonepe = 2131231357;

  public static int payu_placeholder = 2131231358;

  public static int payu_punjab_maharashtra_co_operative_bank_limited = 2131231359;

  public static int payu_punjab_national_bank = 2131231360;

  public static int payu_punjab_sind_bank = 2131231361;

  public static int payu_qar = 2131231362;

  public static int payu_rbl = 2131231363;

  public static int payu_rewards_twid = 2131231364;

  public static int payu_round_rect_logo = 2131231365;

  public static int payu_rounded_corner = 2131231366;

  /**
   * The letter-and-digit suffix in this name and its neighbours belongs to the identifier only.
   * The stored value is still just the next number in the run: 2131231367 here, at position 565.
   */
  public static int payu_rounded_corner_8f93b1 = 2131231367;

  public static int payu_rounded_corner_btn = 2131231368;

  public static int payu_rounded_corner_btn_4dp = 2131231369;

  public static int payu_rounded_corner_btn_blue = 2131231370;

  public static int payu_rounded_corner_btn_dbe9f9 = 2131231371;

  public static int payu_rounded_corner_btn_show_more = 2131231372;

  public static int payu_rounded_corner_c9cfee = 2131231373;

  public static int payu_rounded_corner_f9fafe = 2131231374;

  public static int payu_rounded_corner_ffffff = 2131231375;

  public static int payu_rounded_corner_ffffff_with_stroke = 2131231376;

  public static int payu_rounded_corner_image = 2131231377;

  public static int payu_rounded_corner_image_36b37e = 2131231378;

  public static int payu_rounded_corner_image_black = 2131231379;

  public static int payu_rounded_corner_image_error_box = 2131231380;

  public static int payu_rounded_corner_image_for_edittext = 2131231381;

  public static int payu_rounded_corner_image_for_edittext_blue = 2131231382;

  public static int payu_rounded_corner_image_for_edittext_highlighted = 2131231383;

  public static int payu_rounded_corner_image_for_low_balance = 2131231384;

  public static int payu_rounded_corner_image_red = 2131231385;

  public static int payu_rounded_corner_image_white = 2131231386;

  public static int payu_rounded_corner_image_white_10dp = 2131231387;

  public static int payu_rounded_corner_light_blue_background = 2131231388;

  public static int payu_rounded_corner_low_balance_item = 2131231389;

  public static int payu_rounded_corner_offer_and_order_details = 2131231390;

  public static int payu_rounded_corner_offer_list_item = 2131231391;

  public static int payu_rounded_corner_white_background = 2131231392;

  public static int payu_rounded_corner_white_inset = 2131231393;

  public static int payu_rounded_top_corner_image_grren_inset = 2131231394;

  public static int payu_rounded_top_corner_image_white = 2131231395;

  public static int payu_royal_bank_of_scotland = 2131231396;

  public static int payu_rupay = 2131231397;

  public static int payu_rupee_logo = 2131231398;

  public static int payu_sar = 2131231399;

  public static int payu_saraswat_bank = 2131231400;

  public static int payu_saved_card_bg_n = 2131231401;

  public static int payu_search = 2131231402;

  public static int payu_search_error = 2131231403;

  public static int payu_search_hint = 2131231404;

  public static int payu_search_view_bg = 2131231405;

  public static int payu_secured_logo = 2131231406;

  public static int payu_sek = 2131231407;

  public static int payu_selector_proceed_to_pay = 2131231408;

  public static int payu_sgd = 2131231409;

  public static int payu_shadow = 2131231410;

  public static int payu_shamrao_vithal = 2131231411;

  public static int payu_si_summary_top_rounded_corner_image = 2131231412;

  public static int payu_simpl = 2131231413;

  public static int payu_sodexo = 2131231414;

  public static int payu_sodexo_balance_correct = 2131231415;

  public static int payu_south_india_bank = 2131231416;

  public static int payu_standard_chartered_bank = 2131231417;

  public static int payu_state_bank_of_india_corporate = 2131231418;

  public static int payu_success_icon = 2131231419;

  public static int payu_syndicate_bank = 2131231420;

  public static int payu_tamilnad_mercantile_bank = 2131231421;

  public static int payu_tap_icon = 2131231422;

  public static int payu_thb = 2131231423;

  public static int payu_the_bharat_co_op_bank_ltd = 2131231424;

  public static int payu_the_nainital_bank = 2131231425;

  public static int payu_toast_bg = 2131231426;

  public static int payu_tt_amex_cvv = 2131231427;

  public static int payu_tt_cvv = 2131231428;

  public static int payu_uco_bank = 2131231429;

  public static int payu_ujjivan_bank = 2131231430;

  public static int payu_union_bankof_india = 2131231431;

  public static int payu_united_bank_of_india = 2131231432;

  public static int payu_unlock = 2131231433;

  public static int payu_upi = 2131231434;

  public static int payu_upi_lightened = 2131231435;

  public static int payu_usd = 2131231436;

  public static int payu_use_offer_button = 2131231437;

  public static int payu_verify = 2131231438;

  public static int payu_verify_eligibility_error = 2131231439;

  public static int payu_vijaya_bank = 2131231440;

  public static int payu_visa = 2131231441;

  public static int payu_wallet = 2131231442;

  public static int payu_yes_bank = 2131231443;

  public static int payu_yespay = 2131231444;

  public static int payu_zar = 2131231445;

  /**
   * plus holds 2131231446 and plus50 holds 2131231447, one apart only because they are adjacent
   * declarations. minus50 sits much earlier at 2131231125. The numbers in these names have no
   * arithmetic relation to the values.
   */
  public static int plus = 2131231446;

  public static int plus50 = 2131231447;

  public static int powered_by_upi = 2131231448;

  public static int product_icon = 2131231449;

  public static int profile_box_style = 2131231450;

  public static int profile_box_style_round_corner = 2131231451;

  public static int progress_bar_states = 2131231452;

  public static int progress_drawable1 = 2131231453;

  public static int radio_button_checked = 2131231454;

  public static int radio_button_unchecked = 2131231455;

  public static int rectangle = 2131231456;

  public static int rectangle_box = 2131231457;

  public static int rectangular_background = 2131231458;

  public static int round_dialog = 2131231459;

  public static int rounded_dialog = 2131231460;

  public static int roundtext = 2131231461;

  public static int roundtextbtn = 2131231462;

  public static int roundtextbtn_addcart = 2131231463;

  public static int roundtextbtn_checkpincode = 2131231464;

  public static int rzp_border = 2131231465;

  public static int rzp_border_bottom = 2131231466;

  public static int rzp_green_button = 2131231467;

  public static int rzp_loader_circle = 2131231468;

  public static int rzp_logo = 2131231469;

  public static int rzp_name_logo = 2131231470;

  public static int rzp_poweredby = 2131231471;

  public static int rzp_secured_by_bg = 2131231472;

  public static int rzp_white_border_black_bg = 2131231473;

  public static int sbi = 2131231474;

  public static int scblogo = 2131231475;

  public static int selecteditem_dot = 2131231476;

  public static int setting_icon = 2131231477;

  public static int settings = 2131231478;

  public static int settings_selector = 2131231479;

  public static int shadow_top = 2131231480;

  public static int shape = 2131231481;

  public static int shape_line = 2131231482;

  public static int shape_progress = 2131231483;

  public static int share = 2131231484;

  public static int slider = 2131231485;

  /**
   * snooze11 and snooze22 hold 2131231486 and 2131231487, the next two positions in the run. The
   * digits in their names do not affect the values.
   */
  public static int snooze11 = 2131231486;

  public static int snooze22 = 2131231487;

  public static int store_info_expandabellist_indicator = 2131231488;

  public static int strikethrough_background = 2131231489;

  public static int surepay_logo = 2131231490;

  /**
   * All 714 fields are assigned when the class is initialised. The JVM triggers this on the first
   * read or write of any one of them, and nothing in this class runs before then. The initial
   * values are plain int literals, so initialisation has no step that can throw.
   */
  public static int test_level_drawable = 2131231491;

  public static int threeds_footer_ic_lock = 2131231492;

  public static int threeds_footer_pay_u_logo = 2131231493;

  public static int threeds_otp_ic_lock = 2131231494;

  public static int threeds_otp_pay_u_logo = 2131231495;

  public static int threeds_payu_logo = 2131231496;

  public static int threeds_shape_progress = 2131231497;

  /**
   * Any two fields differ by at most 713, so subtracting one value from another never overflows an
   * int. Adding two of them does overflow. For example, tick (2131231498) plus checkmark_selected
   * (2131230959) is 4262462457, which exceeds 2147483647 and wraps to −32504839.
   */
  public static int tick = 2131231498;

  public static int toggle_style = 2131231499;

  public static int toggle_widget_background = 2131231500;

  public static int tooltip_frame_dark = 2131231501;

  public static int tooltip_frame_light = 2131231502;

  public static int top_round_corner = 2131231503;

  public static int track = 2131231504;

  public static int transaction_successful = 2131231505;

  public static int trusticon = 2131231506;

  public static int unchecked = 2131231507;

  public static int union_bank_logo = 2131231508;

  public static int up_arrow_show = 2131231509;

  public static int updropdown = 2131231510;

  public static int upi_intent_bg = 2131231511;

  public static int verification = 2131231512;

  public static int view_details_icon = 2131231513;

  public static int yesbank_logo = 2131231514;

  /**
   * Last and highest value: 2131231515 = 2131230802 + 713, confirming 714 fields. It is 16252132
   * below Integer.MAX_VALUE (2147483647), so that many further one-step entries stay within int
   * range. Keeping the run unbroken means the next appended field takes 2131231516.
   */
  public static int your_order = 2131231515;
}
