/*
 * Error screen that keeps the texts of its layout unchanged. Try again finishes it so the user
 * returns to the screen beneath. Go home opens the member or guest home screen chosen by
 * AppUtils.isLoggedIn.
 */
package com.misazo.essentialClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.guest.GuestHomeNewActivity;
import com.misazo.dotnet.home.HomeNewActivity;

public class InternetConnectivityError extends AppCompatActivity {
    Button retryButton,goHomeButton;
    private void finishScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.internet_connectivity_error_activity);
        // Retry sends no request itself. It only closes this screen, leaving any new attempt to
        // the activity beneath.
        retryButton = findViewById(ViewIds.txt_try_again);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishScreen();
            }
        });
        goHomeButton = findViewById(ViewIds.txt_go_home);
        // The home screen is chosen when the button is tapped, so a login change made meanwhile is
        // respected.
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen of the login state. This screen stays on the back stack.
                Intent in = new Intent(InternetConnectivityError.this, AppUtils.isLoggedIn(InternetConnectivityError.this) ? HomeNewActivity.class : GuestHomeNewActivity.class);
                startActivity(in);
                AppUtils.applyTransition(InternetConnectivityError.this);
            }
        });

    }
}
