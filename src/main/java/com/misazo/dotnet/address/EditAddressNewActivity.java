/*
 * Edits one shipping address. onCreate copies the address from the intent extras and wires the
 * views, and fillFormFields puts the values into the form and starts loadStateList. The state list
 * response fills three parallel arrays that feed the spinner, and the spinner listener copies the
 * chosen position's entries into selectedStateCode, selectedStateId and stateName. A 6-character
 * zip runs fetchPincodeDetails, whose result lets selectStateFromPincode pick the state and lock
 * the spinner. saveAddress checks the form, posts it with selectedStateId to GK_SetAddress, and on
 * Status_ "0" replaces the task with CustomerAddressNew. The state list and pincode responses
 * arrive through separate Volley callbacks, in no fixed order.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.CommonBackWithCartCountActivity;
import com.misazo.essentialClass.TransparentProgressDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressNewActivity extends CommonBackWithCartCountActivity {

    /**
     * Null when the activity starts without extras; the address strings then keep their ""
     * defaults.
     */
    public Bundle intentExtras;
    Button saveButton;
    EditText firstNameField, lastNameField, companyField, altPhoneField, phoneField, streetField, cityField, zipField, countryField;
    ArrayList addressList;
    Spinner stateSpinner;
    SharedPreferences prefs;
    /**
     * Starts at 0 and is only overwritten on a match, so a lookup that matches nothing reuses the
     * position from the previous match.
     */
    int selectedStatePosition;
    TransparentProgressDialog progressDialog;
    TextView titleView;
    /**
     * stateNames, stateCodes and stateIds are parallel: index i in each refers to the same state.
     * All three stay null until the first state list response is parsed.
     */
    String[] stateNames;
    String[] stateCodes;
    /**
     * Rebuilt on each pincode lookup, with one slot per entry in the response.
     */
    String[] pincodeStateCodes;
    String[] stateIds;
    String stateName = "";
    /**
     * Sent as the body of the pincode GET; nothing in this class assigns it after this point.
     */
    String requestBody3 = "";
    String selectedStateCode = "";
    /**
     * The value posted as state_province. It stays "" until the spinner listener fires for a
     * selected position.
     */
    String selectedStateId = "";
    final String REGION_ID = "region_id";
    final String COUNTRY_ID = "country_id";
    final String CODE = "code";
    final String DEFAULT_NAME = "default_name";
    String stateListUrl = "";
    /**
     * These four hold the last entry of the most recent pincode response, because each entry
     * overwrites them.
     */
    String pincodeCity = "";
    String pincodeCapital = "";
    String pincodeState = "";
    String pincodeStateCode = "";
    /**
     * Filled from intent extras in onCreate; Bundle.getString gives null for a missing key,
     * replacing the "" default.
     */
    String preselectedRegion = "", tokenData = "",addressId = "", firstName = "", lastName= "", phoneNo = "",
            newTelephone = "", zip = "", cityText = "", streetAddress = "";
    Boolean editFlag = false;
    String extraValue1 = "", extraValue2 = "", extraValue3 = "";

    /**
     * Blank or whitespace-only text does nothing. Otherwise the trimmed text is put into the path,
     * so "560001" becomes .../GetPincodeDetails/560001/0. A non-cancelable dialog is shown here
     * and dismissed by whichever listener runs.
     */
    private void fetchPincodeDetails(Editable editable) {
        if (editable != null && !editable.toString().trim().isEmpty()){
            String statePinUrl = ApiConfig.baseUrl + "Distributor.svc/GetPincodeDetails/"+editable.toString().trim()+"/0";

            try {
                RequestQueue queue = AppUtils.requestQueue(EditAddressNewActivity.this);
                progressDialog = new TransparentProgressDialog(EditAddressNewActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                StringRequest sr = new StringRequest(Request.Method.GET, statePinUrl, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String responses) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (responses != null) {
                            try {

                                // The response must be a JSON array; any other text throws and is
                                // only logged by the catch below, after the dialog has already
                                // closed.
                                JSONArray jsonArray = new JSONArray(responses);
                                pincodeStateCodes = new String[jsonArray.length()];
                                // Only statecode is kept per index. The city, capital and state
                                // values are overwritten on each pass, so after the loop every
                                // pincode field reflects the last entry.
                                for(int i=0; i<jsonArray.length(); i++){
                                    JSONObject jObject = jsonArray.getJSONObject(i);
                                    pincodeCity = jObject.getString("City");
                                    pincodeCapital = jObject.getString("Capital");
                                    pincodeState = jObject.getString("State");
                                    pincodeStateCode = jObject.getString("statecode");

                                    pincodeStateCodes[i]=pincodeStateCode;
                                }
                                // An empty array gives a zero-length array, which takes the
                                // logging branch and leaves the spinner as it was.
                                if(pincodeStateCodes != null && pincodeStateCodes.length>0){
                                    // Runs inside the try, so any exception from the selection is
                                    // only logged. This includes the case where the state arrays
                                    // are still null because the state list has not arrived yet.
                                    selectStateFromPincode();
                                }else {
                                    Log.e("Pincode", "No state/city data found for pincode");
                                }


                            } catch (Exception e) {
                                Log.e("EditAddressNewActivity: ", e.toString() + " :Exception e");
                            }
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error path dismisses the same dialog before AppUtils reports the
                        // error.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        AppUtils.handleVolleyError(error, EditAddressNewActivity.this);
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                    @Override
                    public byte[] getBody() {
                        return requestBody3 == null ? null : requestBody3.getBytes(StandardCharsets.UTF_8);
                    }

                    @Override
                    protected String getParamsEncoding() {
                        return "utf-8";
                    }
                };
                // With caching off, each 6-character entry queries the service again.
                sr.setShouldCache(false);
                queue.add(sr);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches the last pincode entry's statecode against stateIds, which loadStateList fills from
     * TokenStatus_. For example, with stateIds {"1","2","3"} and statecode "2", position 1 is
     * selected and the spinner is disabled. If the statecode is the text "null", the spinner is
     * simply unlocked so the user can pick a state.
     */
    private void selectStateFromPincode() {
        if (!pincodeStateCode.equalsIgnoreCase("null")) {

            boolean stateFound = false;
            // The loop bound is stateCodes while the loop indexes stateIds; both are trimmed to
            // the same count in loadStateList. There is no break, so when ids repeat the last
            // match wins.
            for (int i = 0; i < stateCodes.length; i++) {
                // Remember the position whose state id matches the pincode's state code
                if (pincodeStateCode.equalsIgnoreCase(stateIds[i])) {
                    selectedStatePosition = i;
                    stateFound = true;
                }
            }
            Log.e("!st_pin_state_id", ""+pincodeStateCode);
            Log.d("state_position", ""+selectedStatePosition);
            // Builds a new adapter over the same stateNames, replacing the one set by
            // loadStateList before the position is applied.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(EditAddressNewActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames);
            stateSpinner.setAdapter(adapter);
            // When nothing matched, this reapplies the earlier selectedStatePosition (0 the first
            // time) and the spinner is left enabled.
            stateSpinner.setSelection(selectedStatePosition);
            // Locked when a state matched so the chosen state cannot disagree with the pincode;
            // the spinner listener has already taken that position's id.
            stateSpinner.setEnabled(!stateFound);
        } else {
            // A "null" statecode gives no state to match, so the user has to choose one.
            stateSpinner.setEnabled(true);
        }
    }

    /**
     * zipField is filled here after onCreate has attached the zip watcher. A saved 6-character zip
     * therefore queues the pincode lookup before loadStateList queues the state request.
     */
    private void fillFormFields() {
        firstNameField.setText(firstName);
        lastNameField.setText(lastName);
        phoneField.setText(phoneNo);
        altPhoneField.setText(newTelephone);
        zipField.setText(zip);
        cityField.setText(cityText);
        streetField.setText(streetAddress);
        loadStateList();
    }

    /**
     * Reads the login values from preferences, each falling back to "" when absent, then checks
     * the form and posts it. The state sent comes from selectedStateId, set by the spinner
     * listener, not from the spinner text read below.
     */
    public void saveAddress() {

        prefs = AppUtils.getPreferences(getApplicationContext());
        final String tokenData = prefs.getString("tokenData", "");
        final String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id",st_login_id);
        final String login_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id",login_group_id);
        final String login_user_nid = prefs.getString("login_nid", "");
        Log.e("login_nid",login_user_nid);
        final String login_email = prefs.getString("login_email", "");
        Log.e("login_email",login_email);
        String phone = phoneField.getText().toString();
        String phone_new = altPhoneField.getText().toString();
        String zip = zipField.getText().toString();
        String city = cityField.getText().toString();
        String firstname = firstNameField.getText().toString();
        String lastname = lastNameField.getText().toString();
        String street = streetField.getText().toString();
        // Null when the spinner has no adapter or an empty list, meaning the state list has not
        // loaded or every entry was skipped.
        Object selectedState = stateSpinner.getSelectedItem();
        if (selectedState == null) {
            AppUtils.showMessage(this, "Must enter all required fields");
            return;
        }
        String state = selectedState.toString();
        int stateId = stateSpinner.getSelectedItemPosition();
        int zip_size = zip.length();
        int phone_size = phone.length();
        String company = companyField.getText().toString();

        Boolean flag = false;
        if (company.equals("")) {
            // Company is optional
        }

        // All six fields must be non-empty, the zip exactly 6 characters and the phone exactly 10.
        // Nothing is trimmed, so "98765 43210" (11 characters) fails, while a name made only of
        // spaces passes. The alternate phone and company are not checked.
        if (phone.equals("") || zip.equals("") || city.equals("") || firstname.equals("") || lastname.equals("") || street.equals("") || zip_size != 6 || phone_size != 10) {
            // Invalid input: flag stays false
        } else {
            flag = true;
        }

        if (flag) {


            String requestBody = "";

            if (flag) {

                // Fixed values go alongside the form: country "2", default shipping "1", default
                // billing "0". String.valueOf turns a null addressId (from a missing extra) into
                // the text "null".
                JSONObject bodyJson = new JSONObject();
                try {
                    bodyJson.put("first_name", String.valueOf(firstname));
                    bodyJson.put("last_name", String.valueOf(lastname));
                    bodyJson.put("alternate_phone_numbe", String.valueOf(phone_new));
                    bodyJson.put("city", String.valueOf(city));
                    bodyJson.put("country", "2");
                    bodyJson.put("fax", "0");
                    bodyJson.put("is_default_billing_address", "0");
                    bodyJson.put("is_default_shipping_address", "1");
                    bodyJson.put("phone_number", String.valueOf(phone));
                    bodyJson.put("new_address_id", String.valueOf(addressId));
                    bodyJson.put("state_province", String.valueOf(selectedStateId));
                    bodyJson.put("street_address1", String.valueOf(street));
                    bodyJson.put("street_address2", "");
                    bodyJson.put("street_address3", "");
                    bodyJson.put("zip_postal_code", String.valueOf(zip));
                    bodyJson.put("user_nid", String.valueOf(login_user_nid));
                    bodyJson.put("spmode", "0");
                    bodyJson.put("req_frm", "1");
                    bodyJson.put("TokenID", String.valueOf(st_login_id));
                    bodyJson.put("TokenData", String.valueOf(tokenData));
                    bodyJson.put("user_type", String.valueOf(login_group_id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestBody = bodyJson.toString();

                //send data to API

                final String url = ApiConfig.baseUrl+"Misazo.svc/GK_SetAddress";
                Log.d("api_edit_address", url);
                // The anonymous request below can only capture an effectively final local, so the
                // body is copied into one.
                final String finalRequestBody = requestBody;
                // The dialog cannot be cancelled by the user; both listeners dismiss it.
                progressDialog = new TransparentProgressDialog(EditAddressNewActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                try {
                    RequestQueue queue = AppUtils.requestQueue(EditAddressNewActivity.this);
                    StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                        @Override
                        public void onResponse(String responses) {

                            if (progressDialog.isShowing())
                                progressDialog.dismiss();

                            Log.d("response_cart_list", responses);
                            if (responses != null) {
                                try {

                                    // Expects an array of objects that carry Status_ and Msg_; a
                                    // Snackbar is shown for every element.
                                    JSONArray jsonArray = new JSONArray(responses);

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jObject = jsonArray.getJSONObject(i);
                                        final String status = jObject.optString("Status_", "");
                                        final String msg = jObject.optString("Msg_", "");
                                        // Status_ "0" is treated as success: the address list
                                        // opens and this screen closes. Any other status leaves
                                        // the form open with the server message.
                                        if (status.equalsIgnoreCase("0")) {

                                            Intent mIntert = new Intent(EditAddressNewActivity.this, CustomerAddressNew.class);
                                            // CLEAR_TASK together with NEW_TASK starts the list
                                            // screen in a fresh task, dropping this screen and any
                                            // others beneath it.
                                            mIntert.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(mIntert);
                                            AppUtils.closeActivity(EditAddressNewActivity.this);
                                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();

                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
                                        }

                                    }

                                }catch (Exception e) {
                                    e.printStackTrace();
                                    // Covers a response that is not a JSON array or an element
                                    // that is not an object; the exception message is shown to the
                                    // user.
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), e.getMessage(), Snackbar.LENGTH_LONG).show();
                                }

                            } else {
                                // A null response gives an empty Snackbar.
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }
                        }

                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {

                            AppUtils.handleVolleyError(error, EditAddressNewActivity.this);
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    }) {


                        @Override
                        public String getBodyContentType() {
                            return "application/json; charset=utf-8";
                        }

                        @Override
                        public byte[] getBody() {
                            byte[] body = null;
                            try {
                                body = finalRequestBody == null ? null : finalRequestBody.getBytes("utf-8");
                            } catch (UnsupportedEncodingException uee) {
                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                                        finalRequestBody, "utf-8");
                                return null;
                            }
                            return body;
                        }

                        @Override
                        public Map<String, String> getHeaders() {
                            // No extra headers are added; the token travels inside the JSON body.
                            Map<String, String> headers = new HashMap<>();
                            return headers;
                        }

                        @Override
                        protected String getParamsEncoding() {
                            return "utf-8";
                        }

                    };
                    // Each attempt waits up to 60 seconds, and DefaultRetryPolicy allows one retry
                    // with a backoff multiplier of 1.0.
                    int socketTimeout = 60000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                    sr.setRetryPolicy(policy);
                    sr.setShouldCache(false);
                     queue.add(sr);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                AppUtils.showMessage(this, "Must enter proper mobile no or pincode");
            }
        } else {
            AppUtils.showMessage(this, "Must enter all required fields");
        }
    }


    /**
     * Posts to Statelist without overriding getBody, then rebuilds the three state arrays and the
     * spinner adapter. The regionName passed in the extras is preselected by its display text.
     */
    public void loadStateList() {

        prefs = AppUtils.getPreferences(getApplicationContext());
        final String tokenData = prefs.getString("tokenData", "");

        final String url = ApiConfig.baseUrl+"Misazo.svc/Statelist";
        Log.d("api_cart_list", url);
        try {
            RequestQueue queue = AppUtils.requestQueue(EditAddressNewActivity.this);
            //Making POST request to server
            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String responses) {
                            Log.d("response_state_list", responses);
                            if (responses != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(responses);
                                    int stateArraylength = jsonArray.length();
                                    // Entries whose Status_ is not "0" are skipped, and the three
                                    // arrays are trimmed to the kept entries.
                                    stateNames = new String[stateArraylength];
                                    stateCodes = new String[stateArraylength];
                                    stateIds = new String[stateArraylength];
                                    int stateCount = 0;

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jObject = jsonArray.getJSONObject(i);
                                        final String status = jObject.optString("Status_", "");
                                        if (status.equalsIgnoreCase("0")) {
                                            // TokenStatus_ fills both stateIds and stateCodes, and
                                            // TokenMsg_ is the name shown in the spinner.
                                            String name = jObject.getString("TokenStatus_");
                                            String code = jObject.getString("TokenStatus_");
                                            String id = jObject.getString("TokenMsg_");
                                            // parseInt throws on a non-numeric TokenStatus_, which
                                            // ends parsing for the whole list and goes to the
                                            // catch's Snackbar.
                                            int stateId = Integer.parseInt(name);

                                            stateNames[stateCount] = id;
                                            stateCodes[stateCount] = code;
                                            stateIds[stateCount] = name;
                                            stateCount++;
                                        }
                                    }
                                    // Trims to the kept entries so spinner positions line up with
                                    // ids. For example, 5 entries with 2 skipped give stateCount 3
                                    // and arrays of length 3.
                                    stateNames = Arrays.copyOf(stateNames, stateCount);
                                    stateCodes = Arrays.copyOf(stateCodes, stateCount);
                                    stateIds = Arrays.copyOf(stateIds, stateCount);

                                    // The adapter is set once, after the last entry.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(EditAddressNewActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames);
                                    stateSpinner.setAdapter(adapter);
                                    if (preselectedRegion != null && !preselectedRegion.equals("")) {
                                        // getPosition compares the display names with equals, so
                                        // the region text must exactly match a TokenMsg_;
                                        // otherwise it returns -1.
                                        stateSpinner.setSelection(adapter.getPosition(preselectedRegion));
                                        Log.e("Dev: add_new_state_name", preselectedRegion);
                                    }
                                    Log.e("add_new_state_name", preselectedRegion);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Snackbar.make(findViewById(android.R.id.content), e.getMessage(), Snackbar.LENGTH_LONG).show();
                                }

                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();

                            }
                            return;
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Log.e("AlexGray: ", error.getMessage() + " :error.getMessage()");
                            Log.e("AlexGray: ", error.toString() + " :Exception e");

                            // Only logs and reports the error; the arrays and spinner keep their
                            // earlier state.
                            AppUtils.handleVolleyError(error, EditAddressNewActivity.this);

                        }
                    }
            ) {

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                //This is for Headers If You Needed
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    return headers;
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

            };
            // Same timeout and single retry as the save request.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            postRequest.setRetryPolicy(policy);
            postRequest.setShouldCache(false);
            queue.add(postRequest);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mIntert = new Intent(EditAddressNewActivity.this, CustomerAddressNew.class);
        mIntert.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntert);
        AppUtils.closeActivity(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.edit_new_addres_activity);
        setupToolbar(EditAddressNewActivity.this);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Address being edited
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {

            preselectedRegion = intentExtras.getString("region");
            addressId = intentExtras.getString("address_id");
            firstName = intentExtras.getString("first_name");
            lastName = intentExtras.getString("last_name");
            phoneNo = intentExtras.getString("phone_no");
            newTelephone = intentExtras.getString("newtelephone");
            zip = intentExtras.getString("zip");
            cityText = intentExtras.getString("city");
            streetAddress = intentExtras.getString("street_address");
        }

        prefs = AppUtils.getPreferences(getApplicationContext());
        tokenData = prefs.getString("tokenData", "");
        addressList = new ArrayList();
        stateSpinner = findViewById(ViewIds.spinner_state_profile);

        // Starts disabled. Only selectStateFromPincode turns it on, when no pincode state matched
        // or the statecode is "null".
        stateSpinner.setEnabled(false);
        stateListUrl = ApiConfig.baseUrl+"rest/V1/m-state/statelist";
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexes all three arrays with the same position; they are assigned together and
                // share one length, so a valid position fits each.
                selectedStateCode = stateCodes[position];
                selectedStateId = stateIds[position];
                stateName = stateNames[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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

        // The country field is hidden because saveAddress always sends country "2".
        countryField.setVisibility(View.GONE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });
        zipField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("editable", editable.toString());
                // A complete 6-digit pincode triggers the state lookup
                if (editable.length() == 6) {
                    Log.e("AlexGray: ", editable + " :editable==>pincode");
                    fetchPincodeDetails(editable);
                }
            }
        });

        // Runs last, once every view and listener it relies on exists.
        fillFormFields();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
