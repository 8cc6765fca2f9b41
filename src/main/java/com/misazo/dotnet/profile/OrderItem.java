/*
 * A bean of string fields, most with a getter and a setter. Nothing is validated or converted, and
 * any field that is never set stays null.
 */
package com.misazo.dotnet.profile;

/**
 * One order row. ComplaintOrderListActivity fills the order fields (order_id_, order_no_,
 * new_mlm_po_no_, order_status_, order_date_, order_total_, reorder_, complaint_) that
 * ComplaintOrderAdapter shows; the ordered-product fields (name, code, quantity, amount, image)
 * are the ones OrderDetailsAdapter shows.
 */
public class OrderItem {

    /**
     * These fields are package-private, so classes in com.misazo.dotnet.profile can read them
     * directly without the accessors. totalText, reorder, viewType and kind have setters only.
     */
    String orderId, orderNo, poNo, orderStatus, orderDate, orderTotal, totalText, reorder, complaint,
            viewType, kind, productName, productCode, productQty, amount, imageUrl;

    /**
     * Creates an empty row; callers fill it through the setters afterwards.
     */
    public OrderItem() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPoNo() {
        return poNo;
    }

    public void setPoNo(String poNo) {
        this.poNo = poNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Kept as the string received, so it must be parsed before being used in any sum.
     */
    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }

    public void setReorder(String reorder) {
        this.reorder = reorder;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
