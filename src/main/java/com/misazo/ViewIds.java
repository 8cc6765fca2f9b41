/*
 * Holds 2015 named int values as public static fields, which callers read as ViewIds.name without
 * an instance or any method. The values start at 2131361792 for ALT and rise by one per field in
 * declaration order, up to 2131363806 for zip. So a field's value equals 2131361792 plus its
 * zero-based position. Names mostly follow character-code order: upper-case names first, digit
 * suffixes sorted as text, and capitals and underscores before lower-case letters. No field is
 * final, so the first read of any field runs the static initializer that assigns them all, and an
 * assignment changes what every later reader sees.
 */
package com.misazo;

/**
 * Being abstract, the class cannot be created with new, and nothing needs an instance because
 * every member is static. It declares no constructor, so a subclass can still be written. Such a
 * subclass shares these same static fields rather than copying them, so SubType.ALT and
 * ViewIds.ALT name one variable. Because no field is final, none is a constant expression. None
 * can appear as a switch case label, and code that dispatches on these values has to compare them
 * with == instead.
 */
public abstract class ViewIds {

    /**
     * This is the base of the sequence, and every later value follows from position. For example,
     * accelerate is at position 14, so its value is 2131361792 + 14 = 2131361806. Any code that
     * turns a position into a value, or a value back into a name, depends on this exact
     * declaration order and on there being no gaps between values.
     */
    public static int ALT = 2131361792;

    /**
     * Upper-case names come before all lower-case ones because A to Z have smaller character codes
     * than a to z. The fourteen names from ALT to TOP_START take 2131361792 through 2131361805.
     */
    public static int BOTTOM_END = 2131361793;

    public static int BOTTOM_START = 2131361794;

    public static int CTRL = 2131361795;

    public static int FUNCTION = 2131361796;

    public static int META = 2131361797;

    public static int NO_DEBUG = 2131361798;

    public static int SHIFT = 2131361799;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are ordered on the text after their shared prefix. A
     * sorts before P, and PATH sorts before PROGRESS because A is below R, which gives 2131361800,
     * 2131361801 and 2131361802.
     */
    public static int SHOW_ALL = 2131361800;

    public static int SHOW_PATH = 2131361801;

    public static int SHOW_PROGRESS = 2131361802;

    public static int SYM = 2131361803;

    public static int TOP_END = 2131361804;

    public static int TOP_START = 2131361805;

    /**
     * accelerate is the first lower-case name, at 2131361806, directly after TOP_START at
     * 2131361805, so the upper-case group ends without a gap.
     */
    public static int accelerate = 2131361806;

    public static int accessibility_action_clickable_span = 2131361807;

    /**
     * accessibility_custom_action_0 through _31 form one unbroken block of 32 values, from
     * 2131361808 to 2131361839. The suffixes are ordered as text, not as numbers: _0, _1, _10 to
     * _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So _0 + N equals _N only for N = 0 and N =
     * 1. For N = 2 the sum 2131361810 is _10, while _2 is 2131361820, which means code that maps
     * an action number to a value has to name each field.
     */
    public static int accessibility_custom_action_0 = 2131361808;

    public static int accessibility_custom_action_1 = 2131361809;

    /**
     * _10 gets 2131361810, right after _1 at 2131361809. As text, "10" extends "1" and sorts
     * before "2".
     */
    public static int accessibility_custom_action_10 = 2131361810;

    public static int accessibility_custom_action_11 = 2131361811;

    public static int accessibility_custom_action_12 = 2131361812;

    public static int accessibility_custom_action_13 = 2131361813;

    public static int accessibility_custom_action_14 = 2131361814;

    public static int accessibility_custom_action_15 = 2131361815;

    public static int accessibility_custom_action_16 = 2131361816;

    public static int accessibility_custom_action_17 = 2131361817;

    public static int accessibility_custom_action_18 = 2131361818;

    public static int accessibility_custom_action_19 = 2131361819;

    /**
     * _2 is 2131361820, twelve above _0 at 2131361808, because _1 and the ten names _10 to _19
     * come between them.
     */
    public static int accessibility_custom_action_2 = 2131361820;

    public static int accessibility_custom_action_20 = 2131361821;

    public static int accessibility_custom_action_21 = 2131361822;

    public static int accessibility_custom_action_22 = 2131361823;

    public static int accessibility_custom_action_23 = 2131361824;

    public static int accessibility_custom_action_24 = 2131361825;

    public static int accessibility_custom_action_25 = 2131361826;

    public static int accessibility_custom_action_26 = 2131361827;

    public static int accessibility_custom_action_27 = 2131361828;

    public static int accessibility_custom_action_28 = 2131361829;

    public static int accessibility_custom_action_29 = 2131361830;

    /**
     * _3 is 2131361831. It comes after _2 at 2131361820 and the ten names _20 to _29 at 2131361821
     * to 2131361830.
     */
    public static int accessibility_custom_action_3 = 2131361831;

    /**
     * _30 and _31 follow _3 directly, at 2131361832 and 2131361833. Then _4 to _9 take one value
     * each, starting at 2131361834.
     */
    public static int accessibility_custom_action_30 = 2131361832;

    public static int accessibility_custom_action_31 = 2131361833;

    public static int accessibility_custom_action_4 = 2131361834;

    public static int accessibility_custom_action_5 = 2131361835;

    public static int accessibility_custom_action_6 = 2131361836;

    public static int accessibility_custom_action_7 = 2131361837;

    public static int accessibility_custom_action_8 = 2131361838;

    /**
     * _9 closes the block at 2131361839, and account_holder_name_et follows at 2131361840, so no
     * other name falls inside the 32-value range.
     */
    public static int accessibility_custom_action_9 = 2131361839;

    public static int account_holder_name_et = 2131361840;

    public static int account_no_et = 2131361841;

    /**
     * action0, at 2131361842, comes before actionDown because the digit 0 has a lower code than
     * any letter.
     */
    public static int action0 = 2131361842;

    /**
     * actionDown, actionDownUp and actionUp take 2131361843 to 2131361845 and come before
     * action_back at 2131361846, because an upper-case letter's code is below the underscore's.
     * actionDown comes before actionDownUp because a name that is a prefix of another sorts first.
     */
    public static int actionDown = 2131361843;

    public static int actionDownUp = 2131361844;

    public static int actionUp = 2131361845;

    public static int action_back = 2131361846;

    public static int action_bar = 2131361847;

    public static int action_bar_activity_content = 2131361848;

    public static int action_bar_container = 2131361849;

    public static int action_bar_root = 2131361850;

    public static int action_bar_spinner = 2131361851;

    public static int action_bar_subtitle = 2131361852;

    public static int action_bar_title = 2131361853;

    public static int action_container = 2131361854;

    public static int action_context_bar = 2131361855;

    public static int action_divider = 2131361856;

    public static int action_image = 2131361857;

    public static int action_menu_divider = 2131361858;

    public static int action_menu_presenter = 2131361859;

    public static int action_mode_bar = 2131361860;

    public static int action_mode_bar_stub = 2131361861;

    public static int action_mode_close_button = 2131361862;

    public static int action_text = 2131361863;

    public static int actions = 2131361864;

    public static int activity_challenge_html = 2131361865;

    public static int activity_challenge_native = 2131361866;

    public static int activity_challenge_native_ui = 2131361867;

    public static int activity_chooser_view_content = 2131361868;

    /**
     * add at 2131361869 comes before add_item at 2131361870 because it is a prefix of it.
     * add_testimonial_fab at 2131361871 follows because i is below t. address_book comes after all
     * add_ names because the underscore is below r.
     */
    public static int add = 2131361869;

    public static int add_item = 2131361870;

    public static int add_testimonial_fab = 2131361871;

    public static int address_book = 2131361872;

    public static int address_et = 2131361873;

    public static int address_list_recyclerview = 2131361874;

    public static int addtobag = 2131361875;

    public static int adjust_height = 2131361876;

    public static int adjust_width = 2131361877;

    public static int alert = 2131361878;

    public static int alertTitle = 2131361879;

    public static int aligned = 2131361880;

    public static int all = 2131361881;

    public static int allStates = 2131361882;

    public static int always = 2131361883;

    public static int amount_tv = 2131361884;

    public static int android_pay = 2131361885;

    public static int android_pay_dark = 2131361886;

    public static int android_pay_light = 2131361887;

    public static int android_pay_light_with_border = 2131361888;

    public static int animateToEnd = 2131361889;

    public static int animateToStart = 2131361890;

    public static int antiClockwise = 2131361891;

    public static int anticipate = 2131361892;

    public static int appbar = 2131361893;

    public static int arc = 2131361894;

    public static int arrow = 2131361895;

    public static int asConfigured = 2131361896;

    public static int async = 2131361897;

    public static int author_image = 2131361898;

    public static int auto = 2131361899;

    public static int autoComplete = 2131361900;

    public static int autoCompleteToEnd = 2131361901;

    public static int autoCompleteToStart = 2131361902;

    public static int automatic = 2131361903;

    public static int b_continue = 2131361904;

    public static int bank_logo_withbg = 2131361905;

    public static int bar = 2131361906;

    /**
     * barrier at 2131361907 comes before barrierBtn through barrierVerifyOTP (2131361908 to
     * 2131361913) by the prefix rule. Those follow the capital letters B, H, O, S, T and V in code
     * order.
     */
    public static int barrier = 2131361907;

    public static int barrierBtn = 2131361908;

    public static int barrierHeader = 2131361909;

    public static int barrierOfferTitle = 2131361910;

    public static int barrierSavedCardsHeader = 2131361911;

    public static int barrierTitle = 2131361912;

    public static int barrierVerifyOTP = 2131361913;

    public static int baseline = 2131361914;

    public static int beginOnFirstDraw = 2131361915;

    public static int beginning = 2131361916;

    public static int bestChoice = 2131361917;

    public static int blocking = 2131361918;

    public static int bnpl_icon = 2131361919;

    public static int book_now = 2131361920;

    public static int bottom = 2131361921;

    public static int bottomTimerLL = 2131361922;

    public static int bottom_confirm_bar = 2131361923;

    public static int bottom_sheet_layout = 2131361924;

    public static int bounce = 2131361925;

    public static int bounceBoth = 2131361926;

    public static int bounceEnd = 2131361927;

    public static int bounceStart = 2131361928;

    public static int browser_actions_header_text = 2131361929;

    public static int browser_actions_menu_item_icon = 2131361930;

    public static int browser_actions_menu_item_text = 2131361931;

    public static int browser_actions_menu_items = 2131361932;

    public static int browser_actions_menu_view = 2131361933;

    public static int bs_cancel_payment = 2131361934;

    /**
     * btCheckout through btUpdateQty (2131361935 to 2131361941) come before bt_Edit_address at
     * 2131361942 because capitals sort before the underscore. Within the bt_ names,
     * bt_Edit_address comes before bt_change_cart because capital E is below lower-case c.
     */
    public static int btCheckout = 2131361935;

    public static int btConfirmOrder = 2131361936;

    public static int btDelete = 2131361937;

    public static int btEdit = 2131361938;

    /**
     * btSelect is 2131361939 and btselect is 2131362010, 71 apart. Names that differ only in
     * letter case are separate fields, so a lookup that ignores case would merge two distinct
     * values.
     */
    public static int btSelect = 2131361939;

    public static int btUpdate = 2131361940;

    public static int btUpdateQty = 2131361941;

    public static int bt_Edit_address = 2131361942;

    public static int bt_change_cart = 2131361943;

    public static int bt_delete_add_icon = 2131361944;

    public static int bt_edit_add_icon = 2131361945;

    public static int bt_edit_qty_icon = 2131361946;

    public static int bt_shipping_address_edit_icon = 2131361947;

    public static int bt_show_category = 2131361948;

    public static int bt_track_order = 2131361949;

    public static int bt_wishlist_Delete = 2131361950;

    /**
     * btnContinueShopping at 2131361951 follows bt_wishlist_Delete at 2131361950 because the
     * underscore sorts before lower-case n. The btn names with a capital next run to btnYes at
     * 2131361969, and btn_add_donation follows at 2131361970.
     */
    public static int btnContinueShopping = 2131361951;

    public static int btnDeleteAccount = 2131361952;

    public static int btnNo = 2131361953;

    public static int btnOk = 2131361954;

    /**
     * btnPay is 2131361955 and btn_pay is 2131361996, 41 apart. Dropping underscores or folding
     * case when matching names would map both to one entry.
     */
    public static int btnPay = 2131361955;

    public static int btnPayBy = 2131361956;

    public static int btnProceedToPay = 2131361957;

    public static int btnProceedToPayWithBG = 2131361958;

    public static int btnRecharge = 2131361959;

    public static int btnSaveCardNudgePayNow = 2131361960;

    public static int btnSubmit = 2131361961;

    public static int btnSubmitOtpCollapsed = 2131361962;

    public static int btnSubmitOtpManual = 2131361963;

    public static int btnSubmitPasswordManual = 2131361964;

    public static int btnSubmittingOtpTapToPause = 2131361965;

