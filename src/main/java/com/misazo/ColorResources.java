/*
 * Maps 976 names to int values, each held in a public static field of one abstract class that has
 * no methods, so code reads them only as ColorResources.name. The values run from 2131099648 to
 * 2131100623 with no gap, each one higher than the field before it, and the fields are listed in
 * ASCII order of their names. A field's zero-based position in that list is therefore its value
 * minus 2131099648. No code here reads or writes the fields; the initializers run once, when the
 * class is first used. None is final, so none is a compile-time constant: readers load the current
 * value at run time, and these names cannot serve as switch case labels.
 */
package com.misazo;

/**
 * Declared abstract, and with no constructor or method of its own, so new ColorResources() does
 * not compile; a subclass could still be declared, though it would add nothing to these fields.
 * Because no field is final, any code that can see the class could assign to one, and every later
 * read anywhere would then get the new value. Keep the values distinct: code that compares two of
 * these ints would otherwise match the wrong name.
 */
public abstract class ColorResources {
  /**
   * The base of the whole run, at zero-based position 0. Any other value follows as 2131099648
   * plus its position; for example, abc_primary_text_material_dark is twelfth, position 11, giving
   * 2131099648 + 11 = 2131099659.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131099648;

  public static int abc_background_cache_hint_selector_material_light = 2131099649;

  /**
   * Placed before abc_btn_colored_text_material because the names first differ at "b" versus "t",
   * and 'b' has the lower ASCII code; position 2 gives 2131099648 + 2 = 2131099650.
   */
  public static int abc_btn_colored_borderless_text_material = 2131099650;

  public static int abc_btn_colored_text_material = 2131099651;

  public static int abc_color_highlight_material = 2131099652;

  /**
   * A name that is a prefix of another sorts first, so this field comes right before
   * abc_decor_view_status_guard_light, and their values differ by exactly one (2131099653 and
   * 2131099654).
   */
  public static int abc_decor_view_status_guard = 2131099653;

  public static int abc_decor_view_status_guard_light = 2131099654;

  public static int abc_hint_foreground_material_dark = 2131099655;

  public static int abc_hint_foreground_material_light = 2131099656;

  public static int abc_primary_text_disable_only_material_dark = 2131099657;

  public static int abc_primary_text_disable_only_material_light = 2131099658;

  public static int abc_primary_text_material_dark = 2131099659;

  public static int abc_primary_text_material_light = 2131099660;

  /**
   * Starts a four-name group sharing the abc_search_url_text prefix. The bare prefix comes first,
   * then the _normal, _pressed and _selected suffixes in letter order, at positions 13 to 16.
   */
  public static int abc_search_url_text = 2131099661;

  public static int abc_search_url_text_normal = 2131099662;

  public static int abc_search_url_text_pressed = 2131099663;

  public static int abc_search_url_text_selected = 2131099664;

  /**
   * The dark and light pairs in this block always place _dark before _light, since 'd' precedes
   * 'l'; so the light value is the dark value plus one, e.g. 2131099665 and 2131099666.
   */
  public static int abc_secondary_text_material_dark = 2131099665;

  public static int abc_secondary_text_material_light = 2131099666;

  public static int abc_tint_btn_checkable = 2131099667;

  public static int abc_tint_default = 2131099668;

  public static int abc_tint_edittext = 2131099669;

  public static int abc_tint_seek_thumb = 2131099670;

  public static int abc_tint_spinner = 2131099671;

  /**
   * Last of the 25 names starting with abc_, which span 2131099648 through 2131099672; the next
   * name, accent_material_dark, continues at 2131099673.
   */
  public static int abc_tint_switch_track = 2131099672;

  public static int accent_material_dark = 2131099673;

  public static int accent_material_light = 2131099674;

  /**
   * Compare with inActive_state_submit_button much further down. The capital A there does not move
   * that name next to this one, because sorting uses the leading "i", not the capital letter.
   */
  public static int active_state_submit_button = 2131099675;

  public static int androidx_core_ripple_material_light = 2131099676;

  public static int androidx_core_secondary_text_default_material_light = 2131099677;

  /**
   * Precedes background_color because the names first differ at '_' (ASCII 95) versus 'g' (ASCII
   * 103); position 30 gives 2131099678.
   */
  public static int back_net_banking = 2131099678;

  public static int background_color = 2131099679;

  public static int background_floating_material_dark = 2131099680;

  public static int background_floating_material_light = 2131099681;

  public static int background_material_dark = 2131099682;

  public static int background_material_light = 2131099683;

  /**
   * The shortest name in its run. black_222222 follows at the next value because "black" is a
   * prefix of it.
   */
  public static int black = 2131099684;

  public static int black_222222 = 2131099685;

  public static int blue_00ade6 = 2131099686;

  public static int bright_foreground_disabled_material_dark = 2131099687;

  public static int bright_foreground_disabled_material_light = 2131099688;

  public static int bright_foreground_inverse_material_dark = 2131099689;

  public static int bright_foreground_inverse_material_light = 2131099690;

  public static int bright_foreground_material_dark = 2131099691;

  public static int bright_foreground_material_light = 2131099692;

  /**
   * Sits between the bright_foreground_* names and browser_actions_* because "brig" sorts before
   * "brow" ('i' before 'o'); its position is 45.
   */
  public static int bright_sky_color = 2131099693;

  /**
   * First of four browser_actions_ names at positions 46 to 49. After the shared prefix they order
   * as bg_grey, divider_color, text_color, title_color ('b' < 'd' < 'te' < 'ti').
   */
  public static int browser_actions_bg_grey = 2131099694;

  public static int browser_actions_divider_color = 2131099695;

  public static int browser_actions_text_color = 2131099696;

  public static int browser_actions_title_color = 2131099697;

  public static int btn_color = 2131099698;

  public static int button_material_dark = 2131099699;

  public static int button_material_light = 2131099700;

  /**
   * The capital G (ASCII 71) sorts before every lowercase letter, so this name comes before
   * call_notification_answer_color even though a case-insensitive order would put it after
   * cardview_shadow_start_color. Its position is 53.
   */
  public static int cGreen = 2131099701;

  public static int call_notification_answer_color = 2131099702;

  public static int call_notification_decline_color = 2131099703;

  /**
   * The cardview_ names fall after call_* and before cb_* because the second letters compare as
   * 'a', then 'a', then 'b'; within cardview_, "dark" precedes "light" and "shadow".
   */
  public static int cardview_dark_background = 2131099704;

  public static int cardview_light_background = 2131099705;

  public static int cardview_shadow_end_color = 2131099706;

  public static int cardview_shadow_start_color = 2131099707;

  /**
   * Opens the 31 names starting with cb_, which run to cb_verify_color at 2131099738. Digits
   * (ASCII 48 to 57) sort before letters, so cb_083196, cb_908c8c and cb_979797 come before
   * cb_background.
   */
  public static int cb_083196 = 2131099708;

  public static int cb_908c8c = 2131099709;

  public static int cb_979797 = 2131099710;

  public static int cb_background = 2131099711;

  public static int cb_blue_button = 2131099712;

  public static int cb_blue_button_light = 2131099713;

  /**
   * cb_border comes right before cb_border_color because it is a prefix of that name; they take
   * 2131099714 and 2131099715.
   */
  public static int cb_border = 2131099714;

  public static int cb_border_color = 2131099715;

  public static int cb_dark_blue_button = 2131099716;

  public static int cb_dark_grey = 2131099717;

  public static int cb_de350b = 2131099718;

  public static int cb_divider_color = 2131099719;

  /**
   * The capital R only matters inside the name. At the first differing character, the 'e' of
   * "errorRed" still places it after cb_divider_color and before cb_grey.
   */
  public static int cb_errorRed = 2131099720;

  public static int cb_grey = 2131099721;

  public static int cb_heading_color = 2131099722;

  public static int cb_input_gray = 2131099723;

  public static int cb_item_color = 2131099724;

  public static int cb_nb_background = 2131099725;

  public static int cb_nb_button = 2131099726;

  public static int cb_or_color = 2131099727;

  /**
   * Starts four cb_otp names. Uppercase letters sort before lowercase, so cb_otpColor (C = 67),
   * cb_otpDisabledColor and cb_otpDisabledTextColor (D = 68) and cb_otpReceivedColor (R = 82)
   * follow in that order.
   */
  public static int cb_otpColor = 2131099728;

  public static int cb_otpDisabledColor = 2131099729;

  public static int cb_otpDisabledTextColor = 2131099730;

  public static int cb_otpReceivedColor = 2131099731;

  /**
   * A name that contains "payu" is not grouped with the payu_ names; ordering looks only at the
   * leading characters, so this stays inside the cb_ run at position 84.
   */
  public static int cb_payu_blue = 2131099732;

  public static int cb_primary_color = 2131099733;

  public static int cb_progress_bar_color = 2131099734;

  public static int cb_slide_color_primary = 2131099735;

  public static int cb_slide_color_primary_bg = 2131099736;

  public static int cb_textColor = 2131099737;

  /**
   * Last cb_ field, at position 90. The cb_ run covers 2131099708 to 2131099738, which is 31
   * values.
   */
  public static int cb_verify_color = 2131099738;

  /**
   * First of the names starting with the bare word "color" followed by an uppercase letter. These
   * all precede color_000000, because uppercase letters (65 to 90) sort below '_' (95).
   */
  public static int colorAccent = 2131099739;

  /**
   * Appending a digit keeps the name directly after its base name, so colorAccent and colorAccent1
   * hold consecutive values 2131099739 and 2131099740.
   */
  public static int colorAccent1 = 2131099740;

  public static int colorGolden = 2131099741;

  public static int colorGray = 2131099742;

  public static int colorGrayDark = 2131099743;

  /**
   * colorGray, colorGrayDark, colorGrayDarkDark and colorGrayLight1 appear in prefix order.
   * "GrayDark" precedes "GrayDarkDark" because a prefix sorts first, and "D" precedes "L".
   */
  public static int colorGrayDarkDark = 2131099744;

