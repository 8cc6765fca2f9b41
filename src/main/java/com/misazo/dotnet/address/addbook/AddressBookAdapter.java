/*
 * Binds each AddressData into a shipping-address row and hides the company line and the select
 * button. The edit button copies the address fields into extras for EditAddBookNewActivity. The
 * delete button shows a confirm dialog whose Yes runs deleteAddress. deleteAddress posts a JSON
 * body built from saved session keys to GK_SetAddress through Volley; on status "0" it starts
 * CustAddressBookNew, and otherwise it shows the server's message. The context must be an
 * Activity, because it is cast for transitions.
 */
package com.misazo.dotnet.address.addbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.AddressData;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The address book's rows (CustAddressBookNew), each an AddressData: edit opens
 * EditAddBookNewActivity with the extras it reads, delete asks first and then removes the address
 * through GK_SetAddress (spmode "1") and reopens the address book.
 */
public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.AddressBookViewHolder> {

    /**
     * Used to start screens, build dialogs and reach the preferences and the request queue. The
     * casts to Activity in the click handlers require it to be one.
     */
    private final Context context;
    /**
     * A raw list. Every element is cast to AddressData when bound, so any other element type
     * throws ClassCastException.
     */
    private final List items;

    public AddressBookAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AddressBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.single_row_shipping_address_list, parent, false);
        return new AddressBookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressBookViewHolder holder, int position) {
        final AddressData address = (AddressData) items.get(position);
        // The three street lines are joined with ". ". For example, "12 Main St", "Block B" and ""
        // give "12 Main St. Block B. ", and a null line prints as "null". The same string goes to
        // the edit screen as street_address.
        final String street = address.getStreetAddress1() + ". " + address.getStreetAddress2() + ". " + address.getStreetAddress3();
        holder.nameText.setText(address.getFirstName() + " " + address.getLastName());
        holder.streetText.setText(street);
        holder.cityText.setText(address.getCity());
        holder.telephoneText.setText("T: " + address.getPhoneNumber());
        holder.pincodeText.setText("Pin :" + address.getZipPostalCode());
        // Rows are recycled, but these two views are set to GONE on every bind, so they never
        // show.
        holder.companyText.setVisibility(View.GONE);
        holder.selectButton.setVisibility(View.GONE);

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditAddBookNewActivity.class);
                // The state name travels under "region" and the alternate phone under
                // "newtelephone". The three street lines travel only as the joined string.
                intent.putExtra("region", address.getStateName());
                intent.putExtra("address_id", address.getAddressId());
                intent.putExtra("first_name", address.getFirstName());
                intent.putExtra("last_name", address.getLastName());
                intent.putExtra("phone_no", address.getPhoneNumber());
                intent.putExtra("newtelephone", address.getAlternatePhoneNumber());
                intent.putExtra("zip", address.getZipPostalCode());
                intent.putExtra("city", address.getCity());
                intent.putExtra("street_address", street);
                context.startActivity(intent);
                AppUtils.applyTransition((Activity) context);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable(false) means only the two buttons close the dialog, and the
                // request starts only on Yes.
                new AlertDialog.Builder(context)
                        .setTitle("Alert")
                        .setCancelable(false)
                        .setMessage("Are you sure want to delete")
                        .setPositiveButton("Yes", (dialog, which) -> deleteAddress(address.getAddressId()))
                        .setNegativeButton("NO", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });
    }

    /**
     * Builds the GK_SetAddress body, posts it, and acts on the first element of the JSON array
     * that comes back. Session keys that are missing are sent as empty strings.
     */
    private void deleteAddress(String addressId) {
        SharedPreferences prefs = AppUtils.getPreferences(context);
        final JSONObject body = new JSONObject();
        try {
            // put with fixed names and string values does not throw here, so the catch below is
            // not reached in practice.
            body.put("spmode", "1");
            body.put("new_address_id", addressId);
            body.put("req_frm", "1");
            body.put("user_type", prefs.getString("login_group_id", ""));
            body.put("TokenID", prefs.getString("log_user_dist_id", ""));
            body.put("TokenData", prefs.getString("tokenData", ""));
            body.put("user_nid", prefs.getString("login_nid", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Volley delivers both listeners on the main thread, so the handlers can start activities
        // and show messages directly.
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.baseUrl + "Misazo.svc/GK_SetAddress",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply must be a JSON array whose first object holds Status_ and
                            // Msg_. An empty array or non-JSON text throws; the exception is
                            // caught and only printed, so the user sees nothing.
                            JSONObject reply = new JSONArray(response).getJSONObject(0);
                            // Status "0" means success, and the address book is started again so
                            // the list is reloaded. A missing Status_ reads as "" and counts as
                            // failure.
                            if (reply.optString("Status_", "").equals("0")) {
                                context.startActivity(new Intent(context, CustAddressBookNew.class));
                                AppUtils.applyTransition((Activity) context);
                            } else {
                                AppUtils.showMessage(context, reply.optString("Msg_", ""));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppUtils.handleVolleyError(error, context);
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // getBytes() uses the platform charset, which is UTF-8 on Android, matching the
                // declared charset.
                return body.toString().getBytes();
            }
        };
        // Keeps Volley from storing this response in its cache or serving it from there.
        request.setShouldCache(false);
        AppUtils.requestQueue(context).add(request);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that later binds reuse them.
     */
    static class AddressBookViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, streetText, cityText, companyText, pincodeText, telephoneText;
        Button selectButton, editButton, deleteButton;

        AddressBookViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ViewIds.textCustomer_name);
            companyText = itemView.findViewById(ViewIds.textCompany_name);
            streetText = itemView.findViewById(ViewIds.textStreet_name);
            cityText = itemView.findViewById(ViewIds.textCity_name);
            pincodeText = itemView.findViewById(ViewIds.textPincode_name);
            telephoneText = itemView.findViewById(ViewIds.textTelephone_name);
            selectButton = itemView.findViewById(ViewIds.btselect);
            editButton = itemView.findViewById(ViewIds.bt_edit_add_icon);
            deleteButton = itemView.findViewById(ViewIds.bt_delete_add_icon);
        }
    }
}
