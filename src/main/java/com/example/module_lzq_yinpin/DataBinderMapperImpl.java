/*
 * Resolves this module's single layout, item_audio_file, to its generated binding, and answers tag
 * and variable-name lookups for the data-binding runtime. A framework layout id is folded to local
 * id 1 and the view's tag is checked against the expected string before the binding is built.
 * getLayoutId goes the other way through InnerLayoutIdLookup. collectDependencies names the
 * mappers of the libraries whose layouts this module uses.
 */
package com.example.module_lzq_yinpin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_yinpin.databinding.ItemAudioFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    private static final int LAYOUT_ITEMAUDIOFILE = 1;

    static {
        // The literal 1 is the value of LAYOUT_ITEMAUDIOFILE; the two must stay equal, or
        // getDataBinder takes the null branch for this layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_file, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId != 1) {
                return null;
            } else {
                // A known layout whose tag differs from this exact string throws rather than
                // returning null.
                if ("layout/item_audio_file_0".equals(tag)) {
                    return new ItemAudioFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_audio_file is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view, so
        // even a known layout never gets a binding from this overload; only an untagged first view
        // of a known layout throws.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The lookup inside the condition runs only when tag is non-null, so the map is never
        // queried with null, and an unknown tag also yields 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 3 match BR; any other id yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six dependency mappers, one more than the settings module lists: this list also includes
        // lib_audio_track.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
        result.add(new com.zenvatro.lib_audio_track.DataBinderMapperImpl());
        result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
        result.add(new com.dorvevo.module_audio_tools.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "song");
            sKeys.put(3, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/item_audio_file_0", R.layout.item_audio_file);
        }
    }
}
