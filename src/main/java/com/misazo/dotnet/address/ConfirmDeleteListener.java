package com.misazo.dotnet.address;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * On "Yes", deletes the address identified by getAddressId(), the same value select and edit send as
 * address_id.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteListener;
    final AlertDialog.Builder builder;

    ConfirmDeleteListener(DeleteClickListener deleteListener, AlertDialog.Builder builder) {
        this.deleteListener = deleteListener;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // builder.create() builds a new dialog that was never shown. The visible dialog closes
        // through its own button handling.
        builder.create().dismiss();
        deleteListener.adapter.deleteAddress(deleteListener.address.getAddressId(), deleteListener.adapter.mContext, deleteListener.position);
    }
}
