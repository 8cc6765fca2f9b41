/*
 * Collects a new shipping address, validates it and posts it as a hand-built JSON body to an
 * address endpoint, then returns to CustomerAddressNew on success. On creation it starts a
 * state-list request that fills three parallel arrays behind the state spinner. When the zip field
 * reaches six characters, a pincode lookup fills the city field and picks the matching state. The
 * two requests run independently, and selectStateFromCode is reached from whichever response is
 * parsed second, so the state is picked in either order. The spinner's listener copies the chosen
 * row's id into selectedStateId, which saveAddress sends as state_province.
 */
package com.misazo.dotnet.address;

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

import androidx.appcompat.app.AppCompatActivity;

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
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen's state lives in the fields below and is shared between UI listeners and Volley
 * callbacks, which Volley delivers on the main thread; setupToolbar from the parent class is
 * called in onCreate.
 */
public class AddAddressNewActivity extends CommonBackWithCartCountActivity {

    /**
     * city, capital, state and stateCode hold values from the last row of the most recent pincode
     * response; only city is shown and only stateCode drives state selection.
     */
    String city = "";
    String capital = "";
    String state = "";
    String stateCode = "";
    String add = "";
    String requestBody2 = "";
    /**
     * Index into the state arrays set by selectStateFromCode, and only when a pincode's state code
     * matches a loaded state id.
     */
    int selectedStateIndex;
    String selectedStateToken = "";
    /**
     * Set from stateIds by the spinner's selection listener and sent as state_province; it stays
     * empty until that listener first fires.
     */
    String selectedStateId = "";
    String selectedStateName = "";
    String stateListUrl = "";
    TextView titleView;
    SharedPreferences prefs;
    String tokenData = "";
    ArrayList addressList;
    String loginGroupId="";
    TransparentProgressDialog progressDialog;
    EditText firstNameField,lastNameField,companyField,phoneField,alternatePhoneField,streetField,cityField,zipField,countryField;
    Button saveButton;
    Spinner stateSpinner;
    /**
     * Parallel arrays filled by loadStateList with one slot per response row, so spinner position
     * i maps to stateNames[i], stateTokenStatuses[i] and stateIds[i]. They stay null until that
     * response is parsed, which selectStateFromCode checks before using them.
     */
    String stateNames[];
    String stateTokenStatuses[];
    String stateIds[];
    /**
     * Allocated by each pincode response with one slot per row; loadStateList only tests it for
     * null to learn whether a pincode lookup has already been parsed.
     */
    String cityStateCodes[];
    final String keyRegionIdName = "region_id";
    final String keyCountryIdName = "country_id";
    final String keyCodeName = "code";
    final String keyDefaultName = "default_name";


    /**
     * Issues a GET with the zip text placed in the URL path, then writes the city and drives state
     * selection from the reply. A non-cancelable progress dialog covers the form until the
     * response or error arrives. For example, zip text 560001 gives a URL ending in
     * GetPincodeDetails/560001/0.
     */
    private void fetchCityStateByPincode(Editable editable) {
        String st_get_state_city_URL = ApiConfig.baseUrl + "Distributor.svc/GetPincodeDetails/"+editable+"/0";
        Log.d("st_get_state_city_URL",st_get_state_city_URL);
        try {
            // The queue comes from AppUtils; Volley runs the request off the main thread and calls
            // the listeners back on it.
            RequestQueue queue = AppUtils.requestQueue(this);

            //Showing Progressing Dialog
            progressDialog = new TransparentProgressDialog(this);
            progressDialog.setCancelable(false);
            // A transparent window background means only the dialog's own content shows over the
            // form.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color. TRANSPARENT));
            progressDialog.show();

            StringRequest sr = new StringRequest(Request.Method.GET, st_get_state_city_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            handleResponse(response);
                        }

                        // Called after the dialog is dismissed, so a parse failure that opens
                        // ExceptionError does not leave the dialog behind.
                        public void handleResponse(String response) {

                            if (response != null) {
                                try {
                                    // The body must be a JSON array of objects each carrying City,
                                    // Capital, State and statecode; a missing key or a non-array
                                    // body throws and opens the ExceptionError screen.
                                    JSONArray jsonArray = new JSONArray(response);
                                    int resultSet = jsonArray.length();
                                    cityStateCodes = new String[resultSet];
                                    // city, capital, state and stateCode are overwritten on each
                                    // row, so the last row wins. With an empty array city, capital
                                    // and state keep their earlier values, and stateCode stays
                                    // "null" so the spinner is unlocked.
                                    stateCode = "null";
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectCityState = jsonArray.getJSONObject(i);
                                        city = jsonObjectCityState.getString("City");
                                        capital = jsonObjectCityState.getString("Capital");
                                        state = jsonObjectCityState.getString("State");
                                        stateCode = jsonObjectCityState.getString("statecode");
                                        cityStateCodes[i] = stateCode;
                                    }
                                    // Shows the last row's city; with an empty array it shows
                                    // whatever city held before.
                                    cityField.setText(city);
                                    // A state list that has not loaded yet is left to
                                    // loadStateList, which selects the state when it arrives.
                                    selectStateFromCode();
                                } catch (Exception e) {
                                    Intent callException = new Intent(AddAddressNewActivity.this, ExceptionError.class);
                                    startActivity(callException);
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            // Error reporting is left to AppUtils; no city or state is changed on
                            // this path.
                            AppUtils.handleVolleyError(error, AddAddressNewActivity.this);
                        }
                    }
            ) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public byte[] getBody() {
                    return requestBody2 == null ? null : requestBody2.getBytes(StandardCharsets.UTF_8);
                }
            };

