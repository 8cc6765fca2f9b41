/*
 * Maps 936 names to 936 distinct int values, held in public static fields of one abstract class
 * that has no methods, so callers read them as StringResources.name. The values climb by exactly
 * one from 2131951616 to 2131952551 in the same order as the names. The names are sorted by
 * character code, so a field's value is the base 2131951616 plus its zero-based position in the
 * list. No field is final, so each one is set by the class's static initialization, which the
 * first read of any field triggers, and any code with access can overwrite it later.
 */
package com.misazo;

/**
 * Because the class is abstract, it cannot be created with new. With no constructor written it
 * gets an implicit one, so a subclass could still exist. A subclass inherits these static fields
 * rather than copying them, so Sub.Continue and StringResources.Continue name the same variable,
 * and a write through either one is seen through both. None of the fields is a compile-time
 * constant, so none may appear as a switch case label or an annotation element value. Readers
 * fetch the current value at run time instead of having it inlined.
 */
public abstract class StringResources {
    /**
     * First entry, at position zero, holding the base value that every later field counts up from.
     * The three capitalised names sit ahead of all the lowercase ones because uppercase letters
     * have smaller character codes (C is 67, a is 97). The sort therefore puts Continue, Share and
     * WishlistList at positions 0 to 2, with values 2131951616 to 2131951618.
     */
    public static int Continue = 2131951616;
    public static int Share = 2131951617;
    public static int WishlistList = 2131951618;
    /**
     * The 34 fields that begin abc_ run from position 3 to 36, with values 2131951619 through
     * 2131951652. Because the list is sorted, any group of names with a common prefix forms one
     * unbroken run, so a group's whole range follows from its first and last members. For example,
     * abc_search_hint sits 18 places after this field and so holds 2131951619 + 18 = 2131951637.
     */
    public static int abc_action_bar_home_description = 2131951619;
    public static int abc_action_bar_up_description = 2131951620;
    public static int abc_action_menu_overflow_description = 2131951621;
    public static int abc_action_mode_done = 2131951622;
    public static int abc_activity_chooser_view_see_all = 2131951623;
    public static int abc_activitychooserview_choose_application = 2131951624;
    public static int abc_capital_off = 2131951625;
    public static int abc_capital_on = 2131951626;
    public static int abc_menu_alt_shortcut_label = 2131951627;
    public static int abc_menu_ctrl_shortcut_label = 2131951628;
    public static int abc_menu_delete_shortcut_label = 2131951629;
    public static int abc_menu_enter_shortcut_label = 2131951630;
    public static int abc_menu_function_shortcut_label = 2131951631;
    public static int abc_menu_meta_shortcut_label = 2131951632;
    public static int abc_menu_shift_shortcut_label = 2131951633;
    public static int abc_menu_space_shortcut_label = 2131951634;
    public static int abc_menu_sym_shortcut_label = 2131951635;
    public static int abc_prepend_shortcut_label = 2131951636;
    public static int abc_search_hint = 2131951637;
    public static int abc_searchview_description_clear = 2131951638;
    public static int abc_searchview_description_query = 2131951639;
    public static int abc_searchview_description_search = 2131951640;
    public static int abc_searchview_description_submit = 2131951641;
    public static int abc_searchview_description_voice = 2131951642;
    public static int abc_shareactionprovider_share_with = 2131951643;
    public static int abc_shareactionprovider_share_with_application = 2131951644;
    public static int abc_slice_permission_allow = 2131951645;
    public static int abc_slice_permission_checkbox = 2131951646;
    public static int abc_slice_permission_deny = 2131951647;
    public static int abc_slice_permission_text_1 = 2131951648;
    public static int abc_slice_permission_text_2 = 2131951649;
    public static int abc_slice_permission_title = 2131951650;
    public static int abc_slices_permission_request = 2131951651;
    public static int abc_toolbar_collapse_description = 2131951652;
    /**
     * First name after the abc_ run, at position 37 with value 2131951653. It follows
     * abc_toolbar_collapse_description because the second letters compare b (98) before c (99).
     * From here down to cardless, thirty entries fill the values 2131951653 to 2131951682 before
     * the cb_ block begins.
     */
    public static int account_id_and_passcode_is_required_for_clevertap = 2131951653;
    public static int action_sign_in_short = 2131951654;
    public static int add_to_cart = 2131951655;
    public static int address_note = 2131951656;
    /**
     * and precedes and_more because a name that is a whole prefix of another sorts first, so the
     * pair holds the neighbouring values 2131951657 and 2131951658. androidx_startup comes after
     * both because, after and, underscore (95) is below r (114).
     */
    public static int and = 2131951657;
    public static int and_more = 2131951658;
    public static int androidx_startup = 2131951659;
    public static int app_name = 2131951660;
    public static int appbar_scrolling_view_behavior = 2131951661;
    public static int apply_voucher_string = 2131951662;
    public static int assist = 2131951663;
    public static int assist_logo = 2131951664;
    public static int avenirNextFontName = 2131951665;
    public static int banks_supported = 2131951666;
    public static int blackColor = 2131951667;
    /**
     * bottom_sheet_behavior lands ahead of the five bottomsheet_ names because underscore (95)
     * compares lower than any lowercase letter, here s (115). That single character decides
     * positions 52 and 53, giving 2131951668 here and 2131951669 for bottomsheet_action_collapse.
     */
    public static int bottom_sheet_behavior = 2131951668;
    public static int bottomsheet_action_collapse = 2131951669;
    public static int bottomsheet_action_expand = 2131951670;
    public static int bottomsheet_action_expand_halfway = 2131951671;
    public static int bottomsheet_drag_handle_clicked = 2131951672;
    public static int bottomsheet_drag_handle_content_description = 2131951673;
    /**
     * The seven call_notification_ entries take the values 2131951674 to 2131951680. call_ sorts
     * before cancelled_transaction on the third letter, where l (108) comes before n (110).
     */
    public static int call_notification_answer_action = 2131951674;
    public static int call_notification_answer_video_action = 2131951675;
    public static int call_notification_decline_action = 2131951676;
    public static int call_notification_hang_up_action = 2131951677;
    public static int call_notification_incoming_text = 2131951678;
    public static int call_notification_ongoing_text = 2131951679;
    public static int call_notification_screening_text = 2131951680;
    public static int cancelled_transaction = 2131951681;
    public static int cardless = 2131951682;
    /**
     * Start of the 136-entry cb_ block, at positions 67 through 202 with values 2131951683 through
     * 2131951818. Any name inside the block can be located from this anchor. For example, cb_otp
     * is 49 places further on, so its value is 2131951683 + 49 = 2131951732.
     */
    public static int cb_ac_debited_twice = 2131951683;
    public static int cb_approve_otp = 2131951684;
    public static int cb_authenticate_with = 2131951685;
    public static int cb_auto_reading_otp = 2131951686;
    public static int cb_b_cancel = 2131951687;
    public static int cb_bank_logo = 2131951688;
    public static int cb_bank_page_loading = 2131951689;
    public static int cb_btn_action = 2131951690;
    public static int cb_btn_text = 2131951691;
    public static int cb_button = 2131951692;
    public static int cb_cancel = 2131951693;
    public static int cb_cancel_transaction = 2131951694;
    public static int cb_card_not_registered_with_pin = 2131951695;
    public static int cb_catchAll_success_msg = 2131951696;
    public static int cb_check_visibility_cajs = 2131951697;
    public static int cb_checkbox = 2131951698;
    public static int cb_choose = 2131951699;
    public static int cb_confirm_transaction = 2131951700;
    public static int cb_confirming_your_payment = 2131951701;
    public static int cb_debug_enabled = 2131951702;
    public static int cb_detect_bank = 2131951703;
    public static int cb_detect_otp = 2131951704;
    public static int cb_dialog_cancel = 2131951705;
    public static int cb_dialog_continue = 2131951706;
    public static int cb_dialog_would_you_like_to_continue = 2131951707;
    public static int cb_do_not_close_this_window = 2131951708;
    public static int cb_do_you_really_want_to_cancel_the_payment = 2131951709;
    /**
     * The four closely spelled names cb_enter_caps_otp, cb_enter_otp, cb_enter_otp_c and
     * cb_enter_otp_caps still hold four different numbers: 2131951710, 2131951712, 2131951713 and
     * 2131951714. Uniqueness comes from position alone, and no two fields in the class share a
     * value, so a number maps back to exactly one name.
     */
    public static int cb_enter_caps_otp = 2131951710;
    public static int cb_enter_manually = 2131951711;
    public static int cb_enter_otp = 2131951712;
    public static int cb_enter_otp_c = 2131951713;
    public static int cb_enter_otp_caps = 2131951714;
    public static int cb_enter_pin = 2131951715;
    public static int cb_error = 2131951716;
    public static int cb_error_title = 2131951717;
    public static int cb_fill_otp = 2131951718;
    public static int cb_find_new_otp = 2131951719;
    public static int cb_find_otp = 2131951720;
    public static int cb_hide = 2131951721;
    /**
     * cb_incorrect_OTP_2 comes before cb_incorrect_otp_e because the sort compares raw character
     * codes, and O (79) is below o (111). Although the two names read alike, they are separate
     * fields with the values 2131951722 and 2131951723, and a read of one never yields the other.
     */
    public static int cb_incorrect_OTP_2 = 2131951722;
    public static int cb_incorrect_otp_e = 2131951723;
    public static int cb_incorrect_password = 2131951724;
    public static int cb_incorrect_pin = 2131951725;
    public static int cb_init = 2131951726;
    public static int cb_invalid_otp_please_try_again = 2131951727;
    public static int cb_invalid_vpa = 2131951728;
    public static int cb_nb_image = 2131951729;
    public static int cb_no_internet = 2131951730;
    public static int cb_no_internet_error = 2131951731;
    public static int cb_otp = 2131951732;
    public static int cb_otp_100_per_secured_by = 2131951733;
    public static int cb_otp_close = 2131951734;
    public static int cb_otp_received = 2131951735;
    public static int cb_otp_resend_otp = 2131951736;
    public static int cb_otp_submit = 2131951737;
    public static int cb_password = 2131951738;
    public static int cb_password_small = 2131951739;
    public static int cb_password_value = 2131951740;
    public static int cb_payu_cancel_payment = 2131951741;
    public static int cb_payu_icon = 2131951742;
    public static int cb_payu_no = 2131951743;
    public static int cb_payu_otp = 2131951744;
    public static int cb_payu_please_wait = 2131951745;
    public static int cb_payu_response = 2131951746;
    public static int cb_payu_review_order = 2131951747;
    public static int cb_payu_waiting_for_otp = 2131951748;
    public static int cb_payu_yes = 2131951749;
    public static int cb_pin = 2131951750;
    public static int cb_please_wait = 2131951751;
    public static int cb_please_wait_while_we_direct_you = 2131951752;
    public static int cb_populate_user_id = 2131951753;
    public static int cb_powered_by = 2131951754;
    public static int cb_process_otp = 2131951755;
    public static int cb_process_request = 2131951756;
    public static int cb_processing_your_payment = 2131951757;
    public static int cb_pwd_btn = 2131951758;
    public static int cb_receive_sms = 2131951759;
    public static int cb_regen_otp = 2131951760;
    public static int cb_regenerate = 2131951761;
    public static int cb_regenerate_otp = 2131951762;
    public static int cb_regenerate_otp_text = 2131951763;
    public static int cb_register = 2131951764;
    public static int cb_register_cap = 2131951765;
    public static int cb_register_for_pin = 2131951766;
    public static int cb_register_option = 2131951767;
    public static int cb_registeration_detail = 2131951768;
    public static int cb_remember_user = 2131951769;
    /**
     * cb_resend_otp, cb_result and cb_resuming_transaction hold 2131951770, 2131951771 and
     * 2131951772. resend beats result at the fourth letter of that word, e (101) against u (117),
     * and result beats resuming at the fifth, l (108) against m (109).
     */
    public static int cb_resend_otp = 2131951770;
    public static int cb_result = 2131951771;
    public static int cb_resuming_transaction = 2131951772;
    public static int cb_retry = 2131951773;
    public static int cb_retry_otp = 2131951774;
    public static int cb_retry_restart = 2131951775;
    public static int cb_retry_transaction = 2131951776;
    public static int cb_review_order = 2131951777;
    public static int cb_select_an_option_for_faster_payment = 2131951778;
    public static int cb_show_password = 2131951779;
    public static int cb_skip_screen = 2131951780;
    public static int cb_slow_internet_confirmation = 2131951781;
    public static int cb_slownetwork_status = 2131951782;
    public static int cb_sms_otp = 2131951783;
    public static int cb_snooze = 2131951784;
    public static int cb_snooze_cookie = 2131951785;
    public static int cb_snooze_network_down_message = 2131951786;
    public static int cb_snooze_network_error = 2131951787;
    public static int cb_snooze_payuid = 2131951788;
    public static int cb_snooze_phpsessid = 2131951789;
    public static int cb_snooze_retry_anyway = 2131951790;
    public static int cb_snooze_slow_user_warning = 2131951791;
    public static int cb_snooze_slow_user_warning_header = 2131951792;
    public static int cb_snooze_try_later = 2131951793;
    public static int cb_snooze_verify_api_status = 2131951794;
    public static int cb_submit_otp = 2131951795;
    public static int cb_submitting_otp = 2131951796;
    public static int cb_tap_to_pause = 2131951797;
    public static int cb_toggle_field = 2131951798;
    public static int cb_top_arrow = 2131951799;
    public static int cb_transaction_failed = 2131951800;
    public static int cb_transaction_failed_debited = 2131951801;
    public static int cb_transaction_failed_retry = 2131951802;
    public static int cb_transaction_failed_title = 2131951803;
    public static int cb_transaction_paused = 2131951804;
    public static int cb_transaction_state_unknown = 2131951805;
    public static int cb_transaction_status = 2131951806;
    /**
     * cb_transaction_success_msg (2131951807) precedes cb_transaction_sucess (2131951808). Both
     * share the text up to suc, and the next characters are c (99) and e (101). The two spellings
     * are distinct variables, so code that reads one is unaffected by a write to the other.
     */
    public static int cb_transaction_success_msg = 2131951807;
    public static int cb_transaction_sucess = 2131951808;
    public static int cb_transaction_verified = 2131951809;
    public static int cb_try_later = 2131951810;
    public static int cb_use_sms_otp = 2131951811;
    public static int cb_user_input_confirm_transaction = 2131951812;
    public static int cb_verify = 2131951813;
    public static int cb_verify_and_proceed = 2131951814;
    public static int cb_verify_message_received = 2131951815;
    public static int cb_waiting_for_otp = 2131951816;
    /**
     * Name length plays no part in the numbering. This long name simply takes the next value in
     * order, 2131951817, exactly one above cb_waiting_for_otp.
     */
    public static int cb_we_have_paused_your_transaction_because_the_network_was_unable_to_process_it_now = 2131951817;
    /**
     * Last member of the cb_ block, at position 202. challenge_activity_title follows on the next
     * line because its second character h (104) is above b (98).
     */
    public static int cb_your_card_has_not_been_registered_for_pin = 2131951818;
    public static int challenge_activity_title = 2131951819;
    public static int challenge_text_box_hint = 2131951820;
    public static int character_counter_content_description = 2131951821;
    public static int character_counter_overflowed_content_description = 2131951822;
    public static int character_counter_pattern = 2131951823;
    public static int clear_text_end_icon_content_description = 2131951824;
    /**
     * The 18 names beginning common_ span 2131951825 to 2131951842, at positions 209 to 226.
     * Fifteen of them share a longer prefix and run 2131951825 to 2131951839. The other three
     * follow because, after common_, their next letters o and s come after g.
     */
    public static int common_google_play_services_enable_button = 2131951825;
    public static int common_google_play_services_enable_text = 2131951826;
    public static int common_google_play_services_enable_title = 2131951827;
    public static int common_google_play_services_install_button = 2131951828;
    public static int common_google_play_services_install_text = 2131951829;
    public static int common_google_play_services_install_title = 2131951830;
    public static int common_google_play_services_notification_channel_name = 2131951831;
    public static int common_google_play_services_notification_ticker = 2131951832;
    public static int common_google_play_services_unknown_issue = 2131951833;
    public static int common_google_play_services_unsupported_text = 2131951834;
    public static int common_google_play_services_update_button = 2131951835;
    public static int common_google_play_services_update_text = 2131951836;
    public static int common_google_play_services_update_title = 2131951837;
    public static int common_google_play_services_updating_text = 2131951838;
    public static int common_google_play_services_wear_update_text = 2131951839;
    public static int common_open_on_phone = 2131951840;
    public static int common_signin_button_text = 2131951841;
    public static int common_signin_button_text_long = 2131951842;
    /**
     * configParameters_was_null has an uppercase letter inside its name, but its comparison with
     * confirm_cancel is settled earlier, at g (103) against r (114). This field therefore takes
     * 2131951843 and confirm_cancel takes 2131951844.
     */
    public static int configParameters_was_null = 2131951843;
    public static int confirm_cancel = 2131951844;
    public static int copy_toast_msg = 2131951845;
    public static int coupon_code = 2131951846;
    public static int coupon_report = 2131951847;
    public static int coupon_type = 2131951848;
    public static int cp_netbanking = 2131951849;
    public static int credit = 2131951850;
    public static int credit_debit = 2131951851;
    public static int credit_debit_cardless = 2131951852;
    public static int debit = 2131951853;
    public static int default_blue = 2131951854;
    public static int default_challenge_info_text = 2131951855;
    public static int default_web_client_id = 2131951856;
    public static int delete_user_account = 2131951857;
    public static int dialog_label_cancel = 2131951858;
    public static int dialog_label_proceed = 2131951859;
    public static int do_not_send_otp = 2131951860;
    public static int do_you_really_want_to_cancel_the_transaction = 2131951861;
    public static int dummy = 2131951862;
    public static int easypay_config_endpoint01 = 2131951863;
    public static int easypay_error_endpoint = 2131951864;
    public static int easypay_hide_password = 2131951865;
    public static int easypay_logevent_endpoint = 2131951866;
    public static int easypay_password = 2131951867;
    public static int easypay_show_password = 2131951868;
    public static int easypay_submit = 2131951869;
    public static int empty_response_message = 2131951870;
    public static int enter_coupon = 2131951871;
    public static int enter_one_time_password = 2131951872;
    public static int enter_otp = 2131951873;
    public static int error_a11y_label = 2131951874;
    public static int error_icon_content_description = 2131951875;
    public static int ewallet = 2131951876;
    public static int exposed_dropdown_menu_content_description = 2131951877;
    public static int extras_was_null_in_activity = 2131951878;
    public static int fab_transformation_scrim_behavior = 2131951879;
    public static int fab_transformation_sheet_behavior = 2131951880;
    public static int fallback_menu_item_copy_link = 2131951881;
    public static int fallback_menu_item_open_in_browser = 2131951882;
    public static int fallback_menu_item_share_link = 2131951883;
    public static int fast_and_secure = 2131951884;
    public static int fcm_fallback_notification_channel_label = 2131951885;
    public static int firebase_database_url = 2131951886;
    public static int gcm_defaultSenderId = 2131951887;
    public static int google_api_key = 2131951888;
    public static int google_app_id = 2131951889;
    public static int google_crash_reporting_api_key = 2131951890;
    public static int google_storage_bucket = 2131951891;
    public static int hello_blank_fragment = 2131951892;
    public static int hide = 2131951893;
    public static int hide_bottom_view_on_scroll_behavior = 2131951894;
    public static int hint_vpa = 2131951895;
    public static int icon_content_description = 2131951896;
    public static int internet_restored = 2131951897;
    public static int invalid_otp = 2131951898;
    public static int item_view_role_description = 2131951899;
    public static int kibana_challenge_response_received = 2131951900;
    public static int kibana_device_details_captured = 2131951901;
    public static int kibana_sdk_initialization_started = 2131951902;
    public static int kibana_sdk_initialized = 2131951903;
    public static int label_cancel = 2131951904;
    public static int label_no = 2131951905;
    public static int label_ok = 2131951906;
    public static int label_yes = 2131951907;
    public static int lblSelButtonBGColor = 2131951908;
    public static int linktobankPagetext = 2131951909;
    public static int loader_msg = 2131951910;
    /**
     * The 15 names beginning m3_ sit ahead of the material_ names because the digit 3 (51) sorts
     * below every letter. They hold 2131951911 to 2131951925, and material_clock_display_divider
     * starts the next run at 2131951926.
     */
    public static int m3_ref_typeface_brand_medium = 2131951911;
    public static int m3_ref_typeface_brand_regular = 2131951912;
    public static int m3_ref_typeface_plain_medium = 2131951913;
    public static int m3_ref_typeface_plain_regular = 2131951914;
    public static int m3_sys_motion_easing_emphasized = 2131951915;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131951916;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131951917;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131951918;
    public static int m3_sys_motion_easing_legacy = 2131951919;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131951920;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131951921;
    public static int m3_sys_motion_easing_linear = 2131951922;
    public static int m3_sys_motion_easing_standard = 2131951923;
    public static int m3_sys_motion_easing_standard_accelerate = 2131951924;
    public static int m3_sys_motion_easing_standard_decelerate = 2131951925;
    /**
     * The 22 material_ entries run from position 310 to 331, with values 2131951926 to 2131951947.
     * Inside the run, material_hour_24h_suffix comes before material_hour_selection and
     * material_hour_suffix because the digit 2 is lower than s. selection then beats suffix on e
     * (101) against u (117).
     */
    public static int material_clock_display_divider = 2131951926;
    public static int material_clock_toggle_content_description = 2131951927;
    public static int material_hour_24h_suffix = 2131951928;
    public static int material_hour_selection = 2131951929;
    public static int material_hour_suffix = 2131951930;
    public static int material_minute_selection = 2131951931;
    public static int material_minute_suffix = 2131951932;
    public static int material_motion_easing_accelerated = 2131951933;
    public static int material_motion_easing_decelerated = 2131951934;
    public static int material_motion_easing_emphasized = 2131951935;
    public static int material_motion_easing_linear = 2131951936;
    public static int material_motion_easing_standard = 2131951937;
    public static int material_slider_range_end = 2131951938;
    public static int material_slider_range_start = 2131951939;
    public static int material_slider_value = 2131951940;
    public static int material_timepicker_am = 2131951941;
    public static int material_timepicker_clock_mode_description = 2131951942;
    public static int material_timepicker_hour = 2131951943;
    public static int material_timepicker_minute = 2131951944;
    public static int material_timepicker_pm = 2131951945;
    public static int material_timepicker_select_time = 2131951946;
    public static int material_timepicker_text_input_mode_description = 2131951947;
    public static int menu_cancel = 2131951948;
    public static int merchant_name_was_null = 2131951949;
    public static int message_detected = 2131951950;
    public static int message_not_detected = 2131951951;
    /**
     * msg_subscribe_failed precedes msg_subscribed because underscore (95) is lower than d (100),
     * giving 2131951952 and 2131951953.
     */
    public static int msg_subscribe_failed = 2131951952;
    public static int msg_subscribed = 2131951953;
    /**
     * The 62 mtrl_ entries fill positions 338 to 399, with values 2131951954 to 2131952015; only
     * the cb_ run and one later run are larger. They follow the msg_ names because the second
     * letters compare s (115) before t (116).
     */
    public static int mtrl_badge_numberless_content_description = 2131951954;
    public static int mtrl_checkbox_button_icon_path_checked = 2131951955;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131951956;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131951957;
    public static int mtrl_checkbox_button_icon_path_name = 2131951958;
    public static int mtrl_checkbox_button_path_checked = 2131951959;
    public static int mtrl_checkbox_button_path_group_name = 2131951960;
    public static int mtrl_checkbox_button_path_name = 2131951961;
    public static int mtrl_checkbox_button_path_unchecked = 2131951962;
    public static int mtrl_checkbox_state_description_checked = 2131951963;
    public static int mtrl_checkbox_state_description_indeterminate = 2131951964;
    public static int mtrl_checkbox_state_description_unchecked = 2131951965;
    public static int mtrl_chip_close_icon_content_description = 2131951966;
    public static int mtrl_exceed_max_badge_number_content_description = 2131951967;
    public static int mtrl_exceed_max_badge_number_suffix = 2131951968;
    /**
     * The 37 mtrl_picker_ names here run from 2131951969 to 2131952005. The distance from one to
     * another is just their value difference. For example, mtrl_picker_today_description minus
     * mtrl_picker_cancel is 2131952001 − 2131951974 = 27 places.
     */
    public static int mtrl_picker_a11y_next_month = 2131951969;
    public static int mtrl_picker_a11y_prev_month = 2131951970;
    public static int mtrl_picker_announce_current_range_selection = 2131951971;
    public static int mtrl_picker_announce_current_selection = 2131951972;
    public static int mtrl_picker_announce_current_selection_none = 2131951973;
    public static int mtrl_picker_cancel = 2131951974;
    public static int mtrl_picker_confirm = 2131951975;
    public static int mtrl_picker_date_header_selected = 2131951976;
    public static int mtrl_picker_date_header_title = 2131951977;
    public static int mtrl_picker_date_header_unselected = 2131951978;
    public static int mtrl_picker_day_of_week_column_header = 2131951979;
    public static int mtrl_picker_end_date_description = 2131951980;
    public static int mtrl_picker_invalid_format = 2131951981;
    public static int mtrl_picker_invalid_format_example = 2131951982;
    public static int mtrl_picker_invalid_format_use = 2131951983;
    public static int mtrl_picker_invalid_range = 2131951984;
    public static int mtrl_picker_navigate_to_current_year_description = 2131951985;
    public static int mtrl_picker_navigate_to_year_description = 2131951986;
    public static int mtrl_picker_out_of_range = 2131951987;
    public static int mtrl_picker_range_header_only_end_selected = 2131951988;
    public static int mtrl_picker_range_header_only_start_selected = 2131951989;
    public static int mtrl_picker_range_header_selected = 2131951990;
    public static int mtrl_picker_range_header_title = 2131951991;
    public static int mtrl_picker_range_header_unselected = 2131951992;
    public static int mtrl_picker_save = 2131951993;
    public static int mtrl_picker_start_date_description = 2131951994;
    public static int mtrl_picker_text_input_date_hint = 2131951995;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131951996;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131951997;
    public static int mtrl_picker_text_input_day_abbr = 2131951998;
    public static int mtrl_picker_text_input_month_abbr = 2131951999;
    /**
     * 2131952000 here is simply the base plus position 384, that is 2131951616 + 384. The round
     * decimal figure is reached only by counting, and the next field continues with 2131952001.
     */
    public static int mtrl_picker_text_input_year_abbr = 2131952000;
    public static int mtrl_picker_today_description = 2131952001;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952002;
    public static int mtrl_picker_toggle_to_day_selection = 2131952003;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131952004;
    public static int mtrl_picker_toggle_to_year_selection = 2131952005;
    /**
     * The eight mtrl_switch_ entries, 2131952006 to 2131952013, come before the two
     * mtrl_timepicker_ entries because s precedes t. Those two close the mtrl_ run at 2131952014
     * and 2131952015.
     */
    public static int mtrl_switch_thumb_group_name = 2131952006;
    public static int mtrl_switch_thumb_path_checked = 2131952007;
    public static int mtrl_switch_thumb_path_morphing = 2131952008;
    public static int mtrl_switch_thumb_path_name = 2131952009;
    public static int mtrl_switch_thumb_path_pressed = 2131952010;
    public static int mtrl_switch_thumb_path_unchecked = 2131952011;
    public static int mtrl_switch_track_decoration_path = 2131952012;
    public static int mtrl_switch_track_path = 2131952013;
    public static int mtrl_timepicker_cancel = 2131952014;
    public static int mtrl_timepicker_confirm = 2131952015;
    public static int native_please_do_not = 2131952016;
    public static int navigation_drawer_close = 2131952017;
    public static int navigation_drawer_open = 2131952018;
    /**
     * no (2131952019) comes before no_internet (2131952020), another case of a whole name sorting
     * ahead of its longer extensions. number_correct follows both because its second letter u
     * (117) is above o (111).
     */
    public static int no = 2131952019;
    public static int no_internet = 2131952020;
    public static int number_correct = 2131952021;
    public static int number_incorrect = 2131952022;
    public static int one_resend_otp_attempt = 2131952023;
    /**
     * or, or_any_other_upi_app and order_information hold 2131952024, 2131952025 and 2131952026,
     * in that order. The bare name comes first, then the name that continues with underscore (95),
     * then the name that continues with d (100).
     */
    public static int or = 2131952024;
    public static int or_any_other_upi_app = 2131952025;
    public static int order_information = 2131952026;
    public static int otp_100_per_secured_by = 2131952027;
    public static int otp_close = 2131952028;
    public static int otp_could_not_detcted = 2131952029;
    public static int otp_detected = 2131952030;
    public static int otp_not_empty = 2131952031;
    public static int otp_submit = 2131952032;
    public static int otp_tnc = 2131952033;
    public static int password_instruction = 2131952034;
    public static int password_instruction_text = 2131952035;
    public static int password_text = 2131952036;
    public static int password_tnc = 2131952037;
    public static int password_toggle_content_description = 2131952038;
    public static int path_password_eye = 2131952039;
    public static int path_password_eye_mask_strike_through = 2131952040;
    public static int path_password_eye_mask_visible = 2131952041;
    public static int path_password_strike_through = 2131952042;
    public static int pay_directly_from_google_pay = 2131952043;
    public static int pay_directly_from_lazy_pay = 2131952044;
    public static int pay_directly_from_sodexo = 2131952045;
    public static int pay_directly_from_your_phonepe_account = 2131952046;
    public static int pay_later_using_saved_account = 2131952047;
    public static int pay_using_any_of = 2131952048;
    public static int pay_using_credit_card = 2131952049;
    public static int pay_using_debit_card = 2131952050;
    public static int pay_using_debit_card_or_credit_card = 2131952051;
    public static int pay_using_paytm_wallet_or_upi = 2131952052;
    public static int pay_using_wallet_text = 2131952053;
    /**
     * This field follows pay_using_wallet_text because, at the fourth character, underscore (95)
     * is below t (116). It comes ahead of the next field, which shares its first five letters,
     * because its sixth character I (73) is below c (99). That places it at position 438, with
     * value 2131952054.
     */
    public static int paytmINDUSTRYTYPEID = 2131952054;
    public static int paytmcallbackurl = 2131952055;
    public static int paytmmid = 2131952056;
    /**
     * Start of the largest prefix run: 411 entries sharing this line's prefix, at positions 441 to
     * 851 with values 2131952057 to 2131952467, nearly 44 percent of all fields. Its first name
     * has the digit 1 right after the prefix, which is why it comes before every other entry in
     * the run, each of which has a letter there.
     */
    public static int payu_100_secured_by = 2131952057;
    public static int payu_access_saved_options = 2131952058;
    public static int payu_access_saved_options_description = 2131952059;
    public static int payu_account_holder_name = 2131952060;
    public static int payu_account_holder_name_hint = 2131952061;
    public static int payu_account_number = 2131952062;
    public static int payu_account_number_error = 2131952063;
    public static int payu_account_number_hint = 2131952064;
    public static int payu_account_number_min_length_error = 2131952065;
    public static int payu_account_type = 2131952066;
    public static int payu_add_money_and_pay = 2131952067;
    public static int payu_add_new_card = 2131952068;
    public static int payu_add_new_card_small = 2131952069;
    public static int payu_add_new_sodexo_card_small = 2131952070;
    public static int payu_all_banks = 2131952071;
    public static int payu_all_wallets = 2131952072;
    public static int payu_amount_append_string = 2131952073;
    public static int payu_amount_cashback_text = 2131952074;
    public static int payu_amount_off_minus_text = 2131952075;
    public static int payu_amount_text = 2131952076;
    public static int payu_amount_with_minus_rupee_symbol = 2131952077;
    public static int payu_amount_with_plus_rupee_symbol = 2131952078;
    public static int payu_amount_with_rupee_symbol = 2131952079;
    public static int payu_applicable_interest_rupees = 2131952080;
    public static int payu_apply_offer = 2131952081;
    public static int payu_are_you_sure_you_want_to_delete_this_saved_option = 2131952082;
    public static int payu_authentication_complete = 2131952083;
    public static int payu_auto_reading_otp = 2131952084;
    public static int payu_available_currencies = 2131952085;
    public static int payu_available_offers = 2131952086;
    public static int payu_avoid_back = 2131952087;
    public static int payu_back = 2131952088;
    public static int payu_balance = 2131952089;
    public static int payu_balance_indicator = 2131952090;
    /**
     * The four names here with an underscore right after bank hold 2131952091 to 2131952094. They
     * come before the name with d in that place, which gets 2131952095, because underscore (95) is
     * below d (100).
     */
    public static int payu_bank_account_number = 2131952091;
    public static int payu_bank_ifsc = 2131952092;
    public static int payu_bank_unavailable_header_text = 2131952093;
    public static int payu_bank_unavailable_text = 2131952094;
    public static int payu_bankdown = 2131952095;
    public static int payu_best_offer_applied_for_you = 2131952096;
    public static int payu_better_offer_found = 2131952097;
    public static int payu_better_offer_text = 2131952098;
    public static int payu_buy_now_pay_later = 2131952099;
    public static int payu_cancel = 2131952100;
    public static int payu_cancel_payment = 2131952101;
    public static int payu_cancel_transaction_confirmation = 2131952102;
    public static int payu_card_expiry = 2131952103;
    public static int payu_card_hint_text = 2131952104;
    public static int payu_card_not_supported_error = 2131952105;
    public static int payu_card_not_supported_error_for_ccdc = 2131952106;
    public static int payu_card_not_supported_for_emi_payments = 2131952107;
    public static int payu_card_not_supported_for_sodexo_payments = 2131952108;
    public static int payu_card_number = 2131952109;
    public static int payu_card_number_error = 2131952110;
    public static int payu_card_si_not_supported_error = 2131952111;
    /**
     * Four characters after card decide the order: underscore (95), l (108), s (115) and t (116).
     * The card_ names therefore end at 2131952111, this field takes 2131952112, the four cards_
     * names take 2131952113 to 2131952116, and the cart_ names start at 2131952117.
     */
    public static int payu_cardless_emi_options = 2131952112;
    public static int payu_cards_credit_debit = 2131952113;
    public static int payu_cards_pay_using_credit_debit_text = 2131952114;
    public static int payu_cards_pay_using_credit_text = 2131952115;
    public static int payu_cards_pay_using_debit_text = 2131952116;
    public static int payu_cart_detail = 2131952117;
    public static int payu_cart_detail_amount = 2131952118;
    public static int payu_cart_detail_amount_breakup = 2131952119;
    public static int payu_cart_detail_end_date = 2131952120;
    public static int payu_cart_detail_start_date = 2131952121;
    public static int payu_cashback = 2131952122;
    public static int payu_cashback_info_text = 2131952123;
    public static int payu_cashback_received = 2131952124;
    public static int payu_cashback_with_instant_text = 2131952125;
    public static int payu_cb_no_internet_connection = 2131952126;
    public static int payu_change_offer = 2131952127;
    public static int payu_change_phone_number = 2131952128;
    public static int payu_choose_currency_to_pay = 2131952129;
    public static int payu_confirm_account_number = 2131952130;
    public static int payu_confirm_account_number_hint = 2131952131;
    public static int payu_confirmation_payment_to_bankPage = 2131952132;
    public static int payu_confirming_your_payment = 2131952133;
    public static int payu_confirming_your_payment_with_delay = 2131952134;
    public static int payu_congratulations = 2131952135;
    public static int payu_continue_offer = 2131952136;
    public static int payu_continue_shopping = 2131952137;
    public static int payu_continue_without_saving = 2131952138;
    public static int payu_convenience_fee = 2131952139;
    public static int payu_couldnt_fetch_details = 2131952140;
    public static int payu_credit_card = 2131952141;
    public static int payu_credit_card_expiry = 2131952142;
    public static int payu_credit_card_number_error = 2131952143;
    public static int payu_current_account = 2131952144;
    public static int payu_currently_unavailable = 2131952145;
    public static int payu_cvv = 2131952146;
    public static int payu_cvv_error = 2131952147;
    public static int payu_cvv_text = 2131952148;
    public static int payu_cvvless_txn_text = 2131952149;
    public static int payu_debit_card = 2131952150;
    public static int payu_debit_card_number_error = 2131952151;
    public static int payu_debug_mode_enabled = 2131952152;
    public static int payu_detailed_offer_breakup = 2131952153;
    public static int payu_details = 2131952154;
    public static int payu_discount = 2131952155;
    public static int payu_discount_text = 2131952156;
    public static int payu_do_you_proceed_to_bank_page = 2131952157;
    public static int payu_do_you_really_want_to_cancel_the_payment = 2131952158;
    public static int payu_edit_details = 2131952159;
    public static int payu_email_id = 2131952160;
    public static int payu_emi_available_for_txn = 2131952161;
    public static int payu_emi_card_number = 2131952162;
    public static int payu_emi_fee_summary = 2131952163;
    public static int payu_emi_not_eligible_error = 2131952164;
    public static int payu_emi_options = 2131952165;
    public static int payu_emi_plan = 2131952166;
    public static int payu_emi_summary = 2131952167;
    public static int payu_emi_total = 2131952168;
    public static int payu_enter_account_details = 2131952169;
    public static int payu_enter_amount = 2131952170;
    public static int payu_enter_amount_more_than = 2131952171;
    public static int payu_enter_card_details = 2131952172;
    public static int payu_enter_card_number = 2131952173;
    public static int payu_enter_cvv = 2131952174;
    public static int payu_enter_cvv_text = 2131952175;
    public static int payu_enter_details = 2131952176;
    public static int payu_enter_here = 2131952177;
    public static int payu_enter_ifsc = 2131952178;
    public static int payu_enter_mobile_number = 2131952179;
    public static int payu_enter_name_on_card = 2131952180;
    public static int payu_enter_number = 2131952181;
    public static int payu_enter_otp = 2131952182;
    public static int payu_enter_pan_number = 2131952183;
    public static int payu_enter_phone_number = 2131952184;
    public static int payu_enter_vpa_id = 2131952185;
    public static int payu_equivalent_to_amount = 2131952186;
    public static int payu_expiry = 2131952187;
    public static int payu_fetching_card_number_and_balance = 2131952188;
    public static int payu_fetching_details = 2131952189;
    public static int payu_gpay_cancel = 2131952190;
    public static int payu_gpay_do_you_really_want_to_cancel_the_transaction = 2131952191;
    public static int payu_gpay_module_is_not_imported = 2131952192;
    public static int payu_gpay_ok = 2131952193;
    public static int payu_gpay_please_enable_gms_provider = 2131952194;
    public static int payu_gpay_text_message = 2131952195;
    public static int payu_gst = 2131952196;
    /**
     * The four entries whose names have a digit right after info come ahead of the three with an
     * underscore in that place, because 1 (49) and 2 (50) are below underscore (95). The four hold
     * 2131952197 to 2131952200.
     */
    public static int payu_gv_info1_desc = 2131952197;
    public static int payu_gv_info1_title = 2131952198;
    public static int payu_gv_info2_desc = 2131952199;
    public static int payu_gv_info2_title = 2131952200;
    public static int payu_gv_info_card = 2131952201;
    public static int payu_gv_info_card_number = 2131952202;
    public static int payu_gv_info_title = 2131952203;
    public static int payu_hash_cannot_be_null_or_empty = 2131952204;
    public static int payu_hdfc = 2131952205;
    public static int payu_hello_its_offers = 2131952206;
    public static int payu_hide_tnc = 2131952207;
    public static int payu_interest_charged = 2131952208;
    public static int payu_interest_percentage = 2131952209;
    public static int payu_invalid_amount_error = 2131952210;
    public static int payu_invalid_card_number = 2131952211;
    public static int payu_invalid_expiry = 2131952212;
    public static int payu_invalid_ifsc_code = 2131952213;
    public static int payu_invalid_mobile_number = 2131952214;
    public static int payu_invalid_pan_number = 2131952215;
    public static int payu_invalid_phone_number = 2131952216;
    public static int payu_invalid_vpa = 2131952217;
    public static int payu_load_and_pay_add_money_text = 2131952218;
    public static int payu_loader_processing = 2131952219;
    public static int payu_loading_please_wait = 2131952220;
    public static int payu_loading_saved_options = 2131952221;
    public static int payu_logging_enabled = 2131952222;
    public static int payu_logout = 2131952223;
    public static int payu_logout_from_all_devices = 2131952224;
    public static int payu_logs_level = 2131952225;
    public static int payu_low_balance = 2131952226;
    public static int payu_making_payment = 2131952227;
    public static int payu_manage = 2131952228;
    public static int payu_manage_payment_option = 2131952229;
    public static int payu_manage_saved_options = 2131952230;
    public static int payu_maximum_emi_amount_error = 2131952231;
    public static int payu_min_amount_should_be = 2131952232;
    public static int payu_minimum_emi_amount_error = 2131952233;
    public static int payu_mm_yy = 2131952234;
    public static int payu_mobile_not_eligible_error = 2131952235;
    public static int payu_mobile_number = 2131952236;
    public static int payu_mobile_number_registered = 2131952237;
    public static int payu_mobile_number_registered_with_bank = 2131952238;
    public static int payu_mode_of_verification = 2131952239;
    public static int payu_name_on_card = 2131952240;
    /**
     * This name, with an underscore after net, comes first. Next is the name that continues with
     * b, then those that continue with w, because 95 < 98 < 119. That gives 2131952241 here,
     * 2131952242 next, and 2131952243 onward.
     */
    public static int payu_net_banking = 2131952241;
    public static int payu_netbanking = 2131952242;
    public static int payu_network_please_wait = 2131952243;
    public static int payu_network_process_request = 2131952244;
    public static int payu_network_result = 2131952245;
    /**
     * This field and the one ending in yes further down the run are 218 positions apart, and their
     * values (2131952246 and 2131952464) differ by exactly 218. The distance in the list and the
     * difference in value are always equal. So ordering any set of these fields by value gives the
     * same order as sorting their names.
     */
    public static int payu_no = 2131952246;
    public static int payu_no_cost_cashback = 2131952247;
    public static int payu_no_cost_discount = 2131952248;
    public static int payu_no_cost_emi = 2131952249;
    public static int payu_no_interest_charged = 2131952250;
    public static int payu_no_internet_connection = 2131952251;
    public static int payu_no_payment_mode_available = 2131952252;
    public static int payu_no_results_found_related_to = 2131952253;
    public static int payu_no_saved_options = 2131952254;
    public static int payu_no_upi_apps_installed = 2131952255;
    public static int payu_not_eligible = 2131952256;
    public static int payu_now_you_can_start_saved_payment_options = 2131952257;
    public static int payu_off_text = 2131952258;
    public static int payu_offer = 2131952259;
    public static int payu_offer_20_cashback_on_visa_cards = 2131952260;
    public static int payu_offer_applied = 2131952261;
    public static int payu_offer_applied_save_rs_on_this_order = 2131952262;
    public static int payu_offer_applied_text = 2131952263;
    public static int payu_offer_apply = 2131952264;
    public static int payu_offer_discount_text = 2131952265;
    public static int payu_offer_not_applicable = 2131952266;
    public static int payu_offer_not_applicable_in_payment = 2131952267;
    public static int payu_offer_not_applicable_on_this = 2131952268;
    public static int payu_offer_not_applied = 2131952269;
    public static int payu_offer_off = 2131952270;
    public static int payu_offer_pay_now_text = 2131952271;
    public static int payu_offer_s = 2131952272;
    public static int payu_offers = 2131952273;
    public static int payu_offers_discounts = 2131952274;
    public static int payu_offers_header = 2131952275;
    public static int payu_ok = 2131952276;
    public static int payu_or_phone_number = 2131952277;
    public static int payu_or_use_new_card = 2131952278;
    public static int payu_order_cancelled = 2131952279;
    public static int payu_order_failed = 2131952280;
    public static int payu_order_successful_text = 2131952281;
    public static int payu_other = 2131952282;
    public static int payu_other_banks = 2131952283;
    public static int payu_other_options = 2131952284;
    public static int payu_otp = 2131952285;
    public static int payu_otp_100_per_secured_by = 2131952286;
    public static int payu_otp_attempts = 2131952287;
    public static int payu_otp_close = 2131952288;
    public static int payu_otp_creditcard = 2131952289;
    public static int payu_otp_debitcard = 2131952290;
    public static int payu_otp_description = 2131952291;
    public static int payu_otp_entry_reached = 2131952292;
    public static int payu_otp_finder_description = 2131952293;
    public static int payu_otp_invalid = 2131952294;
    public static int payu_otp_no_network = 2131952295;
    public static int payu_otp_otp_resent = 2131952296;
    public static int payu_otp_resend_otp = 2131952297;
    public static int payu_otp_session_expired = 2131952298;
    public static int payu_otp_submit = 2131952299;
    public static int payu_pan_number = 2131952300;
    public static int payu_pay_amount = 2131952301;
    public static int payu_pay_by = 2131952302;
    public static int payu_pay_by_upi_id = 2131952303;
    public static int payu_pay_by_vpa = 2131952304;
    public static int payu_pay_emi_amount = 2131952305;
    public static int payu_pay_emi_amount_without_interest = 2131952306;
    public static int payu_pay_in_easy_installments_with = 2131952307;
    public static int payu_pay_later_options = 2131952308;
    public static int payu_pay_low_balance = 2131952309;
    public static int payu_pay_merchant = 2131952310;
    public static int payu_pay_now = 2131952311;
    public static int payu_pay_text = 2131952312;
    public static int payu_pay_using = 2131952313;
    public static int payu_pay_using_nb_text = 2131952314;
    public static int payu_pay_with_neft_rtgs = 2131952315;
    /**
     * This field follows all the names that continue with an underscore after pay, because
     * underscore (95) is below a (97). It takes 2131952316, and the payment names continue from
     * 2131952317.
     */
    public static int payu_payable_now = 2131952316;
    public static int payu_payment_cancel_text = 2131952317;
    public static int payu_payment_cancelled = 2131952318;
    public static int payu_payment_failed = 2131952319;
    public static int payu_payment_failed_error = 2131952320;
    public static int payu_payment_mode_is_not_allowed = 2131952321;
    public static int payu_payment_mode_not_enabled_on_merchant_key = 2131952322;
    public static int payu_payment_offers = 2131952323;
    public static int payu_payment_option_error_message = 2131952324;
    public static int payu_payment_options = 2131952325;
    public static int payu_payment_successful = 2131952326;
    public static int payu_phone_number = 2131952327;
    public static int payu_phone_number_invalid = 2131952328;
    public static int payu_phone_number_not_registered_on = 2131952329;
    public static int payu_phone_number_text = 2131952330;
    public static int payu_phone_number_verified_with = 2131952331;
    public static int payu_phonepe_module_is_not_imported = 2131952332;
    public static int payu_please_check_the_transaction_amount = 2131952333;
    public static int payu_please_try_another_payment = 2131952334;
    public static int payu_please_wait = 2131952335;
    public static int payu_post_url = 2131952336;
    public static int payu_privacy_policy = 2131952337;
    public static int payu_proceed = 2131952338;
    public static int payu_proceed_and_pay = 2131952339;
    public static int payu_proceed_to_pay = 2131952340;
    public static int payu_processing_your_payment = 2131952341;
    public static int payu_product_offers = 2131952342;
    public static int payu_quick_option = 2131952343;
    public static int payu_quick_options = 2131952344;
    public static int payu_quick_pay_via = 2131952345;
    public static int payu_quick_proceed_without_cvv = 2131952346;
    public static int payu_reading_otp = 2131952347;
    public static int payu_reading_otp_timer = 2131952348;
    public static int payu_reading_to_npci_feedback = 2131952349;
    public static int payu_recharge_and_pay = 2131952350;
    public static int payu_redirection_timer = 2131952351;
    public static int payu_registered_mobile_number = 2131952352;
    public static int payu_remaining_time = 2131952353;
    public static int payu_remaining_time_2_30_min = 2131952354;
    public static int payu_remove = 2131952355;
    public static int payu_remove_offer = 2131952356;
    public static int payu_remove_saved_option = 2131952357;
    public static int payu_resend_otp = 2131952358;
    public static int payu_resend_otp_counter = 2131952359;
    public static int payu_resend_otp_exceed = 2131952360;
    public static int payu_resending_otp = 2131952361;
    public static int payu_rupay_currency = 2131952362;
    public static int payu_rupee_text = 2131952363;
    public static int payu_sample_card_number = 2131952364;
    public static int payu_sample_card_number_unmasked = 2131952365;
    public static int payu_sample_number = 2131952366;
    public static int payu_sample_test_number_entry = 2131952367;
    public static int payu_samsung_module_is_not_imported = 2131952368;
    public static int payu_save_all = 2131952369;
    public static int payu_save_card = 2131952370;
    public static int payu_save_card_and_pay = 2131952371;
    public static int payu_save_card_header = 2131952372;
    public static int payu_save_credential = 2131952373;
    public static int payu_save_this_option_for_faster_payments = 2131952374;
    public static int payu_saved_card = 2131952375;
    public static int payu_saved_card_small = 2131952376;
    public static int payu_saved_cards = 2131952377;
    public static int payu_saved_option = 2131952378;
    public static int payu_saved_option_small = 2131952379;
    public static int payu_saved_options = 2131952380;
    public static int payu_saved_options_small = 2131952381;
    public static int payu_savings_account = 2131952382;
    public static int payu_search = 2131952383;
    public static int payu_secured_text = 2131952384;
    public static int payu_select_account_type = 2131952385;
    public static int payu_select_emi_installment = 2131952386;
    public static int payu_select_emi_plan = 2131952387;
    public static int payu_select_installment = 2131952388;
    public static int payu_select_type = 2131952389;
    public static int payu_select_verification = 2131952390;
    public static int payu_selected_offer_not_applicable = 2131952391;
    public static int payu_sentry_key = 2131952392;
    public static int payu_sentry_package_name = 2131952393;
    public static int payu_sentry_url = 2131952394;
    public static int payu_show_details = 2131952395;
    public static int payu_si_consent_text = 2131952396;
    public static int payu_si_header_summary_end = 2131952397;
    public static int payu_si_header_summary_start_with_free_trial = 2131952398;
    public static int payu_si_header_summary_start_without_free_trial = 2131952399;
    public static int payu_skip = 2131952400;
    public static int payu_sku_discount_string = 2131952401;
    public static int payu_sku_total = 2131952402;
    public static int payu_some_id = 2131952403;
    public static int payu_submit = 2131952404;
    public static int payu_submit_otp = 2131952405;
    public static int payu_submitting_otp = 2131952406;
    public static int payu_subscription_details = 2131952407;
    public static int payu_subtotal = 2131952408;
    public static int payu_tap_to_enter_otp = 2131952409;
    public static int payu_tap_to_pause = 2131952410;
    public static int payu_tap_to_try_again = 2131952411;
    public static int payu_tap_to_try_again_clw = 2131952412;
    public static int payu_tenure_revisit_message = 2131952413;
    public static int payu_the_card_security_code = 2131952414;
    public static int payu_the_card_verification_value = 2131952415;
    public static int payu_this_card_will_be_saved = 2131952416;
    public static int payu_this_card_will_not_be_saved = 2131952417;
    public static int payu_this_payment_option_currently_unavailable = 2131952418;
    public static int payu_tnc = 2131952419;
    public static int payu_total_amount = 2131952420;
    public static int payu_total_cart_cost = 2131952421;
    public static int payu_total_interest_charged = 2131952422;
    public static int payu_total_payable_cost_to_bank = 2131952423;
    public static int payu_transaction_message = 2131952424;
    public static int payu_transaction_processing = 2131952425;
    public static int payu_txn_id_s = 2131952426;
    public static int payu_unable_to_fetch = 2131952427;
    public static int payu_unknown_status_error_message = 2131952428;
    public static int payu_unlock_saved_option = 2131952429;
    public static int payu_unlock_saved_options = 2131952430;
    public static int payu_upi_app_icon = 2131952431;
    public static int payu_upi_apps = 2131952432;
    public static int payu_upi_id = 2131952433;
    public static int payu_upi_id_or_phone_number = 2131952434;
    public static int payu_upi_or = 2131952435;
    public static int payu_upi_verified_icon = 2131952436;
    public static int payu_use_another_offer = 2131952437;
    public static int payu_use_offer = 2131952438;
    public static int payu_using_easy_emi = 2131952439;
    public static int payu_using_your_upi_id_or_vpa = 2131952440;
    public static int payu_using_your_vpa_app = 2131952441;
    public static int payu_using_your_vpa_si = 2131952442;
    /**
     * The digits inside this name have no bearing on its number. It takes 2131952443 purely from
     * its position, 827.
     */
    public static int payu_value_50_000 = 2131952443;
    public static int payu_verify = 2131952444;
    public static int payu_verify_credentials_to_access_your_saved = 2131952445;
    public static int payu_verify_otp = 2131952446;
    public static int payu_verify_otp_exceed = 2131952447;
    public static int payu_verify_using_debit_card = 2131952448;
    public static int payu_verify_using_net_banking = 2131952449;
    public static int payu_view_all = 2131952450;
    public static int payu_view_and_manage_payment_options_securely_stored_by_payu = 2131952451;
    public static int payu_view_details = 2131952452;
    public static int payu_view_less = 2131952453;
    public static int payu_view_less_cards = 2131952454;
    public static int payu_view_more_cards = 2131952455;
    public static int payu_view_your_s = 2131952456;
    public static int payu_view_your_saved = 2131952457;
    public static int payu_vpa_supported_text = 2131952458;
    public static int payu_wallet = 2131952459;
    public static int payu_we_were_unable_to_confirm_your_payment = 2131952460;
    public static int payu_web_service_url = 2131952461;
    public static int payu_what_is_csc = 2131952462;
    public static int payu_what_is_cvv = 2131952463;
    public static int payu_yes = 2131952464;
    public static int payu_you_have_canceled_the_payment = 2131952465;
    public static int payu_your_order_was_completed_successfully = 2131952466;
    /**
     * Last entry of the 411-long prefix run, with value 2131952467. placeHolderText on the next
     * line follows because its second letter l (108) is above a (97).
     */
    public static int payu_your_order_was_not_completed = 2131952467;
    /**
     * The final 84 fields run from here, 2131952468 to 2131952551, covering names that start with
     * p through y.
     */
    public static int placeHolderText = 2131952468;
    public static int please_provide_merchant_key_in_manifest = 2131952469;
    public static int please_provide_payment_type_in_manifest = 2131952470;
    public static int please_wait = 2131952471;
    public static int please_wait_with_2_dots = 2131952472;
    public static int preferred_options = 2131952473;
    public static int proceed_to_pay = 2131952474;
    public static int processing = 2131952475;
    public static int processing_your_payment = 2131952476;
    public static int project_id = 2131952477;
    public static int prompt_email = 2131952478;
    /**
     * rOrder precedes every other name starting with r because its second character is uppercase O
     * (79), lower than the e (101) that each of the others has there. It therefore takes
     * 2131952479, one below redirect_back_to_merchant.
     */
    public static int rOrder = 2131952479;
    public static int redirect_back_to_merchant = 2131952480;
    public static int redirect_text = 2131952481;
    public static int rember = 2131952482;
    public static int remove_coupon = 2131952483;
    public static int resend = 2131952484;
    public static int reset_password_text = 2131952485;
    public static int resuming_your_transaction = 2131952486;
    public static int sansFontName = 2131952487;
    public static int sdk_already_initialized = 2131952488;
    public static int sdk_license_key_invalid = 2131952489;
    public static int search_menu_title = 2131952490;
    public static int searchbar_scrolling_view_behavior = 2131952491;
    public static int searchview_clear_text_content_description = 2131952492;
    public static int searchview_navigation_content_description = 2131952493;
    public static int seconds = 2131952494;
    public static int select_option_pay = 2131952495;
    public static int send_otp = 2131952496;
    public static int show = 2131952497;
    public static int side_sheet_accessibility_pane_title = 2131952498;
    public static int side_sheet_behavior = 2131952499;
    /**
     * sp_internet_restored_ttl (2131952500) comes before spay_please_wait (2131952501) because,
     * after sp, underscore (95) is lower than a (97). The st_ names follow both because p (112) is
     * below t (116).
     */
    public static int sp_internet_restored_ttl = 2131952500;
    public static int spay_please_wait = 2131952501;
    public static int st_change_zone = 2131952502;
    public static int st_click_here = 2131952503;
    public static int st_confirm_cart_msg = 2131952504;
    public static int st_confirm_cart_msg_hindi = 2131952505;
    public static int st_confirm_cart_title = 2131952506;
    public static int st_pin_save = 2131952507;
    public static int st_reg_text = 2131952508;
    public static int st_reg_text_2 = 2131952509;
    public static int status_bar_notification_info_overflow = 2131952510;
    public static int status_unknown_redirect_to_merchant = 2131952511;
    public static int submit = 2131952512;
    public static int submit_button = 2131952513;
    public static int submit_otp = 2131952514;
    public static int submit_password = 2131952515;
    public static int submit_time = 2131952516;
    public static int submitting_otp_auto = 2131952517;
    public static int surepay_js = 2131952518;
    public static int tap_to_pause = 2131952519;
    public static int tap_to_submit = 2131952520;
    /**
     * textBoxBGColorGrey precedes text_or because uppercase B (66) is below underscore (95), and
     * underscore is below every lowercase letter. The full order used throughout the list is
     * digits, then capitals, then underscore, then lowercase, matching their character codes
     * 48–57, 65–90, 95 and 97–122.
     */
    public static int textBoxBGColorGrey = 2131952521;
    public static int text_or = 2131952522;
    /**
     * The seven names sharing this line's prefix hold 2131952523 to 2131952529. trackOrder follows
     * them because h (104) is below r (114) at the second character.
     */
    public static int threeds_payu_do_you_really_want_to_cancel_the_payment = 2131952523;
    public static int threeds_payu_no = 2131952524;
    public static int threeds_payu_otp_100_per_secured_by = 2131952525;
    public static int threeds_payu_please_wait = 2131952526;
    public static int threeds_payu_processing = 2131952527;
    public static int threeds_payu_yes = 2131952528;
    public static int threeds_secure_checkout = 2131952529;
    public static int trackOrder = 2131952530;
    /**
     * The six transaction_ names span 2131952531 to 2131952536. transaction_amount_was_invalid
     * precedes transaction_amount_was_null on i (105) against n (110).
     */
    public static int transaction_amount_was_invalid = 2131952531;
    public static int transaction_amount_was_null = 2131952532;
    public static int transaction_cancelled = 2131952533;
    public static int transaction_completed = 2131952534;
    public static int transaction_failed = 2131952535;
    public static int transaction_timed_out = 2131952536;
    public static int upi_app = 2131952537;
    public static int upi_chooser_title = 2131952538;
    public static int upi_header_l1_list = 2131952539;
    /**
     * use_pin, user_denied_permission and username apply the underscore-before-letter rule twice.
     * use_ comes before user at the fourth character, then user_ comes before usern at the fifth,
     * giving 2131952540, 2131952541 and 2131952542.
     */
    public static int use_pin = 2131952540;
    public static int user_denied_permission = 2131952541;
    public static int username = 2131952542;
    public static int verify_mobile_number = 2131952543;
    public static int voucher_string = 2131952544;
    public static int vpa_title = 2131952545;
    /**
     * wait_otp (2131952546) precedes waiting_for_otp_label (2131952547) because underscore (95) is
     * below i (105) at the fifth character.
     */
    public static int wait_otp = 2131952546;
    public static int waiting_for_otp_label = 2131952547;
    public static int wallet_buy_button_place_holder = 2131952548;
    public static int we_could_not_decrypt_cres = 2131952549;
    public static int whiteColor = 2131952550;
    /**
     * Last field, at position 935, with value 2131951616 + 935 = 2131952551. That is 15,531,096
     * below Integer.MAX_VALUE (2147483647), so every value is a positive int. The difference
     * between any two fields is at most 935 in either direction, which int subtraction handles
     * without overflow.
     */
    public static int yes = 2131952551;
}
