/*
 * Holds one voucher row as strings, exactly as the JSON supplied them. CouponReportActivity fills
 * a new instance through the setters, and CouponReportAdapter reads it through the getters for
 * display.
 */
package com.misazo.dotnet.profile.vreport;

public class CouponReport {

    String serialNo;
    String couponType;
    /**
     * Kept as text; the adapter only adds a rupee sign in front, so no numeric parsing happens.
     */
    String amount;
    String createdDate;
    String expiredDate;
    String couponCode;
    /**
     * CouponReportActivity fills this from the voucher_status_ key, the same key it uses for
     * status.
     */
    String usedReference;
    String status;


    /**
     * Fields start null and are set one by one after construction.
     */
    public CouponReport() {
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUsedReference() {
        return usedReference;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setUsedReference(String usedReference) {
        this.usedReference = usedReference;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
