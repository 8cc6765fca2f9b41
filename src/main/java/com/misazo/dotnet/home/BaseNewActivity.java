/*
 * A thin layer over CommonBackWithCartCountActivity that passes itself as the argument to the
 * parent's setup and cart-count calls.
 */
package com.misazo.dotnet.home;

import com.misazo.essentialClass.CommonBackWithCartCountActivity;

/**
 * Base of the screens with a back icon and the cart count on their toolbar (category list, product
 * detail, my reviews, complaints): CommonBackWithCartCountActivity under the names these screens
 * call. openCart() is inherited.
 */
public class BaseNewActivity extends CommonBackWithCartCountActivity {

    /** Call after setContentView: wires the toolbar, the back icon and the cart count. */
    public void setupViews() {
        setupToolbar(this);
    }

    /**
     * A no-argument form for subclasses that refreshes the toolbar's cart count through the
     * parent.
     */
    public void fetchCartCount() {
        fetchCartCount(this);
    }
}
