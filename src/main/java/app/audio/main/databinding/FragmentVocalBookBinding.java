/*
 * Holds the word book's views as typed, final fields for the code that drives the page. The class
 * is abstract and finds no views itself. A subclass passes each view into the constructor, which
 * stores them once, and the base ViewDataBinding keeps the root and the count of observed fields.
 */
package app.audio.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the word book (activity_vocal_book): search, the word list and its card view, the edit and play controls.
 */
public abstract class FragmentVocalBookBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView horWordRv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCardMode;
    @NonNull
    public final ImageView ivClearSearch;
    @NonNull
    public final ImageView ivListMode;
    @NonNull
    public final ImageView ivStopPlay;
    @NonNull
    public final LinearLayout layoutNothing;
    @NonNull
    public final RecyclerView rvWord;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCardMode;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDeleteSelected;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in the same order as the fields, which is alphabetical by field name. A new
     * view must therefore be added at its place in both lists and in every subclass call.
     */
    public FragmentVocalBookBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etSearch,
            RecyclerView horWordRv,
            ImageView ivBack,
            ImageView ivCardMode,
            ImageView ivClearSearch,
            ImageView ivListMode,
            ImageView ivStopPlay,
            LinearLayout layoutNothing,
            RecyclerView rvWord,
            TextView tvCancel,
            TextView tvCardMode,
            TextView tvClear,
            TextView tvDelete,
            TextView tvDeleteSelected,
            TextView tvEdit,
            TextView tvPlay,
            TextView tvSelectAll,
            TextView tvStop,
            TextView tvTitle) {
        // bindingComponent is taken as Object and passed on untyped; localFieldCount tells
        // ViewDataBinding how many observable fields a subclass will track.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so these views stay the same for the binding's life, and a changed
        // layout needs a new binding.
        this.etSearch = etSearch;
        this.horWordRv = horWordRv;
        this.ivBack = ivBack;
        this.ivCardMode = ivCardMode;
        this.ivClearSearch = ivClearSearch;
        this.ivListMode = ivListMode;
        this.ivStopPlay = ivStopPlay;
        this.layoutNothing = layoutNothing;
        this.rvWord = rvWord;
        this.tvCancel = tvCancel;
        this.tvCardMode = tvCardMode;
        this.tvClear = tvClear;
        this.tvDelete = tvDelete;
        this.tvDeleteSelected = tvDeleteSelected;
        this.tvEdit = tvEdit;
        this.tvPlay = tvPlay;
        this.tvSelectAll = tvSelectAll;
        this.tvStop = tvStop;
        this.tvTitle = tvTitle;
    }
}
