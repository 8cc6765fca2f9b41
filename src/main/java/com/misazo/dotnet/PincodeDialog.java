/*
 * Shows a pincode entry dialog, checks the typed value locally, then posts it with the user's id
 * and group from shared preferences as JSON to a pincode validation service. The reply is a JSON
 * array; an entry with Status_ "0" stores the returned pincode and address in preferences,
 * notifies the listener, shows the message in green and closes the dialog, while any other status
 * shows the message in red and leaves the dialog open for another try. showPincodeDialog must run
 * first, since it creates the dialog and records the entered pincode that validatePincode's
 * callbacks display. setListener must be called before a successful reply arrives, because the
 * success path calls the listener directly.
 */
package com.misazo.dotnet;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PincodeDialog {

    /**
     * Hold the values parsed from the latest reply entry; with several entries in the array, the
     * last one processed wins.
     */
    String pincode="";
    String address ="";
    EditText pincodeInput;
    TextView availabilityView;
    private PincodeListener listener;
    /**
     * Set by the save button before validation starts and shown in brackets after the server
     * message, e.g. "Available(560001)".
     */
    String enteredPincode="";
    /**
     * Shared between validatePincode and its callbacks; every outcome (reply, parse failure,
     * network error) dismisses it.
     */
    TransparentProgressDialog progressDialog;
    Dialog dialog;
    public interface PincodeListener{
        void onPincodeChanged(String pincode);
    }

    /**
     * The dialog parameter shadows the field, so the callbacks read views from the dialog passed
     * in.
     */
    public void validatePincode(Context context, String edt_pincode,Dialog dialog){

        SharedPreferences prefs_all_orders = AppUtils.getPreferences(context);
        prefs_all_orders.getString("tokenData", "");
        String st_login_id = prefs_all_orders.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        String st_login_nid = prefs_all_orders.getString("login_nid", "");
        Log.e("login_nid", st_login_nid);
        String st_login_group_id = prefs_all_orders.getString("login_group_id", "");
        Log.e("login_group_id", st_login_group_id);
        String st_login_email = prefs_all_orders.getString("login_email", "");
        Log.e("login_email", st_login_email);



        // The body is built by string concatenation, e.g. pincode 560001 gives
        // {"pincode":"560001","req_frm":"0",...} with the stored user id and group id filled in.
        final String input_data = "{\"pincode\":\""+edt_pincode+"\",\"req_frm\":\"0\",\"user_nid\":\"" + st_login_nid + "\",\"spmode\":\"0\",\"vendor_id\":\"0\",\"user_type\":\"" + st_login_group_id + "\"}";
        Log.d("input_data_pincode", input_data);


        String url = ApiConfig.baseUrl+"Misazo.svc/GK_PincodeValidation_V1";
        Log.d("st_api_pincode", url);
       // Not cancelable, so the user cannot interact with the dialog until one of the callbacks
       // dismisses it.
       progressDialog=new TransparentProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        try {
            RequestQueue requestQueue = AppUtils.requestQueue(context);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String strPincodeResponse = (String) response;
                    // Dismissed before parsing so the spinner is gone even if parsing fails.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("response_pincode", strPincodeResponse);

                    if (strPincodeResponse != null) {

                        try {

                            JSONArray PincodeArray = new JSONArray(strPincodeResponse);

                            // Every element is handled in turn; with more than one, the success or
                            // failure steps repeat for each.
                            for (int i = 0; i < PincodeArray.length(); i++) {
                                JSONObject PincodeData = PincodeArray.getJSONObject(i);

                                String Status_ = PincodeData.optString("Status_", "");
                                String Msg_ = PincodeData.optString("Msg_", "");
                                pincode = PincodeData.optString("pincode_", "");
                                address = PincodeData.optString("address_", "");


                                // A missing Status_ falls back to "" and so takes the failure
                                // branch.
                                if (Status_.equalsIgnoreCase("0")) {

                                    SharedPreferences prefs_home_pincode = AppUtils.getPreferences(context);
                                    SharedPreferences.Editor editor_home_pincode = prefs_home_pincode.edit();
                                    editor_home_pincode.putString("current_pincode_home", pincode);
                                    editor_home_pincode.putString("current_pincode_address", address);
                                    // apply() writes in the background; the in-memory values are
                                    // visible to other reads of these preferences at once.
                                    editor_home_pincode.apply();



                                    listener.onPincodeChanged(pincode);

                                    availabilityView=dialog.findViewById(ViewIds.tv_availability_response);
                                    AppUtils.showMessage(context, Msg_);
                                    availabilityView.setText(Msg_+"("+enteredPincode+")");
                                    availabilityView.setTextColor(Color.rgb(0,128,0));
                                    // Only the success path closes the dialog; on failure it stays
                                    // open so the user can correct the pincode.
                                    dialog.dismiss();

                                } else {

                                    availabilityView=dialog.findViewById(ViewIds.tv_availability_response);
                                    AppUtils.showMessage(context, Msg_);
                                    availabilityView.setText(Msg_+"("+enteredPincode+")");
                                    availabilityView.setTextColor(Color.RED);
                                    AppUtils.showMessage(context, Msg_);

                                }
                                

                            }


                        } catch (final Exception e) {
                            // Catches JSON parse errors and anything thrown inside the loop; the
                            // user then gets no message, only the spinner is removed.
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }


                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // Error display is delegated to AppUtils; the dialog stays open.
                    AppUtils.handleVolleyError(error,context);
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
                        String input_data_final = input_data;
                        Log.e("input_data_final", input_data_final);
                        return input_data_final == null ? null : input_data_final.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", input_data, "utf-8");
                        return null;
                    }
                }

                @Override
                protected String getParamsEncoding() {
                    return "utf-8";
                }

                @Override
                public Map getHeaders() {

                    HashMap<String, String> headers = new HashMap<String, String>();
                    return headers;
                }
            };

            // 60 000 ms per attempt with Volley's default retry count and backoff; caching is off
            // so every check reaches the server.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
   /**
    * Builds a non-cancelable dialog that can only be left through the close button or a successful
    * validation.
    */
   public void showPincodeDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(Layout.dialog_pincode_box);
        dialog.setCancelable(false);

        TextView alertTitle = dialog.findViewById(ViewIds.tv_alert_title);
        alertTitle.setText("Check pincode and save");

        pincodeInput = dialog.findViewById(ViewIds.ed_edit_pincode);
        availabilityView=dialog.findViewById(ViewIds.tv_availability_response);
        TextView btnSave = dialog.findViewById(ViewIds.btn_save_pinocde);
        ImageView btnClose = dialog.findViewById(ViewIds.btn_close);

        // Trims the input and rejects empty or short values locally, e.g. "56001" (5 chars) is
        // refused while "560001" goes to the server; longer or non-numeric input is not checked
        // here.
        btnSave.setOnClickListener(v -> {
            enteredPincode = pincodeInput.getText().toString().trim();


            if (enteredPincode.equalsIgnoreCase("")) {
                AppUtils.showMessage(context, "Please enter valid pincode...");
            } else if (enteredPincode.length() < 6) {
                AppUtils.showMessage(context, "Please enter valid pincode...");
            } else {

                validatePincode(context,enteredPincode,dialog);

            }
        });

        // Closes without validating or notifying the listener.
        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setListener(PincodeListener listener) {
        this.listener = listener;
    }


}
