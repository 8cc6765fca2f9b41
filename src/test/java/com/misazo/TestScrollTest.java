package com.misazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScrollTest {

    @Test
    public void inflatesPinnedLayoutAndAddsTwentyButtons() {
        assertEquals(Layout.activity_testscroll, R.layout.activity_testscroll);
        assertEquals(ViewIds.llayout, R.id.llayout);
        TestScroll screen = Robolectric.buildActivity(TestScroll.class).setup().get();
        LinearLayout layout = screen.findViewById(ViewIds.llayout);
        assertEquals(20, layout.getChildCount());
        Button last = (Button) layout.getChildAt(19);
        assertEquals(20, last.getId());
        assertTrue(last.getText().toString().equals("button 20"));
    }
}
