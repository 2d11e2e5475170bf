package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrodex.audiototext.model.local.Preferences;
import com.belriza.assistant.data.OfflineConstant;

import java.util.List;

import app.translation.model.PreferenceElement;

/**
 * Marks one offline language as downloaded and adds it to the saved language list.
 */
public class MarkOfflineRunnable
   implements Runnable
{
  public final OfflinePackageManager$DownloadCallback owner;
  public final String key;

  public MarkOfflineRunnable(OfflinePackageManager$DownloadCallback owner, String key)
  {
    this.owner = owner;
    this.key = key;
  }

  public void run()
  {
    // Every map lookup assumes the key is present; a missing entry throws.
    owner.downloadingKeys.remove(key);
    ((ImageView)owner.readyIcons.get(key)).setVisibility(View.VISIBLE);
    ((ImageView)owner.downloadIcons.get(key)).setVisibility(View.GONE);
    ((RelativeLayout)owner.itemLayouts.get(key)).setVisibility(View.GONE);
    PreferenceElement.ItemData item = OfflineConstant.getOfflineLanguage(key);
    List localList = Preferences.INSTANCE.getLanguageList();
    // Puts the language first. One already in the list is added again.
    localList.add(0, item);
    // Writes the list back so the change is kept.
    Preferences.languageList$delegate.setValue(Preferences.$$delegatedProperties[113], localList);
  }
}
