/*
 * Runnable that ProductResponseListener posts to the UI thread to refresh or rebuild the grid,
 * then fetch the cart count again.
 */
package com.misazo.dotnet.productlist;

class ProductListUpdater implements Runnable {

    final ProductResponseListener listener;

    ProductListUpdater(ProductResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.updateProductList(listener.reloadList);
        listener.activity.refreshCartCount();
    }
}
