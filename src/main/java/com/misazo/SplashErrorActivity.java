/*
 * Error screen shown when the start-up version check fails. Its try-again button finishes this
 * activity and uncovers the splash beneath, whose onResume repeats the routing and the version
 * check. The go-home button is hidden, though its listener would open the home screen in a cleared
 * task.
 */
package com.misazo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.dotnet.home.HomeNewActivity;
import com.misazo.essentialClass.AppUtils;

public class SplashErrorActivity extends AppCompatActivity {
    Button tryAgainButton;
    Button goHomeButton;
    TextView errorHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_connectivity_error_activity);
        tryAgainButton = findViewById(R.id.txt_try_again);

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                retry();
            }
        });

        errorHead = findViewById(R.id.error_head);

        // This heading replaces whatever text the shared connectivity-error layout provides.
        errorHead.setText("Unable to reach Server !!! ");

        goHomeButton = findViewById(R.id.txt_go_home);

        goHomeButton.setVisibility(View.GONE);

        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent new1 = new Intent(SplashErrorActivity.this, HomeNewActivity.class);
                new1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(new1);
                AppUtils.closeActivity(SplashErrorActivity.this);

            }
        });

    }
    private void retry() {
        // Finishing is the whole retry: the check is sent again by the splash activity's onResume
        // once it comes back to the front.
        finish();
    }

}