            // With caching off, a repeated pincode still goes to the server.
            sr.setShouldCache(false); //Disableing cache
            queue.add(sr);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    // Selects and locks the state matching the pincode's state code, or unlocks the spinner when there is none
    private void selectStateFromCode() {
        // The state list has not been parsed yet; loadStateList calls back in here once it has,
        // provided a pincode response is stored.
        if (stateIds == null) {
            return;
        }
        // "null" is the marker set before parsing pincode rows and also matches a statecode value
        // that reads null; either way the user picks the state by hand.
        if(!stateCode.equalsIgnoreCase("null")) {
            // Both arrays have the same length because loadStateList allocates them together. When
            // ids repeat, the last match wins. When none matches, the spinner is left unlocked.
            int matchedIndex = -1;
            // Example: with stateIds {"10","12","12"} and stateCode "12", indexes 1 and then 2
            // match, so matchedIndex ends at 2. Rows whose id is null never match, since
            // equalsIgnoreCase(null) is false.
            for (int i = 0; i < stateTokenStatuses.length; i++) {
                if (stateCode.equalsIgnoreCase(stateIds[i])) {
                    matchedIndex = i;
                }
            }
            if (matchedIndex < 0) {
                stateSpinner.setEnabled(true);
                return;
            }
            selectedStateIndex = matchedIndex;
            // The adapter is rebuilt from stateNames before selecting, so the index refers to the
            // same arrays the ids came from.
            ArrayAdapter<String> adapterState = new ArrayAdapter<String>(AddAddressNewActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames);
            stateSpinner.setAdapter(adapterState);
            stateSpinner.setSelection(selectedStateIndex);
            // Locked so the user cannot override the state implied by the pincode; a later pincode
            // with no match unlocks it again.
            stateSpinner.setEnabled(false);
        }else{
            stateSpinner.setEnabled(true);
        }
    }