  public static int colorGrayLight1 = 2131099745;

  public static int colorLight = 2131099746;

  public static int colorLightNew = 2131099747;

  public static int colorPrimary = 2131099748;

  public static int colorPrimary1 = 2131099749;

  public static int colorPrimaryDark = 2131099750;

  public static int colorPrimaryDark1 = 2131099751;

  public static int colorSub = 2131099752;

  public static int colorTex = 2131099753;

  /**
   * One of three separate fields whose names differ only by case or an underscore: colorWhite is
   * 2131099754, color_white is 2131099792 and colorwhite is 2131099795. Java names are
   * case-sensitive, so each field holds its own value.
   */
  public static int colorWhite = 2131099754;

  /**
   * Ends the colorX names. 'Y' (89) still sorts below '_' (95), so color_000000 continues at the
   * next value, 2131099756.
   */
  public static int colorYellow = 2131099755;

  /**
   * Opens the color_ names. Digit suffixes come first, then lowercase words; uppercase hex-style
   * suffixes such as color_3762CD sort among the digit ones by their leading digit.
   */
  public static int color_000000 = 2131099756;

  public static int color_00b9f5 = 2131099757;

  public static int color_0d1b2e = 2131099758;

  /**
   * A longer suffix does not move a name: color_1a8f9dbd precedes color_1d6043 because the second
   * characters compare 'a' below 'd'. Length plays no part in the order.
   */
  public static int color_1a8f9dbd = 2131099759;

  public static int color_1d6043 = 2131099760;

  public static int color_1f5af6 = 2131099761;

  /**
   * Mixed-case suffixes compare character by character: "3762CD" sorts after "1f5af6" because '3'
   * > '1' at the first character, giving position 114.
   */
  public static int color_3762CD = 2131099762;

  public static int color_5F6368 = 2131099763;

  /**
   * Shares its suffix with payu_color_8f9dbd and payu_color_8F9DBD, but those are different fields
   * at 2131100545 and 2131100543. Only the full name decides the value, here 2131099764.
   */
  public static int color_8f9dbd = 2131099764;

  public static int color_background = 2131099765;

  public static int color_blue = 2131099766;

  public static int color_button_bg = 2131099767;

  public static int color_button_text = 2131099768;

  /**
   * Four color_challenge_ names run header, info_lbl, info_text and text. info_lbl comes before
   * info_text because 'l' precedes 't', and "info" precedes "text".
   */
  public static int color_challenge_header = 2131099769;

  public static int color_challenge_info_lbl = 2131099770;

  public static int color_challenge_info_text = 2131099771;

  public static int color_challenge_text = 2131099772;

  public static int color_close_btn_text = 2131099773;

  public static int color_custom = 2131099774;

  public static int color_e0e9ff = 2131099775;

  public static int color_error_image = 2131099776;

  public static int color_expandable_info_text = 2131099777;

  public static int color_f9fafe = 2131099778;

  public static int color_ffffff = 2131099779;

  /**
   * color_for_toast is a prefix of color_for_toast_error, so the two take consecutive values
   * 2131099780 and 2131099781.
   */
  public static int color_for_toast = 2131099780;

  public static int color_for_toast_error = 2131099781;

  public static int color_green = 2131099782;

  public static int color_grey = 2131099783;

  public static int color_loader = 2131099784;

  public static int color_loader_text = 2131099785;

  public static int color_resend_button_text = 2131099786;

  /**
   * The three color_text_ names order as box_border, box_text and custom; "box_b" sorts before
   * "box_t", and "b" before "c".
   */
  public static int color_text_box_border = 2131099787;

  public static int color_text_box_text = 2131099788;

  public static int color_text_custom = 2131099789;

  public static int color_toolbar = 2131099790;

  public static int color_toolbar_title = 2131099791;

  /**
   * color_white (2131099792) comes before colorblue (2131099793). At the first difference '_' (95)
   * is lower than 'b' (98), so all color_ names precede the lowercase-joined colorblue,
   * colordevider and colorwhite.
   */
  public static int color_white = 2131099792;

  public static int colorblue = 2131099793;

  public static int colordevider = 2131099794;

  public static int colorwhite = 2131099795;

  /**
   * Starts 11 names with the common_google_signin_btn_ prefix, from 2131099796 to 2131099806. The
   * bare _dark and _light names each precede their _default, _disabled, _focused and _pressed
   * variants.
   */
  public static int common_google_signin_btn_text_dark = 2131099796;

  public static int common_google_signin_btn_text_dark_default = 2131099797;

  public static int common_google_signin_btn_text_dark_disabled = 2131099798;

  public static int common_google_signin_btn_text_dark_focused = 2131099799;

  public static int common_google_signin_btn_text_dark_pressed = 2131099800;

  public static int common_google_signin_btn_text_light = 2131099801;

  public static int common_google_signin_btn_text_light_default = 2131099802;

  public static int common_google_signin_btn_text_light_disabled = 2131099803;

  public static int common_google_signin_btn_text_light_focused = 2131099804;

  public static int common_google_signin_btn_text_light_pressed = 2131099805;

  /**
   * Last of the common_google_signin_btn_ group. "tint" follows "text_light_pressed" because at
   * the first difference 'i' comes after 'e'.
   */
  public static int common_google_signin_btn_tint = 2131099806;

  /**
   * A separate field from payu_cpv_default_color, which holds 2131100569; sharing a suffix never
   * links two values.
   */
  public static int cpv_default_color = 2131099807;

  /**
   * Opens the 38 design_ names, 2131099808 to 2131099845. bottom_navigation and box_stroke precede
   * the design_dark_ names because 'b' precedes 'd'.
   */
  public static int design_bottom_navigation_shadow_color = 2131099808;

  public static int design_box_stroke_color = 2131099809;

  /**
   * First of 13 design_dark_default_color_ names. Each has a partner in the design_default_color_
   * list with the same suffix at exactly 13 higher, e.g. background 2131099810 versus 2131099823.
   * That offset holds only while both lists keep the same suffixes.
   */
  public static int design_dark_default_color_background = 2131099810;

  public static int design_dark_default_color_error = 2131099811;

  public static int design_dark_default_color_on_background = 2131099812;

  public static int design_dark_default_color_on_error = 2131099813;

  public static int design_dark_default_color_on_primary = 2131099814;

  public static int design_dark_default_color_on_secondary = 2131099815;

  public static int design_dark_default_color_on_surface = 2131099816;

  public static int design_dark_default_color_primary = 2131099817;

  public static int design_dark_default_color_primary_dark = 2131099818;

  public static int design_dark_default_color_primary_variant = 2131099819;

  public static int design_dark_default_color_secondary = 2131099820;

  public static int design_dark_default_color_secondary_variant = 2131099821;

  public static int design_dark_default_color_surface = 2131099822;

  /**
   * Starts the 13 design_default_color_ names, 2131099823 to 2131099835. Subtracting 13 from any
   * of them gives the value of its design_dark_default_color_ partner, e.g. surface 2131099835 −
   * 13 = 2131099822.
   */
  public static int design_default_color_background = 2131099823;

  public static int design_default_color_error = 2131099824;

  public static int design_default_color_on_background = 2131099825;

  public static int design_default_color_on_error = 2131099826;

  public static int design_default_color_on_primary = 2131099827;

  public static int design_default_color_on_secondary = 2131099828;

  public static int design_default_color_on_surface = 2131099829;

  public static int design_default_color_primary = 2131099830;

  public static int design_default_color_primary_dark = 2131099831;

  public static int design_default_color_primary_variant = 2131099832;

  public static int design_default_color_secondary = 2131099833;

  public static int design_default_color_secondary_variant = 2131099834;

  public static int design_default_color_surface = 2131099835;

  public static int design_error = 2131099836;

  /**
   * Seven design_fab_ names follow. shadow_end, shadow_mid and shadow_start come before the
   * stroke_ names, and within each set the text order ("end" < "mid" < "start", "end" < "top")
   * decides.
   */
  public static int design_fab_shadow_end_color = 2131099837;

  public static int design_fab_shadow_mid_color = 2131099838;

  public static int design_fab_shadow_start_color = 2131099839;

  public static int design_fab_stroke_end_inner_color = 2131099840;

  public static int design_fab_stroke_end_outer_color = 2131099841;

  public static int design_fab_stroke_top_inner_color = 2131099842;

  public static int design_fab_stroke_top_outer_color = 2131099843;

  public static int design_icon_tint = 2131099844;

  public static int design_snackbar_background_color = 2131099845;

  /**
   * The dim_foreground_ names sort between design_snackbar_background_color and dummy because "di"
   * falls between "de" and "du".
   */
  public static int dim_foreground_disabled_material_dark = 2131099846;

  public static int dim_foreground_disabled_material_light = 2131099847;

  public static int dim_foreground_material_dark = 2131099848;

  public static int dim_foreground_material_light = 2131099849;

  /**
   * Position 202, halfway to 2131099850. It is an ordinary entry in the run, with nothing around
   * it marking it as special.
   */
  public static int dummy = 2131099850;

  public static int enter_otp_here = 2131099851;

  public static int error_color_material_dark = 2131099852;

  public static int error_color_material_light = 2131099853;

  public static int foreground_material_dark = 2131099854;

  public static int foreground_material_light = 2131099855;

  /**
   * Four gray_ names ordered by suffix characters: 444444, 666666, 686868 and then 8ba6c1, since
   * '4' < '6' and "66" < "68" < "8".
   */
  public static int gray_444444 = 2131099856;

  public static int gray_666666 = 2131099857;

  public static int gray_686868 = 2131099858;

  public static int gray_8ba6c1 = 2131099859;

  public static int highlighted_text_material_dark = 2131099860;

  public static int highlighted_text_material_light = 2131099861;

  public static int ic_launcher_background = 2131099862;

