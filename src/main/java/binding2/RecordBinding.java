/*
 * Holds final references to the views of a recording layout, among them a Chronometer, a
 * VoiceLineView, a SmartRefreshLayout, a RecyclerView and a NestedScrollView, plus a mutable
 * RecordViewModel slot. The constructor passes the three binding arguments to ViewDataBinding,
 * then copies the matching views into fields. A concrete subclass must implement setViewModel.
 */
package binding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoiceLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecordBinding extends ViewDataBinding {

  public final android.widget.LinearLayout llRoot;
  public final android.widget.RelativeLayout rlHeader;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivMore;
  public final android.widget.ImageView ivSearch;
  public final android.widget.ImageView ivClose;
  public final android.widget.LinearLayout llBottom;
  public final android.widget.FrameLayout flAd;
  public final android.widget.FrameLayout flPlayer;
  public final android.widget.LinearLayout llRecord;
  /**
   * SmartRefreshLayout is the third-party pull-to-refresh container. It is held separately from
   * rvList and rlList, so each can be reached directly.
   */
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final android.widget.RelativeLayout rlList;
  public final androidx.recyclerview.widget.RecyclerView rvList;
  public final androidx.core.widget.NestedScrollView scrollView;
  /**
   * Android's Chronometer shows the elapsed time counted from its base value once start is called;
   * callers drive it through this field.
   */
  public final android.widget.Chronometer chronometer;
  public final android.widget.TextView tvStatus;
  public final android.widget.TextView tvMore;
  public final android.widget.TextView tvCurTime;
  public final android.widget.TextView tvPublic;
  public final android.widget.TextView tvDelete;
  public final android.widget.RelativeLayout rlBottom;
  public final android.widget.TextView tvTip;
  /**
   * Custom VoiceLineView widget; this binding only stores it and never updates it.
   */
  public final com.hd.trans.widgets.VoiceLineView voiceLine;

  /**
   * Public and not final, unlike the views; this class neither reads nor sets it.
   */
  public app.audio.text.ui.record.RecordViewModel viewModel;

  /**
   * Arguments are positional, so callers must supply the views in exactly this order. The first
   * three are forwarded unchanged to ViewDataBinding.
   */
  public RecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animView, LinearLayout llRoot, RelativeLayout rlHeader, RelativeLayout rlRecord, ImageView ivBack, ImageView ivMore, ImageView ivSearch, ImageView ivClose, LinearLayout llBottom, LinearLayout llTab, FrameLayout flAd, FrameLayout flPlayer, LinearLayout llRecord, LinearLayout llReadImage, SmartRefreshLayout refreshLayout, RelativeLayout rlPlayer, RelativeLayout rlList, RecyclerView rvList, NestedScrollView scrollView, Chronometer chronometer, TextView tvStatus, TextView tvMore, TextView tvCurTime, TextView tvPublic, TextView tvDelete, RelativeLayout rlEdit, TextView tvTip, VoiceLineView voiceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rlHeader = rlHeader;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.flAd = flAd;
    this.flPlayer = flPlayer;
    this.llRecord = llRecord;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.chronometer = chronometer;
    this.tvStatus = tvStatus;
    this.tvMore = tvMore;
    this.tvCurTime = tvCurTime;
    this.tvPublic = tvPublic;
    this.tvDelete = tvDelete;
    // The field named rlBottom receives the argument named rlEdit, so that view must be passed in
    // the rlEdit position.
    this.rlBottom = rlEdit;
    this.tvTip = tvTip;
    this.voiceLine = voiceLine;
  }

  /**
   * Sets view model.
   */
  public abstract void setViewModel(app.audio.text.ui.record.RecordViewModel viewModel);


}
