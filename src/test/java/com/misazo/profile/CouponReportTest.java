/*
 * Logs in a customer with Host.logIn and opens the voucher report through Profile.fromDrawer. It
 * then waits for the RecyclerView to lay out a row and checks every field of the single voucher
 * row.
 */
package com.misazo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.Host;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.vreport.CouponReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voucher report: the customer's vouchers with type, amount, dates, code and status. */
@RunWith(RobolectricTestRunner.class)
public class CouponReportTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void theCustomersVouchersAreListed() {
        Host.logIn("1002", "2", "Ravi");
        CouponReportActivity screen = Profile.fromDrawer(4, CouponReportActivity.class);
        RecyclerView list = screen.findViewById(ViewIds.coupon_report_recycler_view);
        // getChildCount counts laid-out rows, so it stays 0 until the list is filled; the adapter
        // count then confirms there is exactly one voucher.
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 0, 10000));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // Serial numbers start at 1 with an "S.No." prefix, and the amount is shown after the
        // rupee sign and a space, as in "₹ 250".
        assertEquals("S.No.1", Host.text(row, ViewIds.sr_no_tv));
        assertEquals("Gift Voucher", Host.text(row, ViewIds.coupon_type_tv));
        assertEquals("₹ 250", Host.text(row, ViewIds.amount_tv));
        assertEquals("2024-03-01", Host.text(row, ViewIds.created_date_tv));
        assertEquals("2099-12-31", Host.text(row, ViewIds.expired_date_tv));
        assertEquals("RAVI250", Host.text(row, ViewIds.coupon_code_tv));
        assertEquals("Active", Host.text(row, ViewIds.used_reference_tv));
    }
}
