/*
 * Binds a ShareBean to an icon and a label. setShareBean, or setVariable with id 3, stores the
 * bean, sets dirty bit 1 and schedules a rebind. executeBindings then copies a drawable and a
 * string from the bean into iconView and textView. Four view slots are found once in the
 * constructor, only slot 3 through viewIdMap, and dirty bits are guarded by synchronizing on the
 * binding.
 */
package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.model.bean.ShareBean;

public class ShareItemBinding extends ShareItemBaseBinding {
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297675, 3);
    }

    public ShareItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, 1 and 2 the image and text views, 3 the mapped LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ShareItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (LinearLayout) objArr[3], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding5.ShareItemBaseBinding
    public void setShareBean(ShareBean shareBean) {
        this.bean = shareBean;
        synchronized (this) {
            // OR keeps a pending full-refresh bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh; mask 3 in executeBindings treats it like a new bean.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        Drawable drawable;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShareBean shareBean = this.bean;
        long j2 = j & 3;
        // A null bean or no relevant bit leaves both values null. For example, setShareBean(null)
        // gives flags 1, so the icon and text are cleared rather than left showing the previous
        // bean.
        if (j2 == 0 || shareBean == null) {
            str = null;
            drawable = null;
        } else {
            drawable = shareBean.component3();
            str = shareBean.component2();
        }
        // Views are touched only when bit 1 or 2 was set, so a rebind with no change leaves them
        // alone.
        if (j2 != 0) {
            this.iconView.setImageDrawable(drawable);
            this.textView.setText(str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 3 is accepted, the same id setShareBean notifies; another type under id 3 fails
        // the cast.
        if (3 != i) {
            return false;
        }
        setShareBean((ShareBean) obj);
        return true;
    }
}