  /**
   * The uppercase A does not split this name from the other "in" names. It follows
   * ic_launcher_background because 'n' follows 'c' at the second character.
   */
  public static int inActive_state_submit_button = 2131099863;

  public static int light_gray_a9a9a9 = 2131099864;

  /**
   * Begins the 412 names starting with m3_, from 2131099865 through
   * m3_tonal_button_ripple_color_selector at 2131100276. Any insertion inside that range must keep
   * the ASCII order and the one-step values.
   */
  public static int m3_appbar_overlay_color = 2131099865;

  public static int m3_assist_chip_icon_tint_color = 2131099866;

  public static int m3_assist_chip_stroke_color = 2131099867;

  public static int m3_button_background_color_selector = 2131099868;

  public static int m3_button_foreground_color_selector = 2131099869;

  public static int m3_button_outline_color_selector = 2131099870;

  /**
   * m3_button_ripple_color precedes m3_button_ripple_color_selector because it is a prefix of the
   * longer name; their values are consecutive.
   */
  public static int m3_button_ripple_color = 2131099871;

  public static int m3_button_ripple_color_selector = 2131099872;

  public static int m3_calendar_item_disabled_text = 2131099873;

  public static int m3_calendar_item_stroke_color = 2131099874;

  public static int m3_card_foreground_color = 2131099875;

  public static int m3_card_ripple_color = 2131099876;

  public static int m3_card_stroke_color = 2131099877;

  public static int m3_checkbox_button_icon_tint = 2131099878;

  public static int m3_checkbox_button_tint = 2131099879;

  /**
   * The m3_chip_ names order as assist_text_color, background_color, ripple_color, stroke_color
   * and text_color by their first differing letters a, b, r, s, t.
   */
  public static int m3_chip_assist_text_color = 2131099880;

  public static int m3_chip_background_color = 2131099881;

  public static int m3_chip_ripple_color = 2131099882;

  public static int m3_chip_stroke_color = 2131099883;

  public static int m3_chip_text_color = 2131099884;

  /**
   * The m3_dark_ names sort ahead of m3_default_ because "da" precedes "de"; m3_dynamic_ names
   * come later still.
   */
  public static int m3_dark_default_color_primary_text = 2131099885;

  public static int m3_dark_default_color_secondary_text = 2131099886;

  public static int m3_dark_highlighted_text = 2131099887;

  public static int m3_dark_hint_foreground = 2131099888;

  public static int m3_dark_primary_text_disable_only = 2131099889;

  public static int m3_default_color_primary_text = 2131099890;

  public static int m3_default_color_secondary_text = 2131099891;

  /**
   * Ten m3_dynamic_ text names mirror the m3_dark_ and m3_default_ sets, but they sit in their own
   * block from 2131099892 to 2131099901, not beside their counterparts.
   */
  public static int m3_dynamic_dark_default_color_primary_text = 2131099892;

  public static int m3_dynamic_dark_default_color_secondary_text = 2131099893;

  public static int m3_dynamic_dark_highlighted_text = 2131099894;

  public static int m3_dynamic_dark_hint_foreground = 2131099895;

  public static int m3_dynamic_dark_primary_text_disable_only = 2131099896;

  public static int m3_dynamic_default_color_primary_text = 2131099897;

  public static int m3_dynamic_default_color_secondary_text = 2131099898;

  public static int m3_dynamic_highlighted_text = 2131099899;

  public static int m3_dynamic_hint_foreground = 2131099900;

  public static int m3_dynamic_primary_text_disable_only = 2131099901;

  /**
   * m3_efab_ripple_color_selector comes before m3_elevated_chip_background_color because 'f' (in
   * "efab") precedes 'l' (in "elevated").
   */
  public static int m3_efab_ripple_color_selector = 2131099902;

  public static int m3_elevated_chip_background_color = 2131099903;

  public static int m3_fab_efab_background_color_selector = 2131099904;

  public static int m3_fab_efab_foreground_color_selector = 2131099905;

  public static int m3_fab_ripple_color_selector = 2131099906;

  public static int m3_filled_icon_button_container_color_selector = 2131099907;

  public static int m3_highlighted_text = 2131099908;

  public static int m3_hint_foreground = 2131099909;

  public static int m3_icon_button_icon_color_selector = 2131099910;

  /**
   * The navigation_bar names precede the navigation_item names because 'b' comes before 'i', and
   * the navigation_rail names come after both.
   */
  public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099911;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099912;

  public static int m3_navigation_bar_ripple_color_selector = 2131099913;

  public static int m3_navigation_item_background_color = 2131099914;

  public static int m3_navigation_item_icon_tint = 2131099915;

  public static int m3_navigation_item_ripple_color = 2131099916;

  public static int m3_navigation_item_text_color = 2131099917;

  public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099918;

  public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099919;

  public static int m3_navigation_rail_ripple_color_selector = 2131099920;

  public static int m3_popupmenu_overlay_color = 2131099921;

  public static int m3_primary_text_disable_only = 2131099922;

  public static int m3_radiobutton_button_tint = 2131099923;

  public static int m3_radiobutton_ripple_tint = 2131099924;

  /**
   * m3_ref_palette_black precedes every m3_ref_palette_dynamic_ name because 'b' is lower than
   * 'd'. The ref_palette range ends with m3_ref_palette_white at 2131100091.
   */
  public static int m3_ref_palette_black = 2131099925;

  /**
   * Begins 24 dynamic_neutral names, 2131099926 to 2131099949. Numeric suffixes sort as text, so
   * neutral100 follows neutral10, and neutral4 sits between neutral30 and neutral40 rather than
   * near neutral6.
   */
  public static int m3_ref_palette_dynamic_neutral0 = 2131099926;

  public static int m3_ref_palette_dynamic_neutral10 = 2131099927;

  public static int m3_ref_palette_dynamic_neutral100 = 2131099928;

  public static int m3_ref_palette_dynamic_neutral12 = 2131099929;

  public static int m3_ref_palette_dynamic_neutral17 = 2131099930;

  public static int m3_ref_palette_dynamic_neutral20 = 2131099931;

  public static int m3_ref_palette_dynamic_neutral22 = 2131099932;

  public static int m3_ref_palette_dynamic_neutral24 = 2131099933;

  public static int m3_ref_palette_dynamic_neutral30 = 2131099934;

  /**
   * Text order puts neutral4 after neutral30 and before neutral40: '4' > '3', and "4" is a prefix
   * of "40". Its position is 287.
   */
  public static int m3_ref_palette_dynamic_neutral4 = 2131099935;

  public static int m3_ref_palette_dynamic_neutral40 = 2131099936;

  public static int m3_ref_palette_dynamic_neutral50 = 2131099937;

  public static int m3_ref_palette_dynamic_neutral6 = 2131099938;

  public static int m3_ref_palette_dynamic_neutral60 = 2131099939;

  public static int m3_ref_palette_dynamic_neutral70 = 2131099940;

  public static int m3_ref_palette_dynamic_neutral80 = 2131099941;

  public static int m3_ref_palette_dynamic_neutral87 = 2131099942;

  public static int m3_ref_palette_dynamic_neutral90 = 2131099943;

  public static int m3_ref_palette_dynamic_neutral92 = 2131099944;

  public static int m3_ref_palette_dynamic_neutral94 = 2131099945;

  public static int m3_ref_palette_dynamic_neutral95 = 2131099946;

  public static int m3_ref_palette_dynamic_neutral96 = 2131099947;

  public static int m3_ref_palette_dynamic_neutral98 = 2131099948;

  public static int m3_ref_palette_dynamic_neutral99 = 2131099949;

  /**
   * Starts the 13-entry dynamic_neutral_variant list, 2131099950 to 2131099962. Its suffixes run
   * 0, 10, 100, 20, ... 90, 95, 99, with none of the extra steps (4, 6, 12, 17, ...) that the
   * plain dynamic_neutral list has.
   */
  public static int m3_ref_palette_dynamic_neutral_variant0 = 2131099950;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 2131099951;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 2131099952;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 2131099953;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 2131099954;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 2131099955;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 2131099956;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 2131099957;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 2131099958;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 2131099959;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 2131099960;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 2131099961;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 2131099962;

  /**
   * First of three 13-entry lists for primary, secondary and tertiary. Each starts exactly 13
   * after the previous one, at 2131099963, 2131099976 and 2131099989, because they share the same
   * 13 suffixes.
   */
  public static int m3_ref_palette_dynamic_primary0 = 2131099963;

  public static int m3_ref_palette_dynamic_primary10 = 2131099964;

  public static int m3_ref_palette_dynamic_primary100 = 2131099965;

  public static int m3_ref_palette_dynamic_primary20 = 2131099966;

  public static int m3_ref_palette_dynamic_primary30 = 2131099967;

  public static int m3_ref_palette_dynamic_primary40 = 2131099968;

  public static int m3_ref_palette_dynamic_primary50 = 2131099969;

  public static int m3_ref_palette_dynamic_primary60 = 2131099970;

  public static int m3_ref_palette_dynamic_primary70 = 2131099971;

  public static int m3_ref_palette_dynamic_primary80 = 2131099972;

  public static int m3_ref_palette_dynamic_primary90 = 2131099973;

  public static int m3_ref_palette_dynamic_primary95 = 2131099974;

  public static int m3_ref_palette_dynamic_primary99 = 2131099975;

  /**
   * Secondary0 equals primary0 plus 13 (2131099963 + 13 = 2131099976). The matching suffix in each
   * of these lists lines up with the same step.
   */
  public static int m3_ref_palette_dynamic_secondary0 = 2131099976;

  public static int m3_ref_palette_dynamic_secondary10 = 2131099977;

  public static int m3_ref_palette_dynamic_secondary100 = 2131099978;

  public static int m3_ref_palette_dynamic_secondary20 = 2131099979;

  public static int m3_ref_palette_dynamic_secondary30 = 2131099980;

  public static int m3_ref_palette_dynamic_secondary40 = 2131099981;

  public static int m3_ref_palette_dynamic_secondary50 = 2131099982;

