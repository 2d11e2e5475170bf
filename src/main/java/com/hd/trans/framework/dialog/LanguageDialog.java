/*
 * Shows a single-choice list of the languages for one side of a pair. choices() builds that list
 * from DataBaseMgr's groups for the side's dialog type, and a tap calls select, which updates the
 * pair, notifies the listener and closes the dialog. The pair and the types arrive only through
 * the five-argument constructor. A fragment recreated through the empty constructor therefore has
 * a null fromType and shows an empty list.
 */
package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the source or the target language of a pair, from the languages a dialog of that side's
 * type can use ("自动检测" leads a text source list). Picking the other side's language swaps the
 * pair. The listener gets the new pair and the language picked.
 */
public class LanguageDialog extends DialogFragment {

    public interface OnLanguageChangedListener {
        void onLanguageChanged(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, HuDunLanguage selectedLanguage);
    }

    private HuDunLanguage fromLanguage;
    private HuDunLanguage toLanguage;
    private boolean isFrom;
    private LanguageDialogType fromType;
    private LanguageDialogType toType;
    private OnLanguageChangedListener listener;

    public LanguageDialog() {
    }

    public LanguageDialog(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, boolean isFrom,
                          LanguageDialogType fromType, LanguageDialogType toType) {
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
        this.isFrom = isFrom;
        this.fromType = fromType;
        this.toType = toType;
    }

    public void setOnLanguageChangedListener(OnLanguageChangedListener listener) {
        this.listener = listener;
    }

    /** The languages this side can pick, in list order. */
    public List<HuDunLanguage> choices() {
        List<HuDunLanguage> list = new ArrayList<>();
        // isFrom picks the type to query and is also passed to getLanguageGroups, so the same type
        // can give different groups for the two sides.
        LanguageDialogType type = isFrom ? fromType : toType;
        if (isFrom && type == LanguageDialogType.TEXT) {
            // The entry is looked up by name. If it isn't found, the list simply starts with the
            // first group's languages.
            HuDunLanguage auto = DataBaseMgr.getInstance().getLanguageByName("自动检测");
            if (auto != null) list.add(auto);
        }
        for (LanguageGroup group : DataBaseMgr.getInstance().getLanguageGroups(type, isFrom)) {
            for (BaseNode node : group.getChildNode()) {
                // The cast expects every child node to be a HuDunLanguage; any other node type
                // throws ClassCastException.
                list.add((HuDunLanguage) node);
            }
        }
        return list;
    }

    /** Applies a pick: sets that side, swapping when it is the other side's language. */
    public void select(HuDunLanguage selected) {
        HuDunLanguage from = fromLanguage;
        HuDunLanguage to = toLanguage;
        if (isFrom) {
            // Example: from English, to French. Picking French as the source gives French to
            // English. Picking German instead gives German to French, and the other side stays as
            // it was.
            if (selected.equals(to)) to = from;
            from = selected;
        } else {
            if (selected.equals(from)) from = to;
            to = selected;
        }
        // Stored back, so a later select on the same dialog starts from the updated pair.
        fromLanguage = from;
        toLanguage = to;
        if (listener != null) {
            listener.onLanguageChanged(from, to, selected);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<HuDunLanguage> choices = fromType == null ? new ArrayList<>() : choices();
        String[] names = new String[choices.size()];
        HuDunLanguage current = isFrom ? fromLanguage : toLanguage;
        // Stays -1, meaning no item is checked, when the current language isn't in the list.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = choices.get(i).getName();
            if (choices.get(i).equals(current)) checked = i;
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, checked, (d, which) -> {
                    select(choices.get(which));
                    // The dialog closes after the listener has run, and only when an item is
                    // tapped. The negative button closes it without calling select.
                    dismissAllowingStateLoss();
                })
                .setNegativeButton(R.string.hdtrans_cancel, null)
                .create();
    }
}
