/*
 * A dialog without a title whose content is the progress_dialog layout. The no-title feature is
 * requested before setContentView, the order Android requires.
 */
package com.misazo.essentialClass;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.misazo.Layout;

/** A spinner over the screen while a request runs. */
public class TransparentProgressDialog extends Dialog {

    public TransparentProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(Layout.progress_dialog);
    }
}
