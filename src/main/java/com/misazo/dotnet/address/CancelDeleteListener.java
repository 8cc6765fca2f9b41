/*
 * Handles the confirmation dialog's "NO" button. No delete request is sent, and the dialog closes
 * as Android closes an AlertDialog on any button press.
 */
package com.misazo.dotnet.address;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteListener;
    final AlertDialog.Builder builder;

    CancelDeleteListener(DeleteClickListener deleteListener, AlertDialog.Builder builder) {
        this.deleteListener = deleteListener;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.create().dismiss();
    }
}
