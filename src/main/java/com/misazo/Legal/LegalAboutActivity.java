/*
 * Wires four taps: back closes the screen, and the terms, privacy and app-name rows each open
 * CallWebUrlActivity with the matching comefrom key. It also writes the installed versionName from
 * PackageManager into the version label.
 */
package com.misazo.Legal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.AppUtils;

/**
 * Legal and About, opened from the drawers: the terms and conditions, the privacy policy and the
 * about page, each shown in the app by CallWebUrlActivity, and the app's version.
 */
public class LegalAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.terms_condition_activity);

        findViewById(ViewIds.ic_back).setOnClickListener(v -> AppUtils.closeActivity(this));
        findViewById(ViewIds.tv_condition).setOnClickListener(v -> openPage("terms"));
        findViewById(ViewIds.tv_privacy_policy).setOnClickListener(v -> openPage("privacy"));
        findViewById(ViewIds.tv_app_name).setOnClickListener(v -> openPage("about"));

        // getPackageInfo declares the checked NameNotFoundException. When it is thrown, only the
        // stack trace is printed and the label keeps its layout text.
        try {
            ((TextView) findViewById(ViewIds.tv_appVersion)).setText("Version - "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The key must be one that CallWebUrlActivity checks, since any other string opens the terms
     * page there. The transition is applied right after startActivity so that it plays for this
     * launch.
     */
    private void openPage(String comefrom) {
        Intent intent = new Intent(this, CallWebUrlActivity.class);
        intent.putExtra("comefrom", comefrom);
        startActivity(intent);
        AppUtils.applyTransition(this);
    }
}