    public static int btnUseOfferButton = 2131361966;

    public static int btnVerifyGv = 2131361967;

    public static int btnVerifyOTPGv = 2131361968;

    public static int btnYes = 2131361969;

    public static int btn_add_donation = 2131361970;

    public static int btn_add_gstin = 2131361971;

    public static int btn_add_new_address = 2131361972;

    public static int btn_add_rebate = 2131361973;

    public static int btn_app = 2131361974;

    public static int btn_apply_code = 2131361975;

    public static int btn_apply_coupon = 2131361976;

    public static int btn_apply_ecredit = 2131361977;

    public static int btn_apply_pincode = 2131361978;

    public static int btn_apply_product_type = 2131361979;

    public static int btn_change_pin = 2131361980;

    public static int btn_change_pincode = 2131361981;

    public static int btn_check_availablity = 2131361982;

    public static int btn_click = 2131361983;

    public static int btn_close = 2131361984;

    public static int btn_close_rebate = 2131361985;

    public static int btn_confirm_no = 2131361986;

    public static int btn_confirm_yes = 2131361987;

    public static int btn_done = 2131361988;

    public static int btn_galwayexam = 2131361989;

    public static int btn_galwayfoundation = 2131361990;

    /**
     * btn_misazo, at 2131361991, sits between btn_galwayfoundation at 2131361990 and
     * btn_glazegalway at 2131361992, although by character order it sorts after both. Its value
     * follows where it is declared, which shows that value order comes from declaration order and
     * not from name order.
     */
    public static int btn_misazo = 2131361991;

    public static int btn_glazegalway = 2131361992;

    public static int btn_layout_enach_feedback_dialog = 2131361993;

    public static int btn_layout_other_delete_saved_option = 2131361994;

    public static int btn_no_rebate = 2131361995;

    public static int btn_pay = 2131361996;

    public static int btn_remove_coupon = 2131361997;

    public static int btn_remove_donation = 2131361998;

    public static int btn_remove_ecredit = 2131361999;

    public static int btn_remove_gstin = 2131362000;

    public static int btn_remove_rebate = 2131362001;

    public static int btn_return_submit = 2131362002;

    public static int btn_save_changes = 2131362003;

    public static int btn_save_pincode = 2131362004;

    public static int btn_save_pinocde = 2131362005;

    public static int btn_save_product_type = 2131362006;

    public static int btn_submit_otp = 2131362007;

    public static int btn_submit_review = 2131362008;

    public static int btn_yes_rebate = 2131362009;

    /**
     * btselect, at 2131362010, follows every btn_ name because n is below s.
     */
    public static int btselect = 2131362010;

    public static int buttonLinearLayout = 2131362011;

    public static int buttonPanel = 2131362012;

    public static int button_IR_Gateway_Submit = 2131362013;

    public static int button_Submit = 2131362014;

    public static int button_cancel_transaction = 2131362015;

    public static int button_change_pwd = 2131362016;

    public static int button_get_otp = 2131362017;

    public static int button_go_back_snooze = 2131362018;

    public static int button_otp_check = 2131362019;

    public static int button_otp_resend = 2131362020;

    public static int button_proceed = 2131362021;

    public static int button_retry_anyway = 2131362022;

    public static int button_retry_transaction = 2131362023;

    public static int button_save_address = 2131362024;

    public static int button_sign_up = 2131362025;

    public static int button_snooze_transaction = 2131362026;

    public static int button_update_address = 2131362027;

    public static int buyButton = 2131362028;

    public static int buy_now = 2131362029;

    public static int buy_with = 2131362030;

    public static int buy_with_google = 2131362031;

    public static int cache_measures = 2131362032;

    public static int callMeasure = 2131362033;

    public static int cancel_action = 2131362034;

    public static int cancel_button = 2131362035;

    public static int capture_image1 = 2131362036;

    public static int capture_image2 = 2131362037;

    public static int capture_image3 = 2131362038;

    public static int capture_image4 = 2131362039;

    public static int capture_image5 = 2131362040;

    public static int capture_image6 = 2131362041;

    /**
     * capture_image_view, at 2131362042, follows capture_image6 at 2131362041 because every digit
     * sorts before the underscore.
     */
    public static int capture_image_view = 2131362042;

    public static int capture_trademark_image1 = 2131362043;

    public static int cardLayout = 2131362044;

    public static int card_network = 2131362045;

    public static int card_no = 2131362046;

    public static int card_view = 2131362047;

    public static int carryVelocity = 2131362048;

    public static int cart_have_data_layout = 2131362049;

    public static int cart_icon = 2131362050;

    public static int cart_item_recycler = 2131362051;

    public static int cart_progressBar = 2131362052;

    /**
     * cbActionBar at 2131362053 comes before cb_blank_overlay at 2131362054 because capital A is
     * below the underscore.
     */
    public static int cbActionBar = 2131362053;

    public static int cb_blank_overlay = 2131362054;

    public static int cb_cash_discount_msg = 2131362055;

    public static int cb_do_not_send_otp = 2131362056;

    public static int cb_donation_msg = 2131362057;

    public static int cb_ecredit = 2131362058;

    public static int cb_gstin_msg = 2131362059;

    public static int cb_nb_userId = 2131362060;

    public static int cb_rebate = 2131362061;

    public static int cb_rebate_msg = 2131362062;

    public static int cb_send_otp = 2131362063;

    public static int cb_voucher_discount = 2131362064;

    public static int cc_remark_tv = 2131362065;

    public static int center = 2131362066;

    public static int centerCrop = 2131362067;

    public static int centerInside = 2131362068;

    public static int center_horizontal = 2131362069;

    public static int center_vertical = 2131362070;

    public static int chain = 2131362071;

    public static int chain2 = 2131362072;

    public static int chains = 2131362073;

    public static int challengeAddInfo = 2131362074;

    public static int challengeDataEntry = 2131362075;

    public static int challengeInfoHeader = 2131362076;

    public static int challengeInfoLabel = 2131362077;

    public static int challengeInfoText = 2131362078;

    public static int challengeInfoTextIndicator = 2131362079;

    public static int challengeInputText = 2131362080;

    public static int challengeMultiSelect = 2131362081;

    public static int challengeSingleSelect = 2131362082;

    public static int challengeSingleSelectRadioGroup = 2131362083;

    public static int changeOfferOption = 2131362084;

    public static int change_pwd = 2131362085;

    public static int chat_recycler_view = 2131362086;

    public static int check_available = 2131362087;

    public static int check_available_response = 2131362088;

    public static int check_ecredit_tbl = 2131362089;

    public static int check_for_return_req = 2131362090;

    public static int check_list = 2131362091;

    public static int check_mark = 2131362092;

    public static int check_voucher_tbl = 2131362093;

    public static int checkbox = 2131362094;

    public static int checked = 2131362095;

    public static int checkout_scroll = 2131362096;

    public static int chipGroup = 2131362097;

    public static int chip_list_item = 2131362098;

    public static int chk_billing = 2131362099;

    public static int chk_shipping = 2131362100;

    public static int chronometer = 2131362101;

    public static int circle_center = 2131362102;

    public static int city = 2131362103;

    public static int city_et = 2131362104;

    public static int clEditAndView = 2131362105;

    public static int clExpandedView = 2131362106;

    public static int clItemView = 2131362107;

    public static int clOtherOption = 2131362108;

    public static int clOtherOptions = 2131362109;

    public static int clPhoneAndUPIEditView = 2131362110;

    public static int clPhoneAndUPIView = 2131362111;

    public static int clTopBankDetail = 2131362112;

    public static int clUPISuccessView = 2131362113;

    public static int clUnlockSavedOptions = 2131362114;

    /**
     * cl_hide_assist and cl_show_assist (2131362115 and 2131362116) follow clUnlockSavedOptions at
     * 2131362114. classic follows them at 2131362117 because the underscore sorts before
     * lower-case a.
     */
    public static int cl_hide_assist = 2131362115;

    public static int cl_show_assist = 2131362116;

    public static int classic = 2131362117;

    public static int clear_text = 2131362118;

    public static int clip_drawable = 2131362119;

    public static int clip_horizontal = 2131362120;

    public static int clip_vertical = 2131362121;

    public static int clockwise = 2131362122;

    public static int closest = 2131362123;

    public static int collapseActionView = 2131362124;

    public static int common_header = 2131362125;

    public static int common_header2 = 2131362126;

    public static int common_header_layout = 2131362127;

    public static int compaint_image_img1 = 2131362128;

    public static int compaint_image_img2 = 2131362129;

    public static int compaint_image_img3 = 2131362130;

    public static int compaint_image_img4 = 2131362131;

    public static int compaint_image_img5 = 2131362132;

    public static int compaint_image_img6 = 2131362133;

    public static int company = 2131362134;

    public static int complaint_details_recycler_view = 2131362135;

    public static int complaint_reasons_spinner = 2131362136;

    public static int complaint_recycler_view = 2131362137;

    public static int compress = 2131362138;

    public static int condition_id = 2131362139;

    public static int confirm_button = 2131362140;

    public static int confirm_password = 2131362141;

    public static int confirm_password_et = 2131362142;

    public static int constraint = 2131362143;

    public static int container = 2131362144;

    public static int content = 2131362145;

    public static int contentPanel = 2131362146;

    public static int contiguous = 2131362147;

    public static int continue_btn = 2131362148;

    public static int continue_tv = 2131362149;

    public static int continuousVelocity = 2131362150;

    public static int coordinator = 2131362151;

    public static int cos = 2131362152;

    public static int counterclockwise = 2131362153;

    public static int country = 2131362154;

    public static int coupon_code_tv = 2131362155;

    public static int coupon_report_recycler_view = 2131362156;

    public static int coupon_type_tv = 2131362157;

    public static int cradle = 2131362158;

    public static int created_date_tv = 2131362159;

    public static int currentState = 2131362160;

    public static int custom = 2131362161;

    public static int customPanel = 2131362162;

    public static int customProgressBar = 2131362163;

    public static int customerlearningPoint = 2131362164;

    public static int cut = 2131362165;

    public static int cvMerchantLogo = 2131362166;

    public static int cvvExpiryLayout = 2131362167;

    public static int cvvInstructionContainer = 2131362168;

    public static int cvv_info = 2131362169;

    public static int dark = 2131362170;

    public static int dataBinding = 2131362171;

    public static int date_picker_actions = 2131362172;

    public static int date_tv = 2131362173;

    /**
     * date_tv at 2131362173 comes before date_tv_1 at 2131362174 because a name that is a prefix
     * of another sorts first.
     */
    public static int date_tv_1 = 2131362174;

    public static int decelerate = 2131362175;

    public static int decelerateAndComplete = 2131362176;

    public static int decor_content_parent = 2131362177;

    public static int default_activity_button = 2131362178;

    public static int delete_account = 2131362179;

    public static int deltaRelative = 2131362180;

    public static int dependency_ordering = 2131362181;

    public static int description_et = 2131362182;

    public static int description_tv = 2131362183;

    public static int design_bottom_sheet = 2131362184;

    public static int design_menu_item_action_area = 2131362185;

    public static int design_menu_item_action_area_stub = 2131362186;

    public static int design_menu_item_text = 2131362187;

    public static int design_navigation_view = 2131362188;

    public static int details_ly = 2131362189;

    public static int dialog_button = 2131362190;

    public static int dialog_title = 2131362191;

    public static int dimensions = 2131362192;

    public static int direct = 2131362193;

    public static int disableHome = 2131362194;

    public static int disableIntraAutoTransition = 2131362195;

    public static int disablePostScroll = 2131362196;

    public static int disableScroll = 2131362197;

    public static int disjoint = 2131362198;

    public static int dist_id = 2131362199;

    public static int donate_with = 2131362200;

    public static int donate_with_google = 2131362201;

    public static int down_arrow1 = 2131362202;

    public static int down_arrow2 = 2131362203;

    public static int dragAnticlockwise = 2131362204;

    public static int dragClockwise = 2131362205;

    public static int dragDown = 2131362206;

    public static int dragEnd = 2131362207;

    public static int dragLeft = 2131362208;

    public static int dragRight = 2131362209;

    public static int dragStart = 2131362210;

    public static int dragUp = 2131362211;

    public static int drag_view = 2131362212;

    public static int drag_view_bottom = 2131362213;

    public static int drawer_layout = 2131362214;

    public static int dropdown_menu = 2131362215;

    public static int dynamic_fragment = 2131362216;

    public static int easeIn = 2131362217;

    public static int easeInOut = 2131362218;

    public static int easeOut = 2131362219;

    public static int east = 2131362220;

    public static int easy_pay_toolbar = 2131362221;

    public static int easy_pay_toolbar_tv = 2131362222;

    public static int easypay_icon_iv = 2131362223;

    public static int ed_comment = 2131362224;

    public static int ed_coupon = 2131362225;

    public static int ed_current_password = 2131362226;

    public static int ed_dist_id = 2131362227;

    public static int ed_ecredit = 2131362228;

    public static int ed_edit_donation = 2131362229;

