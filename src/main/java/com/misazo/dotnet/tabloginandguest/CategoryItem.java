/*
 * Holds the string fields of one banner or product entry as a mutable bean with plain getters and
 * setters. BannerPagerAdapter, the only reader here, uses getImageUrl to pick each banner's image.
 * Every field is a String and starts out null until its setter is called; nothing validates or
 * converts the values.
 */
package com.misazo.dotnet.tabloginandguest;

public class CategoryItem {

    /**
     * Generic numbered slots plus the image URL. Each slot has a getter, a setter, or both, as
     * declared below; read a slot only through a getter that exists for it.
     */
    private String imageUrl, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14, value15, value16, value17, value18, value19, value20,
            value21, value22, value23, value24, value25, value26,
            value27, value28, value29, value30, value31, value32, value33, value34, value35, value36,
            value37, value38, value39, value40, value41, value42;

    public String getValue6() {
        return value6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }

    /**
     * BannerPagerAdapter loads this URL with Picasso. An empty string there selects the noimage
     * drawable, so callers should set an empty string rather than leave the field null.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The value is stored as given; no trimming or URL check is made.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getValue7() {
        return value7;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue9() {
        return value9;
    }

    public void setValue7(String value7) {
        this.value7 = value7;
    }

    public String getValue10() {
        return value10;
    }

    public void setValue8(String value8) {
        this.value8 = value8;
    }

    public String getValue12() {
        return value12;
    }

    public void setValue9(String value9) {
        this.value9 = value9;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue10(String value10) {
        this.value10 = value10;
    }

    public String getValue14() {
        return value14;
    }

    public void setValue11(String value11) {
        this.value11 = value11;
    }

    public String getValue15() {
        return value15;
    }

    public void setValue12(String value12) {
        this.value12 = value12;
    }

    public String getValue16() {
        return value16;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue17() {
        return value17;
    }

    public void setValue42(String value42) {
        this.value42 = value42;
    }

    public String getValue4() {
        return value4;
    }

    public void setValue13(String value13) {
        this.value13 = value13;
    }

    public String getValue20() {
        return value20;
    }

    public void setValue14(String value14) {
        this.value14 = value14;
    }

    public String getValue21() {
        return value21;
    }

    public void setValue15(String value15) {
        this.value15 = value15;
    }

    public String getValue22() {
        return value22;
    }

    public void setValue16(String value16) {
        this.value16 = value16;
    }

    public String getValue24() {
        return value24;
    }

    public void setValue17(String value17) {
        this.value17 = value17;
    }

    public String getValue28() {
        return value28;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public String getValue29() {
        return value29;
    }

    public void setValue18(String value18) {
        this.value18 = value18;
    }

    public String getValue31() {
        return value31;
    }

    public void setValue19(String value19) {
        this.value19 = value19;
    }

    public String getValue35() {
        return value35;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public String getValue36() {
        return value36;
    }

    public void setValue20(String value20) {
        this.value20 = value20;
    }

    public String getValue39() {
        return value39;
    }

    public void setValue21(String value21) {
        this.value21 = value21;
    }

    public void setValue22(String value22) {
        this.value22 = value22;
    }

    public void setValue24(String value24) {
        this.value24 = value24;
    }

    public void setValue23(String value23) {
        this.value23 = value23;
    }

    public void setValue25(String value25) {
        this.value25 = value25;
    }

    public void setValue26(String value26) {
        this.value26 = value26;
    }

    public void setValue27(String value27) {
        this.value27 = value27;
    }

    public void setValue28(String value28) {
        this.value28 = value28;
    }

    public void setValue29(String value29) {
        this.value29 = value29;
    }

    public void setValue30(String value30) {
        this.value30 = value30;
    }

    public void setValue31(String value31) {
        this.value31 = value31;
    }

    public void setValue32(String value32) {
        this.value32 = value32;
    }

    public void setValue33(String value33) {
        this.value33 = value33;
    }

    public void setValue34(String value34) {
        this.value34 = value34;
    }

    public void setValue35(String value35) {
        this.value35 = value35;
    }

    public void setValue36(String value36) {
        this.value36 = value36;
    }

    public void setValue37(String value37) {
        this.value37 = value37;
    }

    public void setValue38(String value38) {
        this.value38 = value38;
    }

    public void setValue39(String value39) {
        this.value39 = value39;
    }

    public void setValue40(String value40) {
        this.value40 = value40;
    }

    public void setValue41(String value41) {
        this.value41 = value41;
    }

    /**
     * Product row and banner fields, one per server field of the product and banner lists
     * (PV_, RBV_, SBV_, actual_stock_, ..., selling_price_, sku_, url_link_).
     */
    private String pv, rbv, sbv, actualStock, gstLabel, isSdpProduct, loyalityValue, mainImageFile,
            maxQtyLimit, menuId, parentMenu, strikeLabel, pageNumber, productCode, productName,
            rebatePoints, rebatePointsBalance, priceStrikeOut, price, sellingPrice, sku, urlLink;

    /**
     * Product fields are kept as the strings received, so numeric ones such as stock, prices or
     * quantity limits must be parsed by the caller.
     */
    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getRbv() {
        return rbv;
    }

    public void setRbv(String rbv) {
        this.rbv = rbv;
    }

    public void setSbv(String sbv) {
        this.sbv = sbv;
    }

    /**
     * A string, not a number; comparisons against a quantity need parsing first.
     */
    public String getActualStock() {
        return actualStock;
    }

    public void setActualStock(String actualStock) {
        this.actualStock = actualStock;
    }

    public String getGstLabel() {
        return gstLabel;
    }

    public void setGstLabel(String gstLabel) {
        this.gstLabel = gstLabel;
    }

    public void setIsSdpProduct(String isSdpProduct) {
        this.isSdpProduct = isSdpProduct;
    }

    public String getLoyalityValue() {
        return loyalityValue;
    }

    public void setLoyalityValue(String loyalityValue) {
        this.loyalityValue = loyalityValue;
    }

    /**
     * Holds the main image file value exactly as set.
     */
    public String getMainImageFile() {
        return mainImageFile;
    }

    public void setMainImageFile(String mainImageFile) {
        this.mainImageFile = mainImageFile;
    }

    /**
     * Only a setter exists for this limit.
     */
    public void setMaxQtyLimit(String maxQtyLimit) {
        this.maxQtyLimit = maxQtyLimit;
    }

    /**
     * Returns the menu id as received.
     */
    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setParentMenu(String parentMenu) {
        this.parentMenu = parentMenu;
    }

    public String getStrikeLabel() {
        return strikeLabel;
    }

    public void setStrikeLabel(String strikeLabel) {
        this.strikeLabel = strikeLabel;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRebatePoints(String rebatePoints) {
        this.rebatePoints = rebatePoints;
    }

    public void setRebatePointsBalance(String rebatePointsBalance) {
        this.rebatePointsBalance = rebatePointsBalance;
    }

    /**
     * Kept apart from price and sellingPrice so a struck-out amount can be shown next to the
     * charged one.
     */
    public String getPriceStrikeOut() {
        return priceStrikeOut;
    }

    public void setPriceStrikeOut(String priceStrikeOut) {
        this.priceStrikeOut = priceStrikeOut;
    }

    /**
     * Kept as a string; any formatting or arithmetic is left to the caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Kept separately from price; the class keeps no rule linking the two.
     */
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * Only setters exist for sku and urlLink, so these values can be set here but not read back
     * through this class.
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}