  public static int m3_ref_palette_dynamic_secondary60 = 2131099983;

  public static int m3_ref_palette_dynamic_secondary70 = 2131099984;

  public static int m3_ref_palette_dynamic_secondary80 = 2131099985;

  public static int m3_ref_palette_dynamic_secondary90 = 2131099986;

  public static int m3_ref_palette_dynamic_secondary95 = 2131099987;

  public static int m3_ref_palette_dynamic_secondary99 = 2131099988;

  /**
   * Tertiary0 is secondary0 plus 13 (2131099976 + 13). The tertiary list ends at tertiary99 =
   * 2131100001.
   */
  public static int m3_ref_palette_dynamic_tertiary0 = 2131099989;

  public static int m3_ref_palette_dynamic_tertiary10 = 2131099990;

  public static int m3_ref_palette_dynamic_tertiary100 = 2131099991;

  public static int m3_ref_palette_dynamic_tertiary20 = 2131099992;

  public static int m3_ref_palette_dynamic_tertiary30 = 2131099993;

  public static int m3_ref_palette_dynamic_tertiary40 = 2131099994;

  public static int m3_ref_palette_dynamic_tertiary50 = 2131099995;

  public static int m3_ref_palette_dynamic_tertiary60 = 2131099996;

  public static int m3_ref_palette_dynamic_tertiary70 = 2131099997;

  public static int m3_ref_palette_dynamic_tertiary80 = 2131099998;

  public static int m3_ref_palette_dynamic_tertiary90 = 2131099999;

  /**
   * Position 352, giving 2131099648 + 352 = 2131100000. The arithmetic is the same as for any
   * other field.
   */
  public static int m3_ref_palette_dynamic_tertiary95 = 2131100000;

  public static int m3_ref_palette_dynamic_tertiary99 = 2131100001;

  /**
   * Opens the 13 m3_ref_palette_error names, 2131100002 to 2131100014. These use the same suffix
   * list as the dynamic primary, secondary and tertiary lists.
   */
  public static int m3_ref_palette_error0 = 2131100002;

  public static int m3_ref_palette_error10 = 2131100003;

  public static int m3_ref_palette_error100 = 2131100004;

  public static int m3_ref_palette_error20 = 2131100005;

  public static int m3_ref_palette_error30 = 2131100006;

  public static int m3_ref_palette_error40 = 2131100007;

  public static int m3_ref_palette_error50 = 2131100008;

  public static int m3_ref_palette_error60 = 2131100009;

  public static int m3_ref_palette_error70 = 2131100010;

  public static int m3_ref_palette_error80 = 2131100011;

  public static int m3_ref_palette_error90 = 2131100012;

  public static int m3_ref_palette_error95 = 2131100013;

  public static int m3_ref_palette_error99 = 2131100014;

  /**
   * Starts the 24 plain neutral names, 2131100015 to 2131100038. The suffixes match the
   * dynamic_neutral list, so each plain value is its dynamic partner plus 89; for example
   * 2131099926 + 89 = 2131100015.
   */
  public static int m3_ref_palette_neutral0 = 2131100015;

  public static int m3_ref_palette_neutral10 = 2131100016;

  public static int m3_ref_palette_neutral100 = 2131100017;

  public static int m3_ref_palette_neutral12 = 2131100018;

  public static int m3_ref_palette_neutral17 = 2131100019;

  public static int m3_ref_palette_neutral20 = 2131100020;

  public static int m3_ref_palette_neutral22 = 2131100021;

  public static int m3_ref_palette_neutral24 = 2131100022;

  public static int m3_ref_palette_neutral30 = 2131100023;

  /**
   * The offset of 89 comes from the 76 dynamic_ entries (24 + 13 × 4) plus the 13 error entries
   * that lie between the two neutral lists. So neutral4 = dynamic_neutral4 2131099935 + 89 =
   * 2131100024.
   */
  public static int m3_ref_palette_neutral4 = 2131100024;

  public static int m3_ref_palette_neutral40 = 2131100025;

  public static int m3_ref_palette_neutral50 = 2131100026;

  public static int m3_ref_palette_neutral6 = 2131100027;

  public static int m3_ref_palette_neutral60 = 2131100028;

  public static int m3_ref_palette_neutral70 = 2131100029;

  public static int m3_ref_palette_neutral80 = 2131100030;

  public static int m3_ref_palette_neutral87 = 2131100031;

  public static int m3_ref_palette_neutral90 = 2131100032;

  public static int m3_ref_palette_neutral92 = 2131100033;

  public static int m3_ref_palette_neutral94 = 2131100034;

  public static int m3_ref_palette_neutral95 = 2131100035;

  public static int m3_ref_palette_neutral96 = 2131100036;

  public static int m3_ref_palette_neutral98 = 2131100037;

  public static int m3_ref_palette_neutral99 = 2131100038;

  /**
   * Plain neutral_variant0 is dynamic_neutral_variant0 plus 89 (2131099950 + 89 = 2131100039); the
   * same 13 suffixes follow in the same order.
   */
  public static int m3_ref_palette_neutral_variant0 = 2131100039;

  public static int m3_ref_palette_neutral_variant10 = 2131100040;

  public static int m3_ref_palette_neutral_variant100 = 2131100041;

  public static int m3_ref_palette_neutral_variant20 = 2131100042;

  public static int m3_ref_palette_neutral_variant30 = 2131100043;

  public static int m3_ref_palette_neutral_variant40 = 2131100044;

  public static int m3_ref_palette_neutral_variant50 = 2131100045;

  public static int m3_ref_palette_neutral_variant60 = 2131100046;

  public static int m3_ref_palette_neutral_variant70 = 2131100047;

  public static int m3_ref_palette_neutral_variant80 = 2131100048;

  public static int m3_ref_palette_neutral_variant90 = 2131100049;

  public static int m3_ref_palette_neutral_variant95 = 2131100050;

  public static int m3_ref_palette_neutral_variant99 = 2131100051;

  /**
   * The plain primary list starts at 2131100052, which is dynamic_primary0 2131099963 plus 89.
   * secondary0 and tertiary0 follow at +13 and +26.
   */
  public static int m3_ref_palette_primary0 = 2131100052;

  public static int m3_ref_palette_primary10 = 2131100053;

  public static int m3_ref_palette_primary100 = 2131100054;

  public static int m3_ref_palette_primary20 = 2131100055;

  public static int m3_ref_palette_primary30 = 2131100056;

  public static int m3_ref_palette_primary40 = 2131100057;

  public static int m3_ref_palette_primary50 = 2131100058;

  public static int m3_ref_palette_primary60 = 2131100059;

  public static int m3_ref_palette_primary70 = 2131100060;

  public static int m3_ref_palette_primary80 = 2131100061;

  public static int m3_ref_palette_primary90 = 2131100062;

  public static int m3_ref_palette_primary95 = 2131100063;

  public static int m3_ref_palette_primary99 = 2131100064;

  public static int m3_ref_palette_secondary0 = 2131100065;

  public static int m3_ref_palette_secondary10 = 2131100066;

  public static int m3_ref_palette_secondary100 = 2131100067;

  public static int m3_ref_palette_secondary20 = 2131100068;

  public static int m3_ref_palette_secondary30 = 2131100069;

  public static int m3_ref_palette_secondary40 = 2131100070;

  public static int m3_ref_palette_secondary50 = 2131100071;

  public static int m3_ref_palette_secondary60 = 2131100072;

  public static int m3_ref_palette_secondary70 = 2131100073;

  public static int m3_ref_palette_secondary80 = 2131100074;

  public static int m3_ref_palette_secondary90 = 2131100075;

  public static int m3_ref_palette_secondary95 = 2131100076;

  public static int m3_ref_palette_secondary99 = 2131100077;

  /**
   * The plain tertiary list, 2131100078 to 2131100090. The last palette name,
   * m3_ref_palette_white, follows at 2131100091 because 'w' sorts after 't'.
   */
  public static int m3_ref_palette_tertiary0 = 2131100078;

  public static int m3_ref_palette_tertiary10 = 2131100079;

  public static int m3_ref_palette_tertiary100 = 2131100080;

  public static int m3_ref_palette_tertiary20 = 2131100081;

  public static int m3_ref_palette_tertiary30 = 2131100082;

  public static int m3_ref_palette_tertiary40 = 2131100083;

  public static int m3_ref_palette_tertiary50 = 2131100084;

  public static int m3_ref_palette_tertiary60 = 2131100085;

  public static int m3_ref_palette_tertiary70 = 2131100086;

  public static int m3_ref_palette_tertiary80 = 2131100087;

  public static int m3_ref_palette_tertiary90 = 2131100088;

  public static int m3_ref_palette_tertiary95 = 2131100089;

  public static int m3_ref_palette_tertiary99 = 2131100090;

  public static int m3_ref_palette_white = 2131100091;

  /**
   * Once the ref_palette names end, the m3_ names resume with m3_selection_, m3_simple_,
   * m3_slider_ and m3_switch_, in that letter order.
   */
  public static int m3_selection_control_ripple_color_selector = 2131100092;

  public static int m3_simple_item_ripple_color = 2131100093;

  public static int m3_slider_active_track_color = 2131100094;

  public static int m3_slider_halo_color = 2131100095;

  public static int m3_slider_inactive_track_color = 2131100096;

  public static int m3_slider_thumb_color = 2131100097;

  public static int m3_switch_thumb_tint = 2131100098;

  public static int m3_switch_track_tint = 2131100099;

  /**
   * Opens 34 m3_sys_color_dark_ names, 2131100100 to 2131100133. This set includes four error
   * names (error, error_container, on_error, on_error_container) that the 30-entry dynamic_dark
   * set lacks.
   */
  public static int m3_sys_color_dark_background = 2131100100;

  public static int m3_sys_color_dark_error = 2131100101;

  public static int m3_sys_color_dark_error_container = 2131100102;

  public static int m3_sys_color_dark_inverse_on_surface = 2131100103;

