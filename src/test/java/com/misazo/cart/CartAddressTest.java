/*
 * Tests for the address screens that the cart's checkout leads to: the list, the add and edit
 * forms, and delete with a confirmation dialog, all against the test server as customer 1001.
 * list() opens the list with new-task and clear-task flags and waits for its adapter. A save
 * finishes the form and starts the list again, which Host.next picks up; rows are then found by
 * position, with new addresses at the end. The add test checks that the pincode fills in city and
 * state; the empty-field test checks that the form refuses a save before any screen is started.
 */
package com.misazo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.AddAddressNewActivity;
import com.misazo.dotnet.address.CustomerAddressNew;
import com.misazo.dotnet.address.EditAddressNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The addresses the cart leads to: list, add (pincode to city and state), edit, delete after asking. */
@RunWith(RobolectricTestRunner.class)
public class CartAddressTest {

    @Before
    public void setUp() {
        // Starts the test server before the login and before every request that follows.
        Host.server();
        Host.logIn(Fixture.NID, "4", "Asha");
    }

    /** The address list as the cart's checkout opens it, once its rows arrived. */
    private static CustomerAddressNew list() {
        Intent intent = new Intent();
        // These flags make a new task that replaces the previous one; the helper builds the list
        // this way each time it opens it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CustomerAddressNew list = Host.open(CustomerAddressNew.class, intent);
        RecyclerView rows = list.findViewById(ViewIds.address_list_recyclerview);
        // No assertion here; a list that never loads fails later, when getAdapter() is null.
        Host.idleUntil(() -> rows.getAdapter() != null, 10000);
        return list;
    }

