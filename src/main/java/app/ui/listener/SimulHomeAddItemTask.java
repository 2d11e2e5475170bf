/*
 * Commits the current subsection of the simultaneous-translation screen to its list. It clones the
 * current item and, if the clone has original or translated text, inserts the clone just before
 * the last element of the list. It then rebuilds the subsection views and empties the current
 * item's original and translated text. A clone failure is only printed and changes nothing.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SimulHomeAddItemTask implements Runnable {
    public final SimulHomeActivity2 activity;

    public SimulHomeAddItemTask(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        SimulHomeActivity2.Subsection current = activity.currentSubsection;
        // If there is no current subsection, the task does nothing.
        if (current != null) {
            try {
                SimulHomeActivity2.Subsection copy = current.clone();
                // A copy is only kept once it holds some text
                if (!TextUtils.isEmpty(copy == null ? null : copy.original) || !TextUtils.isEmpty(copy != null ? copy.translated : null)) {
                    ArrayList<SimulHomeActivity2.Subsection> subsections = activity.subsectionList;
                    Intrinsics.checkNotNull(subsections);
                    ArrayList<SimulHomeActivity2.Subsection> sizeList = activity.subsectionList;
                    Intrinsics.checkNotNull(sizeList);
                    // Inserting at size minus one keeps the existing last element at the end. For
                    // example, with three items the copy goes to index 2 and the old last item
                    // moves to index 3. With an empty list the index would be -1, and add would
                    // throw.
                    int index = sizeList.size() - 1;
                    Intrinsics.checkNotNull(copy);
                    subsections.add(index, copy);
                    activity.buildSubsections();
                    SimulHomeActivity2.Subsection originalHolder = activity.currentSubsection;
                    if (originalHolder != null) {
                        originalHolder.setOriginal("");
                    }
                    SimulHomeActivity2.Subsection translatedHolder = activity.currentSubsection;
                    if (translatedHolder != null) {
                        translatedHolder.setTranslated("");
                    }
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }
}
