/*
 * Maps the layout resources of the invite screens and dialogs to their data-binding classes. A
 * resource id is turned into a small local index through LAYOUT_INDEXES. The root view's tag must
 * then match the expected "layout/<name>_0" string before the matching binding is built. Tag
 * strings map back to resource ids through InnerLayoutIdLookup, and binding variable ids map to
 * names through InnerBrLookup. All three tables are filled in static blocks when the class loads.
 */
package com.renvonex.invitesdk;

import app.invite.ui.databinding.QrcedeInvitationDialogLayoutBinding;
import app.invite.ui.databinding.ShareDialogLayoutBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these.
     */
    private static final int LAYOUT_ACTIVITYINVITEMAIN = 1;
    private static final int LAYOUT_ACTIVITYRULE = 2;
    private static final int LAYOUT_QRCEDEINVITATIONDIALOGLAYOUT = 3;
    private static final int LAYOUT_SHAREDIALOGLAYOUT = 4;

    /**
     * Keyed by resource id, with the local index constants above as values; it is filled by the
     * static block at the end of the class.
     */
    public static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(4);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lets bindings from the base adapters mapper be looked up alongside these.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_rule yields 2 and goes to that case, while a layout id from
        // another module yields 0 and the method returns null.
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // For a known layout, a view without a tag throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINVITEMAIN: {
                    // Each case builds its binding only on an exact tag match; the right layout
                    // with any other tag, such as a different suffix, throws
                    // IllegalArgumentException.
                    if("layout/activity_invite_main_0".equals(tag)) {
                        return new app.invite.ui.databinding.ActivityInviteMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRULE: {
                    if("layout/activity_rule_0".equals(tag)) {
                        return new app.invite.ui.databinding.ActivityRuleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_QRCEDEINVITATIONDIALOGLAYOUT: {
                    if("layout/qrcede_invitation_dialog_layout_0".equals(tag)) {
                        return new QrcedeInvitationDialogLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qrcede_invitation_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHAREDIALOGLAYOUT: {
                    if("layout/share_dialog_layout_0".equals(tag)) {
                        return new ShareDialogLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in LAYOUT_INDEXES.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout this only checks that the first view has a tag and then returns null,
        // because no case here builds a binding from several views.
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
        // Returns 0 for a null or unregistered tag; for example, "layout/activity_rule_0" gives
        // R.layout.activity_rule.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Unknown ids give null, since SparseArray.get returns null when the key is absent.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;
        static {
            // Id 0 maps to "_all", the entry that stands for all variables, and 1 maps to the
            // "click" variable.
            sKeys = new SparseArray<String>(2);
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            // This reverses the tag check in getDataBinder: each tag string maps to the layout
            // resource whose root view carries that tag.
            sKeys = new HashMap<String, Integer>(4);
            sKeys.put("layout/activity_invite_main_0", R.layout.activity_invite_main);
            sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
            sKeys.put("layout/qrcede_invitation_dialog_layout_0", R.layout.qrcede_invitation_dialog_layout);
            sKeys.put("layout/share_dialog_layout_0", R.layout.share_dialog_layout);
        }

    }
    static {
        // Runs at class load, so the table is filled before any getDataBinder call can read it.
        LAYOUT_INDEXES.put(R.layout.activity_invite_main, LAYOUT_ACTIVITYINVITEMAIN);
        LAYOUT_INDEXES.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
        LAYOUT_INDEXES.put(R.layout.qrcede_invitation_dialog_layout, LAYOUT_QRCEDEINVITATIONDIALOGLAYOUT);
        LAYOUT_INDEXES.put(R.layout.share_dialog_layout, LAYOUT_SHAREDIALOGLAYOUT);
    }
}
