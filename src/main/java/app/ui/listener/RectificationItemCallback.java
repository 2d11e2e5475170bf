/*
 * Remote-call callback that holds an item view and a value from construction. On success it sets
 * that value as the view's item_right. The activity passed to the constructor is not kept.
 */
package app.ui.listener;

import com.hd.rectificationlib.repository.BaseRemoteRepository;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;

public class RectificationItemCallback implements BaseRemoteRepository.GeneralCallback{
    public final RectificationCommItemView itemView;
    public final String value;

    public RectificationItemCallback(RectificationEditDataActivity activity, RectificationCommItemView itemView, String value){
        this.itemView = itemView;
        this.value = value;
    }

    @Override
    public void onSucceed() {
        // Only the success path writes to the view; on failure the item keeps whatever it showed
        // before.
        itemView.setItem_right(value);
    }

    @Override
    public void onFailure(int errorCode) {

    }
}