    public static int ed_edit_pincode = 2131362230;

    public static int ed_edit_rebate = 2131362231;

    public static int ed_gstin_no = 2131362232;

    public static int ed_ir_gateway_password = 2131362233;

    public static int ed_nickname = 2131362234;

    public static int ed_pincode = 2131362235;

    public static int ed_qty = 2131362236;

    public static int ed_rating = 2131362237;

    public static int ed_summary = 2131362238;

    public static int edge = 2131362239;

    public static int editTextAmount = 2131362240;

    public static int editTextEmail = 2131362241;

    public static int editTextMerchantKey = 2131362242;

    public static int edit_otp = 2131362243;

    public static int edit_qty = 2131362244;

    public static int edit_query = 2131362245;

    public static int edit_text_id = 2131362246;

    public static int edit_text_otp = 2131362247;

    public static int edit_vpa = 2131362248;

    public static int elastic = 2131362249;

    public static int email = 2131362250;

    public static int email_et = 2131362251;

    public static int email_login_form = 2131362252;

    public static int email_sign_in_button = 2131362253;

    public static int embed = 2131362254;

    public static int emiSummary = 2131362255;

    public static int emiSummaryProcessingFee = 2131362256;

    public static int emptyView = 2131362257;

    public static int empty_layout = 2131362258;

    public static int end = 2131362259;

    public static int endToStart = 2131362260;

    public static int end_padder = 2131362261;

    public static int enterAlways = 2131362262;

    public static int enterAlwaysCollapsed = 2131362263;

    public static int error_head = 2131362264;

    public static int error_message = 2131362265;

    public static int etAddCardGv = 2131362266;

    public static int etCancellationDetails = 2131362267;

    public static int etCvv = 2131362268;

    public static int etEnterAmount = 2131362269;

    public static int etEnterOtpEditTextSubmitOtp = 2131362270;

    public static int etEnterOtpEditTextSubmitPassword = 2131362271;

    public static int etExpiry = 2131362272;

    public static int etIfsc = 2131362273;

    public static int etMobileNumber = 2131362274;

    public static int etNameOnCard = 2131362275;

    public static int etOtpGv = 2131362276;

    public static int etPanNumber = 2131362277;

    public static int etPhone = 2131362278;

    public static int etPhoneAndUPI = 2131362279;

    public static int etPhoneBackground = 2131362280;

    public static int etPhoneNumberGv = 2131362281;

    public static int et_account_holder_name = 2131362282;

    public static int et_account_number = 2131362283;

    public static int et_account_type = 2131362284;

    public static int et_add_card = 2131362285;

    public static int et_bajaj_card_no = 2131362286;

    public static int et_cvv = 2131362287;

    public static int et_nb_password = 2131362288;

    public static int et_nb_root = 2131362289;

    public static int et_nb_userIdCustomerId = 2131362290;

    public static int et_pincode = 2131362291;

    public static int et_verification_mode = 2131362292;

    public static int exitUntilCollapsed = 2131362293;

    public static int exp_category_list = 2131362294;

    public static int expand_activities_button = 2131362295;

    public static int expandableListView = 2131362296;

    public static int expanded_menu = 2131362297;

    public static int expendedInfo = 2131362298;

    public static int expendedInfoLabel = 2131362299;

    public static int expendedInfoValue = 2131362300;

    public static int expired_date_tv = 2131362301;

    public static int fade = 2131362302;

    public static int fill = 2131362303;

    public static int fill_horizontal = 2131362304;

    public static int fill_vertical = 2131362305;

    public static int filled = 2131362306;

    /**
     * first_name at 2131362307 comes before first_name_et at 2131362308 by the same prefix rule.
     */
    public static int first_name = 2131362307;

    public static int first_name_et = 2131362308;

    public static int fitCenter = 2131362309;

    public static int fitEnd = 2131362310;

    public static int fitStart = 2131362311;

    public static int fitToContents = 2131362312;

    public static int fitXY = 2131362313;

    public static int fixed = 2131362314;

    public static int flFullScreenLoader = 2131362315;

    public static int flayout_pic = 2131362316;

    public static int flip = 2131362317;

    public static int float_hchat_button = 2131362318;

    public static int float_offer_button = 2131362319;

    public static int floating = 2131362320;

    public static int flow = 2131362321;

    public static int flow2 = 2131362322;

    public static int forever = 2131362323;

    public static int fragment_container = 2131362324;

    public static int fragment_container_view_tag = 2131362325;

    public static int frame = 2131362326;

    public static int franch_address = 2131362327;

    public static int franch_city = 2131362328;

    public static int franch_pin = 2131362329;

    public static int franch_state = 2131362330;

    public static int fromBottom = 2131362331;

    public static int frost = 2131362332;

    public static int fullscreen_header = 2131362333;

    public static int ghost_view = 2131362334;

    public static int ghost_view_holder = 2131362335;

    public static int gone = 2131362336;

    public static int googleMaterial2 = 2131362337;

    public static int google_wallet_classic = 2131362338;

    public static int google_wallet_grayscale = 2131362339;

    public static int google_wallet_monochrome = 2131362340;

    public static int graph = 2131362341;

    public static int graph_wrap = 2131362342;

    public static int grayscale = 2131362343;

    public static int group_divider = 2131362344;

    public static int grouping = 2131362345;

    public static int groups = 2131362346;

    public static int gst_no_et = 2131362347;

    public static int gvInfoDescription = 2131362348;

    public static int gvInfoDetailedDesc1Header = 2131362349;

    public static int gvInfoDetailedDesc1Img = 2131362350;

    public static int gvInfoDetailedDesc1Subtext = 2131362351;

    public static int gvInfoDetailedDesc2Header = 2131362352;

    public static int gvInfoDetailedDesc2Img = 2131362353;

    public static int gvInfoDragLine = 2131362354;

    public static int gvInfoSampleSavedOption1 = 2131362355;

    public static int gvInfoSampleSavedOption2 = 2131362356;

    public static int hardware = 2131362357;

    public static int header_title = 2131362358;

    public static int help_view = 2131362359;

    public static int hide_ime_id = 2131362360;

    public static int hideable = 2131362361;

    public static int holo_dark = 2131362362;

    public static int holo_light = 2131362363;

    public static int home = 2131362364;

    public static int homeAsUp = 2131362365;

    public static int honorRequest = 2131362366;

    public static int horizontal_only = 2131362367;

    public static int horizontal_view = 2131362368;

    public static int hr_line = 2131362369;

    public static int hybrid = 2131362370;

    public static int ic_back = 2131362371;

    public static int icon = 2131362372;

    public static int icon_group = 2131362373;

    public static int icon_only = 2131362374;

    public static int idNestedSV = 2131362375;

    public static int ifRoom = 2131362376;

    public static int ifcs_et = 2131362377;

    public static int ignore = 2131362378;

    public static int ignoreRequest = 2131362379;

    public static int image = 2131362380;

    /**
     * imageView at 2131362381 comes first in its group, followed by imageView_Item and the other
     * imageView_ names. image_ly1 comes after all of them at 2131362390 because capital V is below
     * the underscore.
     */
    public static int imageView = 2131362381;

    public static int imageView_Item = 2131362382;

    public static int imageView_Wishlist_Item = 2131362383;

    public static int imageView_app = 2131362384;

    public static int imageView_app_galway = 2131362385;

    public static int imageView_app_galwayexam = 2131362386;

    public static int imageView_app_galwayfoundation = 2131362387;

    public static int imageView_app_misazo = 2131362388;

    public static int imageView_product = 2131362389;

    public static int image_ly1 = 2131362390;

    public static int image_ly2 = 2131362391;

    public static int image_title = 2131362392;

    public static int image_view_dialog = 2131362393;

    public static int image_view_title = 2131362394;

    public static int imgBtCancel = 2131362395;

    public static int imgClose = 2131362396;

    public static int imgProduct = 2131362397;

    public static int img_banner = 2131362398;

    public static int img_cat_banner = 2131362399;

    public static int img_cat_banner1 = 2131362400;

    public static int img_close_write_review = 2131362401;

    public static int img_empty_cart = 2131362402;

    public static int img_hide_assist = 2131362403;

    public static int img_icon = 2131362404;

    public static int img_icon_header = 2131362405;

    public static int img_logo = 2131362406;

    public static int img_merchant_logo = 2131362407;

    public static int img_paytm_assist_banner = 2131362408;

    public static int img_product = 2131362409;

    public static int img_pwd_show = 2131362410;

    public static int img_share = 2131362411;

    public static int img_show_assist = 2131362412;

    public static int img_view = 2131362413;

    public static int img_view_ordered_product = 2131362414;

    public static int img_view_product_image = 2131362415;

    public static int immediateStop = 2131362416;

    public static int include = 2131362417;

    public static int include2 = 2131362418;

    public static int include_pin = 2131362419;

    public static int included = 2131362420;

    public static int increment_id = 2131362421;

    public static int indeterminate = 2131362422;

    public static int info = 2131362423;

    public static int input_layout1 = 2131362424;

    public static int input_layout2 = 2131362425;

    public static int inrecommendedoption = 2131362426;

    public static int invisible = 2131362427;

    public static int inward = 2131362428;

    public static int is_pooling_container_tag = 2131362429;

    public static int italic = 2131362430;

    public static int item_touch_helper_previous_elevation = 2131362431;

    public static int itemqty = 2131362432;

    public static int items_recycler_view = 2131362433;

    /**
     * ivAddIcon through ivWalletLogo span 50 consecutive values, 2131362434 to 2131362483. iv_bank
     * follows at 2131362484.
     */
    public static int ivAddIcon = 2131362434;

    public static int ivBank = 2131362435;

    public static int ivBankDown = 2131362436;

    public static int ivBankDownClose = 2131362437;

    public static int ivBankDownImage = 2131362438;

    public static int ivBnpl = 2131362439;

    public static int ivCancelImage = 2131362440;

    public static int ivCardIssuerIcon = 2131362441;

    public static int ivChipIon = 2131362442;

    public static int ivClose = 2131362443;

    public static int ivCloseIcon = 2131362444;

    public static int ivEditPhoneAndUPI = 2131362445;

    public static int ivEligible = 2131362446;

    public static int ivEmiCircle = 2131362447;

    public static int ivEmiIcon = 2131362448;

    public static int ivGpay = 2131362449;

    public static int ivGvSettings = 2131362450;

    public static int ivGvSettingsLogout = 2131362451;

    public static int ivGvSettingsLogoutAll = 2131362452;

    public static int ivGvSettingsPaymentOptions = 2131362453;

    public static int ivGvSettingsPhone = 2131362454;

    public static int ivImage = 2131362455;

    public static int ivIntentLogo = 2131362456;

    public static int ivLeftArrow = 2131362457;

    public static int ivLock = 2131362458;

    public static int ivManageOption = 2131362459;

    public static int ivMerchantLogo = 2131362460;

    public static int ivOffer = 2131362461;

    public static int ivOfferDetails = 2131362462;

    public static int ivOfferIcon = 2131362463;

    public static int ivOrderDetails = 2131362464;

    public static int ivPayU = 2131362465;

    public static int ivPaymentOptionIcon = 2131362466;

    public static int ivPayuLogo = 2131362467;

    public static int ivResult = 2131362468;

    public static int ivRightArrow = 2131362469;

    public static int ivSavedCardNudge = 2131362470;

    public static int ivSearchResult = 2131362471;

    public static int ivSnackBarClose = 2131362472;

    public static int ivSnackBarIcon = 2131362473;

    public static int ivToolTipCvv = 2131362474;

    public static int ivToolTipExpiry = 2131362475;

    public static int ivToolTipImage = 2131362476;

    public static int ivToolTipPhoneAndUPI = 2131362477;

    public static int ivToolbarCancel = 2131362478;

    public static int ivVerified = 2131362479;

    public static int ivVerifyError = 2131362480;

    public static int ivVpaSuccess = 2131362481;

    public static int ivWallet = 2131362482;

    public static int ivWalletLogo = 2131362483;

    public static int iv_bank = 2131362484;

    public static int iv_bank_image = 2131362485;

    public static int iv_camera_image = 2131362486;

    public static int iv_check_mark = 2131362487;

    public static int iv_close = 2131362488;

    public static int iv_close_instruction = 2131362489;

    public static int iv_complaint_video = 2131362490;

    public static int iv_complaint_video_capture = 2131362491;

    public static int iv_image_no_details = 2131362492;

    public static int iv_info = 2131362493;

    public static int iv_info_3 = 2131362494;

    public static int iv_issuer_image = 2131362495;

    public static int iv_issuer_image_gv = 2131362496;

    public static int iv_minus_cart_item = 2131362497;

    public static int iv_phonecodeiconGv = 2131362498;

    public static int jumpToEnd = 2131362499;

    public static int jumpToStart = 2131362500;

    public static int l_nativebutton = 2131362501;

    public static int l_order_total = 2131362502;

    public static int label_txt = 2131362503;

    public static int labeled = 2131362504;

    public static int last4digitCards = 2131362505;

    public static int last_name = 2131362506;

