/*
 * Maps 444 names to distinct int values held in static, non-final fields of an abstract class,
 * read as Layout.name with no instance. Every value has the upper half 0x7f0d, and the lower half
 * starts at 0 and rises by exactly one per field in declaration order, ending at 0x01bb. The names
 * run in ascending character-code order, so a name's place in the list fixes its value, and
 * inserting a name while keeping both orders means renumbering every field after it.
 * DrawerResources uses the upper half 0x7f0f and Mipmap uses 0x7f10, so no value here equals one
 * of theirs.
 */
package com.misazo;

/**
 * Being abstract, the class cannot be created with new Layout(), and nothing here needs an
 * instance; the JVM runs all the field initializers together when the class is first initialized,
 * which the first read or write of any field triggers.
 */
public abstract class Layout {

  /**
   * Offset 0. A field's offset is its value minus 0x7f0d0000 and equals the number of fields
   * declared above it, so a value can be traced back to a name: 0x7f0d001c, for instance, is
   * offset 28, which is abc_tooltip.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;
  /**
   * No field is final, so none is a compile-time constant: a switch cannot use these as case
   * labels, and each read fetches the current static value rather than a copy folded into the
   * caller when it is compiled.
   */
  public static int abc_action_bar_up_container = 0x7f0d0001;
  public static int abc_action_menu_item_layout = 0x7f0d0002;
  public static int abc_action_menu_layout = 0x7f0d0003;
  public static int abc_action_mode_bar = 0x7f0d0004;
  public static int abc_action_mode_close_item_material = 0x7f0d0005;
  public static int abc_activity_chooser_view = 0x7f0d0006;
  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
  public static int abc_alert_dialog_material = 0x7f0d0009;
  /**
   * After 0x7f0d0009 the next value is 0x7f0d000a, not 0x7f0d0010; the offsets are 9 and 10, so
   * the one-step rule holds as the last hex place moves from a digit to a letter.
   */
  public static int abc_alert_dialog_title_material = 0x7f0d000a;
  public static int abc_cascading_menu_item_layout = 0x7f0d000b;
  public static int abc_dialog_title_material = 0x7f0d000c;
  public static int abc_expanded_menu_layout = 0x7f0d000d;
  public static int abc_list_menu_item_checkbox = 0x7f0d000e;
  public static int abc_list_menu_item_icon = 0x7f0d000f;
  public static int abc_list_menu_item_layout = 0x7f0d0010;
  public static int abc_list_menu_item_radio = 0x7f0d0011;
  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
  public static int abc_popup_menu_item_layout = 0x7f0d0013;
  public static int abc_screen_content_include = 0x7f0d0014;
  public static int abc_screen_simple = 0x7f0d0015;
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
  public static int abc_screen_toolbar = 0x7f0d0017;
  /**
   * abc_search_dropdown_item_icons_2line (0x18) precedes abc_search_view (0x19) because, after the
   * shared 'abc_search_', the letter 'd' sorts before 'v'; the digit in '2line' plays no part
   * because the names already differ earlier.
   */
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
  public static int abc_search_view = 0x7f0d0019;
  public static int abc_select_dialog_material = 0x7f0d001a;
  public static int abc_slice_permission_request = 0x7f0d001b;
  public static int abc_tooltip = 0x7f0d001c;
  /**
   * 'abc' and 'acc' first differ at the second character, and 'b' sorts before 'c', so all abc_
   * names come before this one; its value 0x7f0d001d is offset 29, one past abc_tooltip at 28.
   */
  public static int account_type_bottom_sheet_layout = 0x7f0d001d;
  /**
   * The activity_ entries run unbroken from offset 30 here (0x1e) to offset 110 at
   * activity_wish_list_new (0x6e), 81 consecutive values, because sorting gathers every name with
   * that prefix into one block.
   */
  public static int activity_acc_info = 0x7f0d001e;
  public static int activity_analytics_manager_info_display = 0x7f0d001f;
  /**
   * A name that is a prefix of another sorts first, so activity_cart_item at 0x20 precedes
   * activity_cart_item_list at 0x21 and activity_cart_item_new at 0x22; 'list' and 'new' then
   * order by their first letters.
   */
  public static int activity_cart_item = 0x7f0d0020;
  public static int activity_cart_item_list = 0x7f0d0021;
  public static int activity_cart_item_new = 0x7f0d0022;
  public static int activity_challenge_html = 0x7f0d0023;
  public static int activity_challenge_native = 0x7f0d0024;
  public static int activity_challenge_native_payu_otp = 0x7f0d0025;
  /**
   * 'chal' and 'chan' first differ at the fourth letter, and 'l' precedes 'n', so the three
   * challenge names come first and this field takes offset 38 (0x26).
   */
  public static int activity_change_mobile_v1 = 0x7f0d0026;
  public static int activity_change_password = 0x7f0d0027;
  public static int activity_checkout_collapsing = 0x7f0d0028;
  public static int activity_checkout_new = 0x7f0d0029;
  public static int activity_checout_product_list = 0x7f0d002a;
  public static int activity_cmsmain = 0x7f0d002b;
  public static int activity_complaint_detail = 0x7f0d002c;
  /**
   * 'complain' and 'complait' differ at the eighth letter, with 'n' before 't', so this entry
   * follows activity_complaint_detail at offset 44 and takes offset 45 (0x2d).
   */
  public static int activity_complait_order_list_new = 0x7f0d002d;
  public static int activity_confirmation_order = 0x7f0d002e;
  public static int activity_coupon_report_activiry = 0x7f0d002f;
  public static int activity_create_testimonial = 0x7f0d0030;
  public static int activity_create_testimonialfor_guest_user = 0x7f0d0031;
  public static int activity_delete_account = 0x7f0d0032;
  public static int activity_delivery_type = 0x7f0d0033;
  public static int activity_delivery_type_list = 0x7f0d0034;
  public static int activity_edit_shipping_address = 0x7f0d0035;
  public static int activity_email_change = 0x7f0d0036;
  public static int activity_ewallet = 0x7f0d0037;
  public static int activity_fallback = 0x7f0d0038;
  public static int activity_home_page = 0x7f0d0039;
  public static int activity_home_page_guest = 0x7f0d003a;
  public static int activity_item_bnpl = 0x7f0d003b;
  public static int activity_item_cc = 0x7f0d003c;
  public static int activity_item_nb = 0x7f0d003d;
  public static int activity_login = 0x7f0d003e;
  public static int activity_main = 0x7f0d003f;
  public static int activity_main_detail_product = 0x7f0d0040;
  public static int activity_main_detail_product_guest = 0x7f0d0041;
  public static int activity_my_complaint = 0x7f0d0042;
  /**
   * activity_my_complaint (0x42) precedes activity_myreview_list_new (0x43): right after 'my' one
   * name has '_' (0x5F) and the other 'r', and the underscore sorts below every lower-case letter.
   */
  public static int activity_myreview_list_new = 0x7f0d0043;
  public static int activity_notice = 0x7f0d0044;
  public static int activity_notice_detail = 0x7f0d0045;
  public static int activity_notification_list = 0x7f0d0046;
  public static int activity_notification_list_new = 0x7f0d0047;
  public static int activity_notification_listmodel = 0x7f0d0048;
  public static int activity_notification_splash = 0x7f0d0049;
  public static int activity_order_detail_new = 0x7f0d004a;
  /**
   * activity_order_detail_new (0x4a) comes before activity_order_details (0x4b) because the names
   * first differ right after 'detail', where '_' is compared with 's' and the underscore is lower.
   */
  public static int activity_order_details = 0x7f0d004b;
  public static int activity_order_list_items = 0x7f0d004c;
  public static int activity_order_list_new = 0x7f0d004d;
  public static int activity_order_status = 0x7f0d004e;
  /**
   * 'pay_' against 'paym' puts activity_pay_u_otp_assist at offset 79 (0x4f), ahead of the three
   * activity_payment_method entries at offsets 80 to 82.
   */
  public static int activity_pay_u_otp_assist = 0x7f0d004f;
  public static int activity_payment_method = 0x7f0d0050;
  public static int activity_payment_method_list = 0x7f0d0051;
  public static int activity_payment_method_new = 0x7f0d0052;
  public static int activity_payment_response = 0x7f0d0053;
  public static int activity_product_list_new = 0x7f0d0054;
  public static int activity_product_list_new_21_oct = 0x7f0d0055;
  /**
   * activity_reg_for_distributor takes 0x56, offset 86, ahead of activity_registration at 87,
   * because 'reg_' and 'regi' differ at the underscore.
   */
  public static int activity_reg_for_distributor = 0x7f0d0056;
  public static int activity_registration = 0x7f0d0057;
  public static int activity_registration_new = 0x7f0d0058;
  public static int activity_registration_type = 0x7f0d0059;
  public static int activity_return_order_list_item = 0x7f0d005a;
  public static int activity_returned_order_details = 0x7f0d005b;
  public static int activity_returned_order_list = 0x7f0d005c;
  public static int activity_search_product_new = 0x7f0d005d;
  public static int activity_shipping_addres_new_new = 0x7f0d005e;
  public static int activity_show_category_list = 0x7f0d005f;
  public static int activity_show_loading = 0x7f0d0060;
  public static int activity_shutdown = 0x7f0d0061;
  public static int activity_simple_com_main = 0x7f0d0062;
  public static int activity_splash = 0x7f0d0063;
  public static int activity_testimonial = 0x7f0d0064;
  /**
   * activity_testscroll (0x65) follows activity_testimonial (0x64) since 'testi' and 'tests'
   * differ at their fifth letter, 'i' below 's'; activity_tez_response then follows both because
   * 's' is below 'z'.
   */
  public static int activity_testscroll = 0x7f0d0065;
  public static int activity_tez_response = 0x7f0d0066;
  public static int activity_track_rtn_order = 0x7f0d0067;
  public static int activity_update_address = 0x7f0d0068;
  public static int activity_version_check = 0x7f0d0069;
  public static int activity_voucher_ecredit_payment = 0x7f0d006a;
  public static int activity_web_view = 0x7f0d006b;
  public static int activity_wish_list_details = 0x7f0d006c;
  public static int activity_wish_list_item_list = 0x7f0d006d;
  public static int activity_wish_list_new = 0x7f0d006e;
  /**
   * 'activity' and 'add_' first differ at the second character, with 'c' before 'd', so this field
   * takes offset 111 (0x6f), right after the last activity_ entry.
   */
  public static int add_card_layout = 0x7f0d006f;
  public static int add_net_banking_details_layout = 0x7f0d0070;
  public static int add_new_address = 0x7f0d0071;
  public static int app_bar_home_page = 0x7f0d0072;
  public static int apppromo_home = 0x7f0d0073;
  public static int arr_list_item = 0x7f0d0074;
  public static int bank = 0x7f0d0075;
  public static int bank_down_bottom_sheet = 0x7f0d0076;
  public static int bank_logo_withbg = 0x7f0d0077;
  public static int bank_option_list_item = 0x7f0d0078;
  /**
   * bank (0x75) comes first as a prefix of the others, bank_down_bottom_sheet, bank_logo_withbg
   * and bank_option_list_item follow, and bankold comes last at 0x79 because '_' sorts below 'o'.
   */
  public static int bankold = 0x7f0d0079;
  public static int bnpl_bottom_sheet_layout = 0x7f0d007a;
  public static int bottom_sheet_bank = 0x7f0d007b;
  public static int bottom_sheet_cb = 0x7f0d007c;
  public static int bottom_sheet_otp_assist = 0x7f0d007d;
  public static int bottom_sheet_otp_assist_payu_ui = 0x7f0d007e;
  public static int bottom_sheet_saved_card = 0x7f0d007f;
  public static int bottom_sheet_sodexo_card = 0x7f0d0080;
  /**
   * The bottom_sheet_ names and this bottomsheet_ name are split by the character after 'bottom':
   * '_' sorts below 's', so bottomsheet_quick_pay comes last of the group at offset 129 (0x81).
   */
  public static int bottomsheet_quick_pay = 0x7f0d0081;
  public static int browser_actions_context_menu_page = 0x7f0d0082;
  public static int browser_actions_context_menu_row = 0x7f0d0083;
  public static int btn_layout_enach_feedback_dialog = 0x7f0d0084;
  public static int btn_layout_other_delete_saved_option = 0x7f0d0085;
  public static int card_layout = 0x7f0d0086;
  /**
   * card_layout is offset 134 (0x86), and the cb_ run starts here at 135 because 'ca' sorts before
   * 'cb'; it continues through cb_prog_dialog at offset 144 (0x90).
   */
  public static int cb_bottom_sheet_collapsed = 0x7f0d0087;
  public static int cb_full_screen_loader = 0x7f0d0088;
  public static int cb_layout_generic_upi = 0x7f0d0089;
  public static int cb_layout_package_list = 0x7f0d008a;
  public static int cb_layout_snooze = 0x7f0d008b;
  public static int cb_layout_snooze_slow_user = 0x7f0d008c;
  public static int cb_nb_layout = 0x7f0d008d;
  public static int cb_payments = 0x7f0d008e;
  public static int cb_payments_fragment = 0x7f0d008f;
  public static int cb_prog_dialog = 0x7f0d0090;
  public static int change_offer_toolbar = 0x7f0d0091;
  public static int checkout_amount_header = 0x7f0d0092;
  public static int checkout_bottom = 0x7f0d0093;
  public static int checkout_payment_options = 0x7f0d0094;
  public static int common_header_layout = 0x7f0d0095;
  public static int content_home_page = 0x7f0d0096;
  public static int content_pincode_header = 0x7f0d0097;
  public static int content_pincode_header_new = 0x7f0d0098;
  public static int cross_app_promote_layout = 0x7f0d0099;
  public static int custom_alert_dialog_design = 0x7f0d009a;
  public static int custom_dialog = 0x7f0d009b;
  public static int custom_image_tooltip = 0x7f0d009c;
  public static int custom_progress_dialog = 0x7f0d009d;
  public static int custom_progress_dialog_rectangle = 0x7f0d009e;
  public static int custom_progress_dialog_view = 0x7f0d009f;
  public static int custom_qty_dialog_design = 0x7f0d00a0;
  public static int cvv_expiry_layout = 0x7f0d00a1;
  public static int cvv_info = 0x7f0d00a2;
  /**
   * The design_ entries span offsets 163 to 177 (0xa3 to 0xb1), 15 values; inside the run,
   * design_navigation_item precedes its _header, _separator and _subheader forms because the
   * shorter prefix sorts first.
   */
  public static int design_bottom_navigation_item = 0x7f0d00a3;
  public static int design_bottom_sheet_dialog = 0x7f0d00a4;
  public static int design_layout_snackbar = 0x7f0d00a5;
  public static int design_layout_snackbar_include = 0x7f0d00a6;
  public static int design_layout_tab_icon = 0x7f0d00a7;
  public static int design_layout_tab_text = 0x7f0d00a8;
  public static int design_menu_item_action_area = 0x7f0d00a9;
  public static int design_navigation_item = 0x7f0d00aa;
  public static int design_navigation_item_header = 0x7f0d00ab;
  public static int design_navigation_item_separator = 0x7f0d00ac;
  public static int design_navigation_item_subheader = 0x7f0d00ad;
  public static int design_navigation_menu = 0x7f0d00ae;
  public static int design_navigation_menu_item = 0x7f0d00af;
  public static int design_text_input_end_icon = 0x7f0d00b0;
  public static int design_text_input_start_icon = 0x7f0d00b1;
  /**
   * The dialog_ entries fill offsets 178 to 187 (0xb2 to 0xbb), ten values, with dialog_rebate
   * ahead of dialog_rebate_new1 under the shorter-prefix-first rule.
   */
  public static int dialog_cart_confirmation = 0x7f0d00b2;
  public static int dialog_donation = 0x7f0d00b3;
  public static int dialog_gstin = 0x7f0d00b4;
  public static int dialog_payment_confirmation = 0x7f0d00b5;
  public static int dialog_pincode_box = 0x7f0d00b6;
  public static int dialog_product_type = 0x7f0d00b7;
  public static int dialog_rebate = 0x7f0d00b8;
  public static int dialog_rebate_new1 = 0x7f0d00b9;
  public static int dialog_state_selection = 0x7f0d00ba;
  public static int dialog_ui_header = 0x7f0d00bb;
  public static int easy_pay_toolbar = 0x7f0d00bc;
  public static int easypay_browser_frag_revamp = 0x7f0d00bd;
  public static int edit_new_addres_activity = 0x7f0d00be;
  public static int enach_feedback_dialog = 0x7f0d00bf;
  /**
   * fragmen_payment_response (0xc0) sits before every fragment_ name because the names first
   * differ after 'fragmen', where '_' (0x5F) is compared with 't' (0x74) and the underscore is
   * lower.
   */
  public static int fragmen_payment_response = 0x7f0d00c0;
  public static int fragment_card = 0x7f0d00c1;
  public static int fragment_card_mobile_tenure = 0x7f0d00c2;
  public static int fragment_card_tenure = 0x7f0d00c3;
  public static int fragment_cardnum_mobile_tenure = 0x7f0d00c4;
  public static int fragment_cardnum_tenure = 0x7f0d00c5;
  public static int fragment_damage_missing = 0x7f0d00c6;
  public static int fragment_general_complaint = 0x7f0d00c7;
  public static int fragment_items_related_com = 0x7f0d00c8;
  public static int fragment_mobile = 0x7f0d00c9;
  public static int fragment_mobile_pan_tenure = 0x7f0d00ca;
  public static int fragment_net_banking = 0x7f0d00cb;
  public static int fragment_other_complaints = 0x7f0d00cc;
  public static int fragment_result = 0x7f0d00cd;
  public static int fragment_simple_complaint = 0x7f0d00ce;
  public static int fragment_tenure = 0x7f0d00cf;
  public static int fragment_wallet = 0x7f0d00d0;
  public static int global_vault_info_bottomsheet = 0x7f0d00d1;
  public static int global_vault_logout_bottomsheet = 0x7f0d00d2;
  public static int global_vault_sample_card_gv = 0x7f0d00d3;
  public static int globalvault_bottomsheet = 0x7f0d00d4;
  /**
   * The two globalvault names follow the three global_vault_ names because 'global_' sorts before
   * 'globalv', and within the pair 'globalvault_' sorts before 'globalvaultu', giving 0xd4 and
   * then 0xd5.
   */
  public static int globalvaultunlocksaved_options = 0x7f0d00d5;
  public static int home_topproduct_tab_fregment = 0x7f0d00d6;
  public static int homepage_categorytab_v1 = 0x7f0d00d7;
  public static int homepage_shopbycategorytab_v1 = 0x7f0d00d8;
  public static int horizontal_item_layout = 0x7f0d00d9;
  public static int ime_base_split_test_activity = 0x7f0d00da;
  public static int ime_secondary_split_test_activity = 0x7f0d00db;
  public static int internet_connectivity_error_activity = 0x7f0d00dc;
  public static int item_layout_order_detail = 0x7f0d00dd;
  /**
   * The layout_ entries run from offset 222 here (0xde) to 273 at layout_wallet_header (0x111), 52
   * values; sorting on full names keeps sub-groups such as layout_add_, layout_emi_ and
   * layout_saved_ contiguous inside it.
   */
  public static int layout_add_bank = 0x7f0d00de;
  public static int layout_add_card_details = 0x7f0d00df;
  public static int layout_add_card_mobile_pan_tenure = 0x7f0d00e0;
  public static int layout_add_card_mobile_tenure = 0x7f0d00e1;
  public static int layout_add_card_tenure = 0x7f0d00e2;
  public static int layout_add_cardnum_mobile_tenure = 0x7f0d00e3;
  /**
   * layout_addnum_card_tenure (0xe4) follows layout_add_cardnum_mobile_tenure (0xe3): after
   * 'layout_add' one name has '_' and the other 'n', and the underscore sorts first.
   */
  public static int layout_addnum_card_tenure = 0x7f0d00e4;
  public static int layout_card_number = 0x7f0d00e5;
  public static int layout_card_number_for_add_card = 0x7f0d00e6;
  public static int layout_change_phone_number = 0x7f0d00e7;
  public static int layout_cvv = 0x7f0d00e8;
  public static int layout_delete_saved_option = 0x7f0d00e9;
  public static int layout_emi_footer = 0x7f0d00ea;
  public static int layout_emi_installment = 0x7f0d00eb;
  public static int layout_emi_tenure = 0x7f0d00ec;
  public static int layout_emi_tenures_list = 0x7f0d00ed;
  public static int layout_emi_tenures_list_item = 0x7f0d00ee;
  public static int layout_expiry = 0x7f0d00ef;
  public static int layout_for_disable_spinner = 0x7f0d00f0;
  public static int layout_for_spinner = 0x7f0d00f1;
  public static int layout_global_vault_otp_verification = 0x7f0d00f2;
  public static int layout_global_vault_phone_number_verification = 0x7f0d00f3;
  public static int layout_gv_settings_logout_all = 0x7f0d00f4;
  public static int layout_logout = 0x7f0d00f5;
  public static int layout_manage_payment_option = 0x7f0d00f6;
  public static int layout_manage_saved_option = 0x7f0d00f7;
  public static int layout_mobile_number = 0x7f0d00f8;
  public static int layout_name_on_card = 0x7f0d00f9;
  public static int layout_offer_cash_back_view = 0x7f0d00fa;
  public static int layout_offer_details = 0x7f0d00fb;
  public static int layout_offer_discount_view = 0x7f0d00fc;
  public static int layout_offer_toolbar = 0x7f0d00fd;
  public static int layout_offers_tab = 0x7f0d00fe;
  public static int layout_order_details = 0x7f0d00ff;
  /**
   * The low byte rolls over here: layout_order_details above is 0x7f0d00ff, offset 255, and this
   * field is 0x7f0d0100, offset 256, so the carry moves into the third byte while the upper half
   * stays 0x7f0d.
   */
  public static int layout_other_delete_saved_option = 0x7f0d0100;
  public static int layout_otp_helper = 0x7f0d0101;
  public static int layout_quick_option_list = 0x7f0d0102;
  public static int layout_quick_options = 0x7f0d0103;
  public static int layout_quick_recharge_amount = 0x7f0d0104;
  public static int layout_recommended_option = 0x7f0d0105;
  public static int layout_result_text = 0x7f0d0106;
  public static int layout_saved_card_header = 0x7f0d0107;
  public static int layout_saved_card_list = 0x7f0d0108;
  public static int layout_saved_card_nudge = 0x7f0d0109;
  public static int layout_saved_options = 0x7f0d010a;
  public static int layout_search_view_other_options = 0x7f0d010b;
  public static int layout_sku_details = 0x7f0d010c;
  public static int layout_sku_total_amt = 0x7f0d010d;
  public static int layout_sodexo_balance = 0x7f0d010e;
  public static int layout_tool_tip = 0x7f0d010f;
  public static int layout_view_more_cards = 0x7f0d0110;
  public static int layout_wallet_header = 0x7f0d0111;
  public static int list_group_child = 0x7f0d0112;
  public static int list_group_header = 0x7f0d0113;
  public static int list_header_group = 0x7f0d0114;
  public static int list_item = 0x7f0d0115;
  public static int load_and_pay_bottom_sheet = 0x7f0d0116;
  public static int load_money_items = 0x7f0d0117;
  public static int logout_activity = 0x7f0d0118;
  /**
   * The m3_ names come before the material_ names at 0x11e because the digit '3' (0x33) sorts
   * below every lower-case letter; they follow logout_activity (0x118) since 'l' precedes 'm'.
   */
  public static int m3_alert_dialog = 0x7f0d0119;
  public static int m3_alert_dialog_actions = 0x7f0d011a;
  public static int m3_alert_dialog_title = 0x7f0d011b;
  public static int m3_auto_complete_simple_item = 0x7f0d011c;
  public static int m3_side_sheet_dialog = 0x7f0d011d;
  public static int material_chip_input_combo = 0x7f0d011e;
  public static int material_clock_display = 0x7f0d011f;
  public static int material_clock_display_divider = 0x7f0d0120;
  public static int material_clock_period_toggle = 0x7f0d0121;
  public static int material_clock_period_toggle_land = 0x7f0d0122;
  public static int material_clockface_textview = 0x7f0d0123;
  public static int material_clockface_view = 0x7f0d0124;
  public static int material_radial_view_group = 0x7f0d0125;
  public static int material_textinput_timepicker = 0x7f0d0126;
  public static int material_time_chip = 0x7f0d0127;
  public static int material_time_input = 0x7f0d0128;
  public static int material_timepicker = 0x7f0d0129;
  public static int material_timepicker_dialog = 0x7f0d012a;
  public static int material_timepicker_textinput_display = 0x7f0d012b;
  public static int mode_of_verification_type_bottom_sheet_layout = 0x7f0d012c;
  /**
   * The mtrl_ entries occupy offsets 301 to 332 (0x12d to 0x14c), 32 values, placed after
   * mode_of_verification_type_bottom_sheet_layout because 'mo' sorts below 'mt'.
   */
  public static int mtrl_alert_dialog = 0x7f0d012d;
  public static int mtrl_alert_dialog_actions = 0x7f0d012e;
  public static int mtrl_alert_dialog_title = 0x7f0d012f;
  public static int mtrl_alert_select_dialog_item = 0x7f0d0130;
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0131;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0132;
  public static int mtrl_auto_complete_simple_item = 0x7f0d0133;
  public static int mtrl_calendar_day = 0x7f0d0134;
  public static int mtrl_calendar_day_of_week = 0x7f0d0135;
  public static int mtrl_calendar_days_of_week = 0x7f0d0136;
  public static int mtrl_calendar_horizontal = 0x7f0d0137;
  public static int mtrl_calendar_month = 0x7f0d0138;
  public static int mtrl_calendar_month_labeled = 0x7f0d0139;
  public static int mtrl_calendar_month_navigation = 0x7f0d013a;
  public static int mtrl_calendar_months = 0x7f0d013b;
  public static int mtrl_calendar_vertical = 0x7f0d013c;
  public static int mtrl_calendar_year = 0x7f0d013d;
  public static int mtrl_layout_snackbar = 0x7f0d013e;
  public static int mtrl_layout_snackbar_include = 0x7f0d013f;
  public static int mtrl_navigation_rail_item = 0x7f0d0140;
  public static int mtrl_picker_actions = 0x7f0d0141;
  public static int mtrl_picker_dialog = 0x7f0d0142;
  public static int mtrl_picker_fullscreen = 0x7f0d0143;
  public static int mtrl_picker_header_dialog = 0x7f0d0144;
  public static int mtrl_picker_header_fullscreen = 0x7f0d0145;
  public static int mtrl_picker_header_selection_text = 0x7f0d0146;
  public static int mtrl_picker_header_title_text = 0x7f0d0147;
  public static int mtrl_picker_header_toggle = 0x7f0d0148;
  public static int mtrl_picker_text_input_date = 0x7f0d0149;
  public static int mtrl_picker_text_input_date_range = 0x7f0d014a;
  public static int mtrl_search_bar = 0x7f0d014b;
  public static int mtrl_search_view = 0x7f0d014c;
  public static int nav_header_home_page = 0x7f0d014d;
  public static int netbanking = 0x7f0d014e;
  /**
   * The notification_ entries fill offsets 335 to 350 (0x14f to 0x15e), 16 values, with the
   * shorter notification_action before notification_action_tombstone.
   */
  public static int notification_action = 0x7f0d014f;
  public static int notification_action_tombstone = 0x7f0d0150;
  public static int notification_dialog_layout = 0x7f0d0151;
  public static int notification_media_action = 0x7f0d0152;
  public static int notification_media_cancel_action = 0x7f0d0153;
  public static int notification_template_big_media = 0x7f0d0154;
  public static int notification_template_big_media_custom = 0x7f0d0155;
  public static int notification_template_big_media_narrow = 0x7f0d0156;
  public static int notification_template_big_media_narrow_custom = 0x7f0d0157;
  public static int notification_template_custom_big = 0x7f0d0158;
  public static int notification_template_icon_group = 0x7f0d0159;
  public static int notification_template_lines_media = 0x7f0d015a;
  public static int notification_template_media = 0x7f0d015b;
  public static int notification_template_media_custom = 0x7f0d015c;
  public static int notification_template_part_chronometer = 0x7f0d015d;
  public static int notification_template_part_time = 0x7f0d015e;
  public static int offer_applied_layout = 0x7f0d015f;
  public static int offer_details_list_item = 0x7f0d0160;
  public static int offer_homepage_layout = 0x7f0d0161;
  public static int offer_layout = 0x7f0d0162;
  public static int offer_si_error_layout = 0x7f0d0163;
  public static int offer_si_error_layout_for_sodexo_card = 0x7f0d0164;
  public static int order_details_amount_breakup_bottom_sheet_layout = 0x7f0d0165;
  public static int order_details_bottom_sheet_layout = 0x7f0d0166;
  public static int order_details_item = 0x7f0d0167;
  public static int order_details_item_old_march21 = 0x7f0d0168;
  public static int other_option_list_item = 0x7f0d0169;
  public static int pan_layout = 0x7f0d016a;
  public static int payment_other_options = 0x7f0d016b;
  /**
   * The payu_ names start at offset 364 (0x16c) and end at 379 (0x17b) with payu_summary_text, 16
   * values; payment_other_options just above sorts first because 'm' is below 'u'.
   */
  public static int payu_add_new_card_row = 0x7f0d016c;
  public static int payu_cancel_payment_confirmation = 0x7f0d016d;
  public static int payu_custom_snackbar = 0x7f0d016e;
  public static int payu_footer_layout = 0x7f0d016f;
  public static int payu_layout_toolbar = 0x7f0d0170;
  public static int payu_loader_layout = 0x7f0d0171;
  public static int payu_payment_init_new = 0x7f0d0172;
  public static int payu_proceedtopay_btn_withbg = 0x7f0d0173;
  public static int payu_prog_dialog_otpassist = 0x7f0d0174;
  public static int payu_prog_dialog_upisdk = 0x7f0d0175;
  public static int payu_recommended_not_verified = 0x7f0d0176;
  public static int payu_recommended_option_imgtxtview = 0x7f0d0177;
  public static int payu_recommended_option_isverified = 0x7f0d0178;
  public static int payu_saved_card_item = 0x7f0d0179;
  public static int payu_search_error_layout = 0x7f0d017a;
  public static int payu_summary_text = 0x7f0d017b;
  public static int phone_setting_layout = 0x7f0d017c;
  public static int product_customer_review = 0x7f0d017d;
  public static int progress_dialog = 0x7f0d017e;
  public static int quick_option_list_item = 0x7f0d017f;
  public static int radio_selector = 0x7f0d0180;
  public static int razor_pay_activity_payment = 0x7f0d0181;
  public static int razorpay_payment_activity = 0x7f0d0182;
  public static int recent_view_item_layout_list = 0x7f0d0183;
  /**
   * recycler_row_complaint_orders (0x184) precedes the ten recycler_view_ names at 0x185 through
   * 0x18e because, at the first character where the names differ, 'r' sorts before 'v'.
   */
  public static int recycler_row_complaint_orders = 0x7f0d0184;
  public static int recycler_view_category_layout = 0x7f0d0185;
  public static int recycler_view_cust_and_cc_team_chat = 0x7f0d0186;
  public static int recycler_view_item = 0x7f0d0187;
  public static int recycler_view_row_complaint = 0x7f0d0188;
  public static int recycler_view_row_complaint_item = 0x7f0d0189;
  public static int recycler_view_row_coupon_report = 0x7f0d018a;
  public static int recycler_view_row_notice = 0x7f0d018b;
  public static int recycler_view_row_notification = 0x7f0d018c;
  public static int recycler_view_row_notification_new = 0x7f0d018d;
  public static int recycler_view_row_testimonial = 0x7f0d018e;
  public static int register_notification = 0x7f0d018f;
  public static int return_form_dialog = 0x7f0d0190;
  public static int rl_verify_error_fragment = 0x7f0d0191;
  public static int rv_list_and_title_section = 0x7f0d0192;
  public static int rzp_loader = 0x7f0d0193;
  public static int rzp_magic_base = 0x7f0d0194;
  public static int save_card_nudge_bottomsheet = 0x7f0d0195;
  public static int saved_options_list = 0x7f0d0196;
  public static int sdk_integration_status = 0x7f0d0197;
  public static int secure_checkout = 0x7f0d0198;
  public static int select_dialog_item_material = 0x7f0d0199;
  public static int select_dialog_multichoice_material = 0x7f0d019a;
  public static int select_dialog_singlechoice_material = 0x7f0d019b;
  public static int si_summary_title = 0x7f0d019c;
  /**
   * si_summary_title (0x19c) precedes the single_ names because 'si_' and 'sin' differ at the
   * underscore; single_item then precedes the single_row_ names since 'i' is below 'r'.
   */
  public static int single_cart_item = 0x7f0d019d;
  public static int single_cart_item_new = 0x7f0d019e;
  public static int single_item = 0x7f0d019f;
  public static int single_row_checkout_item_list = 0x7f0d01a0;
  public static int single_row_complaint_ordered_list_new = 0x7f0d01a1;
  public static int single_row_item_home_top = 0x7f0d01a2;
  public static int single_row_my_review_list = 0x7f0d01a3;
  public static int single_row_order_details_item = 0x7f0d01a4;
  public static int single_row_ordered_list_new = 0x7f0d01a5;
  public static int single_row_payment_mode_list = 0x7f0d01a6;
  public static int single_row_products_list = 0x7f0d01a7;
  public static int single_row_shipping_address_list = 0x7f0d01a8;
  public static int single_row_wish_list = 0x7f0d01a9;
  public static int sku_details_list_item = 0x7f0d01aa;
  public static int spinner_item = 0x7f0d01ab;
  public static int spinner_item_custom_layout = 0x7f0d01ac;
  /**
   * support_simple_spinner_dropdown_item (0x1ad) comes after both spinner_ names since 'sp' sorts
   * below 'su', and spinner_item precedes spinner_item_custom_layout because it is that name's
   * prefix.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d01ad;
  public static int terms_condition_activity = 0x7f0d01ae;
  public static int top_bank_list_item = 0x7f0d01af;
  public static int update_address_list = 0x7f0d01b0;
  public static int update_layout = 0x7f0d01b1;
  public static int upi_intent_layout_item = 0x7f0d01b2;
  public static int user_cancellation_feedback_bottomsheet = 0x7f0d01b3;
  public static int vendor_registration = 0x7f0d01b4;
  /**
   * view_3ds_custom_wait_dialog (0x1b5) precedes view_pager_items because the digit '3' sorts
   * below 'p', the same rule that puts the m3_ names ahead of the material_ names.
   */
  public static int view_3ds_custom_wait_dialog = 0x7f0d01b5;
  public static int view_pager_items = 0x7f0d01b6;
  public static int view_pager_single_product = 0x7f0d01b7;
  public static int wallet_test_layout = 0x7f0d01b8;
  public static int webview_activity = 0x7f0d01b9;
  public static int webview_activity_new = 0x7f0d01ba;
  /**
   * Last field: 0x7f0d01bb is offset 443, which confirms 444 fields counted from offset 0. It
   * stays below 0x7fffffff, so, like every value here, it is a positive int literal; under the
   * one-step rule, a name sorting after this one would take 0x7f0d01bc.
   */
  public static int zoom_image_layout = 0x7f0d01bb;
}
