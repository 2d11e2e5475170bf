/*
 * Abstract holder for a PDF viewer screen: the PDFView, four icon views, a page text, five divider
 * views and the main layout. It also keeps a click listener, which a concrete subclass receives
 * through setClick and getClick hands back. The constructor gets all views by position, forwards
 * the component, root and field count to ViewDataBinding, and copies views into final fields, some
 * under new names.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hudun.pdfkits.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
  public final ConstraintLayout mainLayout;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final PDFView pdfView;

  /**
   * Abstract, so what happens to the listener depends on the concrete subclass; mClick is the
   * field available to hold it.
   */
  public abstract void setClick(View.OnClickListener click);

  public View.OnClickListener getClick() {
    // Returns the field as it stands, so the result is null until something assigns mClick.
    return mClick;
  }

  public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pdfHeader,
      ConstraintLayout pdfLeftBar, ConstraintLayout mainLayout,
      ConstraintLayout pdfRightBar,
      ConstraintLayout pdfReadLayout, ConstraintLayout pdfSmallLayout, AppCompatImageView pdfEdit,
      AppCompatImageView pdfRevert, AppCompatImageView firstIcon, AppCompatImageView pdfContinue,
      AppCompatImageView pdfContinuous,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon,
      AppCompatImageView pdfSingle, PDFView pdfView, TextView pageNumberText, View vSpace,
      View pdfTopSpace,
      View borderTop,
      View view, View vSpaceLeft) {
    // super must run first, and each final field, including those declared after the constructor,
    // must be assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.pdfView = pdfView;
    // pageText and the five dividers are declared below but assigned here; the dividers take
    // vSpace, pdfTopSpace, borderTop, view and vSpaceLeft in that order.
    this.pageText = pageNumberText;
    this.dividerOne = vSpace;
    this.dividerTwo = pdfTopSpace;
    this.dividerThree = borderTop;
    this.dividerFour = view;
    this.dividerFive = vSpaceLeft;
  }

  public final TextView pageText;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public View.OnClickListener mClick;
}
