/*
 * Reads a bundled JSON asset of phrase entries, parses it with Gson into a list, and fills the
 * fragment's phrase map keyed by each entry's name. The asset manager comes from the fragment's
 * base activity, and the stream is closed whether reading succeeds or fails.
 */
package app.ui.listener2;

import com.google.gson.Gson;
import com.obrodex.audiototext.model.bean.VoiceFirstAidKitNew;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.IOUtils;

public final class FirstAidKitLoader implements Runnable {
    public final PhraseTransFragment fragment;

    public FirstAidKitLoader(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        PhraseTransFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        InputStream inputStream = null;

        try {
            inputStream = fragment.requireBaseActivity().getAssets().open("voice_first_aid_kit.json");
            String jsonString = IOUtils.toString(inputStream);
            Intrinsics.checkNotNullExpressionValue(jsonString, "toString(inputStream)");
            // An empty asset leaves the fragment's current map as it was.
            if (!(jsonString.length() == 0)) {
                Gson gson = new Gson();
                Object listVoiceFak = gson.fromJson(jsonString, new TypeToken<List<VoiceFirstAidKitNew>>() {}.getType());
                Intrinsics.checkNotNullExpressionValue(listVoiceFak, "gson.fromJson(\n         \u2026{}.type\n                )");
                List<VoiceFirstAidKitNew> listVoiceFak2 = (List<VoiceFirstAidKitNew>) listVoiceFak;
                // A fresh map replaces any earlier one, so running the loader again drops entries
                // from a previous load.
                fragment.setPhraseMap(new HashMap<String, VoiceFirstAidKitNew>());

                Iterator<VoiceFirstAidKitNew> iterator = listVoiceFak2.iterator();
                while (iterator.hasNext()) {
                    VoiceFirstAidKitNew voiceFirstAidKit = iterator.next();
                    HashMap<String, VoiceFirstAidKitNew> hashMap = fragment.getPhraseMap();
                    // If the getter returns null, entries are skipped instead of throwing.
                    if (hashMap == null) {
                        continue;
                    }
                    // Entries with the same name overwrite each other, so the last one in file
                    // order wins.
                    hashMap.put(voiceFirstAidKit.getName(), voiceFirstAidKit);
                }

                // Clearing the parsed list does not affect the map, which still holds the same
                // entry objects.
                listVoiceFak2.clear();
            }
        } catch (IOException e) {
            // Only opening or reading the asset throws here, and that happens before the map is
            // replaced, so a failure keeps the old map.
            e.printStackTrace();
        } finally {
            // Also handles the case where open failed and the stream is still null.
            IOUtils.closeQuietly(inputStream);
        }
    }
}
