/*
 * Lets the user edit a saved shipping address and send it back to the server. onCreate copies the
 * address from the launching intent's extras and wires the views, and populateFields fills the
 * text fields and starts loadStateList. Once the state list arrives it fills three parallel arrays
 * and the spinner, then sets the saved zip, and a six-character zip starts fetchPincodeDetails,
 * whose reply lets selectStateFromPincode choose and possibly lock the state. The save button runs
 * saveAddress, which checks the fields and posts a hand-built JSON body, using the spinner
 * listener's selectedStateId and the progressDialog field it shares with the pincode lookup.
 */
package com.misazo.dotnet.address.addbook;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.CommonBackWithCartCountActivity;
import com.misazo.essentialClass.ExceptionError;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both network flows report into this activity's fields, so the state arrays, selectedStateId and
 * progressDialog hold whatever the latest response or selection left there.
 */
public class EditAddBookNewActivity extends CommonBackWithCartCountActivity {

    EditText phoneField;
    EditText firstNameField;
    EditText lastNameField;
    EditText companyField;
    TextView titleView;
    EditText streetField;
    EditText cityField;
    EditText zipField;
    EditText countryField;
    EditText altPhoneField;
    Button saveButton;
    SharedPreferences prefs;
    String tokenData = "";
    String addressId = "";
    String phoneNo = "";
    String telephoneNew = "", zip = "", city = "", firstName = "", lastName = "", streetAddress = "";
    Spinner stateSpinner;
    public android.os.Bundle extras;
    String selectedStateName = "";

    ArrayList addressList;
    Boolean flag = false;
    /**
     * Spinner row chosen by the last pincode match; it persists across lookups, so a later lookup
     * that matches nothing reuses it.
     */
    int selectedStatePosition;
    String[] pincodeStates;
    /**
     * stateNames, stateStatuses and stateIds are parallel arrays: index i in each describes
     * spinner row i, because the adapter is built from stateNames. They stay null until the state
     * list response arrives.
     */
    String[] stateNames;
    String[] stateStatuses;
    String[] stateIds;
    /**
     * One dialog field serves both the pincode lookup and the save request; each request creates a
     * new dialog and overwrites this reference, and its callbacks dismiss whatever the field holds
     * then.
     */
    TransparentProgressDialog progressDialog;
    /**
     * selectedStateId is what saveAddress sends as state_province; it stays "" until the spinner
     * reports a selection.
     */
    String selectedStateStatus = "", selectedStateId = "";
    final String regionKey = "region_id";
    final String countryKey = "country_id";
    final String codeKey = "code";
    final String defaultNameKey = "default_name";
    /**
     * region is the saved state's display name from the intent, matched later against stateNames
     * to preselect the spinner.
     */
    String stateListUrl = "", pincodeCity = "", pincodeCapital = "", pincodeState = "",
            pincodeStateCode = "", region= "";
    String extraText1 = "";
    String extraText2 = "";
    String extraText3 = "";
    /**
     * The pincode request's getBody returns this field, which stays ""; saveAddress declares a
     * local of the same name, which hides this field inside that method.
     */
    String requestBody5 = "";