  public static int m3_sys_color_dark_inverse_primary = 2131100104;

  public static int m3_sys_color_dark_inverse_surface = 2131100105;

  public static int m3_sys_color_dark_on_background = 2131100106;

  public static int m3_sys_color_dark_on_error = 2131100107;

  public static int m3_sys_color_dark_on_error_container = 2131100108;

  public static int m3_sys_color_dark_on_primary = 2131100109;

  public static int m3_sys_color_dark_on_primary_container = 2131100110;

  public static int m3_sys_color_dark_on_secondary = 2131100111;

  public static int m3_sys_color_dark_on_secondary_container = 2131100112;

  public static int m3_sys_color_dark_on_surface = 2131100113;

  public static int m3_sys_color_dark_on_surface_variant = 2131100114;

  public static int m3_sys_color_dark_on_tertiary = 2131100115;

  public static int m3_sys_color_dark_on_tertiary_container = 2131100116;

  public static int m3_sys_color_dark_outline = 2131100117;

  public static int m3_sys_color_dark_outline_variant = 2131100118;

  public static int m3_sys_color_dark_primary = 2131100119;

  public static int m3_sys_color_dark_primary_container = 2131100120;

  public static int m3_sys_color_dark_secondary = 2131100121;

  public static int m3_sys_color_dark_secondary_container = 2131100122;

  public static int m3_sys_color_dark_surface = 2131100123;

  /**
   * The five surface_container names order as the bare name, then _high, _highest, _low and
   * _lowest. The bare name is a prefix of the rest, and "high" is a prefix of "highest".
   */
  public static int m3_sys_color_dark_surface_bright = 2131100124;

  public static int m3_sys_color_dark_surface_container = 2131100125;

  public static int m3_sys_color_dark_surface_container_high = 2131100126;

  public static int m3_sys_color_dark_surface_container_highest = 2131100127;

  public static int m3_sys_color_dark_surface_container_low = 2131100128;

  public static int m3_sys_color_dark_surface_container_lowest = 2131100129;

  public static int m3_sys_color_dark_surface_dim = 2131100130;

  public static int m3_sys_color_dark_surface_variant = 2131100131;

  public static int m3_sys_color_dark_tertiary = 2131100132;

  public static int m3_sys_color_dark_tertiary_container = 2131100133;

  /**
   * Starts 30 m3_sys_color_dynamic_dark_ names, 2131100134 to 2131100163. There are no error
   * entries here, so the suffixes here do not sit at a fixed offset from the m3_sys_color_dark_
   * ones the way the ref_palette lists do.
   */
  public static int m3_sys_color_dynamic_dark_background = 2131100134;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100135;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100136;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100137;

  public static int m3_sys_color_dynamic_dark_on_background = 2131100138;

  public static int m3_sys_color_dynamic_dark_on_primary = 2131100139;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100140;

  public static int m3_sys_color_dynamic_dark_on_secondary = 2131100141;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100142;

  public static int m3_sys_color_dynamic_dark_on_surface = 2131100143;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100144;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100145;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100146;

  public static int m3_sys_color_dynamic_dark_outline = 2131100147;

  public static int m3_sys_color_dynamic_dark_outline_variant = 2131100148;

  public static int m3_sys_color_dynamic_dark_primary = 2131100149;

  public static int m3_sys_color_dynamic_dark_primary_container = 2131100150;

  public static int m3_sys_color_dynamic_dark_secondary = 2131100151;

  public static int m3_sys_color_dynamic_dark_secondary_container = 2131100152;

  public static int m3_sys_color_dynamic_dark_surface = 2131100153;

  public static int m3_sys_color_dynamic_dark_surface_bright = 2131100154;

  public static int m3_sys_color_dynamic_dark_surface_container = 2131100155;

  public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100156;

  public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100157;

  public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100158;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100159;

  public static int m3_sys_color_dynamic_dark_surface_dim = 2131100160;

  public static int m3_sys_color_dynamic_dark_surface_variant = 2131100161;

  public static int m3_sys_color_dynamic_dark_tertiary = 2131100162;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100163;

  /**
   * Starts 30 m3_sys_color_dynamic_light_ names, 2131100164 to 2131100193. They carry the same
   * suffixes as the dynamic_dark list, so each light value equals its dark partner plus 30; for
   * example 2131100134 + 30 = 2131100164.
   */
  public static int m3_sys_color_dynamic_light_background = 2131100164;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100165;

  public static int m3_sys_color_dynamic_light_inverse_primary = 2131100166;

  public static int m3_sys_color_dynamic_light_inverse_surface = 2131100167;

  public static int m3_sys_color_dynamic_light_on_background = 2131100168;

  public static int m3_sys_color_dynamic_light_on_primary = 2131100169;

  public static int m3_sys_color_dynamic_light_on_primary_container = 2131100170;

  public static int m3_sys_color_dynamic_light_on_secondary = 2131100171;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100172;

  public static int m3_sys_color_dynamic_light_on_surface = 2131100173;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100174;

  public static int m3_sys_color_dynamic_light_on_tertiary = 2131100175;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100176;

  public static int m3_sys_color_dynamic_light_outline = 2131100177;

  public static int m3_sys_color_dynamic_light_outline_variant = 2131100178;

  public static int m3_sys_color_dynamic_light_primary = 2131100179;

  public static int m3_sys_color_dynamic_light_primary_container = 2131100180;

  public static int m3_sys_color_dynamic_light_secondary = 2131100181;

  public static int m3_sys_color_dynamic_light_secondary_container = 2131100182;

  public static int m3_sys_color_dynamic_light_surface = 2131100183;

  public static int m3_sys_color_dynamic_light_surface_bright = 2131100184;

  public static int m3_sys_color_dynamic_light_surface_container = 2131100185;

  public static int m3_sys_color_dynamic_light_surface_container_high = 2131100186;

  public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100187;

  public static int m3_sys_color_dynamic_light_surface_container_low = 2131100188;

  public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100189;

  public static int m3_sys_color_dynamic_light_surface_dim = 2131100190;

  public static int m3_sys_color_dynamic_light_surface_variant = 2131100191;

  public static int m3_sys_color_dynamic_light_tertiary = 2131100192;

  public static int m3_sys_color_dynamic_light_tertiary_container = 2131100193;

  /**
   * Twelve m3_sys_color_dynamic_ fixed names follow, 2131100194 to 2131100205. The on_ names sort
   * ahead of primary_, secondary_ and tertiary_ because 'o' precedes 'p', 's' and 't'.
   */
  public static int m3_sys_color_dynamic_on_primary_fixed = 2131100194;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100195;

  public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100196;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100197;

  public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100198;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100199;

  public static int m3_sys_color_dynamic_primary_fixed = 2131100200;

  public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100201;

  public static int m3_sys_color_dynamic_secondary_fixed = 2131100202;

  public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100203;

  public static int m3_sys_color_dynamic_tertiary_fixed = 2131100204;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100205;

  /**
   * Starts the 34 m3_sys_color_light_ names, 2131100206 to 2131100239. They share suffixes with
   * the 34 dark_ names, so each light value is its dark partner plus 106; for example 2131100100 +
   * 106 = 2131100206.
   */
  public static int m3_sys_color_light_background = 2131100206;

  public static int m3_sys_color_light_error = 2131100207;

  public static int m3_sys_color_light_error_container = 2131100208;

  public static int m3_sys_color_light_inverse_on_surface = 2131100209;

  public static int m3_sys_color_light_inverse_primary = 2131100210;

  public static int m3_sys_color_light_inverse_surface = 2131100211;

  public static int m3_sys_color_light_on_background = 2131100212;

  public static int m3_sys_color_light_on_error = 2131100213;

  public static int m3_sys_color_light_on_error_container = 2131100214;

  public static int m3_sys_color_light_on_primary = 2131100215;

  public static int m3_sys_color_light_on_primary_container = 2131100216;

  public static int m3_sys_color_light_on_secondary = 2131100217;

  public static int m3_sys_color_light_on_secondary_container = 2131100218;

  public static int m3_sys_color_light_on_surface = 2131100219;

  public static int m3_sys_color_light_on_surface_variant = 2131100220;

  public static int m3_sys_color_light_on_tertiary = 2131100221;

  public static int m3_sys_color_light_on_tertiary_container = 2131100222;

  public static int m3_sys_color_light_outline = 2131100223;

  public static int m3_sys_color_light_outline_variant = 2131100224;

  public static int m3_sys_color_light_primary = 2131100225;

  public static int m3_sys_color_light_primary_container = 2131100226;

  public static int m3_sys_color_light_secondary = 2131100227;

  public static int m3_sys_color_light_secondary_container = 2131100228;

  public static int m3_sys_color_light_surface = 2131100229;

  public static int m3_sys_color_light_surface_bright = 2131100230;

  public static int m3_sys_color_light_surface_container = 2131100231;

  public static int m3_sys_color_light_surface_container_high = 2131100232;

  public static int m3_sys_color_light_surface_container_highest = 2131100233;

  public static int m3_sys_color_light_surface_container_low = 2131100234;

  public static int m3_sys_color_light_surface_container_lowest = 2131100235;

  public static int m3_sys_color_light_surface_dim = 2131100236;

  public static int m3_sys_color_light_surface_variant = 2131100237;

  public static int m3_sys_color_light_tertiary = 2131100238;

  public static int m3_sys_color_light_tertiary_container = 2131100239;

  /**
   * Twelve plain m3_sys_color_ fixed names, 2131100240 to 2131100251. Each mirrors a dynamic_
   * fixed name at exactly 46 higher; for example 2131100194 + 46 = 2131100240.
   */
  public static int m3_sys_color_on_primary_fixed = 2131100240;

  public static int m3_sys_color_on_primary_fixed_variant = 2131100241;

  public static int m3_sys_color_on_secondary_fixed = 2131100242;

  public static int m3_sys_color_on_secondary_fixed_variant = 2131100243;

