/*
 * Holds one checkout line as plain strings, all values exactly as the server sent them with no
 * parsing. CheckoutProductListActivity fills an instance through the setters from each entry of
 * the response, and CheckoutItemAdapter reads name, quantity, rate, discount and image to draw one
 * row.
 */
package com.misazo.dotnet.checkout;

public class CheckoutItem {
    /**
     * The fields have package access, and only name, qty, rate, discount and image have getters.
     * The other fields are written but never read through this class.
     */
    String name;
    String qty;
    String productCode;
    String pv;
    String sbv;
    String rbv;
    String loyalty;
    String extra;
    String image;
    String rate;
    String discount;
    String isFree;
    String gstin;

    public String getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getRate() {
        return rate;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }


    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLoyalty(String loyalty) {
        this.loyalty = loyalty;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRbv(String rbv) {
        this.rbv = rbv;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSbv(String sbv) {
        this.sbv = sbv;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }
}
