/*
 * A binding for a layout with no variables and no observed fields. The constructor re-tags the
 * root with this binding, and every update hook does nothing and reports nothing pending or
 * handled.
 */
package com.misazo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout cross_app_promote_layout (root tagged "layout/cross_app_promote_layout_0").
 * The layout declares no variables, so there is nothing to bind beyond the root view.
 */
public class CrossAppPromoteLayoutBinding extends ViewDataBinding {

    public CrossAppPromoteLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, gives the number of observed fields, so no field listeners are
        // allocated.
        super(bindingComponent, root, 0);
        // The root's tag named the layout for the mapper; from here on it points at this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
