/*
 * Lets the data binding runtime turn this module's layout ids and root view tags into the two
 * generated binding classes. getDataBinder maps a layout id to a local index through
 * LAYOUT_INDEXES, then checks the root view's tag before building the binding. getLayoutId does
 * the reverse, from tag to layout id. Unknown ids give null or 0.
 */
package com.hd.trans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.databinding.ActivityPictureTransResultBinding;
import com.hd.trans.databinding.ActivityText2VoiceBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the com.hd.trans module, which the app's mapper names among its
 * dependencies. Of this module's data binding layouts, activity_picture_trans_result and
 * activity_text_2_voice are in this build; every other lookup falls through to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYPICTURETRANSRESULT = 1;
    private static final int LAYOUT_ACTIVITYTEXT2VOICE = 2;
    public static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(2);

    static {
        // Keyed by R.layout id; the value is the local index that getDataBinder branches on.
        LAYOUT_INDEXES.put(R.layout.activity_picture_trans_result, LAYOUT_ACTIVITYPICTURETRANSRESULT);
        LAYOUT_INDEXES.put(R.layout.activity_text_2_voice, LAYOUT_ACTIVITYTEXT2VOICE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The runtime also consults the mapper returned here for lookups this class does not
        // answer.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId reads as 0 and goes straight to returning null.
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root view without a tag cannot be matched to a layout variant, so this throws
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYPICTURETRANSRESULT) {
                // The tag must be this layout's variant ending in _0. Any other tag for a known
                // layout id throws instead of falling through.
                if ("layout/activity_picture_trans_result_0".equals(tag)) {
                    return new ActivityPictureTransResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_trans_result is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYTEXT2VOICE) {
                if ("layout/activity_text_2_voice_0".equals(tag)) {
                    return new ActivityText2VoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_2_voice is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout id it still requires a tag on the first view, but no branch builds a
        // binding, so the result is null either way.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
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
        // A null tag gives 0, the same as an unknown tag. For example,
        // "layout/activity_text_2_voice_0" gives R.layout.activity_text_2_voice.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, named "_all", is known here; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;
        static {
            sKeys = new SparseArray<String>(1);
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the reverse of the tags checked in getDataBinder, so a new layout needs an entry both
     * here and in LAYOUT_INDEXES.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_picture_trans_result_0", R.layout.activity_picture_trans_result);
            sKeys.put("layout/activity_text_2_voice_0", R.layout.activity_text_2_voice);
        }
    }
}
