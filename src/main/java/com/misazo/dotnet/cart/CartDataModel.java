/*
 * A plain holder of strings for one cart line. Every field starts null and stays null until its
 * setter runs, and no setter checks or converts its value.
 */
package com.misazo.dotnet.cart;

/**
 * One cart line of the GK_KartProcess cart list, filled by CartItemListNew (customer) and
 * GuestCartItemListNew (guest) and shown by CartAdapter. The setter names do not follow the JSON
 * keys: PV_ is ipValue, RBV_ loyaltyValue, SBV_ itemDescription, actual_stock_ stockQuantity,
 * gst_label_ productName, is_sdp_product_ remark, loyality_value_ itemName, main_image_file_
 * imageUrl, max_qty_limit_ unitLabel, qty_ selectedQuantity, menu_id_ stockStatus, parent_menu_
 * ratingLabel, gst_amt_ productId, price_ shippingNote, price_strike_out_ deliveryDate,
 * product_name_ productSize, rebate_points_ productUnit, selling_price_ priceText.
 */
public class CartDataModel {

    /**
     * Values are kept exactly as the JSON gives them, so prices and quantities need parsing before
     * any arithmetic.
     */
    private String ipValue, loyaltyValue, itemDescription, stockQuantity, productName, remark,
            itemName, imageUrl, unitLabel, selectedQuantity, stockStatus, ratingLabel, productId,
            shippingNote, deliveryDate, productCode, productSize, productUnit, rebatePointsBalance,
            priceText;

    public String getIpValue() {
        return ipValue;
    }

    public void setIpValue(String ipValue) {
        this.ipValue = ipValue;
    }

    public String getLoyaltyValue() {
        return loyaltyValue;
    }

    public void setLoyaltyValue(String loyaltyValue) {
        this.loyaltyValue = loyaltyValue;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * CartAdapter treats null and "" the same way: both show the noimage drawable.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    /**
     * Shown in the cart quantity box and sent unchanged on delete. Update sends the box's edited
     * text instead.
     */
    public String getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(String selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setRatingLabel(String ratingLabel) {
        this.ratingLabel = ratingLabel;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShippingNote(String shippingNote) {
        this.shippingNote = shippingNote;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * The key that CartAdapter passes to its listener on both update and delete.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Despite its name, this carries product_name_, and it is the name CartAdapter shows.
     */
    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getRebatePointsBalance() {
        return rebatePointsBalance;
    }

    public void setRebatePointsBalance(String rebatePointsBalance) {
        this.rebatePointsBalance = rebatePointsBalance;
    }

    /**
     * Holds selling_price_. CartAdapter prefixes it with "₹ ", so "250" shows as "₹ 250".
     */
    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }
}
