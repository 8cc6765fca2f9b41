/*
 * Robolectric tests that drive the menu's address book screens against the test server that
 * Host.server() starts, with customer 1001 logged in before each test. The book helper opens the
 * list and waits for its adapter, and count reads the number of rows; every test compares that
 * number before and after an action. Each test ends by pressing back on a screen and checking
 * which screen was started next. Fixture.address adds an extra address over the server API, so a
 * test can edit or delete a row it created and leave the others alone.
 */
package com.misazo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.address.addbook.AddAddressActivity;
import com.misazo.dotnet.address.addbook.CustAddressBookNew;
import com.misazo.dotnet.address.addbook.EditAddBookNewActivity;
import com.misazo.dotnet.cart.CartItemListNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The address book of the menu: list, add, edit, delete, and where back leads from each. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Before
    public void setUp() {
        // Runs before the login so that the server exists when the login is made.
        Host.server();
        Host.logIn(Fixture.NID, "4", "Asha");
    }

    /** The address book as the menu opens it, once its rows arrived. */
    private static CustAddressBookNew book(Intent intent) {
        // Host.open returns the started activity; the adapter can be null until the address
        // request answers, so callers must not count rows before this wait.
        CustAddressBookNew book = Host.open(CustAddressBookNew.class, intent);
        RecyclerView rows = book.findViewById(ViewIds.address_list_recyclerview);
        // The wait has no assertion, so a book that never loads fails later, when count reads a
        // null adapter.
        Host.idleUntil(() -> rows.getAdapter() != null, 10000);
        return book;
    }

    private static int count(CustAddressBookNew book) {
        // Counts rows in the adapter, not views on screen, so rows that are scrolled out of view
        // still count.
        return ((RecyclerView) book.findViewById(ViewIds.address_list_recyclerview)).getAdapter().getItemCount();
    }

    @Test
    public void addSavesToTheBookAndBackFromTheFormReturnsToIt() {
        // The come_from_menu extra is set on this intent only; in the later steps the add form
        // opened from this intent leads back to the book.
        CustAddressBookNew book = book(new Intent().putExtra("come_from_menu", "come_from_menu"));
        int before = count(book);
        book.findViewById(ViewIds.btn_add_new_address).performClick();
        // Host.started gives the Intent the book fired for the add form, and that Intent is opened
        // for real on the next line.
        Intent toForm = Host.started(book, AddAddressActivity.class);
        AddAddressActivity form = Host.open(AddAddressActivity.class, toForm);
        Spinner state = form.findViewById(ViewIds.spinner_state_profile);
        // The state spinner gets its adapter only once the state list has loaded; the zip typed
        // later picks Karnataka from that list.
        Host.idleUntil(() -> state.getAdapter() != null, 10000);
        Fixture.type(form, ViewIds.first_name, "Kiran");
        Fixture.type(form, ViewIds.last_name, "Rao");
        Fixture.type(form, ViewIds.phone_no, "9876533333");
        Fixture.type(form, ViewIds.street_address, "9 Brigade Road");
        Fixture.type(form, ViewIds.zip, "560001");
        assertTrue(Host.idleUntil(() -> "Karnataka".equals(String.valueOf(state.getSelectedItem())), 10000));
        form.findViewById(ViewIds.button_save_address).performClick();

        // A save that succeeds finishes the form and starts the book again; the assertion on the
        // next line reads that new book.
        assertTrue(Host.idleUntil(() -> form.isFinishing(), 10000));
        CustAddressBookNew after = book(Host.started(form, CustAddressBookNew.class));
        // The new address is appended, so it sits at index before, the old row count (before 3
        // rows means index 3).
        assertEquals("Kiran Rao", Fixture.rowText(after, before, ViewIds.textCustomer_name));

        // A second form built from the same toEdit intent keeps come_from_menu, so back from it
        // must lead to the book.
        AddAddressActivity again = Host.open(AddAddressActivity.class, toForm);
        again.onBackPressed();
        Host.started(again, CustAddressBookNew.class);
    }

    @Test
    public void editSavesTheAddressAndBackGoesToTheAddForm() throws Exception {
        // Adds a new last row, so the edit below changes only this address.
        Fixture.address("Edit", "8 Old Road", "380001", "5");
        CustAddressBookNew book = book(new Intent());
        int last = count(book) - 1;
        Host.row(book, ViewIds.address_list_recyclerview, last, ViewIds.bt_edit_add_icon).performClick();
        Intent toEdit = Host.started(book, EditAddBookNewActivity.class);
        // Only create() has run, so the state list cannot have arrived yet and the zip field must
        // still be empty.
        ActivityController<EditAddBookNewActivity> opening = Robolectric.buildActivity(EditAddBookNewActivity.class, toEdit).create();
        // the saved zip, and with it the pincode lookup, waits for the state list
        assertEquals("", Host.text(opening.get(), ViewIds.zip));
        // Runs the rest of the lifecycle so that the state list and then the saved zip can load.
        EditAddBookNewActivity form = opening.start().postCreate(null).resume().visible().get();
        Spinner state = form.findViewById(ViewIds.spinner_state_profile);
        assertTrue(Host.idleUntil(() -> "Gujarat".equals(String.valueOf(state.getSelectedItem()))
                && !Host.text(form, ViewIds.zip).isEmpty(), 10000));
        // A condition that is always false makes this wait the full second, so a late pincode
        // answer has run before the next line checks that nothing was started.
        Host.idleUntil(() -> false, 1000);
        assertNull("the pincode lookup found the state list", shadowOf(form).peekNextStartedActivity());
        Fixture.type(form, ViewIds.street_address, "3 Hawa Mahal Road");
        form.findViewById(ViewIds.button_save_address).performClick();

        // Either outcome counts as done: the form finishing or the form starting another screen.
        assertTrue(Host.idleUntil(() -> form.isFinishing() || shadowOf(form).peekNextStartedActivity() != null, 10000));
        CustAddressBookNew after = book(new Intent());
        // startsWith is used because the row shows the street at the start of a longer text.
        assertTrue(Fixture.rowText(after, last, ViewIds.textStreet_name).startsWith("3 Hawa Mahal Road"));
        Host.row(after, ViewIds.address_list_recyclerview, last, ViewIds.bt_edit_add_icon).performClick();
        // The region extra of the edit intent carries the state name, so the saved edit must not
        // have lost Gujarat.
        assertEquals("the address keeps its state", "Gujarat", Host.started(after, EditAddBookNewActivity.class).getStringExtra("region"));

        EditAddBookNewActivity again = Host.open(EditAddBookNewActivity.class, toEdit);
        again.onBackPressed();
        // Back from the edit form opens the add form, not the book.
        Host.started(again, AddAddressActivity.class);
    }

    @Test
    public void deleteAfterYesRemovesTheAddressAndBackFromTheBookOpensTheCart() throws Exception {
        Fixture.address("Spare", "5 Park Street", "600001", "6");
        CustAddressBookNew book = book(new Intent());
        int before = count(book);
        int last = before - 1;
        // The Guest last name comes from Fixture.address, which confirms the last row is the
        // address just added.
        assertEquals("Spare Guest", Fixture.rowText(book, last, ViewIds.textCustomer_name));

        Host.row(book, ViewIds.address_list_recyclerview, last, ViewIds.bt_delete_add_icon).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes restarts the book; the fresh book, opened through book(), has exactly one row less.
        assertEquals(before - 1, count(book(Host.started(book, CustAddressBookNew.class))));

        book.onBackPressed();
        // Without come_from_menu, back from the book leads to the cart.
        Host.started(book, CartItemListNew.class);
    }
}
