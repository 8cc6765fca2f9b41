/*
 * Maps layout resource ids and root view tags to generated binding classes for the data-binding
 * framework, covering the single layout cross_app_promote_layout. The static table turns a
 * resource id into a local index, and getDataBinder switches on that index after checking the root
 * view's tag. Unknown layouts yield null, so the framework can ask the dependency mappers returned
 * by collectDependencies.
 */
package com.misazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misazo.databinding.CrossAppPromoteLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_CROSSAPPPROMOTELAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local indexes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray viewIdLayouts = new SparseIntArray(1);

  static {
    viewIdLayouts.put(R.layout.cross_app_promote_layout, LAYOUT_CROSSAPPPROMOTELAYOUT);
  }

  @Override
  public List collectDependencies() {
    // Mappers of the libraries this module depends on, consulted for layouts this one does not
    // know.
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = viewIdLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root was not inflated from a data-binding layout, so no binding can be built
        // for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_CROSSAPPPROMOTELAYOUT: {
          // Only the exact tag written into this layout's root is accepted; any other tag on a
          // view of this layout throws below.
          if("layout/cross_app_promote_layout_0".equals(tag)) {
            return new CrossAppPromoteLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cross_app_promote_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null at once; this module has no multi-root binding, so even
    // after the tag check the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Gives the layout a root tag names, or 0 when the tag is not one of this module's.
    if("layout/cross_app_promote_layout_0".equals(tag)) {
      return R.layout.cross_app_promote_layout;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so only BR._all (0) has a name.
    return localId == 0 ? "_all" : null;
  }
}
