/*
 * Shows a copy/delete popup next to a translation record row. The popup window and the two heights
 * used for placement are created and measured only on the first showMenu call and reused
 * afterwards, while the buttons are rebound on every call. Placement compares the room above the
 * row's marker view with those heights, then either draws the menu above the row or drops it
 * below.
 */
package app.launch.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.activity.MyHomeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TextRecordPopupMenu {
    public PopupWindow popupWindow;
    public Context context;
    /**
     * Set on each showMenu call and read when a button is tapped, so a click acts on the row from
     * the latest showMenu call.
     */
    public int itemPosition;
    /**
     * Measured once, on the first show, with unspecified specs. Later rows reuse these numbers
     * even if their marker view differs in height.
     */
    public int menuHeight, anchorHeight;

    public TextRecordPopupMenu(Context context) {
        super();
        this.context = context;

    }

    public void showMenu(View anchor, final int position, final ItemActionListener listener) {
        itemPosition = position;
        View menuContentView = LayoutInflater.from(context).inflate(R.layout.layout_menu_text_record, null);

        if (popupWindow == null) {

            popupWindow = new PopupWindow(context);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            menuContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            menuHeight = menuContentView.getMeasuredHeight();
            anchor.findViewById(R.id.view_null).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            anchorHeight = anchor.findViewById(R.id.view_null).getMeasuredHeight();
        }
        // the menu view is inflated for every call, so it has to be shown instead of the first one
        popupWindow.setContentView(menuContentView);
        menuContentView.findViewById(R.id.menu_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener has to be a MyHomeActivity MenuActionListener. ItemActionListener
                // declares no methods, so both buttons cast to reach copyRecord, the adapter and
                // the activity, and any other implementation throws ClassCastException.
                if (listener != null) {
                    ((MyHomeActivity.RecordItemListener.MenuActionListener) listener).copyRecord(anchor, itemPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menuContentView.findViewById(R.id.menu_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    MyHomeActivity.RecordItemListener.MenuActionListener menuListener = (MyHomeActivity.RecordItemListener.MenuActionListener) listener;
                    // The record is looked up in the adapter by itemPosition at tap time and
                    // deleted from the database. The activity then reloads its records so the
                    // removed row disappears.
                    TranslateRecord record = (TranslateRecord) menuListener.adapter.getItem(itemPosition);
                    DataBaseMgr.getInstance().deleteRecord(record);
                    MyHomeActivity activity = menuListener.itemListener.activity;
                    activity.refreshRecords();
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        int location[] = new int[2];
        anchor.findViewById(R.id.view_null).getLocationOnScreen(location);
        // location[1] is the marker's top on screen. Example: with a 200px menu and a 40px marker
        // at y=150, the sum 240 exceeds 150, so the menu drops below. At y=600 it is drawn at
        // y=400, with its bottom meeting the marker's top.
        if (menuHeight + anchorHeight > location[1]) {
            popupWindow.showAsDropDown(anchor.findViewById(R.id.view_null));
        } else {
            popupWindow.showAtLocation(anchor.findViewById(R.id.view_null), Gravity.NO_GRAVITY, location[0], location[1] - menuHeight);
        }
    }


    /**
     * A marker type with no methods. Callers must still pass a MenuActionListener, which the click
     * handlers cast to.
     */
    public interface ItemActionListener {
    }
}
