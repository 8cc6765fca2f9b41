/*
 * Helpers shared by the cart and address tests: the customer id, a reader for row text in the
 * address list, a setter for form fields, and a server request that adds an address. The request
 * sends the customer id to GK_SetAddress with the given fields and Guest as the last name, so
 * tests can find the row they added.
 */
package com.misazo.cart;

import android.app.Activity;
import android.widget.EditText;

import com.misazo.Host;
import com.misazo.ViewIds;

/** What the cart and address tests share: customer 1001, the address list's rows, the address forms, one more address. */
final class Fixture {
    /**
     * Every test passes this id both to Host.logIn and to the server's cart.
     */
    static final String NID = "1001";

    private Fixture() {
    }

    /** The text of a view of the address list's row at position. */
    static String rowText(Activity list, int position, int id) {
        // Host.row finds the view with that id inside the row at that position; the activity must
        // contain address_list_recyclerview.
        return Host.text(Host.row(list, ViewIds.address_list_recyclerview, position, id));
    }

    static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Saves one more address of customer 1001, named first name + " Guest". */
    static void address(String firstName, String street, String zip, String state) throws Exception {
        // The fields are joined straight into a JSON string; state is the value passed in, and the
        // city is always Town.
        Host.post("Misazo.svc/GK_SetAddress", "{\"first_name\":\"" + firstName + "\",\"last_name\":\"Guest\",\"phone_number\":\"9876522222\","
                + "\"street_address1\":\"" + street + "\",\"city\":\"Town\",\"zip_postal_code\":\"" + zip + "\",\"state_province\":\""
                + state + "\",\"new_address_id\":\"0\",\"spmode\":\"0\",\"user_nid\":\"" + NID + "\"}");
    }
}
