/*
 * Maps this module's nine data-binding layouts to their binding classes and answers the
 * framework's id lookups. A resource layout id is first narrowed to a private code from 1 to 9
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then compared with the one tag string
 * that layout expects before its binding is built. getLayoutId runs the reverse path, from a tag
 * string to the resource id, and convertBrIdToString turns binding variable ids 0 to 3 back into
 * names. collectDependencies supplies four further mappers, and all tables are static and filled
 * once when their class loads.
 */
package com.dorvevo.module_audio_tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityFwSoundRecordBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpAiHuanLianDetail2BindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpAudioEditMainBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpAudioExtractDisBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjHunYinBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjPingJieBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjPlayBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjTiQuBindingImpl;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjZhuanHuanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats any code that is not above 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_AUDIOTOOLSACTIVITYFWSOUNDRECORD = 1;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPAIHUANLIANDETAIL2 = 2;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPAUDIOEDITMAIN = 3;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPAUDIOEXTRACTDIS = 4;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPYPJJHUNYIN = 5;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPYPJJPINGJIE = 6;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPYPJJPLAY = 7;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPYPJJTIQU = 8;

    private static final int LAYOUT_AUDIOTOOLSACTIVITYHPYPJJZHUANHUAN = 9;

    /**
     * Keyed by resource layout id and valued by the private codes above; its capacity matches the
     * nine entries put in below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_fw_sound_record, LAYOUT_AUDIOTOOLSACTIVITYFWSOUNDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_ai_huan_lian_detail2, LAYOUT_AUDIOTOOLSACTIVITYHPAIHUANLIANDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_audio_edit_main, LAYOUT_AUDIOTOOLSACTIVITYHPAUDIOEDITMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_audio_extract_dis, LAYOUT_AUDIOTOOLSACTIVITYHPAUDIOEXTRACTDIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_ypjj_hun_yin, LAYOUT_AUDIOTOOLSACTIVITYHPYPJJHUNYIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_ypjj_ping_jie, LAYOUT_AUDIOTOOLSACTIVITYHPYPJJPINGJIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_ypjj_play, LAYOUT_AUDIOTOOLSACTIVITYHPYPJJPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_ypjj_ti_qu, LAYOUT_AUDIOTOOLSACTIVITYHPYPJJTIQU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tools_activity_hp_ypjj_zhuan_huan, LAYOUT_AUDIOTOOLSACTIVITYHPYPJJZHUANHUAN);
    }

    /**
     * Builds the binding for a single root view, going from resource layout id to private code and
     * then to an exact tag match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id from outside this module comes back as 0, skips the switch and ends at the
        // final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only way to check which layout the view was inflated from, so an
            // untagged view fails at once instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.audio_tools_activity_hp_ypjj_play looks up to code 7, the seventh
            // case runs, and only the exact tag "layout/audio_tools_activity_hp_ypjj_play_0"
            // yields a new AudioToolsActivityHpYpjjPlayBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_AUDIOTOOLSACTIVITYFWSOUNDRECORD: {
                    if("layout/audio_tools_activity_fw_sound_record_0".equals(tag)) {
                        return new AudioToolsActivityFwSoundRecordBindingImpl(component, view);
                    }
                    // Any other tag value is rejected with the received tag in the message, so no
                    // binding is built for a view that does not match its layout.
                    throw new IllegalArgumentException("The tag for audio_tools_activity_fw_sound_record is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPAIHUANLIANDETAIL2: {
                    if("layout/audio_tools_activity_hp_ai_huan_lian_detail2_0".equals(tag)) {
                        return new AudioToolsActivityHpAiHuanLianDetail2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_ai_huan_lian_detail2 is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPAUDIOEDITMAIN: {
                    if("layout/audio_tools_activity_hp_audio_edit_main_0".equals(tag)) {
                        return new AudioToolsActivityHpAudioEditMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_audio_edit_main is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPAUDIOEXTRACTDIS: {
                    if("layout/audio_tools_activity_hp_audio_extract_dis_0".equals(tag)) {
                        return new AudioToolsActivityHpAudioExtractDisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_audio_extract_dis is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPYPJJHUNYIN: {
                    if("layout/audio_tools_activity_hp_ypjj_hun_yin_0".equals(tag)) {
                        return new AudioToolsActivityHpYpjjHunYinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_ypjj_hun_yin is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPYPJJPINGJIE: {
                    if("layout/audio_tools_activity_hp_ypjj_ping_jie_0".equals(tag)) {
                        return new AudioToolsActivityHpYpjjPingJieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_ypjj_ping_jie is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPYPJJPLAY: {
                    if("layout/audio_tools_activity_hp_ypjj_play_0".equals(tag)) {
                        return new AudioToolsActivityHpYpjjPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_ypjj_play is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPYPJJTIQU: {
                    if("layout/audio_tools_activity_hp_ypjj_ti_qu_0".equals(tag)) {
                        return new AudioToolsActivityHpYpjjTiQuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_ypjj_ti_qu is invalid. Received: " + tag);
                }
                case  LAYOUT_AUDIOTOOLSACTIVITYHPYPJJZHUANHUAN: {
                    if("layout/audio_tools_activity_hp_ypjj_zhuan_huan_0".equals(tag)) {
                        return new AudioToolsActivityHpYpjjZhuanHuanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_tools_activity_hp_ypjj_zhuan_huan is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null means this
        // mapper has no binding for them.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views; it shares the lookup and tag check of
     * the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag on it throws just as in the
            // single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that gets past the checks returns null, since none of the nine layouts has a
        // case here.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string into the resource layout id it
     * was written for.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so 0 is the single answer for
        // "no layout".
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag; the conditional turns that into 0 instead of
        // unboxing null into a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This returns null for any id that is not one of the four keys in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // Ids follow the BR constants, so for example 2 gives "song" and 3 gives "viewModel".
        return tmpVal;
    }

    /**
     * Lists the other mappers whose layouts and ids can be looked up alongside this module's own.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on every call; its capacity matches the
        // four mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
        result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the BR ids 0 to 3 with their names; as a nested class its table is built on the first
     * call to convertBrIdToString, not when the outer class loads.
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
     * Each tag string here is the same one getDataBinder accepts for that layout, so getLayoutId
     * and getDataBinder stay consistent only while both tables are edited together. Example:
     * "layout/audio_tools_activity_hp_ypjj_ti_qu_0" maps to
     * R.layout.audio_tools_activity_hp_ypjj_ti_qu, which the outer lookup turns into code 8.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/audio_tools_activity_fw_sound_record_0", R.layout.audio_tools_activity_fw_sound_record);
            sKeys.put("layout/audio_tools_activity_hp_ai_huan_lian_detail2_0", R.layout.audio_tools_activity_hp_ai_huan_lian_detail2);
            sKeys.put("layout/audio_tools_activity_hp_audio_edit_main_0", R.layout.audio_tools_activity_hp_audio_edit_main);
            sKeys.put("layout/audio_tools_activity_hp_audio_extract_dis_0", R.layout.audio_tools_activity_hp_audio_extract_dis);
            sKeys.put("layout/audio_tools_activity_hp_ypjj_hun_yin_0", R.layout.audio_tools_activity_hp_ypjj_hun_yin);
            sKeys.put("layout/audio_tools_activity_hp_ypjj_ping_jie_0", R.layout.audio_tools_activity_hp_ypjj_ping_jie);
            sKeys.put("layout/audio_tools_activity_hp_ypjj_play_0", R.layout.audio_tools_activity_hp_ypjj_play);
            sKeys.put("layout/audio_tools_activity_hp_ypjj_ti_qu_0", R.layout.audio_tools_activity_hp_ypjj_ti_qu);
            sKeys.put("layout/audio_tools_activity_hp_ypjj_zhuan_huan_0", R.layout.audio_tools_activity_hp_ypjj_zhuan_huan);
        }
    }
}
