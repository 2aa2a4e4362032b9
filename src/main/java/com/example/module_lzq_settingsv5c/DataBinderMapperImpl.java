/*
 * Maps inflated views to the generated binding classes for this module's two layouts, and answers
 * tag and variable-name lookups for the data-binding runtime. A framework layout id is first
 * folded to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the
 * expected tag string before a binding is built. getLayoutId runs the other way, from tag to
 * layout id, through InnerLayoutIdLookup. collectDependencies lists the mappers of other libraries
 * so their layouts can be resolved too.
 */
package com.example.module_lzq_settingsv5c;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_settingsv5c.databinding.ActiivtyYijianfankuiLayoutBindingImpl;
import com.example.module_lzq_settingsv5c.databinding.FragmentSettingsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIIVTYYIJIANFANKUILAYOUT = 1;

  private static final int LAYOUT_FRAGMENTSETTINGSLAYOUT = 2;

  /**
   * Framework layout ids are large values such as 2131558428, so this table folds them to 1 or 2
   * for the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_yijianfankui_layout, LAYOUT_ACTIIVTYYIJIANFANKUILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_layout, LAYOUT_FRAGMENTSETTINGSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from outside this module falls
    // through to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIIVTYYIJIANFANKUILAYOUT: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/actiivty_yijianfankui_layout_0".equals(tag)) {
            return new ActiivtyYijianfankuiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_yijianfankui_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLAYOUT: {
          if ("layout/fragment_settings_layout_0".equals(tag)) {
            return new FragmentSettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here is bound from several root views, so after the tag check this overload
    // returns null even for a known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0 rather than null, the value the runtime takes as no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 are not in the table, so they yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_audio_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * These names must stay in step with the constants in BR, or convertBrIdToString reports the
   * wrong variable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "song");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so the two lookups stay
   * inverse to each other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/actiivty_yijianfankui_layout_0", com.example.module_lzq_settingsv5c.R.layout.actiivty_yijianfankui_layout);
      sKeys.put("layout/fragment_settings_layout_0", com.example.module_lzq_settingsv5c.R.layout.fragment_settings_layout);
    }
  }
}
