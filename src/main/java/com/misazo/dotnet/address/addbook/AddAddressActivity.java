/*
 * Collects a new shipping address on a form and posts it to the server as JSON, using Volley for
 * every network call. When the screen opens it requests the state list, whose rows fill three
 * parallel arrays of names, codes and ids and the state spinner. Typing a six-character zip starts
 * a pincode lookup that fills the city field and keeps the last state code returned. Either reply
 * can arrive first, so both call selectStateFromPincode, which waits until the state list exists
 * and then selects and locks the matching state. Saving validates the fields, sends the address
 * with the selected state's id, and on a status "0" reply opens the address book in a cleared task
 * and closes this screen; back does the same without saving.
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

public class AddAddressActivity extends CommonBackWithCartCountActivity {
    /**
     * Each method that reads settings assigns this again from AppUtils.getPreferences before using
     * it.
     */
    SharedPreferences prefs;
    EditText firstNameField, lastNameField, companyField, phoneField, streetField, cityField, zipField, countryField, altPhoneField;
    Button saveButton;
    TextView titleView;
    ArrayList itemList;
    TransparentProgressDialog progressDialog;
    Spinner stateSpinner;
    String stateName= "";
    String requestBody4 = "";
    /**
     * Parallel arrays indexed by spinner position, all three sized to the state list reply and
     * null until that reply is parsed; selectStateFromPincode returns early while stateCodes is
     * null.
     */
    String[] stateNames;
    String[] stateCodes;
    String stateCode = "";
    String stateListUrl;
    final String regionIdKey="region_id";
    final String countryIdKey="country_id";
    final String codeKey="code";
    final String defaultNameKey="default_name";
    String[] stateIds;
    String stateId = "";
    String city = "";
    String capital = "";
    String state = "";
    /**
     * Holds the statecode of the last row of the latest pincode reply. It is "" before any reply
     * and after an empty one, and it is the text "null" when the server sent a JSON null.
     */
    String pincodeStateCode = "";
    /**
     * Null until a pincode reply has been parsed. loadStateList checks it to learn whether a
     * lookup finished before the state list arrived and the matching must run again.
     */
    String[] pincodeStateCodes;
    /**
     * Index into the state arrays that the spinner is set to; it is not reset between lookups.
     */
    int selectedStatePos;
    String pendingCode = "";
    String tokenData = "";
    String loginGroupId = "";

    /**
     * Posts to the state list endpoint and expects a JSON array. Each row whose Status_ is "0"
     * supplies a name from TokenMsg_ and both code and id from TokenStatus_; any other row gets an
     * empty name. When parsing finishes the spinner gets an adapter over the names, and the
     * pincode matching is repeated if a lookup already replied.
     */
    private void loadStateList() {
        prefs = AppUtils.getPreferences(getApplicationContext());
        prefs.getString("tokenData", "");

        String url = ApiConfig.baseUrl + "Misazo.svc/Statelist";
        Log.d("api_state_list",url);
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response){
                            Log.d("response_state_list", response);
                            if (response != null) {
                                try {
                                    // Throws if the reply is not a JSON array; the catch below
                                    // then shows the exception message and the spinner gets no
                                    // adapter.
                                    JSONArray array=new JSONArray(response);
                                    int array_len=array.length();
                                    stateNames = new String[array_len];
                                    stateCodes = new String[array_len];
                                    stateIds = new String[array_len];

                                    // Slot i of each array always comes from row i, so a spinner
                                    // position reads back the same row from all three arrays.
                                    for (int i=0; i < array_len; i++) {
                                        JSONObject jsonObject=array.getJSONObject(i);

                                        String web_response_no = jsonObject.optString("Status_", "");

                                        if (web_response_no.equalsIgnoreCase("0")) {

                                            // Code and id are read from the same TokenStatus_
                                            // field, so the id comparison in
                                            // selectStateFromPincode is a comparison with this
                                            // value.
                                            String st_id = jsonObject.getString("TokenStatus_");
                                            String st_code = jsonObject.getString("TokenStatus_");
                                            String st_name = jsonObject.getString("TokenMsg_");

                                            // Throws NumberFormatException when TokenStatus_ is
                                            // not an integer, which leaves the loop for the catch,
                                            // so no adapter is set in that case.
                                            int st_id_int= Integer.parseInt(st_id);

                                            stateNames[i] = st_name;
                                            stateCodes[i] = st_code;
                                            stateIds[i] = st_id;
                                        }  else {
                                            stateNames[i] = "";
                                            Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                    // Built straight from stateNames, so spinner positions equal
                                    // array indexes; rows with a non-"0" status show as empty
                                    // entries.
                                    stateSpinner.setAdapter(new ArrayAdapter(AddAddressActivity.this, android.R.layout.simple_spinner_dropdown_item, stateNames));
                                    // A non-null array means the pincode reply came first and its
                                    // matching returned early, so it runs now that the state
                                    // arrays exist.
                                    if (pincodeStateCodes != null) {
                                        selectStateFromPincode();
                                    }
                                } catch (Exception je) {
                                    je.printStackTrace();

                                    Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(je.getMessage()), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failures are only logged; the spinner then stays disabled and
                            // without items, and submitAddress sends an empty state id.
                            Log.e("error_state", String.valueOf(error.getMessage()));
                        }
                    }) {

                    // JSON content type
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                    // no extra entries
                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap();

                        return params;
                    }

                    // UTF-8 encoding
                    @Override
                    protected String getParamsEncoding() {
                        return "utf-8";
                    }
                };

            // Waits up to 60 seconds and allows one retry before the error listener runs.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            MyStringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            requestQueue.add(MyStringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.misazo.Layout.add_new_address);
        setupToolbar(this);

        // Keeps the soft keyboard closed when the form opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        prefs = AppUtils.getPreferences(getApplicationContext());
        tokenData = prefs.getString("tokenData", "");

        itemList = new ArrayList();

        stateSpinner = findViewById(ViewIds.spinner_state_profile);
        // Starts disabled and without an adapter. Until the state list sets one, getSelectedItem
        // returns null and stateId stays "", which submitAddress still sends.
        stateSpinner.setEnabled(false);
        stateListUrl=ApiConfig.baseUrl + "rest/V1/m-state/statelist";

        // Copies the chosen position's entries into stateCode, stateId and stateName; of these,
        // submitAddress sends only stateId.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {

                // These arrays are filled by the state list reply. A row whose Status_ was not "0"
                // leaves null code and id at its index, so the selected code and id can be null.
                stateCode = stateCodes[position];
                stateId = stateIds[position];
                stateName = stateNames[position];
            }

            @Override
            public void onNothingSelected(AdapterView parent) {

            }
        });

        // submitAddress reads its own local copy of this value again at save time.
        loginGroupId = prefs.getString("login_group_id", "");
        titleView = findViewById(ViewIds.tv_title_address);

        titleView.setText("Shipping Address");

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

        // The country field is hidden; submitAddress sends a fixed country value of "2" instead.
        countryField.setVisibility(View.GONE);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAddress();
            }
        });

        // Only the length is tested, so any six characters start a lookup, and each edit that
        // leaves exactly six starts another request.
        zipField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable pin) {

                // a full six-digit pincode triggers the state lookup
                if (pin.length() == 6) {

                    loadPincodeDetails(pin);
                }


            }
        });

        // Started after all listeners are set; its reply and any pincode reply may arrive in
        // either order.
        loadStateList();
    }

    /**
     * Looks up the typed pincode with a GET request while a non-cancelable progress dialog covers
     * the form. Rows carry City, Capital, State and statecode; the last row's city goes into the
     * city field and its statecode drives selectStateFromPincode. A parse or missing-key failure
     * opens the ExceptionError screen.
     */
    private void loadPincodeDetails(Editable pin) {

        // The pin goes into the URL path, so "123456" gives baseUrl +
        // "Distributor.svc/GetPincodeDetails/123456/0".
        String pincodeUrlWCS = ApiConfig.baseUrl + "Distributor.svc/GetPincodeDetails/"+pin+"/0";

        Log.d("st_get_state_city_URL",pincodeUrlWCS);

        try {
            RequestQueue requestQueue = AppUtils.requestQueue(this);
            // Kept in the field so the reply and error listeners can dismiss it; each lookup
            // replaces the previous reference.
            progressDialog = new TransparentProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            StringRequest MyStringRequest = new StringRequest(Request.Method.GET, pincodeUrlWCS,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response){

                            // Dismissed before parsing, so the dialog also closes when parsing
                            // fails.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            if (response != null) {
                                try {
                                    Log.d("VOLLEYresponse_city", response);

                                    JSONArray array = new JSONArray(response);
                                    int arr_len = array.length();
                                    // Sized to the reply, so even an empty array leaves it
                                    // non-null, which tells loadStateList that a lookup has
                                    // finished.
                                    pincodeStateCodes = new String[arr_len];
                                    pincodeStateCode = "";
                                    Log.e("array_lemgh", "" + array.length());
                                    for(int i=0;i<array.length();i++) {
                                        JSONObject jsonObject = array.getJSONObject(i);

                                        // With several rows, city, capital and state end up
                                        // holding the last row's values. An empty array leaves
                                        // pincodeStateCode at "", which matches no state, so the
                                        // spinner is then left open for a manual choice.
                                        city = jsonObject.getString("City");
                                        capital = jsonObject.getString("Capital");
                                        state = jsonObject.getString("State");
                                        // getString throws JSONException when a key is absent,
                                        // which sends control to the catch that opens
                                        // ExceptionError.
                                        pincodeStateCode = jsonObject.getString("statecode");

                                        pincodeStateCodes[i] = pincodeStateCode;
                                    }
                                    // On an empty reply city is not reset, so the field gets the
                                    // value from the previous lookup, or "" on the first one.
                                    cityField.setText(city);

                                     selectStateFromPincode();

                                } catch (Exception je) {
                                    // Any failure while parsing opens the ExceptionError screen;
                                    // this activity is not finished here.
                                    Intent it=new Intent(AddAddressActivity.this, ExceptionError.class);
                                    startActivity(it);
                                }
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();

                            AppUtils.handleVolleyError(error,AddAddressActivity.this);
                        }
                    }) {

                        // JSON content type
                        @Override
                        public String getBodyContentType() {
                            return "application/json; charset=utf-8";
                        }

                    // request body as UTF-8 bytes
                    @Override
                    public byte[] getBody() {
                        return requestBody4 == null ? null : requestBody4.getBytes(StandardCharsets.UTF_8);
                    }

                    // UTF-8 encoding
                    @Override
                        protected String getParamsEncoding() {
                            return "utf-8";
                        }

                };

            // No retry policy is set here, so Volley's default timeout and retries apply to the
            // lookup.
            MyStringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            requestQueue.add(MyStringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns at once while stateCodes and stateIds are still null; loadStateList calls it again
     * when its response arrives. It matches only the last code read from the pincode
     * reply. If no entry matches, selectedStatePos keeps its earlier value, which is 0 on first
     * use.
     */
    private void selectStateFromPincode() {
        if (stateCodes == null) {
            return;
        }
        Log.e("arr_state_code_t",""+stateCodes.length);
        Log.e("st_pin_state_id", ""+pincodeStateCode);
        // A JSON null read with getString comes back as the text "null", so that value means the
        // pincode gave no state and the user must pick one by hand. In that case, or when no
        // state matches, the spinner is enabled.
        if(!pincodeStateCode.equalsIgnoreCase("null")) {
            // Set when a state matches; it decides whether the spinner stays locked on the chosen
            // state.
            boolean matched = false;
            Log.e("arr_state_code_t",""+stateCodes.length);
            for (int i = 0; i < stateCodes.length; i++) {


                // Matches against stateIds, ignoring case. There is no break, so the last matching
                // index wins, and null entries from non-"0" rows never match because
                // equalsIgnoreCase returns false for null. Example: ids ["1","2","3"] and code "2"
                // give selectedStatePos 1.
                if (pincodeStateCode.equalsIgnoreCase(stateIds[i])) {

                    selectedStatePos = i;
                    matched = true;
                }
            }

            Log.d("state_pos", ""+selectedStatePos);

            // A new adapter resets the spinner's selection, so setSelection must come after
            // setAdapter.
            ArrayAdapter stateAdapter = new ArrayAdapter(this,
                    android.R.layout.simple_spinner_dropdown_item, stateNames);
            stateSpinner.setAdapter(stateAdapter);
            stateSpinner.setSelection(selectedStatePos);

            // A matched state is locked so the user cannot change it; with no match the spinner is
            // left open for a manual choice.
            stateSpinner.setEnabled(!matched);
        } else {
            stateSpinner.setEnabled(true);
        }
    }

    /**
     * super finishes this screen first; the address book then starts with NEW_TASK and CLEAR_TASK,
     * which removes the old back stack, so pressing back there does not return here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent it=new Intent(AddAddressActivity.this, CustAddressBookNew.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(it);

        AppUtils.closeActivity(AddAddressActivity.this);
    }
    /**
     * Reads session values from preferences and the form text, then requires first name, last
     * name, street, city, a pincode of exactly 6 characters and a mobile number of exactly 10.
     * Company, alternate phone and state are not required. A valid form is posted as JSON and the
     * reply rows decide whether the screen closes.
     */
    public void submitAddress() {
        prefs = AppUtils.getPreferences(getApplicationContext());
        // These locals hide the fields of the same name, so the values are read again from
        // preferences at save time.
        String tokenData = prefs.getString("tokenData", "");
        String userId = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", userId);
        String loginGroupId = prefs.getString("login_group_id", "");
        Log.e("login_group_id", loginGroupId);
        String loginNid = prefs.getString("login_nid", "");
        Log.e("login_nid", loginNid);
        String loginEmail = prefs.getString("login_email", "");
        Log.e("login_email", loginEmail);

        String mob_no = phoneField.getText().toString();
        String alt_mob_no = altPhoneField.getText().toString();
        String pincode = zipField.getText().toString();
        String district_profile = cityField.getText().toString();
        String fName = firstNameField.getText().toString();
        String lName = lastNameField.getText().toString();
        String street = streetField.getText().toString();
        Object selectedState = stateSpinner.getSelectedItem();
        // Without an adapter the spinner has no selected item, so the name falls back to "".
        String st_profile = selectedState != null ? selectedState.toString() : "";
        int stSelPos = stateSpinner.getSelectedItemPosition();

        int len = pincode.length();
        int mob_len = mob_no.length();

        String company = companyField.getText().toString();

        Boolean isNotBlank = false;

        if(company.equals("") ) {
            company = " ";
        }

        // Example: all required fields filled with a 10-digit mobile and a 6-character pincode
        // sets isNotBlank; a 9-digit mobile leaves it false and the required-fields message is
        // shown.
        if(!mob_no.equals("")  && !pincode.equals("") && !district_profile.equals("")
                && !fName.equals("") && !lName.equals("")
                && !street.equals("")&& len == 6 && mob_len == 10) {

            isNotBlank = true;
        }

        if(isNotBlank) {
        if (isNotBlank)
        {
            String inputData;
            // JSONObject.quote adds the surrounding quotes and escapes characters such as quotes
            // and backslashes in each typed value; stateId and the preference values are placed
            // between literal quote marks as they are. A null stateId is written as the text null.
            // Default shipping is "1", default billing "0" and new_address_id "0".
            inputData = "{\"first_name\":"+JSONObject.quote(fName)+",\"last_name\":"+JSONObject.quote(lName)+",\"alternate_phone_numbe\":"+JSONObject.quote(alt_mob_no) +
                    ",\"city\":"+JSONObject.quote(district_profile)+",\"country\":\"2\",\"fax\":\"0\",\"is_default_billing_address\":\"0\"" +
                    ",\"is_default_shipping_address\":\"1\",\"phone_number\":"+JSONObject.quote(mob_no)+",\"new_address_id\":\"0\"" +
                    ",\"state_province\":\""+stateId+"\",\"street_address1\":"+JSONObject.quote(street)+"," +
                    "\"street_address2\":\"\",\"street_address3\":\"\",\"zip_postal_code\":"+JSONObject.quote(pincode)+",\"user_nid\":\""+loginNid+"\"" +
                    ",\"spmode\":\"0\",\"req_frm\":\"1\",\"TokenID\":\""+userId+"\",\"TokenData\":\""+tokenData+"\",\"user_type\":\""+loginGroupId+"\"}";

            String addAddressUrl=ApiConfig.baseUrl + "Misazo.svc/GK_SetAddress";
            Log.d("api_add_address",addAddressUrl);

            progressDialog = new TransparentProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            try {
                RequestQueue requestQueue = AppUtils.requestQueue(this);
                // The getBody override below reads the body text from this copy.
                String finalInputData = inputData;
                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, addAddressUrl,
                         new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response){

                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();

                                Log.d("response_add_address", response);

                                if (response != null) {
                                    try {

                                        JSONArray array=new JSONArray(response);

                                        // On status "0" the address book opens in a cleared task,
                                        // this screen closes and Msg_ is shown; any other status
                                        // shows Msg_ and leaves the form open for edits.
                                        for (int i=0; i < array.length(); i++) {
                                            JSONObject jsonObject = array.getJSONObject(i);

                                            String web_response_no = jsonObject.optString("Status_", "");
                                            String web_response_msg = jsonObject.optString("Msg_", "");

                                            if (web_response_no.equalsIgnoreCase("0")) {

                                                Intent it = new Intent(AddAddressActivity.this, CustAddressBookNew.class);
                                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(it);

                                                AppUtils.closeActivity(AddAddressActivity.this);

                                                Snackbar.make(findViewById(android.R.id.content), web_response_msg, Snackbar.LENGTH_LONG).show();
                                            } else {

                                                Snackbar.make(findViewById(android.R.id.content), web_response_msg, Snackbar.LENGTH_LONG).show();

                                            }
                                        }
                                    } catch (Exception je) {
                                        je.printStackTrace();

                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        Snackbar.make(findViewById(android.R.id.content), Objects.requireNonNull(je.getMessage()), Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG).show();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                AppUtils.handleVolleyError(error,AddAddressActivity.this);
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                            }
                        }) {

                    // JSON content type
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                    // no extra entries
                    @Override
                    public Map getHeaders() {
                        Map<String, String> params = new HashMap();

                        return params;
                    }

                    // request body as UTF-8 bytes
                    @Override
                    public byte[] getBody() {

                        // Null only when the body text is null; UTF-8 is a charset every Java
                        // platform must support, so getBytes succeeds for any string.
                        byte[] body = null;
                        try {
                            if (finalInputData != null) {
                                body = finalInputData.getBytes("utf-8");
                            }
                        } catch (UnsupportedEncodingException uee) {
                            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                                    finalInputData, "utf-8");
                        }
                        return body;
                    }

                        // UTF-8 encoding
                        @Override
                        protected String getParamsEncoding() {
                            return "utf-8";
                        }



                    };

                // Same timeout and single retry as the state list request, and caching is turned
                // off for it as well.
                MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                MyStringRequest.setShouldCache(false);
                // Add the request to the RequestQueue.
                requestQueue.add(MyStringRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.showMessage(AddAddressActivity.this, "Must enter proper mobile no or pincode");
        }
        } else {
            AppUtils.showMessage(AddAddressActivity.this, "Must enter all required fields");
        }
        }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
