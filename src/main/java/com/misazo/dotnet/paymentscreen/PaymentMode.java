/*
 * Plain holder for one payment option. label is shown and reported on selection, value is reported
 * as the payment code, and description is stored but has no getter.
 */
package com.misazo.dotnet.paymentscreen;

public class PaymentMode {
    String description;
    String value;
    String label;

    public PaymentMode() {

    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
