package com.misazo.shared;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misazo.DataBinderMapperImpl;
import com.misazo.Layout;
import com.misazo.databinding.CrossAppPromoteLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void promoteLayoutInflatedThroughDataBindingGivesItsBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                Layout.cross_app_promote_layout, null, false);
        assertTrue(binding instanceof CrossAppPromoteLayoutBinding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void viewOfThePromoteLayoutWithAnotherTagIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/cross_app_promote_layout_1");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, Layout.cross_app_promote_layout);
            fail("a wrong tag must throw");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("layout/cross_app_promote_layout_1"));
        }
    }
}
