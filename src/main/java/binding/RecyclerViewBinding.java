/*
 * Concrete binding for a layout whose one mapped view is a RecyclerView and which binds no
 * variables. The rebind state is one flag: it starts at -1, invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports any nonzero
 * value.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding extends RecyclerListBinding
{
  public long dirtyFlags = -1L;

  public RecyclerViewBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings is asked for one view and entry 0 is cast to RecyclerView, so the layout must
    // map a RecyclerView in that slot.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
