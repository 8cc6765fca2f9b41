/*
 * Generic error screen that reuses the connectivity-error layout, replaces its heading with a
 * generic failure text and clears its message. Try again only finishes this activity, so the
 * previous screen shows again. Go home opens the member or guest home screen based on the stored
 * login state.
 */
package com.misazo.essentialClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;

public class ExceptionError extends AppCompatActivity {
    Button retryButton, goHomeButton;
    TextView errorHeadText, errorMessageText;

    private void finishScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.internet_connectivity_error_activity);
        // The layout is shared with the other error screens, and these views are looked up by id
        // in it.
        retryButton = findViewById(ViewIds.txt_try_again);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any new request after retry is up to the screen beneath, since this only
                // finishes.
                finishScreen();
            }
        });
        errorHeadText = findViewById(ViewIds.error_head);
        errorHeadText.setText("Something Wrong!!! ");
        errorMessageText = findViewById(ViewIds.error_message);
        // Clears whatever text the layout gives the message view.
        errorMessageText.setText("");

        goHomeButton = findViewById(ViewIds.txt_go_home);
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen of the login state and does not clear the stack, so this
                // screen stays beneath it.
                Intent in = new Intent(ExceptionError.this, AppUtils.isLoggedIn(ExceptionError.this) ? HomeNewActivity.class : GuestHomeNewActivity.class);
                startActivity(in);
                AppUtils.applyTransition(ExceptionError.this);
            }
        });

    }
}
