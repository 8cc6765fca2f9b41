/*
 * Shows saved addresses in a RecyclerView and wires each row's select, edit and delete buttons.
 * Select copies the row into shared preferences and opens checkout, and edit passes the row as
 * intent extras to the edit screen. Delete first shows DeleteClickListener's confirmation dialog,
 * whose Yes handler calls deleteAddress. deleteAddress posts a JSON body with stored login values
 * to the GK_SetAddress endpoint through Volley and reopens the address list when the reply's
 * status is "0". The context given to the constructor is cast to Activity for screen transitions,
 * so it must be an Activity.
 */
package com.misazo.dotnet.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.checkout.CheckOutNewActivity;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressAdapter extends RecyclerView.Adapter {
    /**
     * Rows to show. bindItem casts each element to AddressData, so the list must hold only that
     * type. The caller's list object is kept by reference.
     */
    private List items;
    /**
     * Package-visible so the delete dialog listeners can build their dialog and pass this context
     * to deleteAddress. Several handlers cast it to Activity.
     */
    Context mContext;
    public AddressAdapter(Context mContext, List list) {
        this.mContext = mContext;
        this.items = list;
    }

    //Delete address
    public void deleteAddress(final String address_id, final Context mContext, final int pos) {
        // Login values come from the app's shared preferences. A missing key yields an empty
        // string, which is sent in the body as is.
        SharedPreferences prefs = AppUtils.getPreferences(mContext);

        final String st_tokenData = prefs.getString("tokenData", "");
        final String st_login_id = prefs.getString("log_user_dist_id", "");
        Log.e("st_login_id", st_login_id);
        final String login_group_id = prefs.getString("login_group_id", "");
        Log.e("login_group_id", login_group_id);

        final String nid = prefs.getString("login_nid", "");
        Log.e("login_nid", nid);
        final String st_email = prefs.getString("login_email", "");
        Log.e("login_email", st_email);

        // JSON built by string concatenation with spmode set to 1 and every address field blank or
        // zero. Only new_address_id, user_type, TokenID, TokenData and user_nid carry data.
        final String requestBody = "{\"spmode\":\"" + "1" + "\",\"city\":\"" + "" + "\",\"alternate_phone_numbe\":\"" + "" + "\",\"country\":\"" + ("0") + "\",\"req_from\":\"" + 1 + "\",\"fax\":\"" +
                "" + "\",\"first_name\":\"" + "" + "\",\"is_default_billing_address\":\"" + ("0") + "\",\"is_default_shipping_address\":\"" + ("0") + "\",\"last_name\":\"" + ("") + "\",\"phone_number\":\"" + "" + "\",\"zip_postal_code\":\"" + 0 + "\",\"state_province\":\"" + "" + "\",\"street_address1\":\"" +
                "" + "\",\"street_address2\":\"" + "" + "\",\"street_address3\":\"" + "" + "\",\"new_address_id\":\"" + address_id + "\",\"user_type\":\"" + login_group_id + "\",\"TokenID\":\"" + st_login_id
                + "\",\"TokenData\":\"" + st_tokenData + "\",\"user_nid\":\"" + nid + "\"}";

        String st_api_name = ApiConfig.baseUrl + "Misazo.svc/GK_SetAddress";
        Log.d("st_api_delete", st_api_name);
        // A non-cancelable progress dialog blocks the screen until the request ends. Each reply
        // path dismisses it only if it is still showing.
        final TransparentProgressDialog pDialog = new TransparentProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.show();
try {
    RequestQueue requestQueue = AppUtils.requestQueue(mContext);
    StringRequest stringRequest = new StringRequest(Request.Method.POST, st_api_name, new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            Log.d("response_delete_adress", response);
            if (response != null) {
                try {
                    // The reply is read as a JSON array. Each object whose Status_ is "0" starts
                    // CustomerAddressNew, so a reply with two such objects starts it twice. A
                    // reply that is not an array lands in the catch and leaves the screen as it
                    // is.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);
                        String status = jo.optString("Status_", "");
                        String msg = jo.optString("Msg_", "");
                        if (status.equalsIgnoreCase("0")) {
                            Intent intent = new Intent(mContext, CustomerAddressNew.class);
                            mContext.startActivity(intent);
                            AppUtils.applyTransition((Activity) mContext);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    // The dialog was already dismissed at the top of onResponse, so this check
                    // turns the second dismiss into a no-op.
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Network and server errors go to the shared Volley error handler, and the address
            // list is not reopened.
            AppUtils.handleVolleyError(volleyError, mContext);

            if (pDialog.isShowing()) {
                pDialog.dismiss();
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
                // Sends the prebuilt JSON string as the raw UTF-8 body. Because getBody is
                // overridden, the empty map from getParams is never form-encoded into the body.
                return requestBody == null ? null : requestBody.getBytes("utf-8");
            } catch (UnsupportedEncodingException uee) {
                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                return null;
            }
        }

        @Override
        public Map<String, String> getParams() {
            Map<String, String> params = new HashMap<>();
            return params;
        }

        @Override
        protected String getParamsEncoding() {
            return "utf-8";
        }
    };
    // Timeout 60000 ms, one retry, multiplier 1.0. The retry's timeout grows by 60000 × 1.0, so a
    // slow server gets at most two attempts, of 60 s and then 120 s.
    stringRequest.setRetryPolicy(new DefaultRetryPolicy(
            60000,
            1,
            1.0f));
    // Turns off Volley's response cache so each delete reaches the server.
    stringRequest.setShouldCache(false);

    requestQueue.add(stringRequest);
} catch (Exception e){
    e.printStackTrace();
}
    }

    //Bind data to view Holder
    public void bindItem(@NonNull AddressViewHolder holder, int position) {
        final AddressData address = (AddressData) items.get(position);
        SharedPreferences prefs = AppUtils.getPreferences(mContext);

        final String login_group_id = prefs.getString("login_group_id", "");

        holder.nameText.setText(address.getFirstName() + " " + address.getLastName());
        // Joins the three street lines with ". ". For "12 Main", "Block A" and "" the row reads
        // "12 Main. Block A. ", and a null part prints as "null".
        holder.streetText.setText(address.getStreetAddress1() + ". " + address.getStreetAddress2() + ". " + address.getStreetAddress3());
        holder.cityText.setText(address.getCity());
        holder.telephoneText.setText("T: " + address.getPhoneNumber());
        holder.pincodeText.setText("Pin :" + address.getZipPostalCode());
        // The company line is hidden for every row.
        holder.companyText.setVisibility(View.GONE);

        final String st_come_from_menu = prefs.getString("come_from_menu", "");

        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // apply() updates the in-memory preferences at once, so the values are already
                // readable when CheckOutNewActivity starts, even while the disk write is pending.
                SharedPreferences.Editor prefs = AppUtils.getPreferences(mContext).edit();
                prefs.putString("telephone", address.getPhoneNumber());
                // address_id takes getAddressId(), the same value edit and delete use as the address id.
                prefs.putString("address_id", address.getAddressId());
                prefs.putString("alt_telephone", address.getAlternatePhoneNumber());
                prefs.putString("postcode", address.getZipPostalCode());
                prefs.putString("city", address.getCity());
                // region_code, region and region_id all get the state name, and country_id is
                // always "IN".
                prefs.putString("region_code", address.getStateName());
                prefs.putString("region", address.getStateName());
                prefs.putString("region_id", address.getStateName());
                // add_line1 holds the same ". "-joined street text that the row displays.
                prefs.putString("add_line1", address.getStreetAddress1() + ". " + address.getStreetAddress2() + ". " + address.getStreetAddress3());
                prefs.putString("country_id", "IN");
                prefs.putString("firstname", address.getFirstName());
                prefs.putString("lastname", address.getLastName());

                prefs.apply();

                Intent intent = new Intent(mContext, CheckOutNewActivity.class);
                mContext.startActivity(intent);
                AppUtils.applyTransition((Activity) mContext);
            }
        });

        holder.editIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = AppUtils.getPreferences(mContext);
                Intent intent = new Intent(mContext, EditAddressNewActivity.class);

                intent.putExtra("region", address.getStateName());
                intent.putExtra("address_id", address.getAddressId());
                intent.putExtra("first_name", address.getFirstName());
                intent.putExtra("last_name", address.getLastName());
                intent.putExtra("phone_no", address.getPhoneNumber());
                intent.putExtra("newtelephone", address.getAlternatePhoneNumber());
                intent.putExtra("zip", address.getZipPostalCode());
                intent.putExtra("city", address.getCity());
                intent.putExtra("street_address", address.getStreetAddress1() + ". " + address.getStreetAddress2() + ". " + address.getStreetAddress3());

                // NEW_TASK with CLEAR_TASK starts the edit screen in a fresh task and finishes the
                // address list, so Back from the edit screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                AppUtils.applyTransition((Activity) mContext);
                Log.e("State_name", address.getStateName());
            }

        });

        // The listener captures the bound address and position now. The confirm step later deletes
        // by that address's getAddressId().
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, address, position));
    }