    @Test
    public void aNewAddressTakesCityAndStateFromItsPincodeAndJoinsTheList() {
        CustomerAddressNew list = list();
        // The row count before the save is also the index the new address will take, since it is
        // added at the end.
        int before = ((RecyclerView) list.findViewById(ViewIds.address_list_recyclerview)).getAdapter().getItemCount();
        list.findViewById(ViewIds.btn_add_new_address).performClick();
        // Host.next returns the activity the list just started, already open, unlike Host.started,
        // which only returns its Intent.
        AddAddressNewActivity form = Host.next(list, AddAddressNewActivity.class);
        Spinner state = form.findViewById(ViewIds.spinner_state_profile);
        // The pincode lookup below needs the state list in the spinner, so typing waits for the
        // adapter.
        Host.idleUntil(() -> state.getAdapter() != null, 10000);

        Fixture.type(form, ViewIds.first_name, "Meena");
        Fixture.type(form, ViewIds.last_name, "Joshi");
        Fixture.type(form, ViewIds.phone_no, "9876511111");
        Fixture.type(form, ViewIds.street_address, "4 Marine Drive");
        Fixture.type(form, ViewIds.zip, "400001");
        // Zip 400001 must select Maharashtra in the spinner and put Mumbai in the city field;
        // nothing else fills them in this test.
        assertTrue(Host.idleUntil(() -> "Maharashtra".equals(String.valueOf(state.getSelectedItem())), 10000));
        assertEquals("Mumbai", ((EditText) form.findViewById(ViewIds.city)).getText().toString());
        form.findViewById(ViewIds.button_save_address).performClick();

        assertTrue(Host.idleUntil(() -> form.isFinishing(), 10000));
        CustomerAddressNew after = Host.next(form, CustomerAddressNew.class);
        assertEquals("Meena Joshi", Fixture.rowText(after, before, ViewIds.textCustomer_name));
        // The row shows the pincode as "Pin :" followed by the number.
        assertEquals("Pin :400001", Fixture.rowText(after, before, ViewIds.textPincode_name));
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedBeforeAnyRequest() {
        // Opened on its own, with no list before it, because this test only checks the form's
        // check of its fields.
        AddAddressNewActivity form = Host.open(AddAddressNewActivity.class, new Intent());
        Spinner state = form.findViewById(ViewIds.spinner_state_profile);
        Host.idleUntil(() -> state.getAdapter() != null, 10000);
        Fixture.type(form, ViewIds.first_name, "Meena");
        Fixture.type(form, ViewIds.phone_no, "9876511111");
        // The last name and zip are left empty, which is enough to fail the required-field check.
        Fixture.type(form, ViewIds.street_address, "4 Marine Drive");

        form.findViewById(ViewIds.button_save_address).performClick();

        assertEquals("Must enter all required fields", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity is null, so the refused save started no screen and did not go on
        // to the list.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anEditedAddressIsSavedUnderItsId() throws Exception {
        // Adds a new last row so that editing it leaves the other addresses as they were.
        Fixture.address("Edit", "2 Old Road", "411001", "2");
        CustomerAddressNew list = list();
        int last = ((RecyclerView) list.findViewById(ViewIds.address_list_recyclerview)).getAdapter().getItemCount() - 1;
        Host.row(list, ViewIds.address_list_recyclerview, last, ViewIds.bt_edit_add_icon).performClick();
        Intent toEdit = Host.started(list, EditAddressNewActivity.class);
        // The edit intent carries the address id; it is checked after the save to be non-empty.
        String id = toEdit.getStringExtra("address_id");
        EditAddressNewActivity form = Host.open(EditAddressNewActivity.class, toEdit);
        Spinner state = form.findViewById(ViewIds.spinner_state_profile);
        // The form is ready only once the saved state is selected again from the loaded list.
        assertTrue(Host.idleUntil(() -> "Maharashtra".equals(String.valueOf(state.getSelectedItem())), 10000));

        Fixture.type(form, ViewIds.street_address, "7 Station Road");
        form.findViewById(ViewIds.button_save_address).performClick();

        assertTrue(Host.idleUntil(() -> form.isFinishing(), 10000));
        CustomerAddressNew after = Host.next(form, CustomerAddressNew.class);
        // The edited address keeps its position at the end rather than being added as a new row.
        assertTrue(Fixture.rowText(after, last, ViewIds.textStreet_name).startsWith("7 Station Road"));
        assertFalse(id.isEmpty());
        Host.row(after, ViewIds.address_list_recyclerview, last, ViewIds.bt_edit_add_icon).performClick();
        // A second edit intent from the reloaded list still carries Maharashtra as its region, so
        // the save kept the state.
        assertEquals("the address keeps its state", "Maharashtra", Host.started(after, EditAddressNewActivity.class).getStringExtra("region"));
    }

    @Test
    public void deleteAsksFirstAndNoKeepsTheAddress() throws Exception {
        Fixture.address("Temp", "1 Lake Road", "313001", "1");
        CustomerAddressNew list = list();
        int before = ((RecyclerView) list.findViewById(ViewIds.address_list_recyclerview)).getAdapter().getItemCount();
        int last = before - 1;
        // The last row is the added Temp address, so the deletes below hit only the address this
        // test made.
        assertEquals("Temp Guest", Fixture.rowText(list, last, ViewIds.textCustomer_name));

        Host.row(list, ViewIds.address_list_recyclerview, last, ViewIds.bt_delete_add_icon).performClick();
        // Choosing No on the confirmation dialog must leave the list as it is.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits the full 300 ms, since the condition is never true, so any late work from No has
        // run before the check.
        Host.idleUntil(() -> false, 300);
        assertNull(shadowOf(list).getNextStartedActivity());

        Host.row(list, ViewIds.address_list_recyclerview, last, ViewIds.bt_delete_add_icon).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes makes the list start itself again; list() then opens a fresh one to count rows.
        Host.started(list, CustomerAddressNew.class);
        CustomerAddressNew after = list();
        assertEquals(before - 1, ((RecyclerView) after.findViewById(ViewIds.address_list_recyclerview)).getAdapter().getItemCount());
    }
}