    public static int last_name_et = 2131362507;

    public static int lay1 = 2131362508;

    public static int lay2 = 2131362509;

    public static int lay_2 = 2131362510;

    public static int lay_pv = 2131362511;

    public static int lay_rbv = 2131362512;

    public static int layout = 2131362513;

    public static int layoutVerifyError = 2131362514;

    public static int layout_add_cardnum_mobile_tenure = 2131362515;

    public static int layout_emi_footer = 2131362516;

    public static int layout_emi_tenures_list = 2131362517;

    public static int layout_gv_settings_logout_all = 2131362518;

    public static int layout_netbanking = 2131362519;

    public static int layout_order_details = 2131362520;

    public static int layout_quick_recharge_amount = 2131362521;

    public static int layout_sodexo_balance = 2131362522;

    public static int lblListHeader = 2131362523;

    public static int lblListItem = 2131362524;

    public static int lblPhoneNumber = 2131362525;

    public static int lblVerifyOTP = 2131362526;

    public static int lbl_payment_option = 2131362527;

    public static int left = 2131362528;

    public static int leftToRight = 2131362529;

    public static int legacy = 2131362530;

    public static int legalabout = 2131362531;

    public static int light = 2131362532;

    public static int line1 = 2131362533;

    public static int line3 = 2131362534;

    public static int linear = 2131362535;

    public static int linear1 = 2131362536;

    public static int linearLayout = 2131362537;

    public static int linearSpinnerQty = 2131362538;

    public static int linear_pincode_layout = 2131362539;

    public static int linear_write_review = 2131362540;

    public static int linear_zone_layout = 2131362541;

    public static int linkToBankPage = 2131362542;

    public static int linkToBankPageLayout = 2131362543;

    public static int list = 2131362544;

    public static int listMode = 2131362545;

    public static int list_cart_item = 2131362546;

    public static int list_delivery_type = 2131362547;

    public static int list_item = 2131362548;

    public static int list_order_list = 2131362549;

    public static int list_payment_method = 2131362550;

    public static int list_review = 2131362551;

    public static int list_wishlist_item = 2131362552;

    public static int live = 2131362553;

    /**
     * llAddBank at 2131362554 starts the ll names with a capital next. They run until
     * ll_action_container at 2131362583 starts the ll_ names, and llayout at 2131362594 comes
     * after those because the underscore is below a.
     */
    public static int llAddBank = 2131362554;

    public static int llAddCard = 2131362555;

    public static int llCardNotRegisteredForPin = 2131362556;

    public static int llCloseTransparent = 2131362557;

    public static int llCustomerReview = 2131362558;

    public static int llDescription1 = 2131362559;

    public static int llDescription2 = 2131362560;

    public static int llEMItFooter = 2131362561;

    public static int llGlobalVaultOTPVerification = 2131362562;

    public static int llGlobalVaultPhoneNumberVerification = 2131362563;

    public static int llManualOtp = 2131362564;

    public static int llManualPassword = 2131362565;

    public static int llMerchantDetails = 2131362566;

    public static int llNameOnCard = 2131362567;

    public static int llNbOptions = 2131362568;

    public static int llNum = 2131362569;

    public static int llOffersTab = 2131362570;

    public static int llOptionForFasterPayment = 2131362571;

    public static int llOtpFetched = 2131362572;

    public static int llPayment = 2131362573;

    public static int llPaymentSection = 2131362574;

    public static int llProgressScreen = 2131362575;

    public static int llSavedOptionsGlobalVaultResult = 2131362576;

    public static int llSiOrderDetails = 2131362577;

    public static int llToolTip = 2131362578;

    public static int llVerificationMode = 2131362579;

    public static int llVerified = 2131362580;

    public static int llVerifyBtnsGv = 2131362581;

    public static int llWalletFooter = 2131362582;

    public static int ll_action_container = 2131362583;

    public static int ll_app_selector = 2131362584;

    public static int ll_loader = 2131362585;

    public static int ll_loader_view = 2131362586;

    public static int ll_nb_login = 2131362587;

    public static int ll_nb_root_container = 2131362588;

    public static int ll_nb_user_id_Selector = 2131362589;

    public static int ll_other_options = 2131362590;

    public static int ll_quick_options = 2131362591;

    public static int ll_separator = 2131362592;

    public static int ll_vpa = 2131362593;

    public static int llayout = 2131362594;

    public static int llayout_product = 2131362595;

    public static int llayout_spinner = 2131362596;

    public static int lltop = 2131362597;

    public static int local = 2131362598;

    public static int login_form = 2131362599;

    public static int login_progress = 2131362600;

    public static int logo_bank = 2131362601;

    public static int logo_card_network = 2131362602;

    public static int logo_only = 2131362603;

    public static int lottie_layer_name = 2131362604;

    public static int lvInterestView = 2131362605;

    public static int lvNoCostCashBackView = 2131362606;

    public static int lvNoCostDiscountView = 2131362607;

    public static int lvOfferCashBackView = 2131362608;

    public static int lvOfferDiscountView = 2131362609;

    public static int lvTotalamtView = 2131362610;

    public static int lv_order_details = 2131362611;

    public static int lv_order_list = 2131362612;

    public static int lv_return_order_list = 2131362613;

    public static int ly_add_to_cart = 2131362614;

    public static int ly_admin_remark = 2131362615;

    public static int ly_cc_remarks = 2131362616;

    public static int ly_ecredit = 2131362617;

    public static int ly_main_info = 2131362618;

    public static int ly_offer = 2131362619;

    public static int ly_opt_forgot = 2131362620;

    public static int ly_order_label_list = 2131362621;

    public static int ly_order_no = 2131362622;

    public static int ly_order_status = 2131362623;

    public static int ly_price = 2131362624;

    public static int ly_voucher_offer_layout = 2131362625;

    public static int ly_write = 2131362626;

    public static int m3_side_sheet = 2131362627;

    public static int magic_retry_container = 2131362628;

    public static int main = 2131362629;

    public static int main_frame = 2131362630;

    public static int main_row_lay = 2131362631;

    public static int marquee = 2131362632;

    public static int masked = 2131362633;

    public static int match_constraint = 2131362634;

    public static int match_parent = 2131362635;

    public static int material = 2131362636;

    public static int material_clock_display = 2131362637;

    public static int material_clock_display_and_toggle = 2131362638;

    public static int material_clock_face = 2131362639;

    public static int material_clock_hand = 2131362640;

    public static int material_clock_level = 2131362641;

    public static int material_clock_period_am_button = 2131362642;

    public static int material_clock_period_pm_button = 2131362643;

    public static int material_clock_period_toggle = 2131362644;

    public static int material_hour_text_input = 2131362645;

    public static int material_hour_tv = 2131362646;

    public static int material_label = 2131362647;

    public static int material_minute_text_input = 2131362648;

    public static int material_minute_tv = 2131362649;

    public static int material_textinput_timepicker = 2131362650;

    public static int material_timepicker_cancel_button = 2131362651;

    public static int material_timepicker_container = 2131362652;

    public static int material_timepicker_mode_button = 2131362653;

    public static int material_timepicker_ok_button = 2131362654;

    public static int material_timepicker_view = 2131362655;

    public static int material_value_index = 2131362656;

    public static int matrix = 2131362657;

    public static int media_actions = 2131362658;

    public static int menu_cancel = 2131362659;

    public static int menu_test = 2131362660;

    public static int merchantNameTv = 2131362661;

    public static int merchantTv = 2131362662;

    public static int message = 2131362663;

    public static int middle = 2131362664;

    public static int minTv = 2131362665;

    public static int mini = 2131362666;

    public static int mobileLayout = 2131362667;

    public static int mobile_et = 2131362668;

    public static int monochrome = 2131362669;

    public static int month_grid = 2131362670;

    public static int month_navigation_bar = 2131362671;

    public static int month_navigation_fragment_toggle = 2131362672;

    public static int month_navigation_next = 2131362673;

    public static int month_navigation_previous = 2131362674;

    public static int month_title = 2131362675;

    public static int motion_base = 2131362676;

    public static int msg = 2131362677;

    public static int mtrl_anchor_parent = 2131362678;

    public static int mtrl_calendar_day_selector_frame = 2131362679;

    public static int mtrl_calendar_days_of_week = 2131362680;

    public static int mtrl_calendar_frame = 2131362681;

    public static int mtrl_calendar_main_pane = 2131362682;

    public static int mtrl_calendar_months = 2131362683;

    public static int mtrl_calendar_selection_frame = 2131362684;

    public static int mtrl_calendar_text_input_frame = 2131362685;

    public static int mtrl_calendar_year_selector_frame = 2131362686;

    public static int mtrl_card_checked_layer_id = 2131362687;

    public static int mtrl_child_content_container = 2131362688;

    public static int mtrl_internal_children_alpha_tag = 2131362689;

    public static int mtrl_motion_snapshot_view = 2131362690;

    public static int mtrl_picker_fullscreen = 2131362691;

    public static int mtrl_picker_header = 2131362692;

    public static int mtrl_picker_header_selection_text = 2131362693;

    public static int mtrl_picker_header_title_and_selection = 2131362694;

    public static int mtrl_picker_header_toggle = 2131362695;

    public static int mtrl_picker_text_input_date = 2131362696;

    public static int mtrl_picker_text_input_range_end = 2131362697;

    public static int mtrl_picker_text_input_range_start = 2131362698;

    public static int mtrl_picker_title_text = 2131362699;

    public static int mtrl_view_tag_bottom_padding = 2131362700;

    public static int multiply = 2131362701;

    public static int myreview_list_rec_recyclerview = 2131362702;

    public static int name_et = 2131362703;

    public static int name_tv = 2131362704;

    public static int nav_Login = 2131362705;

    public static int nav_change_email = 2131362706;

    public static int nav_change_mobile = 2131362707;

    public static int nav_coupon_report = 2131362708;

    public static int nav_home = 2131362709;

    public static int nav_logout = 2131362710;

    public static int nav_notification = 2131362711;

    public static int nav_order = 2131362712;

    public static int nav_reg = 2131362713;

    public static int nav_view = 2131362714;

    public static int nav_wishlist = 2131362715;

    public static int navigation_bar_item_active_indicator_view = 2131362716;

    public static int navigation_bar_item_icon_container = 2131362717;

    public static int navigation_bar_item_icon_view = 2131362718;

    public static int navigation_bar_item_labels_group = 2131362719;

    public static int navigation_bar_item_large_label_view = 2131362720;

    public static int navigation_bar_item_small_label_view = 2131362721;

    public static int navigation_header_container = 2131362722;

    public static int nbRecyclerView = 2131362723;

    public static int nb_bt_submit = 2131362724;

    public static int nb_image_bt_next = 2131362725;

    public static int nb_image_bt_previous = 2131362726;

    public static int nestedScrollView = 2131362727;

    /**
     * never at 2131362728 comes before neverCompleteToEnd at 2131362729 and neverCompleteToStart
     * at 2131362730. The last two are ordered by E below S.
     */
    public static int never = 2131362728;

    public static int neverCompleteToEnd = 2131362729;

    public static int neverCompleteToStart = 2131362730;

    public static int news_recycler_view = 2131362731;

    public static int news_tv = 2131362732;

    public static int noScroll = 2131362733;

    public static int noState = 2131362734;

    public static int none = 2131362735;

    public static int normal = 2131362736;

    public static int north = 2131362737;

    public static int noti_title = 2131362738;

    public static int notice_body = 2131362739;

    public static int notice_dt = 2131362740;

    public static int notice_link = 2131362741;

    public static int notice_title = 2131362742;

    public static int notification_background = 2131362743;

    public static int notification_main_column = 2131362744;

    public static int notification_main_column_container = 2131362745;

    public static int notification_recycler_view = 2131362746;

    public static int off = 2131362747;

    public static int offer = 2131362748;

    public static int offerAppliedIcon = 2131362749;

    public static int offerAppliedIconSmall = 2131362750;

    public static int offerLayout = 2131362751;

    public static int offer_layout = 2131362752;

    public static int offer_si_error_layout = 2131362753;

    public static int offer_si_error_layout_for_sodexo_card = 2131362754;

    public static int offersContainer = 2131362755;

    public static int on = 2131362756;

    public static int onAttachStateChangeListener = 2131362757;

    public static int onDateChanged = 2131362758;

    public static int onInterceptTouchReturnSwipe = 2131362759;

    public static int oobContinueButton = 2131362760;

    public static int order_date_time = 2131362761;

    public static int order_id = 2131362762;

    public static int order_label_spinner = 2131362763;

    public static int order_list_rec_recyclerview = 2131362764;

    public static int order_tv1 = 2131362765;

    public static int ordered_item_recycler = 2131362766;

    public static int otp = 2131362767;

    public static int otpAssistWebView = 2131362768;

    public static int otpContentTv = 2131362769;

    public static int otpHelper = 2131362770;

    public static int otpTapPauseFrameLayout = 2131362771;

    public static int otp_et = 2131362772;

    public static int outline = 2131362773;

    public static int outward = 2131362774;