  public static int m3_sys_color_on_tertiary_fixed = 2131100244;

  public static int m3_sys_color_on_tertiary_fixed_variant = 2131100245;

  public static int m3_sys_color_primary_fixed = 2131100246;

  public static int m3_sys_color_primary_fixed_dim = 2131100247;

  public static int m3_sys_color_secondary_fixed = 2131100248;

  public static int m3_sys_color_secondary_fixed_dim = 2131100249;

  public static int m3_sys_color_tertiary_fixed = 2131100250;

  public static int m3_sys_color_tertiary_fixed_dim = 2131100251;

  /**
   * The m3_tabs_ names pair each base with a _secondary form: icon_color, ripple_color and
   * text_color are each followed at the next value by the same name plus _secondary.
   */
  public static int m3_tabs_icon_color = 2131100252;

  public static int m3_tabs_icon_color_secondary = 2131100253;

  public static int m3_tabs_ripple_color = 2131100254;

  public static int m3_tabs_ripple_color_secondary = 2131100255;

  public static int m3_tabs_text_color = 2131100256;

  public static int m3_tabs_text_color_secondary = 2131100257;

  public static int m3_text_button_background_color_selector = 2131100258;

  public static int m3_text_button_foreground_color_selector = 2131100259;

  public static int m3_text_button_ripple_color_selector = 2131100260;

  public static int m3_textfield_filled_background_color = 2131100261;

  public static int m3_textfield_indicator_text_color = 2131100262;

  public static int m3_textfield_input_text_color = 2131100263;

  public static int m3_textfield_label_color = 2131100264;

  public static int m3_textfield_stroke_color = 2131100265;

  /**
   * Ten m3_timepicker_ names follow. button_ precedes clock_, display_, secondary_ and time_ by
   * letter, and within button_ the order is background, ripple, text.
   */
  public static int m3_timepicker_button_background_color = 2131100266;

  public static int m3_timepicker_button_ripple_color = 2131100267;

  public static int m3_timepicker_button_text_color = 2131100268;

  public static int m3_timepicker_clock_text_color = 2131100269;

  public static int m3_timepicker_display_background_color = 2131100270;

  public static int m3_timepicker_display_ripple_color = 2131100271;

  public static int m3_timepicker_display_text_color = 2131100272;

  public static int m3_timepicker_secondary_text_button_ripple_color = 2131100273;

  public static int m3_timepicker_secondary_text_button_text_color = 2131100274;

  public static int m3_timepicker_time_input_stroke_color = 2131100275;

  /**
   * The last m3_ field, at position 628. The m3_ block thus spans 2131099865 through 2131100276,
   * which is 412 values.
   */
  public static int m3_tonal_button_ripple_color_selector = 2131100276;

  /**
   * Begins the material_ names (without the m3 prefix), which run to
   * material_timepicker_modebutton_tint at 2131100432, 156 values. blue_grey_ precedes
   * cursor_color and deep_teal_ by first letter.
   */
  public static int material_blue_grey_800 = 2131100277;

  public static int material_blue_grey_900 = 2131100278;

  public static int material_blue_grey_950 = 2131100279;

  public static int material_cursor_color = 2131100280;

  public static int material_deep_teal_200 = 2131100281;

  public static int material_deep_teal_500 = 2131100282;

  public static int material_divider_color = 2131100283;

  /**
   * Five 13-entry material_dynamic_ lists (neutral, neutral_variant, primary, secondary,
   * tertiary), 65 names from 2131100284 to 2131100348. The same suffix in the next list always
   * sits 13 higher; for example neutral0 2131100284 and neutral_variant0 2131100297.
   */
  public static int material_dynamic_neutral0 = 2131100284;

  public static int material_dynamic_neutral10 = 2131100285;

  public static int material_dynamic_neutral100 = 2131100286;

  public static int material_dynamic_neutral20 = 2131100287;

  public static int material_dynamic_neutral30 = 2131100288;

  public static int material_dynamic_neutral40 = 2131100289;

  public static int material_dynamic_neutral50 = 2131100290;

  public static int material_dynamic_neutral60 = 2131100291;

  public static int material_dynamic_neutral70 = 2131100292;

  public static int material_dynamic_neutral80 = 2131100293;

  public static int material_dynamic_neutral90 = 2131100294;

  public static int material_dynamic_neutral95 = 2131100295;

  public static int material_dynamic_neutral99 = 2131100296;

  public static int material_dynamic_neutral_variant0 = 2131100297;

  public static int material_dynamic_neutral_variant10 = 2131100298;

  public static int material_dynamic_neutral_variant100 = 2131100299;

  public static int material_dynamic_neutral_variant20 = 2131100300;

  public static int material_dynamic_neutral_variant30 = 2131100301;

  public static int material_dynamic_neutral_variant40 = 2131100302;

  public static int material_dynamic_neutral_variant50 = 2131100303;

  public static int material_dynamic_neutral_variant60 = 2131100304;

  public static int material_dynamic_neutral_variant70 = 2131100305;

  public static int material_dynamic_neutral_variant80 = 2131100306;

  public static int material_dynamic_neutral_variant90 = 2131100307;

  public static int material_dynamic_neutral_variant95 = 2131100308;

  public static int material_dynamic_neutral_variant99 = 2131100309;

  public static int material_dynamic_primary0 = 2131100310;

  public static int material_dynamic_primary10 = 2131100311;

  public static int material_dynamic_primary100 = 2131100312;

  public static int material_dynamic_primary20 = 2131100313;

  public static int material_dynamic_primary30 = 2131100314;

  public static int material_dynamic_primary40 = 2131100315;

  public static int material_dynamic_primary50 = 2131100316;

  public static int material_dynamic_primary60 = 2131100317;

  public static int material_dynamic_primary70 = 2131100318;

  public static int material_dynamic_primary80 = 2131100319;

  public static int material_dynamic_primary90 = 2131100320;

  public static int material_dynamic_primary95 = 2131100321;

  public static int material_dynamic_primary99 = 2131100322;

  public static int material_dynamic_secondary0 = 2131100323;

  public static int material_dynamic_secondary10 = 2131100324;

  public static int material_dynamic_secondary100 = 2131100325;

  public static int material_dynamic_secondary20 = 2131100326;

  public static int material_dynamic_secondary30 = 2131100327;

  public static int material_dynamic_secondary40 = 2131100328;

  public static int material_dynamic_secondary50 = 2131100329;

  public static int material_dynamic_secondary60 = 2131100330;

  public static int material_dynamic_secondary70 = 2131100331;

  public static int material_dynamic_secondary80 = 2131100332;

  public static int material_dynamic_secondary90 = 2131100333;

  public static int material_dynamic_secondary95 = 2131100334;

  public static int material_dynamic_secondary99 = 2131100335;

  public static int material_dynamic_tertiary0 = 2131100336;

  public static int material_dynamic_tertiary10 = 2131100337;

  public static int material_dynamic_tertiary100 = 2131100338;

  public static int material_dynamic_tertiary20 = 2131100339;

  public static int material_dynamic_tertiary30 = 2131100340;

  public static int material_dynamic_tertiary40 = 2131100341;

  public static int material_dynamic_tertiary50 = 2131100342;

  public static int material_dynamic_tertiary60 = 2131100343;

  public static int material_dynamic_tertiary70 = 2131100344;

  public static int material_dynamic_tertiary80 = 2131100345;

  public static int material_dynamic_tertiary90 = 2131100346;

  public static int material_dynamic_tertiary95 = 2131100347;

  public static int material_dynamic_tertiary99 = 2131100348;

  /**
   * The material_grey_ suffixes sort as text, so 100 and 300 come before 50, and 600 before 800,
   * 850 and 900. This is character order, not numeric order.
   */
  public static int material_grey_100 = 2131100349;

  public static int material_grey_300 = 2131100350;

  public static int material_grey_50 = 2131100351;

  public static int material_grey_600 = 2131100352;

  public static int material_grey_800 = 2131100353;

  public static int material_grey_850 = 2131100354;

  public static int material_grey_900 = 2131100355;

  /**
   * Four material_harmonized_color_ names at 2131100356 to 2131100359. error precedes
   * error_container as its prefix, and on_error precedes on_error_container in the same way.
   */
  public static int material_harmonized_color_error = 2131100356;

  public static int material_harmonized_color_error_container = 2131100357;

  public static int material_harmonized_color_on_error = 2131100358;

  public static int material_harmonized_color_on_error_container = 2131100359;

  /**
   * Nine material_on_ names, grouped by background, primary and surface, then
   * material_on_surface_stroke. In each group disabled precedes emphasis_high_type, which precedes
   * emphasis_medium.
   */
  public static int material_on_background_disabled = 2131100360;

  public static int material_on_background_emphasis_high_type = 2131100361;

  public static int material_on_background_emphasis_medium = 2131100362;

  public static int material_on_primary_disabled = 2131100363;

  public static int material_on_primary_emphasis_high_type = 2131100364;

  public static int material_on_primary_emphasis_medium = 2131100365;

  public static int material_on_surface_disabled = 2131100366;

  public static int material_on_surface_emphasis_high_type = 2131100367;

  public static int material_on_surface_emphasis_medium = 2131100368;

  public static int material_on_surface_stroke = 2131100369;

  /**
   * The double underscore puts this name ahead of every material_personalized_color_ name, since
   * '_' (95) sorts below 'c' (99). Its inverse variant follows at the next value.
   */
  public static int material_personalized__highlighted_text = 2131100370;

  public static int material_personalized__highlighted_text_inverse = 2131100371;

  public static int material_personalized_color_background = 2131100372;

  public static int material_personalized_color_control_activated = 2131100373;

  public static int material_personalized_color_control_highlight = 2131100374;

  public static int material_personalized_color_control_normal = 2131100375;

  public static int material_personalized_color_error = 2131100376;

  public static int material_personalized_color_error_container = 2131100377;

  public static int material_personalized_color_on_background = 2131100378;

