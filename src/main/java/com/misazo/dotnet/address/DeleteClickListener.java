/*
 * Opens a Yes/NO confirmation dialog when a row's delete button is tapped. It carries the adapter,
 * the bound AddressData and its bind-time position. ConfirmDeleteListener reads these back to call
 * deleteAddress, while CancelDeleteListener sends nothing.
 */
package com.misazo.dotnet.address;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final AddressData address;
    final int position;

    DeleteClickListener(AddressAdapter adapter, AddressData address, int position) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(adapter.mContext);
            builder1.setTitle("Alert");
            // With cancelable off, Back and outside touches don't close the dialog, so the user
            // must pick Yes or NO.
            builder1.setCancelable(false);
            builder1.setMessage("Are you sure want to delete");
            builder1.setPositiveButton("Yes",
                    new ConfirmDeleteListener(this, builder1));

            builder1.setNegativeButton("NO",
                    new CancelDeleteListener(this, builder1));

            AlertDialog alertDialog = builder1.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }
}
