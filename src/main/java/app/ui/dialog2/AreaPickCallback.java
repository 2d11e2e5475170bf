/*
 * Receives the picked item's view, its text and its AreaUnit.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.ui.view.AreaUnit;

public interface AreaPickCallback {
    void onItemPicked(View view, CharSequence textView, AreaUnit areaUnit);
}
