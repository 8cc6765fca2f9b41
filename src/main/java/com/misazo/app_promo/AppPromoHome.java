/*
 * Sets the header layout and makes the back icon close the screen. It then inflates the promotion
 * layout into the container view and keeps its binding.
 */
package com.misazo.app_promo;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.databinding.CrossAppPromoteLayoutBinding;
import com.misazo.essentialClass.AppUtils;

/**
 * The app promotion screen of the drawer's Settings: a header over the cross-app promotion, which is
 * inflated through its data binding.
 */
public class AppPromoHome extends AppCompatActivity {
    /**
     * Held so that the inflated binding stays reachable for as long as the activity lives.
     */
    CrossAppPromoteLayoutBinding promoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.apppromo_home);
        findViewById(ViewIds.ic_back).setOnClickListener(v -> AppUtils.closeActivity(this));
        // With attachToParent set to true, the promotion root is added to the container at once.
        // The container must be a ViewGroup present in apppromo_home, or the cast fails.
        promoBinding = DataBindingUtil.inflate(getLayoutInflater(), Layout.cross_app_promote_layout,
                (ViewGroup) findViewById(ViewIds.container), true);
    }
}