//Create view holder
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = inflater.inflate(Layout.single_row_shipping_address_list, parent, false);
        return new AddressViewHolder(view);
    }

    //Get items count
    @Override
    public int getItemCount() {
        return items.size();
    }

     @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AddressViewHolder instances.
        bindItem((AddressViewHolder) viewHolder, position);
    }

    //Holds the views of a single address row
    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, streetText, cityText, companyText, pincodeText, telephoneText;
        Button editButton, selectButton, editIconButton, deleteButton;
        public View rootView;

        /**
         * Each row's views are looked up once per holder, so binding only sets text and listeners.
         */
        public AddressViewHolder(@NonNull View itemView) {

            super(itemView);
            this.rootView = itemView;
            streetText = itemView.findViewById(ViewIds.textStreet_name);
            telephoneText = itemView.findViewById(ViewIds.textTelephone_name);
            pincodeText = itemView.findViewById(ViewIds.textPincode_name);
            cityText = itemView.findViewById(ViewIds.textCity_name);
            nameText = itemView.findViewById(ViewIds.textCustomer_name);
            companyText = itemView.findViewById(ViewIds.textCompany_name);
            editButton = itemView.findViewById(ViewIds.btEdit);
            selectButton = itemView.findViewById(ViewIds.btselect);
            editIconButton = itemView.findViewById(ViewIds.bt_edit_add_icon);
            deleteButton = itemView.findViewById(ViewIds.bt_delete_add_icon);
        }
    }

}
