/*
 * Keeps direct references to the voice translation page's views, each looked up once by id in the
 * constructor, and connects the page's TranslateViewController to its tap targets when it is set
 * as the binding variable. setVariable hands null or a controller, under any variable id, to
 * setClick, which stores it and attaches the click listeners. No expressions are bound, so
 * executeBindings does nothing and nothing is ever pending. The record keys, back and settings
 * views are not fields, so setClick looks them up again on each call.
 */
package app.ui.voice.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.widgets.VoiceLineView;
import com.obrodex.audiototext.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener2.TranslateViewController;

/**
 * Binding of the voice translation page (activity_record): the language pair with the exchange
 * icon, the record list with pull-to-clear, and the recognition panel with its timer, wave, live
 * text and end/finish buttons. The variable click is the page's TranslateViewController.
 */
public class FragmentVoiceTransBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout leftLanguageLayout;
    @NonNull public final RelativeLayout rightLanguageLayout;
    @NonNull public final TextView tvFromLanguage;
    @NonNull public final TextView tvToLanguage;
    @NonNull public final ImageView ivExchange;
    @NonNull public final ImageView ivClear;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tvTips;
    @NonNull public final LinearLayout lyRecognition;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView tvContent;
    @NonNull public final VoiceLineView voiceWaveView;
    @NonNull public final Chronometer chronometer;
    @NonNull public final RelativeLayout endRelativelayout;
    @NonNull public final TextView finishRecord;

    @Nullable
    protected TranslateViewController mClick;

    /**
     * The 0 passed up means no observable fields are tracked, which is why onFieldChange always
     * returns false. findViewById gives null for an id the layout lacks, and no check is made
     * here.
     */
    public FragmentVoiceTransBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        leftLanguageLayout = root.findViewById(R.id.left_language_layout);
        rightLanguageLayout = root.findViewById(R.id.right_language_layout);
        tvFromLanguage = root.findViewById(R.id.tv_from_language);
        tvToLanguage = root.findViewById(R.id.tv_to_language);
        ivExchange = root.findViewById(R.id.iv_exchange);
        ivClear = root.findViewById(R.id.iv_clear);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvTips = root.findViewById(R.id.tv_tips);
        lyRecognition = root.findViewById(R.id.ly_recognition);
        scrollView = root.findViewById(R.id.scroll_view);
        tvContent = root.findViewById(R.id.tv_content);
        voiceWaveView = root.findViewById(R.id.voice_wave_view);
        chronometer = root.findViewById(R.id.chronometer);
        endRelativelayout = root.findViewById(R.id.end_relativelayout);
        finishRecord = root.findViewById(R.id.finish_record);
        // setRootTag links the root view to this binding so the data binding library can get the
        // binding back from the view.
        setRootTag(root);
    }

    /**
     * Taps on the language names and the record keys go to the controller: source name reset (its
     * list offers auto-detect), target name start, exchange stop, left key pause, right key resume,
     * back close, voice settings release.
     */
    public void setClick(@Nullable TranslateViewController click) {
        mClick = click;
        // With null, only the stored controller is cleared. Listeners attached by an earlier call
        // stay on the views because nothing removes them.
        if (click == null) {
            return;
        }
        leftLanguageLayout.setOnClickListener(v -> click.reset());
        rightLanguageLayout.setOnClickListener(v -> click.start());
        ivExchange.setOnClickListener(v -> click.stop());
        // A repeat call replaces each listener rather than adding one, because setOnClickListener
        // keeps a single listener per view.
        View leftKey = getRoot().findViewById(R.id.left_record);
        View rightKey = getRoot().findViewById(R.id.right_record);
        View back = getRoot().findViewById(R.id.iv_back);
        View settings = getRoot().findViewById(R.id.iv_setting);
        leftKey.setOnClickListener(v -> click.pause());
        rightKey.setOnClickListener(v -> click.resume());
        back.setOnClickListener(v -> click.close());
        settings.setOnClickListener(v -> click.release());
    }

    @Nullable
    public TranslateViewController getClick() {
        return mClick;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is treated as the click variable. A null or a TranslateViewController
        // is taken and reported with true, while any other object returns false so the caller
        // knows it was not used.
        if (variable == null || variable instanceof TranslateViewController) {
            setClick((TranslateViewController) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
