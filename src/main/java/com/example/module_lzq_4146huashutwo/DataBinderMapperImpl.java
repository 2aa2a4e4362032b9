/*
 * Resolves the data-binding class for a layout inflated by this module, and answers reverse
 * lookups from tag strings to layout ids and from variable ids to names. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The root view's tag string
 * is then checked against that layout's expected tag before its binding is constructed. The two
 * nested tables serve getLayoutId and convertBrIdToString, and collectDependencies lists the
 * mappers of the libraries this module links to.
 */
package com.example.module_lzq_4146huashutwo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_4146huashutwo.databinding.ActivityAudioLayoutBindingImpl;
import com.example.module_lzq_4146huashutwo.databinding.ActivityAudotoolsLayoutBindingImpl;
import com.example.module_lzq_4146huashutwo.databinding.ActivityJiaochengmoreLayoutBindingImpl;
import com.example.module_lzq_4146huashutwo.databinding.ActivityMedioplayLayoutBindingImpl;
import com.example.module_lzq_4146huashutwo.databinding.ActivitySongplayLayoutBindingImpl;
import com.example.module_lzq_4146huashutwo.databinding.FragmentAudioCoursepageBindingImpl;
import com.example.module_lzq_4146huashutwo.databinding.FragmentHuashutwoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as an unknown layout. A new layout needs a fresh positive id, an entry in the static
   * block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUDIOLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAUDOTOOLSLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYJIAOCHENGMORELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYMEDIOPLAYLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYSONGPLAYLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTAUDIOCOURSEPAGE = 6;

  private static final int LAYOUT_FRAGMENTHUASHUTWOLAYOUT = 7;

  /**
   * Maps each R.layout id of this module to its local id; the capacity of 7 matches the seven
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.activity_audio_layout, LAYOUT_ACTIVITYAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.activity_audotools_layout, LAYOUT_ACTIVITYAUDOTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.activity_jiaochengmore_layout, LAYOUT_ACTIVITYJIAOCHENGMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.activity_medioplay_layout, LAYOUT_ACTIVITYMEDIOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.activity_songplay_layout, LAYOUT_ACTIVITYSONGPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.fragment_audio_coursepage, LAYOUT_FRAGMENTAUDIOCOURSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_4146huashutwo.R.layout.fragment_huashutwo_layout, LAYOUT_FRAGMENTHUASHUTWOLAYOUT);
  }

  /**
   * Returns null when the layout resource id is not one of this module's seven, so this mapper
   * gives no binding for it. For a known layout the root view must carry a tag, or a
   * RuntimeException is thrown. That tag must also match the layout's expected string, or an
   * IllegalArgumentException is thrown. Example: R.layout.activity_songplay_layout looks up to 5,
   * so the tag must equal "layout/activity_songplay_layout_0", and an
   * ActivitySongplayLayoutBindingImpl is built over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts are never
      // required to have one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLAYOUT: {
          if ("layout/activity_audio_layout_0".equals(tag)) {
            return new ActivityAudioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDOTOOLSLAYOUT: {
          if ("layout/activity_audotools_layout_0".equals(tag)) {
            return new ActivityAudotoolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audotools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIAOCHENGMORELAYOUT: {
          if ("layout/activity_jiaochengmore_layout_0".equals(tag)) {
            return new ActivityJiaochengmoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiaochengmore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIOPLAYLAYOUT: {
          if ("layout/activity_medioplay_layout_0".equals(tag)) {
            return new ActivityMedioplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medioplay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGPLAYLAYOUT: {
          if ("layout/activity_songplay_layout_0".equals(tag)) {
            return new ActivitySongplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_songplay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCOURSEPAGE: {
          if ("layout/fragment_audio_coursepage_0".equals(tag)) {
            return new FragmentAudioCoursepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_coursepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUASHUTWOLAYOUT: {
          if ("layout/fragment_huashutwo_layout_0".equals(tag)) {
            return new FragmentHuashutwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_huashutwo_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once; otherwise only the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id ends at null here, though a missing tag
      // on the first view throws before that.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag lookup: "layout/activity_audio_layout_0" gives
   * R.layout.activity_audio_layout, while a null or unlisted tag gives 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name listed in InnerBrLookup for a binding variable id, for example 2 gives
   * "song". SparseArray.get yields null for an id outside 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call: the base-adapters mapper plus one mapper per listed library
   * package. The capacity of 7 matches the seven entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_lzq_yinpin.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.zenvatro.lib_audio_track.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new com.dorvevo.module_audio_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class so it is filled only when convertBrIdToString first touches
   * it; its ids and names mirror the constants in BR.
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
   * Filled on first use by getLayoutId. Each key is the same tag string getDataBinder expects for
   * that layout, so the two tables must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_audio_layout_0", com.example.module_lzq_4146huashutwo.R.layout.activity_audio_layout);
      sKeys.put("layout/activity_audotools_layout_0", com.example.module_lzq_4146huashutwo.R.layout.activity_audotools_layout);
      sKeys.put("layout/activity_jiaochengmore_layout_0", com.example.module_lzq_4146huashutwo.R.layout.activity_jiaochengmore_layout);
      sKeys.put("layout/activity_medioplay_layout_0", com.example.module_lzq_4146huashutwo.R.layout.activity_medioplay_layout);
      sKeys.put("layout/activity_songplay_layout_0", com.example.module_lzq_4146huashutwo.R.layout.activity_songplay_layout);
      sKeys.put("layout/fragment_audio_coursepage_0", com.example.module_lzq_4146huashutwo.R.layout.fragment_audio_coursepage);
      sKeys.put("layout/fragment_huashutwo_layout_0", com.example.module_lzq_4146huashutwo.R.layout.fragment_huashutwo_layout);
    }
  }
}
