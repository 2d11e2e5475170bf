/*
 * Switches one language row, identified by its translate code, to the downloaded state and saves
 * that language for offline use. run drops the code from the in-progress list, shows the row's
 * ready icon, and hides its download icon and layout. It then reads the saved language list, puts
 * the language for that code at the front and writes the list back.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obrodex.audiototext.model.local.Preferences;
import com.belriza.assistant.data.OfflineConstant;

import java.util.HashMap;
import java.util.List;

import app.translation.model.ItemData;

public class MarkOfflineRunnable
   implements Runnable
{
  /** The language rows' controls by translate code and the codes being downloaded (LanguageNodeAdapter.downloadLanguage). */
  public final HashMap<String, ImageView> downloadIcons;
  public final HashMap<String, ImageView> readyIcons;
  public final HashMap<String, RelativeLayout> itemLayouts;
  public final List<String> downloadingKeys;
  public final String key;

  public MarkOfflineRunnable(HashMap<String, ImageView> downloadIcons, HashMap<String, ImageView> readyIcons,
      HashMap<String, RelativeLayout> itemLayouts, List<String> downloadingKeys, String key)
  {
    this.downloadIcons = downloadIcons;
    this.readyIcons = readyIcons;
    this.itemLayouts = itemLayouts;
    this.downloadingKeys = downloadingKeys;
    this.key = key;
  }

  public void run()
  {
    downloadingKeys.remove(key);
    readyIcons.get(key).setVisibility(View.VISIBLE);
    downloadIcons.get(key).setVisibility(View.GONE);
    itemLayouts.get(key).setVisibility(View.GONE);
    ItemData item = OfflineConstant.getOfflineLanguage(key);
    List<ItemData> localList = Preferences.INSTANCE.getLanguageList();
    // Index 0 puts the newly available language first in the saved list.
    localList.add(0, item);
    Preferences.INSTANCE.setLanguageList(localList);
  }
}