    public static int overshoot = 2131362775;

    public static int packed = 2131362776;

    public static int pager_view_bannerss = 2131362777;

    public static int pager_view_products = 2131362778;

    public static int pan_et = 2131362779;

    public static int parallax = 2131362780;

    public static int parent = 2131362781;

    public static int parentPanel = 2131362782;

    public static int parentRelative = 2131362783;

    public static int parent_matrix = 2131362784;

    public static int password = 2131362785;

    public static int password_et = 2131362786;

    public static int password_toggle = 2131362787;

    public static int path = 2131362788;

    public static int pathRelative = 2131362789;

    public static int pay = 2131362790;

    public static int payUOtpProgressBar = 2131362791;

    public static int pay_using_s = 2131362792;

    public static int payment_mode_recycler = 2131362793;

    public static int payuAmountTv = 2131362794;

    public static int payuAssist = 2131362795;

    public static int payuBottomSheetCollapsed = 2131362796;

    public static int payuFooter = 2131362797;

    public static int payuMerchantLL = 2131362798;

    public static int payu_footer_layout = 2131362799;

    public static int payu_header_left_arrow = 2131362800;

    public static int payu_loader = 2131362801;

    public static int payu_proceedtopay_btn_withbg = 2131362802;

    public static int payu_progress_loader = 2131362803;

    public static int payu_review_order = 2131362804;

    public static int pbMobileNumber = 2131362805;

    public static int pbOtpReadGv = 2131362806;

    public static int pbPhone = 2131362807;

    public static int pbPhoneAndUPI = 2131362808;

    public static int pbSubmittingGv = 2131362809;

    public static int pbVerify = 2131362810;

    public static int pbfetchIfsc = 2131362811;

    public static int peekHeight = 2131362812;

    public static int percent = 2131362813;

    public static int phoneNo = 2131362814;

    public static int phone_et = 2131362815;

    public static int phone_no = 2131362816;

    public static int phone_no_et = 2131362817;

    public static int phone_no_new = 2131362818;

    public static int phonesettinglayout = 2131362819;

    public static int pin = 2131362820;

    public static int pooling_container_listener_holder_tag = 2131362821;

    public static int popIn = 2131362822;

    public static int position = 2131362823;

    public static int postLayout = 2131362824;

    public static int pressed = 2131362825;

    public static int product_name_id = 2131362826;

    public static int product_rating = 2131362827;

    public static int product_rating_new = 2131362828;

    public static int product_type_spinner = 2131362829;

    public static int production = 2131362830;

    public static int progressBar = 2131362831;

    public static int progressBarLinearLayout = 2131362832;

    public static int progressBar_read_review = 2131362833;

    public static int progressBar_write_review = 2131362834;

    public static int progress_bar = 2131362835;

    public static int progress_bar_pegination = 2131362836;

    public static int progress_bar_shopCategory = 2131362837;

    public static int progress_bar_video = 2131362838;

    public static int progress_barss = 2131362839;

    public static int progress_circular = 2131362840;

    public static int progress_horizontal = 2131362841;

    public static int r_payu_review_order = 2131362842;

    public static int radio = 2131362843;

    public static int radioGroup = 2131362844;

    public static int radio_otp = 2131362845;

    public static int radio_password = 2131362846;

    public static int rating_customer = 2131362847;

    public static int ratio = 2131362848;

    public static int rb_current_account = 2131362849;

    public static int rb_debit_card = 2131362850;

    public static int rb_net_banking = 2131362851;

    public static int rb_saving_account = 2131362852;

    public static int rcvCardDetails = 2131362853;

    public static int rcvSavedCards = 2131362854;

    public static int rcvSavedOptions = 2131362855;

    public static int reason_id = 2131362856;

    public static int rectangles = 2131362857;

    public static int recycle_view_color = 2131362858;

    public static int recycle_view_size = 2131362859;

    public static int recyclerView = 2131362860;

    public static int recyclerView_Categoryss = 2131362861;

    public static int recyclerView_Productss = 2131362862;

    public static int recyclerView_Rating = 2131362863;

    public static int recyclerView_RecentItem = 2131362864;

    public static int recyclerView_offer_product = 2131362865;

    public static int rel_address_field = 2131362866;

    public static int rel_cash_discount = 2131362867;

    public static int rel_desc = 2131362868;

    public static int rel_donation = 2131362869;

    public static int rel_galwayexam = 2131362870;

    public static int rel_galwayfoundation = 2131362871;

    /**
     * rel_misazo, at 2131362872, is declared between rel_galwayfoundation at 2131362871 and
     * rel_gstin_no at 2131362873, so its value again reflects its declared position.
     */
    public static int rel_misazo = 2131362872;

    public static int rel_gstin_no = 2131362873;

    public static int rel_head = 2131362874;

    public static int rel_horizontal_view = 2131362875;

    public static int rel_lay1 = 2131362876;

    public static int rel_lay_coupon = 2131362877;

    public static int rel_lay_mobile = 2131362878;

    public static int rel_lay_pincode_new = 2131362879;

    public static int rel_lay_product_type = 2131362880;

    public static int rel_layout1 = 2131362881;

    public static int rel_layout2 = 2131362882;

    public static int rel_layout3 = 2131362883;

    public static int rel_layout4 = 2131362884;

    public static int rel_layout_otp = 2131362885;

    public static int rel_layout_review = 2131362886;

    public static int rel_no_address = 2131362887;

    public static int rel_searchview = 2131362888;

    public static int rel_ship_address = 2131362889;

    public static int rel_videoProgress = 2131362890;

    public static int relativeLayout = 2131362891;

    public static int relativeLayout3 = 2131362892;

    public static int relativeLayout_irgateway_valid = 2131362893;

    public static int relativeLayout_otp_valid = 2131362894;

    public static int remark_tv = 2131362895;

    public static int remark_tv1 = 2131362896;

    public static int removeOfferToolbar = 2131362897;

    public static int report_drawn = 2131362898;

    public static int req_date_time = 2131362899;

    public static int resendInfoButton = 2131362900;

    public static int resentOtp = 2131362901;

    public static int resentOtpTv = 2131362902;

    public static int resolution_id = 2131362903;

    public static int restart = 2131362904;

    public static int return_order = 2131362905;

    public static int return_order_id = 2131362906;

    public static int return_qty = 2131362907;

    public static int return_qty_req = 2131362908;

    public static int reverse = 2131362909;

    public static int reverseSawtooth = 2131362910;

    public static int rgUserCancelReasons = 2131362911;

    public static int rg_account_type = 2131362912;

    public static int rg_mode_of_verification = 2131362913;

    public static int rh_bt_submit = 2131362914;

    public static int right = 2131362915;

    public static int rightToLeft = 2131362916;

    public static int right_icon = 2131362917;

    public static int right_side = 2131362918;

    /**
     * rlAccessSavedCardHeader at 2131362919 begins the rl names with a capital next.
     * rl_address_list at 2131362987 begins the underscore names, then rlfragment at 2131363004 and
     * rltosp at 2131363006 close the group.
     */
    public static int rlAccessSavedCardHeader = 2131362919;

    public static int rlAccountHolderName = 2131362920;

    public static int rlAccountNumber = 2131362921;

    public static int rlAccountType = 2131362922;

    public static int rlCancelLayout = 2131362923;

    public static int rlCancellationButtons = 2131362924;

    public static int rlCardNumber = 2131362925;

    public static int rlChangePhoneNumber = 2131362926;

    public static int rlCheckout = 2131362927;

    public static int rlCheckoutOptions = 2131362928;

    public static int rlClose = 2131362929;

    public static int rlContent = 2131362930;

    public static int rlCvv = 2131362931;

    public static int rlEmiInstallment = 2131362932;

    public static int rlEmiTenuresLayout = 2131362933;

    public static int rlEnterAmount = 2131362934;

    public static int rlExpiry = 2131362935;

    public static int rlGlobalVaultPhoneStting = 2131362936;

    public static int rlGlobalVaultTitle = 2131362937;

    public static int rlGpayMessage = 2131362938;

    public static int rlHeader = 2131362939;

    public static int rlHeaderAddNewCard = 2131362940;

    public static int rlHeaderLayout = 2131362941;

    public static int rlIfsc = 2131362942;

    public static int rlInputVpa = 2131362943;

    public static int rlList = 2131362944;

    public static int rlLogout = 2131362945;

    public static int rlManagePaymentOption = 2131362946;

    public static int rlManageSavedOptions = 2131362947;

    public static int rlManualOtpCollapsed = 2131362948;

    public static int rlManualOtpSubmit = 2131362949;

    public static int rlManualPasswordSubmit = 2131362950;

    public static int rlMobileNumber = 2131362951;

    public static int rlNameOnCard = 2131362952;

    public static int rlOfferToolbar = 2131362953;

    public static int rlOptionDetail = 2131362954;

    public static int rlOtpCardNotRegistered = 2131362955;

    public static int rlOtpFaster = 2131362956;

    public static int rlOtpSectionFaster = 2131362957;

    public static int rlOtpSectionForCardNotRegistered = 2131362958;

    public static int rlOtpSubmission = 2131362959;

    public static int rlPanNumber = 2131362960;

    public static int rlPasswordFaster = 2131362961;

    public static int rlPasswordSectionFaster = 2131362962;

    public static int rlPhoneNumber = 2131362963;

    public static int rlQuickOptionLayout = 2131362964;

    public static int rlQuickOptions = 2131362965;

    public static int rlRegisterCardNotRegistered = 2131362966;

    public static int rlRegisterSectorForCardNotRegistered = 2131362967;

    public static int rlResultText = 2131362968;

    public static int rlSavedCardBottomSheet = 2131362969;

    public static int rlSearchView = 2131362970;

    public static int rlSnackBar = 2131362971;

    public static int rlSubmittingOtpTapToPause = 2131362972;

    public static int rlSubmitting_btnGv = 2131362973;

    public static int rlSwitchEmi = 2131362974;

    public static int rlSwitchSaveCard = 2131362975;

    public static int rlTitle = 2131362976;

    public static int rlToolTip = 2131362977;

    public static int rlTopBankView = 2131362978;

    public static int rlTopUpiAppItem = 2131362979;

    public static int rlTotalAmt = 2131362980;

    public static int rlUnlockSavedOptionsGlobalVault = 2131362981;

    public static int rlVerificationMode = 2131362982;

    public static int rlVerifyNumber = 2131362983;

    public static int rlWaitingForOtpCollapsed = 2131362984;

    public static int rlWalletHeader = 2131362985;

    public static int rlWebView = 2131362986;

    public static int rl_address_list = 2131362987;

    public static int rl_amount_breakup_order_details = 2131362988;

    public static int rl_amount_header = 2131362989;

    public static int rl_app_bar = 2131362990;

    public static int rl_bottom_bar = 2131362991;

    public static int rl_bottom_view = 2131362992;

    public static int rl_card = 2131362993;

    public static int rl_default_shipping = 2131362994;

    public static int rl_ecredit = 2131362995;

    public static int rl_image1 = 2131362996;

    public static int rl_image2 = 2131362997;

    public static int rl_image3 = 2131362998;

    public static int rl_image4 = 2131362999;

    public static int rl_image5 = 2131363000;

    public static int rl_image6 = 2131363001;

    public static int rl_upload_sign = 2131363002;

    public static int rl_upload_trademark_certificate = 2131363003;

    public static int rlfragment = 2131363004;

    public static int rlmerchanntDetailsLayout = 2131363005;

    public static int rltosp = 2131363006;

    public static int robotoBold = 2131363007;

    public static int robotoItalic = 2131363008;

    public static int robotoLight = 2131363009;

    public static int robotoMedium = 2131363010;

    public static int robotoRegular = 2131363011;

    public static int rounded = 2131363012;

    public static int row_index_key = 2131363013;

    /**
     * rvAddMoneyButton at 2131363014 through rvTransparent come before rv_main at 2131363020, and
     * rvrecommendedoptions at 2131363023 comes last in the group.
     */
    public static int rvAddMoneyButton = 2131363014;

    public static int rvApps = 2131363015;

    public static int rvEmiTenures = 2131363016;

    public static int rvTopBanks = 2131363017;

    public static int rvTopUpiIntent = 2131363018;

    public static int rvTransparent = 2131363019;

    public static int rv_main = 2131363020;

    public static int rv_other_options = 2131363021;

    public static int rv_quick_options = 2131363022;

    public static int rvrecommendedoptions = 2131363023;

    public static int rzp_innerbox = 2131363024;

    public static int rzp_outerbox = 2131363025;

    public static int rzp_securedpayments = 2131363026;

    public static int rzp_theMainMagicView = 2131363027;

    public static int sandbox = 2131363028;

    public static int satellite = 2131363029;

    public static int save_non_transition_alpha = 2131363030;

    public static int save_overlay_view = 2131363031;

    public static int sawtooth = 2131363032;

    public static int scale = 2131363033;

    public static int screen = 2131363034;

    public static int scroll = 2131363035;

    public static int scrollIndicatorDown = 2131363036;

