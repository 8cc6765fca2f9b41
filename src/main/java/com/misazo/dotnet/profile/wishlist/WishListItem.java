/*
 * Holds one wishlist product's values as the server sent them, all kept as text with no parsing or
 * checks. showWishList fills every field through the setters, and WishListAdapter reads them back
 * through the getters.
 */
package com.misazo.dotnet.profile.wishlist;

/**
 * One wishlist product as WishListAdapter shows it: name (product_name_), price (selling_price_),
 * mrp (price_), discount (price_strike_out_, "0" when there is no MRP to show), b2cGst
 * (gst_label_), categorySegregation (strik_label_), pv (PV_), bv (RBV_), loyaltyValue
 * (loyality_value_), imageUrl (main_image_file_), productId (product_code_), categoryId
 * (menu_id_) and stockQty (actual_stock_).
 */
public class WishListItem {

    /**
     * Package-private and null on a new item. The list screen stores "" for any key the server
     * leaves out, except discount and stockQty, which get "0".
     */
    String name, price, mrp, discount, b2cGst, categorySegregation, pv, bv, loyaltyValue, imageUrl,
            productId, categoryId, stockQty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    /**
     * A "0" here can also mean the product's price_strike_out_ was absent from the answer.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The gst_label_ text is stored as is; no rate is derived from it.
     */
    public String getB2cGst() {
        return b2cGst;
    }

    public void setB2cGst(String b2cGst) {
        this.b2cGst = b2cGst;
    }

    public String getCategorySegregation() {
        return categorySegregation;
    }

    public void setCategorySegregation(String categorySegregation) {
        this.categorySegregation = categorySegregation;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public String getLoyaltyValue() {
        return loyaltyValue;
    }

    public void setLoyaltyValue(String loyaltyValue) {
        this.loyaltyValue = loyaltyValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Unparsed actual_stock_ text; a missing value arrives as "0", not "".
     */
    public String getStockQty() {
        return stockQty;
    }

    public void setStockQty(String stockQty) {
        this.stockQty = stockQty;
    }
}