  public static int material_personalized_color_on_error = 2131100379;

  public static int material_personalized_color_on_error_container = 2131100380;

  public static int material_personalized_color_on_primary = 2131100381;

  public static int material_personalized_color_on_primary_container = 2131100382;

  public static int material_personalized_color_on_secondary = 2131100383;

  public static int material_personalized_color_on_secondary_container = 2131100384;

  public static int material_personalized_color_on_surface = 2131100385;

  public static int material_personalized_color_on_surface_inverse = 2131100386;

  public static int material_personalized_color_on_surface_variant = 2131100387;

  public static int material_personalized_color_on_tertiary = 2131100388;

  public static int material_personalized_color_on_tertiary_container = 2131100389;

  public static int material_personalized_color_outline = 2131100390;

  public static int material_personalized_color_outline_variant = 2131100391;

  public static int material_personalized_color_primary = 2131100392;

  public static int material_personalized_color_primary_container = 2131100393;

  public static int material_personalized_color_primary_inverse = 2131100394;

  public static int material_personalized_color_primary_text = 2131100395;

  public static int material_personalized_color_primary_text_inverse = 2131100396;

  public static int material_personalized_color_secondary = 2131100397;

  public static int material_personalized_color_secondary_container = 2131100398;

  public static int material_personalized_color_secondary_text = 2131100399;

  public static int material_personalized_color_secondary_text_inverse = 2131100400;

  public static int material_personalized_color_surface = 2131100401;

  public static int material_personalized_color_surface_bright = 2131100402;

  public static int material_personalized_color_surface_container = 2131100403;

  public static int material_personalized_color_surface_container_high = 2131100404;

  public static int material_personalized_color_surface_container_highest = 2131100405;

  public static int material_personalized_color_surface_container_low = 2131100406;

  public static int material_personalized_color_surface_container_lowest = 2131100407;

  public static int material_personalized_color_surface_dim = 2131100408;

  public static int material_personalized_color_surface_inverse = 2131100409;

  public static int material_personalized_color_surface_variant = 2131100410;

  public static int material_personalized_color_tertiary = 2131100411;

  public static int material_personalized_color_tertiary_container = 2131100412;

  /**
   * The color_text_ names come after color_tertiary_container because "te" is followed by 'x'
   * versus 'r', and 'r' sorts lower.
   */
  public static int material_personalized_color_text_hint_foreground_inverse = 2131100413;

  public static int material_personalized_color_text_primary_inverse = 2131100414;

  public static int material_personalized_color_text_primary_inverse_disable_only = 2131100415;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100416;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100417;

  /**
   * material_personalized_hint_ and _primary_ names sort after every material_personalized_color_
   * name, since "c" precedes "h" and "p".
   */
  public static int material_personalized_hint_foreground = 2131100418;

  public static int material_personalized_hint_foreground_inverse = 2131100419;

  public static int material_personalized_primary_inverse_text_disable_only = 2131100420;

  public static int material_personalized_primary_text_disable_only = 2131100421;

  /**
   * The six material_slider_ names order as active_tick_marks, active_track, halo,
   * inactive_tick_marks, inactive_track and thumb, by their first differing letters.
   */
  public static int material_slider_active_tick_marks_color = 2131100422;

  public static int material_slider_active_track_color = 2131100423;

  public static int material_slider_halo_color = 2131100424;

  public static int material_slider_inactive_tick_marks_color = 2131100425;

  public static int material_slider_inactive_track_color = 2131100426;

  public static int material_slider_thumb_color = 2131100427;

  public static int material_timepicker_button_background = 2131100428;

  public static int material_timepicker_button_stroke = 2131100429;

  public static int material_timepicker_clock_text_color = 2131100430;

  public static int material_timepicker_clockface = 2131100431;

  public static int material_timepicker_modebutton_tint = 2131100432;

  /**
   * merchant_name_color falls between the material_ and mk names because "ma" < "me" < "mk".
   */
  public static int merchant_name_color = 2131100433;

  /**
   * The four mk names use capitals after "mk". ActionBarColor precedes ActionBarTextColor ('C' <
   * 'T'), and ButtonBackground precedes ButtonTextColor ('B' < 'T').
   */
  public static int mkActionBarColor = 2131100434;

  public static int mkActionBarTextColor = 2131100435;

  public static int mkButtonBackground = 2131100436;

  public static int mkButtonTextColor = 2131100437;

  /**
   * Begins the 55 mtrl_ names, 2131100438 to 2131100492. "mt" sorts after "mk", so these follow
   * the mk names at position 790.
   */
  public static int mtrl_btn_bg_color_selector = 2131100438;

  public static int mtrl_btn_ripple_color = 2131100439;

  public static int mtrl_btn_stroke_color_selector = 2131100440;

  public static int mtrl_btn_text_btn_bg_color_selector = 2131100441;

  public static int mtrl_btn_text_btn_ripple_color = 2131100442;

  public static int mtrl_btn_text_color_disabled = 2131100443;

  public static int mtrl_btn_text_color_selector = 2131100444;

  public static int mtrl_btn_transparent_bg_color = 2131100445;

  public static int mtrl_calendar_item_stroke_color = 2131100446;

  public static int mtrl_calendar_selected_range = 2131100447;

  public static int mtrl_card_view_foreground = 2131100448;

  public static int mtrl_card_view_ripple = 2131100449;

  public static int mtrl_chip_background_color = 2131100450;

  public static int mtrl_chip_close_icon_tint = 2131100451;

  public static int mtrl_chip_surface_color = 2131100452;

  public static int mtrl_chip_text_color = 2131100453;

  /**
   * The mtrl_choice_chip_ names follow all the mtrl_chip_ names because "chi" sorts below "cho".
   */
  public static int mtrl_choice_chip_background_color = 2131100454;

  public static int mtrl_choice_chip_ripple_color = 2131100455;

  public static int mtrl_choice_chip_text_color = 2131100456;

  public static int mtrl_error = 2131100457;

  public static int mtrl_fab_bg_color_selector = 2131100458;

  public static int mtrl_fab_icon_text_color_selector = 2131100459;

  public static int mtrl_fab_ripple_color = 2131100460;

  public static int mtrl_filled_background_color = 2131100461;

  public static int mtrl_filled_icon_tint = 2131100462;

  public static int mtrl_filled_stroke_color = 2131100463;

  public static int mtrl_indicator_text_color = 2131100464;

  /**
   * The mtrl_navigation_bar_ names come before mtrl_navigation_item_ ('b' < 'i'), and colored_
   * variants precede plain item_ and ripple_ names.
   */
  public static int mtrl_navigation_bar_colored_item_tint = 2131100465;

  public static int mtrl_navigation_bar_colored_ripple_color = 2131100466;

  public static int mtrl_navigation_bar_item_tint = 2131100467;

  public static int mtrl_navigation_bar_ripple_color = 2131100468;

  public static int mtrl_navigation_item_background_color = 2131100469;

  public static int mtrl_navigation_item_icon_tint = 2131100470;

  public static int mtrl_navigation_item_text_color = 2131100471;

  public static int mtrl_on_primary_text_btn_text_color_selector = 2131100472;

  public static int mtrl_on_surface_ripple_color = 2131100473;

  public static int mtrl_outlined_icon_tint = 2131100474;

  public static int mtrl_outlined_stroke_color = 2131100475;

  public static int mtrl_popupmenu_overlay_color = 2131100476;

  public static int mtrl_scrim_color = 2131100477;

  /**
   * Four mtrl_switch_ names: thumb_icon_tint, thumb_tint, track_decoration_tint and track_tint,
   * ordered by the first differing letters after the shared prefixes.
   */
  public static int mtrl_switch_thumb_icon_tint = 2131100478;

  public static int mtrl_switch_thumb_tint = 2131100479;

  public static int mtrl_switch_track_decoration_tint = 2131100480;

  public static int mtrl_switch_track_tint = 2131100481;

  public static int mtrl_tabs_colored_ripple_color = 2131100482;

  public static int mtrl_tabs_icon_color_selector = 2131100483;

  public static int mtrl_tabs_icon_color_selector_colored = 2131100484;

  public static int mtrl_tabs_legacy_text_color_selector = 2131100485;

  public static int mtrl_tabs_ripple_color = 2131100486;

  public static int mtrl_text_btn_text_color_selector = 2131100487;

  /**
   * The mtrl_textinput_ names order as default_box, disabled_color, filled_box, focused_box and
   * hovered_box: "def" < "dis" by their third letters, then 'f' before 'h', and "fil" < "foc".
   */
  public static int mtrl_textinput_default_box_stroke_color = 2131100488;

  public static int mtrl_textinput_disabled_color = 2131100489;

  public static int mtrl_textinput_filled_box_default_background_color = 2131100490;

  public static int mtrl_textinput_focused_box_stroke_color = 2131100491;

  public static int mtrl_textinput_hovered_box_stroke_color = 2131100492;

  /**
   * The name "none" is a plain field like any other, holding position 845 (2131099648 + 845).
   * Nothing in this class gives it a different meaning.
   */
  public static int none = 2131100493;

  public static int notification_action_color_filter = 2131100494;

  public static int notification_icon_bg_color = 2131100495;

  public static int notification_material_background_media_default_color = 2131100496;

  /**
   * ogreen precedes one_payu_ names because 'g' (103) is lower than 'n' (110).
   */
  public static int ogreen = 2131100497;

  /**
   * The four one_payu_ names order as baseTextColor, colorAccent, colorPrimary and
   * colorPrimaryDark. The last two are consecutive because colorPrimary is a prefix of
   * colorPrimaryDark.
   */
  public static int one_payu_baseTextColor = 2131100498;

  public static int one_payu_colorAccent = 2131100499;

  public static int one_payu_colorPrimary = 2131100500;

  public static int one_payu_colorPrimaryDark = 2131100501;

  /**
   * A separate field from payu_otp_assist_primary_color and payu_otp_assist_disable_color near the
   * end of the run. Its own value is 2131100502.
   */
  public static int otp_approve_button_color = 2131100502;

