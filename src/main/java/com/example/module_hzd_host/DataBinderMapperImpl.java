/*
 * Connects the fragment_music_sub, fragment_music_type and item_musicplay_style2 layouts to their
 * generated binding classes for the data-binding runtime. It also converts layout tags to layout
 * ids and variable ids to names. A layout resource id is first turned into a local number 1 to 3,
 * and that number chooses which tag string the root view must carry. collectDependencies returns
 * the mappers of seven other packages next to this one.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.FragmentMusicSubBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMusicTypeBindingImpl;
import com.example.module_hzd_host.databinding.ItemMusicplayStyle2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMUSICSUB = 1;

  private static final int LAYOUT_FRAGMENTMUSICTYPE = 2;

  private static final int LAYOUT_ITEMMUSICPLAYSTYLE2 = 3;

  /**
   * Keys are layout resource ids and values are local case numbers; get returns 0 for ids not put
   * here, so the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_sub, LAYOUT_FRAGMENTMUSICSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_type, LAYOUT_FRAGMENTMUSICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_musicplay_style2, LAYOUT_ITEMMUSICPLAYSTYLE2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_music_type gives 2, and the view's tag must then be exactly
    // layout/fragment_music_type_0. Any other layout id gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMUSICSUB: {
          // Each case accepts only its own tag string, so a view tagged for one of the other two
          // layouts also throws here.
          if ("layout/fragment_music_sub_0".equals(tag)) {
            return new FragmentMusicSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICTYPE: {
          if ("layout/fragment_music_type_0".equals(tag)) {
            return new FragmentMusicTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICPLAYSTYLE2: {
          if ("layout/item_musicplay_style2_0".equals(tag)) {
            return new ItemMusicplayStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_musicplay_style2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same value used for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; capacity 7 matches the seven mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_audio_tools.DataBinderMapperImpl());
    result.add(new com.galtalio.module_play_audio.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the constants in BR, mapping each id to its variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "song");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same three layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_music_sub_0", R.layout.fragment_music_sub);
      sKeys.put("layout/fragment_music_type_0", R.layout.fragment_music_type);
      sKeys.put("layout/item_musicplay_style2_0", R.layout.item_musicplay_style2);
    }
  }
}
