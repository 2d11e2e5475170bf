/*
 * Concrete binding over MainLayoutBinding3 for a layout with a RelativeLayout root. mapBindings
 * fills a 31-slot array, and the private constructor casts slots 1 to 30 into the superclass's
 * view parameters and keeps slot 0 as rootLayout. It then attaches the binding to the root and
 * requests a first rebind. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's monitor.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainContentBindingImpl extends MainLayoutBinding3 {

   /**
    * Thirty view ids map to slots 1 to 30 of the bindings array, with slot 0 left for the root, so
    * the array passed to mapBindings needs 31 entries; adding an id here means raising that count
    * and the superclass arguments together.
    */
   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131296947, 1);
      sViewsWithIds.put(2131297251, 2);
      sViewsWithIds.put(2131298193, 3);
      sViewsWithIds.put(2131297515, 4);
      sViewsWithIds.put(2131298174, 5);
      sViewsWithIds.put(2131297475, 6);
      sViewsWithIds.put(2131298769, 7);
      sViewsWithIds.put(2131298768, 8);
      sViewsWithIds.put(2131297655, 9);
      sViewsWithIds.put(2131297656, 10);
      sViewsWithIds.put(2131298089, 11);
      sViewsWithIds.put(2131297232, 12);
      sViewsWithIds.put(2131297270, 13);
      sViewsWithIds.put(2131298113, 14);
      sViewsWithIds.put(2131297233, 15);
      sViewsWithIds.put(2131298168, 16);
      sViewsWithIds.put(2131297234, 17);
      sViewsWithIds.put(2131298186, 18);
      sViewsWithIds.put(2131297235, 19);
      sViewsWithIds.put(2131298115, 20);
      sViewsWithIds.put(2131297236, 21);
      sViewsWithIds.put(2131298105, 22);
      sViewsWithIds.put(2131297237, 23);
      sViewsWithIds.put(2131298132, 24);
      sViewsWithIds.put(2131297238, 25);
      sViewsWithIds.put(2131298165, 26);
      sViewsWithIds.put(2131297239, 27);
      sViewsWithIds.put(2131298173, 28);
      sViewsWithIds.put(2131297240, 29);
      sViewsWithIds.put(2131298875, 30);
   }

   /**
    * Starts at -1, which is non-zero and so counts as pending; it goes to 1 after invalidateAll
    * and to 0 after executeBindings, and hasPendingBindings returns true, true and false at those
    * three points.
    */
   public long dirtyFlags = -1;
   public final RelativeLayout rootLayout;

   public MainContentBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
            null, sViewsWithIds));
   }
   private MainContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
      // Each of slots 1 to 30 is passed exactly once, ordered by the superclass parameters rather
      // than by slot number: slot 1 comes first, then image views from slots 12, 15 and onward.
      super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
      );
      // Slot 0 is the root view itself, cast to RelativeLayout; a root of any other type throws
      // ClassCastException here.
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Ties this binding to the root view so it can later be looked up from that view.
      setRootTag(root);
      // Runs last, so every field is assigned before a rebind is requested.
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Every read and write of the flag holds this object's monitor, so hasPendingBindings sees
      // the latest value set by invalidateAll or executeBindings.
      synchronized(this) {
         dirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
        return variableSet;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0x0L;
      }
   }
}