    // Loads the state list
    public void loadStateList(){

        prefs = AppUtils.getPreferences(getApplicationContext());
        prefs.getString("tokenData","");

        String api_cart_list = ApiConfig.baseUrl + "Misazo.svc/Statelist";
        Log.d("api_cart_list",api_cart_list);
        try {
            com.android.volley.RequestQueue queue = AppUtils.requestQueue(AddAddressNewActivity.this);

            StringRequest sr = new StringRequest(com.android.volley.Request.Method.POST, api_cart_list,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {

                            Log.d("response_state_list",response);
                            // No progress dialog goes with this request, so the form stays usable
                            // while the list loads.
                            handleResponse(response);
                        }

                        public void handleResponse(String response) {

                            if (response != null) {
                                try {
                                    // The array length sizes all three arrays, so spinner
                                    // positions line up one-to-one with response rows.
                                    JSONArray jsonArray = new JSONArray(response);
                                    int resultSet = jsonArray.length();
                                    stateNames = new String[resultSet];
                                    stateTokenStatuses = new String[resultSet];
                                    stateIds = new String[resultSet];
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectMobStock = jsonArray.getJSONObject(i);

                                        // optString yields "" for a missing Status_, which is
                                        // handled like any other non-"0" row.
                                        String Status_ = jsonObjectMobStock.optString("Status_","");
                                        // Only rows with Status_ "0" fill the arrays. Any other
                                        // row gets an empty name, null code and id at its index
                                        // and shows a snackbar.
                                        if (Status_.equalsIgnoreCase("0")) {
                                            // getString throws for a missing key, which sends the
                                            // whole response to the catch below.
                                            String TokenStatus_ = jsonObjectMobStock.getString("TokenStatus_");
                                            String s1 = jsonObjectMobStock.getString("TokenStatus_");
                                            String TokenMsg_ = jsonObjectMobStock.getString("TokenMsg_");

                                            // throws for a non-numeric status, which ends up in the error path
                                            Integer.parseInt(TokenStatus_);
                                            // TokenMsg_ is the display name, and TokenStatus_
                                            // serves both as the stored token status and as the id
                                            // matched against a pincode's statecode.
                                            stateNames[i] = TokenMsg_;
                                            stateTokenStatuses[i] = s1;
                                            stateIds[i] = TokenStatus_;

                                        }else{
                                            stateNames[i] = "";
                                            AppCompatActivity activity = AddAddressNewActivity.this;
                                            Objects.requireNonNull(activity);
                                            Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                                                    .show();
                                        }
                                    }
                                    // Binding the adapter lets the spinner report a selection,
                                    // which fills selectedStateToken, selectedStateId and
                                    // selectedStateName through the listener set in onCreate.
                                    stateSpinner.setAdapter(new ArrayAdapter<String>(AddAddressNewActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames));
                                    // A pincode response parsed before this list left its state
                                    // code waiting; selecting now applies it.
                                    if (cityStateCodes != null) {
                                        selectStateFromCode();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppCompatActivity activity = AddAddressNewActivity.this;
                                    Objects.requireNonNull(activity);
                                    Snackbar.make(activity.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG)
                                            .show();
                                }
                            }else{
                                Snackbar.make(AddAddressNewActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                                        .show();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            AppUtils.handleVolleyError(error, AddAddressNewActivity.this);
                        }
                    }
            ) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Map getHeaders() {
                    return new HashMap<>();
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }
            };

            // Setting timeout.. if required
            sr.setRetryPolicy(new DefaultRetryPolicy(60000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            sr.setShouldCache(false); //Disableing cache
            queue.add(sr);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Reads session values from preferences, validates the form and, if it passes, posts the
     * address as a JSON string built by concatenation. User-typed values pass through escapeJson,
     * while preference values, the state id and fixed values are inserted as they are. Example:
     * phone 9876543210 (10 characters) and zip 560001 (6 characters), with names, city and street
     * filled in, pass; a 9-character phone shows "Must enter all required fields".
     */
    public void saveAddress(){

        prefs = AppUtils.getPreferences(getApplicationContext());
        // use shared references
        String tokenData = prefs.getString("tokenData", "");
        // TokenID and user_type in the body come from these preferences; an absent key becomes ""
        // rather than stopping the save.
        String login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", login_id);
        String login_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", login_group_id);
        String login_nid = prefs.getString("login_nid", "");
        Log.e("login_nid", login_nid);
        String login_email = prefs.getString("login_email", "");
        Log.e("login_email", login_email);


        String phoneNumber = phoneField.getText().toString();
        String alternatePhoneNumber = alternatePhoneField.getText().toString();
        String zipCode = zipField.getText().toString();
        String firstName = firstNameField.getText().toString();
        String lastName = lastNameField.getText().toString();
        String cityName = cityField.getText().toString();
        String streetAdd = streetField.getText().toString();
        int zipLen = zipCode.length();
        int phoneLen = phoneNumber.length();
        String street2Add = "";
        String street3Add = "";
        companyField.getText().toString().equals("");
        String st_is_default_billing_address = "0";

        String countryId = "2";
        stateSpinner.getSelectedItemPosition();
        // Requires a selected spinner item. Without one (e.g. before the state list has loaded)
        // the save is refused.
        if (stateSpinner.getSelectedItem() == null) {
            AppUtils.showMessage(AddAddressNewActivity.this, "Must enter all required fields");
            return;
        }
        stateSpinner.getSelectedItem().toString();
        Boolean inputStatus = false;
        // Non-short-circuit & evaluates every test, with the same result as &&: all six fields
        // must be non-empty, zip exactly 6 characters and phone exactly 10. Text is not trimmed,
        // so spaces count toward both the emptiness tests and the lengths.
        if (!(phoneNumber.equals("")) & !(zipCode.equals("")) & !(cityName.equals("")) & !(firstName.equals("")) & !(lastName.equals("")) & !(streetAdd.equals("")) & zipLen == 6 & phoneLen == 10)
        {
            inputStatus = true;
        }
        if(inputStatus) {

            if (inputStatus) {

                // Fixed values are country "2", fax "0", default billing "0", default shipping
                // "1", new_address_id "0", spmode "0" and req_frm "1"; street_address2 and
                // street_address3 go out empty. TokenID carries log_user_dist_id and user_type
                // carries login_group_id.
                String requestData = "{\"first_name\":\"" + escapeJson(firstName)
                        + "\",\"last_name\":\"" + escapeJson(lastName)
                        + "\",\"alternate_phone_numbe\":\"" + escapeJson(alternatePhoneNumber)
                        + "\",\"city\":\"" + escapeJson(cityName)
                        + "\",\"country\":\"" + countryId
                        + "\",\"fax\":\"" + "0"
                        + "\",\"is_default_billing_address\":\"" + st_is_default_billing_address
                        + "\",\"is_default_shipping_address\":\"" + "1"
                        + "\",\"phone_number\":\"" + escapeJson(phoneNumber)
                        + "\",\"new_address_id\":\"" + "0"
                        + "\",\"state_province\":\"" + selectedStateId
                        + "\",\"street_address1\":\"" + escapeJson(streetAdd)
                        + "\",\"street_address2\":\"" + street2Add
                        + "\",\"street_address3\":\"" + street3Add
                        + "\",\"zip_postal_code\":\"" + escapeJson(zipCode)
                        + "\",\"user_nid\":\"" + login_nid
                        + "\",\"spmode\":\"" + "0"
                        + "\",\"req_frm\":\"" + "1"
                        + "\",\"TokenID\":\"" + login_id
                        + "\",\"TokenData\":\"" + tokenData
                        + "\",\"user_type\":\"" + login_group_id
                        + "\"}";

                String api_add_address = ApiConfig.baseUrl + "Misazo.svc/GK_SetAddress";
                Log.d("api_add_address", api_add_address);

                //Showing Progressing Dialog
                progressDialog = new TransparentProgressDialog(AddAddressNewActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();

                try {
                    com.android.volley.RequestQueue queue = AppUtils.requestQueue(AddAddressNewActivity.this);
                    // Instantiate the RequestQueue.


                    StringRequest sr = new StringRequest(com.android.volley.Request.Method.POST, api_add_address,
                            new com.android.volley.Response.Listener<String>() {
                                @Override
                                public void onResponse(final String response) {

                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    Log.d("response_add_address", response);
                                    if (response != null) {
                                        try {
                                            // The reply is a JSON array of status rows handled one
                                            // by one: a row with Status_ "0" navigates away, and
                                            // every row shows its Msg_ in a snackbar.
                                            JSONArray jsonArray = new JSONArray(response);
                                            int StatusSize = jsonArray.length();
                                            for (int i = 0; i < StatusSize; i++) {
                                                JSONObject jsonObjectAddress = jsonArray.getJSONObject(i);

                                                String Status_ = jsonObjectAddress.optString("Status_", "");
                                                String Msg_ = jsonObjectAddress.optString("Msg_", "");

                                                if (Status_.equalsIgnoreCase("0")) {
                                                    // On success the address list opens in a fresh task
                                                    // and this activity is closed; the snackbar after it
                                                    // is attached to this activity's content view.
                                                    Intent callCustomerAddress = new Intent(AddAddressNewActivity.this, CustomerAddressNew.class);
                                                    callCustomerAddress.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(callCustomerAddress);
                                                    AppUtils.closeActivity(AddAddressNewActivity.this);

                                                    AppCompatActivity activity = AddAddressNewActivity.this;
                                                    Objects.requireNonNull(activity);
                                                    Snackbar.make(activity.findViewById(android.R.id.content), Msg_, Snackbar.LENGTH_LONG)
                                                            .show();
                                                } else {
                                                    AppCompatActivity activity = AddAddressNewActivity.this;
                                                    Objects.requireNonNull(activity);
                                                    Snackbar.make(activity.findViewById(android.R.id.content), Msg_, Snackbar.LENGTH_LONG)
                                                            .show();
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // The dialog was already dismissed at the top of
                                            // onResponse, so this check normally finds it hidden.
                                            if (progressDialog.isShowing())
                                                progressDialog.dismiss();
                                            AppCompatActivity activity = AddAddressNewActivity.this;
                                            Objects.requireNonNull(activity);
                                            Snackbar.make(activity.findViewById(android.R.id.content), Objects.requireNonNull(e.getMessage()), Snackbar.LENGTH_LONG)
                                                    .show();
                                        }

                                    } else {
                                        Snackbar.make(AddAddressNewActivity.this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                                                .show();
                                    }

                                }
                            },
                            new com.android.volley.Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    // AppUtils reports the error first, then the dialog is
                                    // dismissed so the user can correct the form and save again.
                                    AppUtils.handleVolleyError(error, AddAddressNewActivity.this);
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();

                                }
                            }
                    ) {

                        @Override
                        public String getBodyContentType() {
                            return "application/json; charset=utf-8";
                        }

                        @Override
                        public Map getHeaders() {
                            return new HashMap();
                        }

                        @Override
                        protected String getParamsEncoding() {
                            return "utf-8";
                        }

                        @Override
                        public byte[] getBody() {

                            try {
                                // The captured requestData is encoded as UTF-8, matching the
                                // charset declared in getBodyContentType, so non-ASCII names keep
                                // their characters.
                                return requestData == null ? null : requestData.getBytes("utf-8");
                            } catch (UnsupportedEncodingException uee) {
                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestData, "utf-8");
                                return null;
                            }
                        }
                    };

                    // Setting timeout.. if required
                    sr.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    sr.setShouldCache(false); //Disableing cache
                    queue.add(sr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showMessage(AddAddressNewActivity.this, "Must enter proper mobile no or pincode");
            }
        }else{
            AppUtils.showMessage(AddAddressNewActivity.this, "Must enter all required fields");
        }
    }

    // Escapes a value so it can be placed inside a JSON string literal
    private static String escapeJson(String value) {
        // JSONObject.quote wraps the value in double quotes and escapes quotes, backslashes and
        // control characters; dropping the first and last character leaves only the escaped body.
        // Example: the input a"b is quoted as "a\"b" and returned as a\"b.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent prIntent = new Intent(this, CustomerAddressNew.class);
        prIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(prIntent);
        AppUtils.closeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.add_new_address);
        setupToolbar(this);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //Initialize Shared References
        prefs = AppUtils.getPreferences(getApplicationContext());
        // use shared references
        tokenData = prefs.getString("tokenData", "");

        //Initialize List
        addressList = new ArrayList();

        //Bind Spinners
        stateSpinner = findViewById(ViewIds.spinner_state_profile);
        // Stays disabled until selectStateFromCode either locks it on a matched state or unlocks
        // it.
        stateSpinner.setEnabled(false);
        stateListUrl = ApiConfig.baseUrl + "rest/V1/m-state/statelist";

        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the arrays behind the adapter; both adapters in this class
                // are built from stateNames, which has the same length as the other two arrays.
                selectedStateToken = stateTokenStatuses[i];
                selectedStateId = stateIds[i];
                selectedStateName = stateNames[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        loginGroupId = prefs.getString("login_group_id", "");
        titleView = findViewById(ViewIds.tv_title_address);
        titleView.setText("Shipping Address");
        firstNameField = findViewById(ViewIds.first_name);
        lastNameField = findViewById(ViewIds.last_name);
        companyField = findViewById(ViewIds.company);
        phoneField = findViewById(ViewIds.phone_no);
        alternatePhoneField = findViewById(ViewIds.phone_no_new);
        streetField = findViewById(ViewIds.street_address);
        cityField = findViewById(ViewIds.city);
        zipField = findViewById(ViewIds.zip);
        countryField = findViewById(ViewIds.country);
        saveButton = findViewById(ViewIds.button_save_address);

        //Country is sent as a fixed value, so its field stays hidden
        countryField.setVisibility(View.GONE);


        // Each tap re-reads the fields; validation and the request are in saveAddress.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    saveAddress();
            }
        });

        zipField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only at exactly six characters: typing a seventh gives length 7 and no
                // call, and deleting back to six calls again, so each return to six characters
                // issues a new lookup.
                if(editable.length() == 6) {
                    fetchCityStateByPincode(editable);
                }
            }
        });

        //Loading State List before binding
        loadStateList();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