    public static int scrollIndicatorUp = 2131363037;

    public static int scrollView = 2131363038;

    public static int scrollViewAddCard = 2131363039;

    public static int scrollViewAddNBDetails = 2131363040;

    public static int scrollViewSavedCard = 2131363041;

    public static int scrollViewSavedCardNudge = 2131363042;

    public static int scroll_view2 = 2131363043;

    public static int scroll_view_banner = 2131363044;

    public static int scrollable = 2131363045;

    public static int searchView = 2131363046;

    public static int search_badge = 2131363047;

    public static int search_bar = 2131363048;

    public static int search_bar_text_view = 2131363049;

    public static int search_button = 2131363050;

    public static int search_close_btn = 2131363051;

    public static int search_edit_frame = 2131363052;

    public static int search_go_btn = 2131363053;

    public static int search_mag_icon = 2131363054;

    public static int search_plate = 2131363055;

    public static int search_src_text = 2131363056;

    public static int search_view = 2131363057;

    public static int search_view_background = 2131363058;

    public static int search_view_clear_button = 2131363059;

    public static int search_view_content_container = 2131363060;

    public static int search_view_divider = 2131363061;

    public static int search_view_dummy_toolbar = 2131363062;

    public static int search_view_edit_text = 2131363063;

    public static int search_view_header_container = 2131363064;

    public static int search_view_root = 2131363065;

    public static int search_view_scrim = 2131363066;

    public static int search_view_search_prefix = 2131363067;

    public static int search_view_status_bar_spacer = 2131363068;

    public static int search_view_toolbar = 2131363069;

    public static int search_view_toolbar_container = 2131363070;

    public static int search_voice_btn = 2131363071;

    public static int securePayULinearLayout = 2131363072;

    public static int select_dialog_listview = 2131363073;

    public static int selected = 2131363074;

    public static int selectionDetails = 2131363075;

    public static int selection_type = 2131363076;

    public static int set_img1 = 2131363077;

    public static int set_trademark_img1 = 2131363078;

    public static int shake = 2131363079;

    public static int shape = 2131363080;

    public static int sharedValueSet = 2131363081;

    public static int sharedValueUnset = 2131363082;

    public static int shortcut = 2131363083;

    public static int showCustom = 2131363084;

    public static int showHome = 2131363085;

    public static int showTitle = 2131363086;

    public static int siSummary = 2131363087;

    public static int sin = 2131363088;

    public static int skipCollapsed = 2131363089;

    public static int skip_tv = 2131363090;

    public static int skipped = 2131363091;

    public static int skuContainer = 2131363092;

    public static int slide = 2131363093;

    public static int snackbar_action = 2131363094;

    public static int snackbar_text = 2131363095;

    public static int snap = 2131363096;

    public static int snapMargins = 2131363097;

    public static int snooze_header_txt = 2131363098;

    public static int snooze_loader_view = 2131363099;

    public static int snooze_status_icon = 2131363100;

    public static int software = 2131363101;

    public static int south = 2131363102;

    /**
     * sp_return_req at 2131363103 and sp_shipping_method at 2131363104 come before spacer at
     * 2131363105 because the underscore is below a.
     */
    public static int sp_return_req = 2131363103;

    public static int sp_shipping_method = 2131363104;

    public static int spacer = 2131363105;

    public static int special_effects_controller_view_tag = 2131363106;

    public static int spinner_condition = 2131363107;

    public static int spinner_customer_type = 2131363108;

    public static int spinner_qty = 2131363109;

    public static int spinner_reason = 2131363110;

    public static int spinner_resolution = 2131363111;

    public static int spinner_select_franch = 2131363112;

    public static int spinner_sorting = 2131363113;

    public static int spinner_state_profile = 2131363114;

    public static int spinnerlinear = 2131363115;

    public static int spline = 2131363116;

    public static int split_action_bar = 2131363117;

    public static int spread = 2131363118;

    public static int spread_inside = 2131363119;

    public static int spring = 2131363120;

    public static int square = 2131363121;

    public static int sr_no_tv = 2131363122;

    public static int src_atop = 2131363123;

    public static int src_in = 2131363124;

    public static int src_over = 2131363125;

    public static int standard = 2131363126;

    public static int start = 2131363127;

    public static int startHorizontal = 2131363128;

    public static int startToEnd = 2131363129;

    public static int startVertical = 2131363130;

    public static int staticLayout = 2131363131;

    public static int staticPostLayout = 2131363132;

    public static int status_bar_latest_event_content = 2131363133;

    public static int status_tv = 2131363134;

    public static int status_tv1 = 2131363135;

    public static int stop = 2131363136;

    public static int store_name_et = 2131363137;

    public static int street_address = 2131363138;

    public static int stretch = 2131363139;

    public static int strict_sandbox = 2131363140;

    public static int submenuarrow = 2131363141;

    public static int submitAuthenticationButton = 2131363142;

    public static int submit_area = 2131363143;

    public static int submit_btn = 2131363144;

    public static int summary_lay = 2131363145;

    public static int supportScrollUp = 2131363146;

    public static int support_type_tv = 2131363147;

    public static int support_type_tv1 = 2131363148;

    public static int svCheckoutOptions = 2131363149;

    public static int switchEmiLayout = 2131363150;

    public static int switchSaveCard = 2131363151;

    public static int switchSaveWallet = 2131363152;

    public static int t_confirm = 2131363153;

    public static int t_nconfirm = 2131363154;

    public static int t_payu_review_order = 2131363155;

    public static int tabLayoutss = 2131363156;

    public static int tabMode = 2131363157;

    public static int tabShopByCategory = 2131363158;

    public static int tabTopProducts = 2131363159;

    public static int tag_accessibility_actions = 2131363160;

    public static int tag_accessibility_clickable_spans = 2131363161;

    public static int tag_accessibility_heading = 2131363162;

    public static int tag_accessibility_pane_title = 2131363163;

    public static int tag_on_apply_window_listener = 2131363164;

    public static int tag_on_receive_content_listener = 2131363165;

    public static int tag_on_receive_content_mime_types = 2131363166;

    public static int tag_screen_reader_focusable = 2131363167;

    public static int tag_state_description = 2131363168;

    public static int tag_transition_group = 2131363169;

    public static int tag_unhandled_key_event_manager = 2131363170;

    public static int tag_unhandled_key_listeners = 2131363171;

    public static int tag_window_insets_animation_callback = 2131363172;

    public static int tapAnimationRelative = 2131363173;

    public static int tbl_row1 = 2131363174;

    public static int tbl_row2 = 2131363175;

    public static int tbl_row3 = 2131363176;

    public static int term_a_condition_ly = 2131363177;

    public static int terrain = 2131363178;

    public static int test = 2131363179;

    public static int testimonial_recycler_view = 2131363180;

    public static int text = 2131363181;

    public static int text1 = 2131363182;

    public static int text2 = 2131363183;

    /**
     * textCity_name is 2131363184 and text_City_name is 2131363212, 28 apart, because the capital
     * and underscore orderings separate the two spellings.
     */
    public static int textCity_name = 2131363184;

    public static int textCompany_name = 2131363185;

    public static int textCustomer_name = 2131363186;

    public static int textEnd = 2131363187;

    public static int textPincode_name = 2131363188;

    public static int textRegion_name = 2131363189;

    public static int textSpacerNoButtons = 2131363190;

    public static int textSpacerNoTitle = 2131363191;

    public static int textStart = 2131363192;

    public static int textStreet_name = 2131363193;

    public static int textTelephone_name = 2131363194;

    public static int textTop = 2131363195;

    /**
     * textView at 2131363196 comes before textView_discount at 2131363197 by the prefix rule.
     * textWatcher follows all textView_ names at 2131363211 because V is below W.
     */
    public static int textView = 2131363196;

    public static int textView_discount = 2131363197;

    public static int textView_ip = 2131363198;

    public static int textView_ip_value = 2131363199;

    public static int textView_itemprice = 2131363200;

    public static int textView_loyalty_value = 2131363201;

    public static int textView_lv = 2131363202;

    public static int textView_more_link = 2131363203;

    public static int textView_mrp = 2131363204;

    public static int textView_name = 2131363205;

    public static int textView_price = 2131363206;

    public static int textView_qty = 2131363207;

    public static int textView_wishlist_itemprice = 2131363208;

    public static int textView_wishlist_name = 2131363209;

    public static int textView_wishlist_price = 2131363210;

    public static int textWatcher = 2131363211;

    public static int text_City_name = 2131363212;

    public static int text_Company_name = 2131363213;

    public static int text_Customer_name = 2131363214;

    public static int text_Pincode_name = 2131363215;

    public static int text_Region_name = 2131363216;

    public static int text_Street_name = 2131363217;

    public static int text_Telephone_name = 2131363218;

    public static int text_amount = 2131363219;

    public static int text_available = 2131363220;

    public static int text_base_amount = 2131363221;

    public static int text_carrier_code = 2131363222;

    public static int text_carrier_title = 2131363223;

    public static int text_desc = 2131363224;

    public static int text_error_message = 2131363225;

    public static int text_ewallet = 2131363226;

    public static int text_input_end_icon = 2131363227;

    public static int text_input_error_icon = 2131363228;

    /**
     * text_input_layout suffixes are ordered as text. They run 1 at 2131363229, 10 to 15 at
     * 2131363230 to 2131363235, 2 at 2131363236, 3, 4 at 2131363238, 41 at 2131363239, then 5 to 9
     * at 2131363240 to 2131363244. So layout1 + 1 is layout10, not layout2.
     */
    public static int text_input_layout1 = 2131363229;

    public static int text_input_layout10 = 2131363230;

    public static int text_input_layout11 = 2131363231;

    public static int text_input_layout12 = 2131363232;

    public static int text_input_layout13 = 2131363233;

    public static int text_input_layout14 = 2131363234;

    public static int text_input_layout15 = 2131363235;

    public static int text_input_layout2 = 2131363236;

    public static int text_input_layout3 = 2131363237;

    public static int text_input_layout4 = 2131363238;

    public static int text_input_layout41 = 2131363239;

    public static int text_input_layout5 = 2131363240;

    public static int text_input_layout6 = 2131363241;

    public static int text_input_layout7 = 2131363242;

    public static int text_input_layout8 = 2131363243;

    public static int text_input_layout9 = 2131363244;

    public static int text_input_layout_irgatewaypassword = 2131363245;

    public static int text_input_start_icon = 2131363246;

    public static int text_method_code = 2131363247;

    public static int text_method_title = 2131363248;

    public static int text_nickname = 2131363249;

    public static int text_price_excl_tax = 2131363250;

    public static int text_price_incl_tax = 2131363251;

    public static int text_t = 2131363252;

    public static int text_title = 2131363253;

    public static int text_view_ac_debited_twice = 2131363254;

    public static int text_view_cancel_snooze_window = 2131363255;

    public static int text_view_date = 2131363256;

    public static int text_view_retry_message_detail = 2131363257;

    public static int text_view_snooze_header = 2131363258;

    public static int text_view_snooze_message = 2131363259;

    public static int text_view_snooze_slow_user_header = 2131363260;

    public static int text_view_transaction_snoozed_message1 = 2131363261;

    public static int textinput_counter = 2131363262;

    public static int textinput_error = 2131363263;

    public static int textinput_helper_text = 2131363264;

    public static int textinput_placeholder = 2131363265;

    public static int textinput_prefix_text = 2131363266;

    public static int textinput_suffix_text = 2131363267;

    public static int textpayment_name = 2131363268;

    public static int thisPageTv = 2131363269;

    public static int ticket_no_tv = 2131363270;

    public static int ticket_no_tv1 = 2131363271;

    public static int time = 2131363272;

    public static int title = 2131363273;

    public static int titleDividerNoCustom = 2131363274;

    public static int title_et = 2131363275;

    public static int title_template = 2131363276;

    public static int title_tv = 2131363277;

    public static int tnc_check_box = 2131363278;

    public static int toggle = 2131363279;

    public static int toolbar = 2131363280;

    /**
     * toolbar at 2131363280 comes before toolbarCancel, toolbarCustom and toolbarTextView
     * (2131363281 to 2131363283) by the prefix rule and then by the order C, C, T of their next
     * capitals.
     */
    public static int toolbarCancel = 2131363281;

    public static int toolbarCustom = 2131363282;

    public static int toolbarTextView = 2131363283;

    public static int top = 2131363284;

    public static int topPanel = 2131363285;

    public static int topRowViews = 2131363286;

    public static int total_amt = 2131363287;

    public static int total_product_amt = 2131363288;

    public static int total_product_qty = 2131363289;

    public static int total_qty = 2131363290;

    public static int touch_outside = 2131363291;

    public static int tracking_vertical_bar = 2131363292;

    public static int trans_overlay = 2131363293;

    public static int transitionToEnd = 2131363294;

    public static int transitionToStart = 2131363295;

    public static int transition_current_scene = 2131363296;

    public static int transition_layout_save = 2131363297;

    public static int transition_position = 2131363298;

    public static int transition_scene_layoutid_cache = 2131363299;