    @Override
    public void onBackPressed() {

        // super finishes this screen; NEW_TASK together with CLEAR_TASK then makes
        // AddAddressActivity the only activity in a fresh task, so back from there does not return
        // here.
        super.onBackPressed();
        Intent openPage2 = new Intent(this, AddAddressActivity.class);
        openPage2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openPage2);
        AppUtils.applyTransition(EditAddBookNewActivity.this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.edit_new_addres_activity);
        setupToolbar(this);
        // Keeps the keyboard closed when the screen opens, even though text fields are filled
        // programmatically.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each getString returns null for a missing key, replacing the "" default; setText(null)
        // shows an empty field, and loadStateList checks region for null before using it.
        extras = getIntent().getExtras();
        if (extras != null) {
            region = extras.getString("region");
            addressId = extras.getString("address_id");
            firstName = extras.getString("first_name");
            lastName = extras.getString("last_name");
            phoneNo = extras.getString("phone_no");
            telephoneNew = extras.getString("newtelephone");
            zip = extras.getString("zip");
            city = extras.getString("city");
            streetAddress = extras.getString("street_address");
        }
        prefs = AppUtils.getPreferences(getApplicationContext());
        tokenData = prefs.getString("tokenData", "");
        addressList = new ArrayList();
        stateSpinner = findViewById(ViewIds.spinner_state_profile);
        // Only selectStateFromPincode enables the spinner again, so if no pincode lookup completes
        // (state list fails, or the saved zip is not six characters) the state cannot be changed.
        stateSpinner.setEnabled(false);
        stateListUrl = ApiConfig.baseUrl + "rest/V1/m-state/statelist";
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedStateStatus = stateStatuses[position];
                selectedStateId = stateIds[position];
                selectedStateName = stateNames[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        titleView = findViewById(ViewIds.tv_title_address);
        titleView.setText("Edit Shipping Address");
        firstNameField = findViewById(ViewIds.first_name);
        lastNameField = findViewById(ViewIds.last_name);
        companyField = findViewById(ViewIds.company);
        phoneField = findViewById(ViewIds.phone_no);
        altPhoneField = findViewById(ViewIds.phone_no_new);
        streetField = findViewById(ViewIds.street_address);
        cityField = findViewById(ViewIds.city);
        zipField = findViewById(ViewIds.zip);
        countryField = findViewById(ViewIds.country);
        saveButton = findViewById(ViewIds.button_save_address);
        // Country is not editable; saveAddress always sends the fixed country value "2".
        countryField.setVisibility(View.GONE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });
        // This watcher is registered before populateFields runs, so when a saved 6-digit zip is
        // set once the state list has arrived, a pincode lookup starts.
        zipField.addTextChangedListener(new TextWatcher() {

            // Length must be exactly six, so typing a sixth character starts a lookup, a seventh
            // does not, and deleting back to five then retyping starts another lookup.
            public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    fetchPincodeDetails(s);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Called last because it starts the state list request, whose reply sets the zip and so
        // relies on the watcher and views wired above.
        populateFields();
    }

    /**
     * Builds the lookup URL from the pincode plus a trailing "0" path segment; e.g. 560001 gives
     * .../GetPincodeDetails/560001/0. The non-cancelable dialog blocks input until the response or
     * error callback dismisses it.
     */
    private void fetchPincodeDetails(Editable s) {
        String getUrl = ApiConfig.baseUrl + "Distributor.svc/GetPincodeDetails/" + s + "/" + "0";
        try {
            RequestQueue queue = AppUtils.requestQueue(this);

            progressDialog = new TransparentProgressDialog(EditAddBookNewActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();

            StringRequest sr = new StringRequest(Request.Method.GET,
                    getUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // Any parse failure, including a row missing one of the four keys (getString
                    // throws), lands in the catch below and opens the ExceptionError screen
                    // instead of selecting a state.
                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // pincodeStates keeps every row's state code. The pincodeCity,
                            // pincodeCapital, pincodeState and pincodeStateCode fields hold only
                            // the last row's values once the loop ends, and selectStateFromPincode
                            // reads that last pincodeStateCode, "" for an empty array.
                            pincodeStates = new String[jsonArray.length()];
                            pincodeStateCode = "";

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                pincodeCity = jsonObject.getString("City");
                                pincodeCapital = jsonObject.getString("Capital");
                                pincodeState = jsonObject.getString("State");
                                pincodeStateCode = jsonObject.getString("statecode");
                                pincodeStates[i] = pincodeStateCode;
                            }
                            // Runs only after the whole array is read, so it sees the last row's
                            // state code.
                            selectStateFromPincode();
                        } catch (Exception e) {
                            Intent openPage2 = new Intent(EditAddBookNewActivity.this, ExceptionError.class);
                            startActivity(openPage2);
                        }
                    }
                }
            },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // The shared error handler reports the failure; the spinner keeps
                            // whatever enabled state it had, disabled on the first lookup.
                            AppUtils.handleVolleyError(error, EditAddBookNewActivity.this);
                        }

                    }) {
                @Override
                public byte[] getBody() {
                    return requestBody5 == null ? null : requestBody5.getBytes(StandardCharsets.UTF_8);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    String dec = "utf-8";
                    return dec;
                }
            };
            // With caching off every six-digit entry hits the network again. No retry policy is
            // set here, so Volley's default timeout applies, unlike the 60-second policy on the
            // other two requests.
            sr.setShouldCache(false);
            queue.add(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the looked-up state code to a spinner row. Example: stateIds {"1","5","9"} and
     * pincodeStateCode "5" give position 1; the spinner shows row 1 and is disabled, so the
     * pincode decides the state.
     */
    private void selectStateFromPincode() {
        // Returns when the state list has not arrived, leaving the spinner as it was.
        if (stateStatuses == null) {
            return;
        }
        // The text "null" sends control to the else branch, which unlocks the spinner for a manual
        // pick. An empty array leaves the code "", which runs the loop, matches no id and unlocks
        // the spinner too.
        if (!pincodeStateCode.equalsIgnoreCase("null")) {
            // The last matching index wins. If nothing matches, selectedStatePosition keeps the
            // value from an earlier lookup, or 0 on the first one, and the spinner stays unlocked.
            boolean stateFound = false;
            // stateStatuses.length bounds the loop over stateIds; both arrays are trimmed to the
            // same count in loadStateList.
            for (int j = 0; j < stateStatuses.length; j++) {
                if (pincodeStateCode.equalsIgnoreCase(stateIds[j])) {
                    selectedStatePosition = j;
                    stateFound = true;
                }
            }
            Log.e("!st_pin_state_id", "" + pincodeStateCode);
            Log.d("state_position", "" + selectedStatePosition);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(EditAddBookNewActivity.this,
                    android.R.layout.simple_spinner_dropdown_item, stateNames);
            // A fresh adapter plus setSelection replaces the row chosen from region in
            // loadStateList, so after a lookup the spinner shows the pincode's state, or the
            // carried-over position when nothing matched.
            stateSpinner.setAdapter(dataAdapter);
            stateSpinner.setSelection(selectedStatePosition);
            stateSpinner.setEnabled(!stateFound);
        } else {
            stateSpinner.setEnabled(true);
        }
    }

    /**
     * zip and region are left out here; loadStateList applies them once the state list exists, so
     * the zip watcher's lookup always finds states loaded. The company field is never filled.
     */
    private void populateFields() {
        firstNameField.setText(firstName);
        lastNameField.setText(lastName);
        phoneField.setText(phoneNo);
        altPhoneField.setText(telephoneNew);
        cityField.setText(city);
        streetField.setText(streetAddress);
        loadStateList();
    }

    // Escapes a value for use between the quotes of a JSON string
    private static String jsonEscape(String value) {
        // JSONObject.quote returns the value escaped and wrapped in double quotes; cutting the
        // first and last character leaves only the escaped text. Example: a"b becomes "a\"b" and
        // then a\"b.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    public void saveAddress() {
        // Preferences are read again at save time so the request carries the current login values
        // rather than ones read in onCreate.
        prefs = AppUtils.getPreferences(getApplicationContext());
        String st_auth_token = prefs.getString("tokenData", "");
        String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String st_login_ug = prefs.getString("login_group_id", "");
        Log.e("login_group_id", st_login_ug);
        String st_login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_email = prefs.getString("login_email", "");
        Log.e("login_email", st_login_email);
        Boolean st_status = true;

        String st_phone, st_apt_no, st_pincode, st_city, st_fname, st_lname, st_aadhaar_no, st_billing_address, st_state;

        st_phone = phoneField.getText().toString();
        st_apt_no = altPhoneField.getText().toString();
        st_pincode = zipField.getText().toString();
        st_city = cityField.getText().toString();
        st_fname = firstNameField.getText().toString();
        st_lname = lastNameField.getText().toString();
        st_billing_address = streetField.getText().toString();
        st_state = String.valueOf(stateSpinner.getSelectedItem());
        int state_position = stateSpinner.getSelectedItemPosition();
        int pin_size = zipField.getText().toString().length();
        int phone_size = phoneField.getText().toString().length();
        st_aadhaar_no = companyField.getText().toString();

        if (st_aadhaar_no.equals("")) {
            st_aadhaar_no = "";
        }

        // Invalid when any required field is empty, the zip is not exactly 6 characters or the
        // phone is not exactly 10. Alternate phone and company may be blank. Example: phone 98765
        // gives phone_size 5, so the form is rejected with "Must enter all required fields".
        Boolean st_phone_false = st_phone.equals("") ||
                st_pincode.equals("") ||
                st_city.equals("") ||
                st_fname.equals("") ||
                st_lname.equals("") ||
                st_billing_address.equals("") ||
                pin_size != 6 ||
                phone_size != 10;

        Boolean telephoneFlag = false;
        telephoneFlag = (st_phone.length() >= 10);

        if (st_phone_false) {
            st_status = false;
        } else {
            st_status = true;
        }

        if (st_status) {

            if (telephoneFlag) {
                // The body is built by hand as one flat JSON object whose values are all strings,
                // fixed flags such as "0" and "1" included. Field text typed by the user goes
                // through jsonEscape so quotes or backslashes cannot end a string early.
                StringBuilder sb = new StringBuilder();
                sb.append("{").append("\"").append("first_name").append("\"").append(":").append("\"").append(jsonEscape(st_fname))
                        .append("\"");
                sb.append(",").append("\"").append("last_name").append("\"").append(":");
                sb.append("\"").append(jsonEscape(st_lname)).append("\"");
                sb.append(",").append("\"").append("alternate_phone_numbe")
                        .append("\"").append(":").append("\"").append(jsonEscape(st_apt_no))
                        .append("\"");
                sb.append(",").append("\"").append("city").append("\"").append(":")
                        .append("\"").append(jsonEscape(st_city)).append("\"");
                sb.append(",").append("\"").append("country")
                        .append("\"").append(":").append("\"").append("2")
                        .append("\"");
                sb.append(",").append("\"").append("fax")
                        .append("\"").append(":").append("\"").append("0")
                        .append("\"");
                sb.append(",").append("\"").append("is_default_billing_address")
                        .append("\"").append(":").append("\"").append("0")
                        .append("\"");
                sb.append(",").append("\"").append("is_default_shipping_address")
                        .append("\"").append(":").append("\"").append("1")
                        .append("\"");
                sb.append(",").append("\"").append("phone_number")
                        .append("\"").append(":").append("\"").append(jsonEscape(st_phone))
                        .append("\"");
                // addressId identifies the address being edited. If the intent lacked address_id,
                // string concatenation turns the null into the text null in the body.
                sb.append(",").append("\"").append("new_address_id")
                        .append("\"").append(":").append("\"").append(""+addressId)
                        .append("\"");
                // Taken from the spinner listener, not from st_state, so the id of the selected
                // row is sent rather than its name.
                sb.append(",").append("\"").append("state_province")
                        .append("\"").append(":").append("\"").append(selectedStateId)
                        .append("\"");
                sb.append(",").append("\"").append("street_address1")
                        .append("\"").append(":").append("\"").append(jsonEscape(st_billing_address))
                        .append("\"");
                sb.append(",").append("\"").append("street_address2")
                        .append("\"").append(":").append("\"").append("")
                        .append("\"");
                sb.append(",").append("\"").append("street_address3")
                        .append("\"").append(":").append("\"").append("")
                        .append("\"");
                sb.append(",").append("\"").append("zip_postal_code")
                        .append("\"").append(":").append("\"").append(jsonEscape(st_pincode))
                        .append("\"");
                sb.append(",").append("\"").append("user_nid")
                        .append("\"").append(":").append("\"").append(st_login_nid)
                        .append("\"");
                sb.append(",").append("\"").append("spmode")
                        .append("\"").append(":").append("\"").append("0")
                        .append("\"");
                sb.append(",").append("\"").append("req_frm")
                        .append("\"").append(":").append("\"").append("1")
                        .append("\"");
                sb.append(",").append("\"").append("TokenID")
                        .append("\"").append(":").append("\"").append(st_login_id)
                        .append("\"");
                sb.append(",").append("\"").append("TokenData").append("\"").append(":").append("\"").append(st_auth_token)
                        .append("\"");
                sb.append(",").append("\"").append("user_type").append("\"").append(":").append("\"").append(st_login_ug)
                        .append("\"");
                sb.append("}");
                String input_edit_address = sb.toString();
                String api_edit_address = ApiConfig.baseUrl + "Misazo.svc/GK_SetAddress";
                Log.d("api_edit_address", api_edit_address);

                // Shown before the try block; the response and error callbacks below dismiss it.
                progressDialog = new TransparentProgressDialog(EditAddBookNewActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();

                // The anonymous request class can capture only an effectively final local, so the
                // built body is copied into this final variable, which hides the field of the same
                // name.
                final String requestBody5 = input_edit_address;

                try {

                    RequestQueue queue = AppUtils.requestQueue(this);
                    StringRequest sr1 = new StringRequest(Request.Method.POST, api_edit_address, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("response_cart_list", response);
                            if (response != null) {
                                try {

                                    JSONArray jsonArray = new JSONArray(response);

                                    // Every row is handled: a Status_ of "0" opens
                                    // CustAddressBookNew as a new cleared task and shows Msg_, any
                                    // other status only shows Msg_ and leaves the form open for
                                    // correction.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                                        String statusStr = jsonObj.optString("Status_", "");
                                        String msgStr = jsonObj.optString("Msg_", "");

                                        if (statusStr.equalsIgnoreCase("0")) {

                                            Intent openMain = new Intent(EditAddBookNewActivity.this, CustAddressBookNew.class);
                                            openMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(openMain);
                                            AppUtils.applyTransition(EditAddBookNewActivity.this);
                                            Snackbar.make(findViewById(android.R.id.content), msgStr, Snackbar.LENGTH_LONG).show();
                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), msgStr, Snackbar.LENGTH_LONG).show();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The dialog was already dismissed at the top of onResponse,
                                    // so this check finds it hidden unless another request has
                                    // replaced the field.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }

                    },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Failure is reported first, then the dialog is closed,
                                    // leaving the user on the form with the entered values intact.
                                    AppUtils.handleVolleyError(error, EditAddBookNewActivity.this);
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                }
                            }) {


                        @Override
                        public String getBodyContentType() {
                            return "application/json; charset=utf-8";
                        }

                        @Override
                        public byte[] getBody() {
                            try {
                                return requestBody5 == null ? null : requestBody5.getBytes("utf-8");
                            } catch (UnsupportedEncodingException we) {
                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                                        requestBody5, "utf-8");
                                return null;
                            }
                        }

                        @Override
                        public Map getHeaders() {
                            // Returns an empty map, so no extra headers are added; the login token
                            // travels in the body as TokenID and TokenData instead.
                            HashMap headers = new HashMap();
                            return headers;
                        }

                        @Override
                        protected String getParamsEncoding() {
                            String dec = "utf-8";
                            return dec;
                        }
                    };

                    // 60 seconds per attempt, with Volley's default retry count and backoff
                    // multiplier.
                    sr1.setRetryPolicy(new DefaultRetryPolicy(
                            60000,//duration,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,// max retries
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // back off multipler
                    ));

                    sr1.setShouldCache(false);
                    queue.add(sr1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                AppUtils.showMessage(EditAddBookNewActivity.this, "Must enter proper mobile no or pincode");
            }

        } else {
            AppUtils.showMessage(EditAddBookNewActivity.this, "Must enter all required fields");
        }

    }

    /**
     * POSTs to the state list endpoint with no body, since neither getBody nor getParams is
     * overridden. Its success path is the only place the zip field is filled.
     */
    public void loadStateList() {
        prefs = AppUtils.getPreferences(getApplicationContext());
        String st_auth_token = prefs.getString("tokenData", "");
        String api_cart_list = ApiConfig.baseUrl + "Misazo.svc/Statelist";
        Log.d("api_cart_list", api_cart_list);
        try {
            RequestQueue queue = AppUtils.requestQueue(this);
            StringRequest sr1 = new StringRequest(Request.Method.POST, api_cart_list, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("response_state_list", response);
                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);

                            // Arrays are first sized to every row, then only rows with Status_ "0"
                            // are copied in at stateCount and the arrays trimmed with copyOf.
                            // Example: 30 rows with 28 accepted give arrays of length 28, in
                            // response order.
                            int jsonArraySize = jsonArray.length();
                            stateNames = new String[jsonArraySize];
                            stateStatuses = new String[jsonArraySize];
                            stateIds = new String[jsonArraySize];
                            int stateCount = 0;

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                String statusStr = jsonObj.optString("Status_", "");

                                if (statusStr.equalsIgnoreCase("0")) {

                                    // The id and the status are read from the same TokenStatus_
                                    // key, and the display name from TokenMsg_.
                                    String st_id = jsonObj.getString("TokenStatus_");
                                    String st_status = jsonObj.getString("TokenStatus_");
                                    String st_name = jsonObj.getString("TokenMsg_");

                                    // parseInt throws NumberFormatException for a non-numeric id;
                                    // the catch below then skips setting the adapter and the zip,
                                    // so no lookup follows.
                                    int stat = Integer.parseInt(st_id);

                                    stateNames[stateCount] = st_name;
                                    stateStatuses[stateCount] = st_status;
                                    stateIds[stateCount] = st_id;
                                    stateCount++;
                                }
                            }
                            stateNames = Arrays.copyOf(stateNames, stateCount);
                            stateStatuses = Arrays.copyOf(stateStatuses, stateCount);
                            stateIds = Arrays.copyOf(stateIds, stateCount);

                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(EditAddBookNewActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item, stateNames);
                            stateSpinner.setAdapter(dataAdapter);

                            // ArrayAdapter.getPosition matches by equals, so region must equal a
                            // state name exactly, case included, to preselect it.
                            if (region != null && !region.equals("")) {
                                stateSpinner.setSelection(dataAdapter.getPosition(region));
                                Log.e("add_new_state_name",region);
                            }
                            Log.e("add_new_state_name", "" + region);
                            // The saved zip, and with it the pincode lookup, follows the state list.
                            zipField.setText(zip);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                    }
                }

            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // No progress dialog is shown for this request, so only the error is
                            // reported; the zip stays empty and the spinner stays disabled.
                            AppUtils.handleVolleyError(error, EditAddBookNewActivity.this);
                        }

                    }) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    HashMap headers = new HashMap();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };

            // Same 60-second timeout and Volley default retries as the save request.
            sr1.setRetryPolicy(new DefaultRetryPolicy(
                    60000,//duration,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,// max retries
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // back off multipler
            ));

            sr1.setShouldCache(false);
            queue.add(sr1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