  public static int otp_assist_disable_color = 2131100503;

  public static int otp_assist_primary_color = 2131100504;

  public static int otp_assist_primary_color_50_per = 2131100505;

  /**
   * The paytm_ names come before all payu_ names because "payt" sorts below "payu"; paytm_blue
   * precedes paytm_dark_blue.
   */
  public static int paytm_blue = 2131100506;

  public static int paytm_dark_blue = 2131100507;

  public static int payu_add_icon = 2131100508;

  public static int payu_amount_color = 2131100509;

  public static int payu_cb_baseTextColor = 2131100510;

  public static int payu_cb_primary_color = 2131100511;

  public static int payu_cb_primary_color_secendary = 2131100512;

  /**
   * Opens 56 payu_color_ names, 2131100513 to 2131100568. Order is by character code: digits
   * first, then uppercase letters, then lowercase, so payu_color_0091FF precedes
   * payu_color_00CCCCCC ('9' < 'C').
   */
  public static int payu_color_000000 = 2131100513;

  public static int payu_color_000049 = 2131100514;

  public static int payu_color_0065ff = 2131100515;

  public static int payu_color_0091FF = 2131100516;

  public static int payu_color_00CCCCCC = 2131100517;

  public static int payu_color_053bc1 = 2131100518;

  /**
   * payu_color_0D1B2E (2131100519) and payu_color_0d1b2e (2131100520) are two separate fields
   * because Java names are case-sensitive. The uppercase form sorts first.
   */
  public static int payu_color_0D1B2E = 2131100519;

  public static int payu_color_0d1b2e = 2131100520;

  public static int payu_color_10846D = 2131100521;

  public static int payu_color_10CCCCCC = 2131100522;

  public static int payu_color_111111 = 2131100523;

  public static int payu_color_128242 = 2131100524;

  public static int payu_color_20CCCCCC = 2131100525;

  public static int payu_color_25272c = 2131100526;

  public static int payu_color_292929 = 2131100527;

  public static int payu_color_30CCCCCC = 2131100528;

  public static int payu_color_333333 = 2131100529;

  /**
   * payu_color_338f9dbd follows payu_color_333333 because the third characters compare '8' greater
   * than '3'.
   */
  public static int payu_color_338f9dbd = 2131100530;

  public static int payu_color_34A853 = 2131100531;

  public static int payu_color_36b37e = 2131100532;

  public static int payu_color_383838 = 2131100533;

  public static int payu_color_414449 = 2131100534;

  public static int payu_color_4f4f4f = 2131100535;

  public static int payu_color_50000000 = 2131100536;

  public static int payu_color_50CCCCCC = 2131100537;

  public static int payu_color_737373 = 2131100538;

  /**
   * Another case pair: payu_color_7B7B7B is 2131100539 and payu_color_7b7b7b is 2131100540. They
   * are distinct names with distinct values.
   */
  public static int payu_color_7B7B7B = 2131100539;

  public static int payu_color_7b7b7b = 2131100540;

  public static int payu_color_80000000 = 2131100541;

  public static int payu_color_808080 = 2131100542;

  /**
   * payu_color_8F9DBD, payu_color_8f93b1 and payu_color_8f9dbd appear in that order: 'F' sorts
   * below 'f', and after "8f9" the next characters compare '3' below 'd'.
   */
  public static int payu_color_8F9DBD = 2131100543;

  public static int payu_color_8f93b1 = 2131100544;

  public static int payu_color_8f9dbd = 2131100545;

  public static int payu_color_979797 = 2131100546;

  public static int payu_color_999999 = 2131100547;

  /**
   * The last name whose suffix starts with a digit. payu_color_C7CEDE follows at 2131100549
   * because uppercase letters come after digits.
   */
  public static int payu_color_99DBE9F9 = 2131100548;

  public static int payu_color_C7CEDE = 2131100549;

  public static int payu_color_D7333A = 2131100550;

  public static int payu_color_E7F2EC = 2131100551;

  public static int payu_color_E8F3EE = 2131100552;

  public static int payu_color_EA4335 = 2131100553;

  public static int payu_color_F4F5F8 = 2131100554;

  public static int payu_color_FCE9E9 = 2131100555;

  public static int payu_color_FFE9E9 = 2131100556;

  /**
   * payu_color_c9cfee starts the lowercase suffixes, after payu_color_FFE9E9, because every
   * lowercase letter sorts above every uppercase one.
   */
  public static int payu_color_c9cfee = 2131100557;

  public static int payu_color_d2d2d2 = 2131100558;

  public static int payu_color_de350b = 2131100559;

  public static int payu_color_e6edff = 2131100560;

  public static int payu_color_e6ffffff = 2131100561;

  public static int payu_color_e9e9eb = 2131100562;

  public static int payu_color_ec471e = 2131100563;

  public static int payu_color_f0f0f0 = 2131100564;

  public static int payu_color_f9fafe = 2131100565;

  public static int payu_color_ff5630 = 2131100566;

  public static int payu_color_ffab00 = 2131100567;

  /**
   * The last payu_color_ field, at position 920. The payu_color_ block spans 2131100513 through
   * 2131100568, 56 values in all.
   */
  public static int payu_color_ffffff = 2131100568;

  /**
   * payu_cpv_default_color follows all payu_color_ names because "co" sorts below "cp" ('o' <
   * 'p').
   */
  public static int payu_cpv_default_color = 2131100569;

  public static int payu_hint_color = 2131100570;

  public static int payu_icon_color = 2131100571;

  public static int payu_otp_assist_disable_color = 2131100572;

  public static int payu_otp_assist_primary_color = 2131100573;

  public static int payu_tooltip_color = 2131100574;

  /**
   * The primary_ names order as dark_material, material, text_default and text_disabled. Within
   * each pair _dark precedes _light, so every light value is its dark partner plus one.
   */
  public static int primary_dark_material_dark = 2131100575;

  public static int primary_dark_material_light = 2131100576;

  public static int primary_material_dark = 2131100577;

  public static int primary_material_light = 2131100578;

  public static int primary_text_default_material_dark = 2131100579;

  public static int primary_text_default_material_light = 2131100580;

  public static int primary_text_disabled_material_dark = 2131100581;

  public static int primary_text_disabled_material_light = 2131100582;

  /**
   * A three-letter name at position 935 (2131100583). Length has no effect on where a name sorts.
   */
  public static int red = 2131100583;

  /**
   * The capital C follows "resend", so the name still sorts by its leading "re", between red and
   * ripple_material_dark.
   */
  public static int resendColor = 2131100584;

  public static int ripple_material_dark = 2131100585;

  public static int ripple_material_light = 2131100586;

  public static int secondary_text_default_material_dark = 2131100587;

  public static int secondary_text_default_material_light = 2131100588;

  public static int secondary_text_disabled_material_dark = 2131100589;

  public static int secondary_text_disabled_material_light = 2131100590;

  public static int stroke_color = 2131100591;

  /**
   * submit_easy_pay precedes subtext because the names first differ at 'm' versus 't', and 'm' is
   * lower.
   */
  public static int submit_easy_pay = 2131100592;

  public static int subtext = 2131100593;

  /**
   * Six switch_thumb_ names: disabled_material, material and normal_material, each with _dark
   * before _light, ordered 'd' < 'm' < 'n'.
   */
  public static int switch_thumb_disabled_material_dark = 2131100594;

  public static int switch_thumb_disabled_material_light = 2131100595;

  public static int switch_thumb_material_dark = 2131100596;

  public static int switch_thumb_material_light = 2131100597;

  public static int switch_thumb_normal_material_dark = 2131100598;

  public static int switch_thumb_normal_material_light = 2131100599;

  /**
   * "text" is a prefix of text_input_layout_stroke_color, so it sorts first, taking 2131100600
   * with the longer name at 2131100601.
   */
  public static int text = 2131100600;

  public static int text_input_layout_stroke_color = 2131100601;

  public static int theme_color_dark = 2131100602;

  public static int tooltip_background_dark = 2131100603;

  public static int tooltip_background_light = 2131100604;

  /**
   * trans comes after the two tooltip_background_ names ('o' < 'r') and before txn_timer_color
   * ('r' < 'x').
   */
  public static int trans = 2131100605;

  public static int txn_timer_color = 2131100606;

  /**
   * Begins 13 wallet_ names, 2131100607 to 2131100619. Sub-groups by their next word (bright, dim,
   * highlighted, hint, holo, link, primary, secondary) follow letter order.
   */
  public static int wallet_bright_foreground_disabled_holo_light = 2131100607;

  public static int wallet_bright_foreground_holo_dark = 2131100608;

  public static int wallet_bright_foreground_holo_light = 2131100609;

  public static int wallet_dim_foreground_disabled_holo_dark = 2131100610;

  public static int wallet_dim_foreground_holo_dark = 2131100611;

  public static int wallet_highlighted_text_holo_dark = 2131100612;

  public static int wallet_highlighted_text_holo_light = 2131100613;

  public static int wallet_hint_foreground_holo_dark = 2131100614;

  public static int wallet_hint_foreground_holo_light = 2131100615;

  public static int wallet_holo_blue_light = 2131100616;

  public static int wallet_link_text_light = 2131100617;

  public static int wallet_primary_text_holo_light = 2131100618;

  public static int wallet_secondary_text_holo_dark = 2131100619;

  /**
   * white precedes white_b8c2cb, white_eceff1 and white_smoke because it is their common prefix.
   * The three suffixed names order by their first letters b, e, s.
   */
  public static int white = 2131100620;

  public static int white_b8c2cb = 2131100621;

  public static int white_eceff1 = 2131100622;

  /**
   * The final field, at position 975: 2131099648 + 975 = 2131100623. That makes 976 fields in all,
   * with the highest value still well below Integer.MAX_VALUE (2147483647).
   */
  public static int white_smoke = 2131100623;
}