    public static int transition_transform = 2131363300;

    public static int transparentView = 2131363301;

    public static int triangle = 2131363302;

    /**
     * tvAccessSavedOption at 2131363303 starts a run of 210 names with a capital after tv, ending
     * at tvYouWantToDeleteSavedOption at 2131363512.
     */
    public static int tvAccessSavedOption = 2131363303;

    public static int tvAccessSavedOptionDetails = 2131363304;

    public static int tvAccountHolderLabel = 2131363305;

    public static int tvAccountNumberLabel = 2131363306;

    public static int tvAccountNumberMinLengthError = 2131363307;

    public static int tvAccountTypeLabel = 2131363308;

    public static int tvActiveDistributor = 2131363309;

    public static int tvAddNewCard = 2131363310;

    public static int tvAllBanks = 2131363311;

    public static int tvAmount = 2131363312;

    public static int tvBNPLNotEligible = 2131363313;

    public static int tvBalance = 2131363314;

    public static int tvBankDown = 2131363315;

    public static int tvBankDownHeader = 2131363316;

    public static int tvBankDownText = 2131363317;

    public static int tvBankName = 2131363318;

    public static int tvBestOffer = 2131363319;

    public static int tvBestOfferDiscount = 2131363320;

    public static int tvBestOfferDiscountWithCashBack = 2131363321;

    public static int tvBnplTitle = 2131363322;

    public static int tvCancel = 2131363323;

    public static int tvCancelGv = 2131363324;

    public static int tvCancelPaymentTitleText = 2131363325;

    public static int tvCardInfo = 2131363326;

    public static int tvCardNumber = 2131363327;

    public static int tvCardNumberLabel = 2131363328;

    public static int tvCardScheme = 2131363329;

    public static int tvCategoryHeadss = 2131363330;

    public static int tvCheckoutText = 2131363331;

    public static int tvChkText = 2131363332;

    public static int tvClose = 2131363333;

    public static int tvCollapsedOtp = 2131363334;

    public static int tvCollapsedOtpText = 2131363335;

    public static int tvContinueShop = 2131363336;

    public static int tvContinueWithoutSaving = 2131363337;

    public static int tvConvenienceFee = 2131363338;

    public static int tvConvenienceFeeValue = 2131363339;

    public static int tvConvenienceFeeView = 2131363340;

    public static int tvCustomerName = 2131363341;

    public static int tvCvv = 2131363342;

    public static int tvCvvInfo = 2131363343;

    public static int tvDetails = 2131363344;

    public static int tvDiscount = 2131363345;

    public static int tvDiscountedAmt = 2131363346;

    public static int tvDoYouWantToCancel = 2131363347;

    public static int tvDonationDisclaimer = 2131363348;

    public static int tvEligibility = 2131363349;

    public static int tvEmiAvailable = 2131363350;

    public static int tvEmiCashBackText = 2131363351;

    public static int tvEmiInterest = 2131363352;

    public static int tvEmiPlan = 2131363353;

    public static int tvEmiTotal = 2131363354;

    public static int tvEnterAmount = 2131363355;

    public static int tvEnterAmountErrorText = 2131363356;

    public static int tvErrorButton = 2131363357;

    public static int tvErrorCvv = 2131363358;

    public static int tvErrorExpiry = 2131363359;

    public static int tvErrorMsg = 2131363360;

    public static int tvErrorMsgPassword = 2131363361;

    public static int tvErrorPan = 2131363362;

    public static int tvErrorPhone = 2131363363;

    public static int tvErrorPhoneNumber = 2131363364;

    public static int tvExpiry = 2131363365;

    public static int tvFooterEmiName = 2131363366;

    public static int tvFooterWalletName = 2131363367;

    public static int tvGST = 2131363368;

    public static int tvGSTValue = 2131363369;

    public static int tvGlobalVaultPhoneNumber = 2131363370;

    public static int tvGlobalVaultTitle = 2131363371;

    public static int tvGpayTextMessage = 2131363372;

    public static int tvGstView = 2131363373;

    public static int tvGvOfferText = 2131363374;

    public static int tvGvPaymentOptionName = 2131363375;

    public static int tvGvUnlockSavedOptionsResultInfo = 2131363376;

    public static int tvHeading = 2131363377;

    public static int tvIfscError = 2131363378;

    public static int tvIfscLabel = 2131363379;

    public static int tvIntentAppName = 2131363380;

    public static int tvInterestCharged = 2131363381;

    public static int tvInterestChargedValue = 2131363382;

    public static int tvItemLong = 2131363383;

    public static int tvItemLong_title = 2131363384;

    public static int tvItemName = 2131363385;

    public static int tvItemOtherShort = 2131363386;

    public static int tvItemPrice = 2131363387;

    public static int tvItemShort = 2131363388;

    public static int tvLowBalance = 2131363389;

    public static int tvLoyaltyValue = 2131363390;

    public static int tvManage = 2131363391;

    public static int tvManageSavedOption = 2131363392;

    public static int tvManageSubText = 2131363393;

    public static int tvMaskedCardNumber = 2131363394;

    public static int tvMessage = 2131363395;

    public static int tvMessageBottom = 2131363396;

    public static int tvMessageFooter = 2131363397;

    public static int tvMobileNumberError = 2131363398;

    public static int tvMobileNumberLabel = 2131363399;

    public static int tvNameOnCard = 2131363400;

    public static int tvNo = 2131363401;

    public static int tvNoCostCashBack = 2131363402;

    public static int tvNoCostCashBackValue = 2131363403;

    public static int tvNoCostDiscount = 2131363404;

    public static int tvNoCostDiscountValue = 2131363405;

    public static int tvNoCostEmi = 2131363406;

    public static int tvNote = 2131363407;

    public static int tvNumberLabel = 2131363408;

    public static int tvOTPErrorTextGv = 2131363409;

    public static int tvOTPInfoGv = 2131363410;

    public static int tvOTPVerificationLimitError = 2131363411;

    public static int tvOffer = 2131363412;

    public static int tvOfferAndDiscount = 2131363413;

    public static int tvOfferAndDiscounts = 2131363414;

    public static int tvOfferAppliedView = 2131363415;

    public static int tvOfferCashBack = 2131363416;

    public static int tvOfferCashBackValue = 2131363417;

    public static int tvOfferDetails = 2131363418;

    public static int tvOfferDisc = 2131363419;

    public static int tvOfferDiscountValue = 2131363420;

    public static int tvOfferName = 2131363421;

    public static int tvOfferText = 2131363422;

    public static int tvOfferTitle = 2131363423;

    public static int tvOfferView = 2131363424;

    public static int tvOrderKey = 2131363425;

    public static int tvOrderList = 2131363426;

    public static int tvOrderValue = 2131363427;

    public static int tvPanNumberLabel = 2131363428;

    public static int tvPayEmiAmount = 2131363429;

    public static int tvPayText = 2131363430;

    public static int tvPayUOtpAmount = 2131363431;

    public static int tvPayableAmount = 2131363432;

    public static int tvPayableNow = 2131363433;

    public static int tvPayment = 2131363434;

    public static int tvPaymentOffer = 2131363435;

    public static int tvPaymentOption = 2131363436;

    public static int tvPaymentOptionDetail = 2131363437;

    public static int tvPaymentOptionDetails = 2131363438;

    public static int tvPaymentOptionName = 2131363439;

    public static int tvPaymentOptionType = 2131363440;

    public static int tvPhoneAndUPI = 2131363441;

    public static int tvPhoneNumberLabel = 2131363442;

    public static int tvPreferredCustomer = 2131363443;

    public static int tvPrivacy = 2131363444;

    public static int tvPrivacyPolicy = 2131363445;

    public static int tvProductHeads = 2131363446;

    public static int tvProgressDialogSubText = 2131363447;

    public static int tvProgressPleaseWait = 2131363448;

    public static int tvQuickPay = 2131363449;

    public static int tvRechargeAmountText = 2131363450;

    public static int tvRemoveOfferButton = 2131363451;

    public static int tvRemoveSavedOption = 2131363452;

    public static int tvResendOTPErrorGv = 2131363453;

    public static int tvResendOtp = 2131363454;

    public static int tvResendOtpGv = 2131363455;

    public static int tvResultStatus = 2131363456;

    public static int tvResultText = 2131363457;

    public static int tvReturn = 2131363458;

    public static int tvRupeeText = 2131363459;

    public static int tvSKUAmount = 2131363460;

    public static int tvSaveCard = 2131363461;

    public static int tvSavedCardTxt = 2131363462;

    public static int tvSearchErrorText = 2131363463;

    public static int tvSelectEmiInstallment = 2131363464;

    public static int tvSelectInstallment = 2131363465;

    public static int tvSendOTPDescGv = 2131363466;

    public static int tvShip = 2131363467;

    public static int tvSkip = 2131363468;

    public static int tvSkipGv = 2131363469;

    public static int tvSkuDiscount = 2131363470;

    public static int tvSkuName = 2131363471;

    public static int tvSkuOffer = 2131363472;

    public static int tvSnackBarMessage = 2131363473;

    public static int tvSubmitting_progressGv = 2131363474;

    public static int tvSubtotalAmount = 2131363475;

    public static int tvSubtotalAmountValue = 2131363476;

    public static int tvTerms = 2131363477;

    public static int tvTermsAndConditionDesc = 2131363478;

    public static int tvTimer = 2131363479;

    public static int tvTitle = 2131363480;

    public static int tvTitleText = 2131363481;

    public static int tvToolTipContent = 2131363482;

    public static int tvToolTiptitle = 2131363483;

    public static int tvTotalAmount = 2131363484;

    public static int tvTotalAmountDisplay = 2131363485;

    public static int tvTotalAmt = 2131363486;

    public static int tvTotalAmtValue = 2131363487;

    public static int tvTotalSkuAmt = 2131363488;

    public static int tvTotalSkuAmtValue = 2131363489;

    public static int tvTxn = 2131363490;

    public static int tvUnlockSavedOptionsResult = 2131363491;

    public static int tvUpiName = 2131363492;

    public static int tvUseOffer = 2131363493;

    public static int tvVerificationMode = 2131363494;

    public static int tvVerificationModeDescription = 2131363495;

    public static int tvVerificationModeNetbankingDescription = 2131363496;

    public static int tvVerificationModeNetbankingTitle = 2131363497;

    public static int tvVerificationModeTitle = 2131363498;

    public static int tvVerifiedText = 2131363499;

    public static int tvVerifyBtn = 2131363500;

    public static int tvVerifyError = 2131363501;

    public static int tvVerifyNumber = 2131363502;

    public static int tvVerifyOTPErrorGv = 2131363503;

    public static int tvVerifyVpa = 2131363504;

    public static int tvViewAll = 2131363505;

    public static int tvVpaName = 2131363506;

    public static int tvWaitingForOtp = 2131363507;

    public static int tvWaitingTimer = 2131363508;

    public static int tvWalletBalance = 2131363509;

    public static int tvWalletName = 2131363510;

    public static int tvYes = 2131363511;

    public static int tvYouWantToDeleteSavedOption = 2131363512;

    /**
     * tv_RedirectUrls at 2131363513 and tv_Wish_list_new at 2131363514 come first among the tv_
     * names because a capital after the underscore sorts before lower-case. tv_acsUrl follows at
     * 2131363515.
     */
    public static int tv_RedirectUrls = 2131363513;

    public static int tv_Wish_list_new = 2131363514;

    public static int tv_acsUrl = 2131363515;

    public static int tv_acsUrlLoaded = 2131363516;

    public static int tv_acsUrlRequested = 2131363517;

    public static int tv_add_to_cart = 2131363518;

    public static int tv_address_notice = 2131363519;

    public static int tv_admin_remark = 2131363520;

    public static int tv_admin_remark_label = 2131363521;

    public static int tv_admin_remark_label1 = 2131363522;

    public static int tv_ads_banner = 2131363523;

    public static int tv_alert = 2131363524;

    public static int tv_alert_2 = 2131363525;

    public static int tv_alert_continue = 2131363526;

    public static int tv_alert_title = 2131363527;

    public static int tv_alert_wishlist = 2131363528;

    public static int tv_amount = 2131363529;

    public static int tv_amount_breakup_txt = 2131363530;

    public static int tv_amount_txt = 2131363531;

    public static int tv_amount_value = 2131363532;

    public static int tv_appName = 2131363533;

    public static int tv_appVersion = 2131363534;

    public static int tv_app_desc = 2131363535;

    public static int tv_app_galway = 2131363536;

    public static int tv_app_galwayexam = 2131363537;

    public static int tv_app_galwayfoundation = 2131363538;

    public static int tv_app_misazo = 2131363539;

    public static int tv_app_name = 2131363540;

    public static int tv_app_promo_head = 2131363541;

    public static int tv_approved_reject_date = 2131363542;

    public static int tv_associate_products = 2131363543;

    public static int tv_associate_products_details = 2131363544;

    public static int tv_availability_response = 2131363545;

    public static int tv_awb_number = 2131363546;

