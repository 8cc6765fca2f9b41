/*
 * Error screen that reuses the same layout as the other error activities but sets a heading about
 * the server being unreachable. Try again finishes this activity and returns to the screen
 * beneath. Go home opens the member or guest home screen according to the login state at tap time.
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

public class ServerErrorActivity extends AppCompatActivity {
    Button retryButton, goHomeButton;
    TextView errorHeadText;
    private void finishScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.internet_connectivity_error_activity);
        // Retry only closes this screen, and any new request is left to the activity beneath.
        retryButton = findViewById(ViewIds.txt_try_again);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishScreen();
            }
        });
        errorHeadText = findViewById(ViewIds.error_head);
        // Only the heading is changed. The message view keeps whatever text the layout supplies.
        errorHeadText.setText("Unable to reach Server !!! ");

        goHomeButton = findViewById(ViewIds.txt_go_home);
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen of the login state, and this screen stays on the back
                // stack.
                Intent in = new Intent(ServerErrorActivity.this, AppUtils.isLoggedIn(ServerErrorActivity.this) ? HomeNewActivity.class : GuestHomeNewActivity.class);
                startActivity(in);
                AppUtils.applyTransition(ServerErrorActivity.this);
            }
        });

    }
}
