package app.ui.listener2;

import android.widget.CompoundButton;

import com.obrodex.audiototext.model.local.Preferences;

/** The settings page's switch: each change is stored at once in Preferences.themeFlag. */
public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static final SettingCheckedChangeListener INSTANCE = new SettingCheckedChangeListener();

    private SettingCheckedChangeListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preferences.INSTANCE.setThemeFlag(isChecked);
    }
}