    public static int tv_cancel_cart = 2131363547;

    public static int tv_cancel_complaint = 2131363548;

    public static int tv_cancel_order = 2131363549;

    public static int tv_cardIssuer = 2131363550;

    public static int tv_cardType = 2131363551;

    public static int tv_card_error = 2131363552;

    public static int tv_category_segregation = 2131363553;

    public static int tv_category_type = 2131363554;

    public static int tv_category_view = 2131363555;

    public static int tv_cc_remarks = 2131363556;

    public static int tv_change_email = 2131363557;

    public static int tv_change_pincode = 2131363558;

    public static int tv_change_product_type = 2131363559;

    public static int tv_change_zone = 2131363560;

    public static int tv_checkout_product_details = 2131363561;

    public static int tv_click_more = 2131363562;

    public static int tv_color = 2131363563;

    public static int tv_compaint_submit = 2131363564;

    public static int tv_condition = 2131363565;

    public static int tv_consent_text = 2131363566;

    public static int tv_courier_name = 2131363567;

    public static int tv_courier_number = 2131363568;

    public static int tv_create_an_acc = 2131363569;

    public static int tv_create_complaint = 2131363570;

    public static int tv_current_zone = 2131363571;

    public static int tv_customer_type = 2131363572;

    public static int tv_cv = 2131363573;

    public static int tv_cvv_img = 2131363574;

    public static int tv_cvv_text = 2131363575;

    public static int tv_date = 2131363576;

    public static int tv_delivered = 2131363577;

    public static int tv_detection_status = 2131363578;

    public static int tv_dialog = 2131363579;

    public static int tv_discount = 2131363580;

    public static int tv_discount_label = 2131363581;

    public static int tv_donation_rs = 2131363582;

    public static int tv_donation_text = 2131363583;

    public static int tv_donation_tnc = 2131363584;

    public static int tv_emi_summary_title = 2131363585;

    public static int tv_emi_summary_title_layout = 2131363586;

    public static int tv_end_date_txt = 2131363587;

    public static int tv_end_date_value = 2131363588;

    public static int tv_enter = 2131363589;

    public static int tv_enter_otp_label = 2131363590;

    public static int tv_forget_email = 2131363591;

    public static int tv_forget_pwd = 2131363592;

    public static int tv_gaushala_donation = 2131363593;

    public static int tv_gst = 2131363594;

    public static int tv_gst_value = 2131363595;

    public static int tv_gstin_no = 2131363596;

    public static int tv_head = 2131363597;

    public static int tv_in_transit = 2131363598;

    public static int tv_ipss = 2131363599;

    public static int tv_isAssistEnable = 2131363600;

    public static int tv_isAssistPopped = 2131363601;

    public static int tv_isSMSRead = 2131363602;

    public static int tv_isSubmitted = 2131363603;

    public static int tv_item_status = 2131363604;

    public static int tv_lbl_ip = 2131363605;

    public static int tv_lbl_rbv = 2131363606;

    public static int tv_loyalty_value = 2131363607;

    public static int tv_menu_offer = 2131363608;

    public static int tv_mid = 2131363609;

    public static int tv_month_year = 2131363610;

    public static int tv_my_complaint = 2131363611;

    public static int tv_nickname = 2131363612;

    public static int tv_note = 2131363613;

    public static int tv_notice = 2131363614;

    public static int tv_num = 2131363615;

    public static int tv_offer_Applied = 2131363616;

    public static int tv_orderId = 2131363617;

    public static int tv_order_id = 2131363618;

    public static int tv_order_no = 2131363619;

    public static int tv_order_placed = 2131363620;

    public static int tv_order_selected = 2131363621;

    public static int tv_order_status = 2131363622;

    public static int tv_order_total = 2131363623;

    public static int tv_order_total_after_ecredit = 2131363624;

    public static int tv_otp = 2131363625;

    public static int tv_out_of_delivery = 2131363626;

    public static int tv_p_lv = 2131363627;

    public static int tv_pay_text = 2131363628;

    public static int tv_payment_msg = 2131363629;

    public static int tv_pick_up_process = 2131363630;

    public static int tv_privacy_policy = 2131363631;

    public static int tv_process_name = 2131363632;

    public static int tv_product_mrp = 2131363633;

    public static int tv_product_name = 2131363634;

    public static int tv_product_segregation = 2131363635;

    public static int tv_product_sku = 2131363636;

    public static int tv_product_type_response = 2131363637;

    public static int tv_product_value = 2131363638;

    public static int tv_products_type = 2131363639;

    public static int tv_qty_ordered = 2131363640;

    public static int tv_qty_ordered1 = 2131363641;

    public static int tv_qty_request = 2131363642;

    public static int tv_radio_label = 2131363643;

    public static int tv_rating = 2131363644;

    public static int tv_re_order = 2131363645;

    public static int tv_readmore = 2131363646;

    public static int tv_reason = 2131363647;

    public static int tv_rebate_box = 2131363648;

    public static int tv_rebate_rs = 2131363649;

    public static int tv_recent_view_item = 2131363650;

    public static int tv_remark = 2131363651;

    public static int tv_remove_to_cart = 2131363652;

    public static int tv_reorder = 2131363653;

    public static int tv_reset_cash_discount = 2131363654;

    public static int tv_reset_rebate = 2131363655;

    public static int tv_resolution = 2131363656;

    public static int tv_review_alert = 2131363657;

    public static int tv_review_date = 2131363658;

    public static int tv_review_title = 2131363659;

    public static int tv_send_otp = 2131363660;

    public static int tv_sender = 2131363661;

    public static int tv_shipment_value = 2131363662;

    public static int tv_shipment_via = 2131363663;

    public static int tv_shipping_address = 2131363664;

    public static int tv_shipping_address_tv = 2131363665;

    public static int tv_shipping_value = 2131363666;

    public static int tv_si_summary_title = 2131363667;

    public static int tv_si_summary_title_layout = 2131363668;

    public static int tv_size = 2131363669;

    public static int tv_smsPermission = 2131363670;

    public static int tv_spinner_qty = 2131363671;

    public static int tv_start_date_txt = 2131363672;

    public static int tv_start_date_value = 2131363673;

    public static int tv_status = 2131363674;

    public static int tv_sub_item = 2131363675;

    public static int tv_submit_otp_time = 2131363676;

    public static int tv_subscription_details_txt = 2131363677;

    public static int tv_tap_to_pause = 2131363678;

    public static int tv_text = 2131363679;

    public static int tv_text_2 = 2131363680;

    public static int tv_text_23 = 2131363681;

    public static int tv_text_line = 2131363682;

    public static int tv_text_line1 = 2131363683;

    public static int tv_text_line2 = 2131363684;

    public static int tv_text_note = 2131363685;

    public static int tv_ticket_no = 2131363686;

    public static int tv_title = 2131363687;

    public static int tv_title_address = 2131363688;

    public static int tv_title_address_state = 2131363689;

    public static int tv_title_text = 2131363690;

    public static int tv_total_amt = 2131363691;

    public static int tv_total_bv = 2131363692;

    public static int tv_total_ip = 2131363693;

    public static int tv_total_lotalty_value = 2131363694;

    public static int tv_total_loyalty_value = 2131363695;

    public static int tv_total_pv_bv_sbv = 2131363696;

    public static int tv_total_rebate_bv = 2131363697;

    public static int tv_total_rebate_ip = 2131363698;

    public static int tv_total_sbv = 2131363699;

    public static int tv_tracking_no = 2131363700;

    public static int tv_tracking_no_value = 2131363701;

    public static int tv_trademark_certificate = 2131363702;

    public static int tv_txt_login2 = 2131363703;

    public static int tv_txt_view = 2131363704;

    public static int tv_upload_sign = 2131363705;

    public static int tv_used_rebate_points = 2131363706;

    public static int tv_user_id_one = 2131363707;

    public static int tv_user_id_three = 2131363708;

    public static int tv_user_id_two = 2131363709;

    public static int tv_view_order_details = 2131363710;

    public static int tv_vpa_submit = 2131363711;

    public static int tv_write_review = 2131363712;

    public static int tv_year = 2131363713;

    /**
     * tverror at 2131363714 follows tv_year at 2131363713 because the underscore is below e. The
     * lower-case tv names then run to tvv_msg at 2131363720, with tvtOfferNotApplied before tvtnc
     * because capital O is below n.
     */
    public static int tverror = 2131363714;

    public static int tvmanageSavedOptionSubHeading = 2131363715;

    public static int tvotpno = 2131363716;

    public static int tvpayUsingEmi = 2131363717;

    public static int tvtOfferNotApplied = 2131363718;

    public static int tvtnc = 2131363719;

    public static int tvv_msg = 2131363720;

    /**
     * txnTimeOutTimerTv at 2131363721 comes before txt_coupon at 2131363722 because n is below t.
     */
    public static int txnTimeOutTimerTv = 2131363721;

    public static int txt_coupon = 2131363722;

    public static int txt_default = 2131363723;

    public static int txt_ecredit = 2131363724;

    public static int txt_go_home = 2131363725;

    public static int txt_pincode = 2131363726;

    public static int txt_try_again = 2131363727;

    public static int type17 = 2131363728;

    public static int unchecked = 2131363729;

    public static int underline = 2131363730;

    public static int underline1 = 2131363731;

    public static int underline2 = 2131363732;

    public static int underline3 = 2131363733;

    public static int underline_1 = 2131363734;

    public static int uniform = 2131363735;

    public static int unlabeled = 2131363736;

    public static int up = 2131363737;

    public static int upi_payu_loader = 2131363738;

    public static int upi_progressBar = 2131363739;

    public static int uploadProgressBar = 2131363740;

    public static int useLogo = 2131363741;

    public static int used_reference_tv = 2131363742;

    public static int user_img_view = 2131363743;

    public static int v_payu_review_line = 2131363744;

    public static int version = 2131363745;

    public static int vertical_only = 2131363746;

    public static int view = 2131363747;

    /**
     * view1 at 2131363748 and view2 come first, then viewBankBg at 2131363750 through
     * viewSwitchEmi at 2131363766, then view_1 at 2131363767. This shows the code order: digits,
     * then capitals, then underscore.
     */
    public static int view1 = 2131363748;

    public static int view2 = 2131363749;

    public static int viewBankBg = 2131363750;

    public static int viewDarkBlue = 2131363751;

    public static int viewGreenTickPhone = 2131363752;

    public static int viewGreenTickUPI = 2131363753;

    public static int viewHandle = 2131363754;

    public static int viewMoreCards = 2131363755;

    public static int viewMoreCardsText = 2131363756;

    public static int viewOpenBottomSheet = 2131363757;

    public static int viewOtpGv = 2131363758;

    public static int viewPagerCountDots = 2131363759;

    public static int viewPager_tabs = 2131363760;

    public static int viewPayableNowBg = 2131363761;

    public static int viewPhoneNumberGv = 2131363762;

    public static int viewProceedToPay = 2131363763;

    public static int viewSkyBlue = 2131363764;

    public static int viewSubmittingGv = 2131363765;

    public static int viewSwitchEmi = 2131363766;

    public static int view_1 = 2131363767;

    public static int view_2 = 2131363768;

    public static int view_layout = 2131363769;

    public static int view_offer = 2131363770;

    public static int view_offset_helper = 2131363771;

    public static int view_transition = 2131363772;

    public static int view_tree_lifecycle_owner = 2131363773;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363774;

    public static int view_tree_saved_state_registry_owner = 2131363775;

    public static int view_tree_view_model_store_owner = 2131363776;

    public static int view_your_s = 2131363777;

    public static int visible = 2131363778;

    public static int visible_removing_fragment_view_tag = 2131363779;

    public static int waitFrameLayoutTimer = 2131363780;

    public static int waitingForOtp = 2131363781;

    public static int waitingForOtpTimer = 2131363782;

    public static int web_view = 2131363783;

    public static int webview = 2131363784;

    public static int west = 2131363785;

    public static int whitelistingInfoTextTv = 2131363786;

    public static int whitelistingLinearlayout = 2131363787;

    public static int whitelistingSwitch = 2131363788;

    public static int whyInfo = 2131363789;

    public static int whyInfoLabel = 2131363790;

    public static int whyInfoValue = 2131363791;

    public static int wide = 2131363792;

    public static int wishlist = 2131363793;

    public static int withText = 2131363794;

    public static int with_icon = 2131363795;

    public static int withinBounds = 2131363796;

    public static int wrap = 2131363797;

    public static int wrap_content = 2131363798;

    public static int wrap_content_constrained = 2131363799;

    public static int write_complaint_et = 2131363800;

    public static int wrongOTPImageView = 2131363801;

    public static int wvCollect = 2131363802;

    public static int wv_webView = 2131363803;

    public static int x_left = 2131363804;

    public static int x_right = 2131363805;

    /**
     * zip is the last field, at position 2014 with value 2131363806, which makes 2015 fields in
     * all. Integer.MAX_VALUE, 2147483647, is 16119841 above it, so every value here is a positive
     * int.
     */
    public static int zip = 2131363806;
}
