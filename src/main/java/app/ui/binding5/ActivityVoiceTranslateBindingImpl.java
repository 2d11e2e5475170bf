/*
 * Looks up each view of the voice translation page by id instead of through a mapped slot array,
 * and wires three click listeners once, in the constructor. Assigning the activity only stores the
 * reference. No bound expression updates any view, so the execution and invalidation methods do
 * nothing. A tap made before the activity is set does nothing.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

/**
 * ActivityVoiceTranslateBinding of activity_voice_trans: finds the views by id. The only variable,
 * activity, is kept for the listeners that read it; its record key starts a recording in the source
 * language and the two language names open the language picker.
 */
public class ActivityVoiceTranslateBindingImpl extends ActivityVoiceTranslateBinding {

    public ActivityVoiceTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields. Each view is found with a single findViewById call on the root, so
        // the lookups also reach views inside nested layouts.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.loading_anim), root.findViewById(R.id.footer_layout),
                root.findViewById(R.id.title_bar), root.findViewById(R.id.top_layout),
                root.findViewById(R.id.back_image), root.findViewById(R.id.play_button),
                root.findViewById(R.id.record_button), root.findViewById(R.id.action_button),
                root.findViewById(R.id.input_bar), root.findViewById(R.id.end_relativelayout),
                root.findViewById(R.id.result_frame), root.findViewById(R.id.ly_recognition),
                root.findViewById(R.id.bottom_layout), root.findViewById(R.id.refresh_layout),
                root.findViewById(R.id.center_layout), root.findViewById(R.id.tv_tips),
                root.findViewById(R.id.message_list), root.findViewById(R.id.scroll_container),
                root.findViewById(R.id.record_timer), root.findViewById(R.id.hint_text),
                root.findViewById(R.id.status_text), root.findViewById(R.id.end_text),
                root.findViewById(R.id.tv_language), root.findViewById(R.id.language_name),
                root.findViewById(R.id.rl_trans_tab), root.findViewById(R.id.tv_toast),
                root.findViewById(R.id.wave_view), root.findViewById(R.id.iv_flag), root.findViewById(R.id.flag_image));
        setRootTag(root);
        // the activity is read at the click (the page assigns the field itself)
        recordButton.setOnClickListener(v -> { if (activity != null) activity.startWithPermission(false); });
        // Both language views open the same picker; tvLanguage passes false and languageName
        // passes true.
        tvLanguage.setOnClickListener(v -> { if (activity != null) activity.showTransDialog(false); });
        languageName.setOnClickListener(v -> { if (activity != null) activity.showTransDialog(true); });
    }

    @Override
    public void setActivity(@Nullable VoiceTranslateActivity activity) {
        // No rebind is requested, because no binding reads this field; only the click lambdas do,
        // at tap time.
        this.activity = activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is ignored: a VoiceTranslateActivity or null becomes the activity, and
        // any other object is refused with false.
        if (variable instanceof VoiceTranslateActivity || variable == null) {
            setActivity((VoiceTranslateActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no bound expressions, so nothing is ever pending.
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
