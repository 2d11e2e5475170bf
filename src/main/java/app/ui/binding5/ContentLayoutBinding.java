/*
 * Abstract data-binding base that holds final references to one layout's views: images,
 * containers, text views, a Lottie animation view and twelve VoicePlayView players, plus a mutable
 * TransCallback variable. A concrete subclass supplies the views to the constructor. The
 * constructor passes the binding component, root and local count to ViewDataBinding, then copies
 * arguments into the fields, which fixes them for the binding's life. Work on the views after
 * construction goes through these public fields, and the subclass decides what setViewModel does
 * with the callback.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.ui.view.VoicePlayView;

import app.ui.listener2.TransCallback;

/**
 * Arguments are matched to fields only by position, and long runs of neighbouring parameters share
 * a type, so a swapped argument compiles without error and wires a different view to a field; keep
 * the subclass call and this parameter list in the same order.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {
   /**
    * Not final and not set by the constructor, so it is null from construction until something
    * assigns it; code that reads it before then must handle null.
    */
   public TransCallback viewModel;

   /**
    * Image fields are final and assigned once in the constructor; nothing here checks for null, so
    * a null argument leaves its field null for the life of the binding.
    */
   public final ImageView backImage;
   public final ImageView exchangeImage;
   public final ImageView deleteImage;
   public final ImageView editImage;

   public final ImageView playImage;
   public final ImageView pauseImage;
   public final ImageView micImage;
   public final ImageView speakerImage;

   public final ImageView copyImage;
   public final ImageView saveImage;
   public final ImageView moreImage;
   public final ImageView closeImage;
   public final ImageView searchImage;

   //控件
   public final LinearLayout toolbarLayout;
   /**
    * Typed as LottieAnimationView, so animation control such as play, pause and progress comes
    * from the Lottie library on this field rather than from a plain ImageView.
    */
   public final LottieAnimationView lavVipIcon;
   /**
    * Each field's type must match its constructor parameter's type, so changing a container's
    * class in the layout means changing the field, the parameter and the subclass argument
    * together.
    */
   public final RelativeLayout recordLayout;
   public final RelativeLayout inputLayout;
   public final RelativeLayout listLayout;
   public final RelativeLayout emptyLayout;
   public final RelativeLayout headerLayout;
   public final RelativeLayout footerLayout;
   public final RelativeLayout playLayout;
   public final RelativeLayout stopLayout;
   public final RelativeLayout shareLayout;
   public final RelativeLayout deleteLayout;
   public final RelativeLayout editLayout;
   public final RelativeLayout copyLayout;
   public final RelativeLayout vipLayout;
   public final RelativeLayout sortLayout;

   /**
    * This second group of RelativeLayout fields is assigned in the constructor in the order it is
    * declared; every final field must be assigned exactly once or the class does not compile.
    */
   public final RelativeLayout progressLayout;
   public final RelativeLayout titleLayout;
   public final RelativeLayout noteLayout;
   public final RelativeLayout tagLayout;
   public final RelativeLayout statusLayout;
   public final RelativeLayout timeLayout;
   public final RelativeLayout dateLayout;
   public final RelativeLayout nameLayout;
   public final RelativeLayout itemLayout;
   public final RelativeLayout bottomLayout;
   public final RelativeLayout sideLayout;

   //文本
   public final TextView titleText;
   /**
    * These are plain TextView references and this class sets no text on them, so anything they
    * display is set by other code through these fields.
    */
   public final TextView subtitleText;
   public final TextView durationText;
   public final TextView timeText;
   public final TextView dateText;
   public final TextView contentText;
   public final TextView wordCountText;
   public final TextView noteText;
   public final TextView tagText;
   public final TextView statusText;
   public final TextView nameText;
   public final TextView emptyText;
   public final TextView hintText;
   public final TextView speedText;
   public final TextView volumeText;
   public final TextView progressText;
   public final TextView errorText;
   public final TextView warningText;
   public final TextView infoText;
   public final TextView actionText;
   public final TextView labelText;
   public final TextView captionText;
   public final TextView footerText;
   public final TextView headerText;
   public final TextView doneText;
   public final TextView cancelText;
   public final TextView saveText;

   /**
    * Twelve VoicePlayView fields numbered first to twelfth; each takes the constructor parameter
    * of the same ordinal, so firstPlayer goes to firstVoicePlayer and twelfthPlayer to
    * twelfthVoicePlayer.
    */
   public final VoicePlayView firstVoicePlayer;
   public final VoicePlayView secondVoicePlayer;
   public final VoicePlayView thirdVoicePlayer;
   public final VoicePlayView fourthVoicePlayer;
   public final VoicePlayView fifthVoicePlayer;
   public final VoicePlayView sixthVoicePlayer;
   public final VoicePlayView seventhVoicePlayer;
   public final VoicePlayView eighthVoicePlayer;
   public final VoicePlayView ninthVoicePlayer;
   public final VoicePlayView tenthVoicePlayer;
   public final VoicePlayView eleventhVoicePlayer;
   public final VoicePlayView twelfthVoicePlayer;

   /**
    * The first three arguments belong to ViewDataBinding: the binding component, the inflated root
    * view and the number of observable locals the library tracks. The rest are the layout's views,
    * passed in as already-cast references.
    */
   public ContentLayoutBinding(Object bindingComponent, View objRoot, int objLocals,
                                  RelativeLayout layoutSrc, ImageView imageBackClick, ImageView imageBack,
                                  ImageView imageShare, ImageView imageDeleteClick, ImageView imageDelete,
                                  ImageView imageEdit, ImageView imageEditClick, ImageView imagePlay,
                                  ImageView imagePlayClick, ImageView imagePause, ImageView imagePauseClick,
                                  ImageView imageMicClick, ImageView imageMic, ImageView imageSpeaker,
                                  ImageView imageCopy, ImageView imageCopyClick, ImageView imageSave,
                                  ImageView imageSaveClick, ImageView imageMore, ImageView imageMoreClick,
                                  ImageView imageClose, ImageView imageCloseClick, ImageView imageSearch,
                                  ImageView imageSearchClick, ImageView imageShareClick,
                                  LinearLayout layoutToolbar, LottieAnimationView animationLoading,
                                  ScrollView viewScroll, RelativeLayout layoutTop, RelativeLayout layoutRecord,
                                  RelativeLayout layoutInput, RelativeLayout layoutList, RelativeLayout layoutEmpty,
                                  RelativeLayout layoutHeader, RelativeLayout layoutFooter, RelativeLayout layoutPlay,
                                  RelativeLayout layoutStop, RelativeLayout layoutShare, RelativeLayout layoutDelete,
                                  RelativeLayout layoutEdit, RelativeLayout layoutCopy, RelativeLayout layoutMore,
                                  RelativeLayout layoutSearch, RelativeLayout layoutProgress, RelativeLayout layoutTitle,
                                  RelativeLayout layoutNote, RelativeLayout layoutTag, RelativeLayout layoutStatus,
                                  RelativeLayout layoutTime, RelativeLayout layoutDate, RelativeLayout layoutName,
                                  RelativeLayout layoutTags, RelativeLayout layoutItem, RelativeLayout layoutBottom,
                                  RelativeLayout layoutSide, TextView textTitle, TextView textSubtitle,
                                  TextView textDuration, TextView textTime, TextView textDate, TextView textContent,
                                  TextView textWordCount, TextView textNote, TextView textTag, TextView textStatus,
                                  TextView textName, TextView textEmpty, TextView textHint, TextView textSpeed,
                                  TextView textVolume, TextView textProgress, TextView textError, TextView textWarning,
                                  TextView textInfo, TextView textAction, TextView textLabel, TextView textCaption,
                                  TextView textFooter, TextView textHeader, TextView textDone, TextView textCancel,
                                  TextView textSave, VoicePlayView firstPlayer, VoicePlayView secondPlayer,
                                  VoicePlayView thirdPlayer, VoicePlayView fourthPlayer, VoicePlayView fifthPlayer,
                                  VoicePlayView sixthPlayer, VoicePlayView seventhPlayer, VoicePlayView eighthPlayer,
                                  VoicePlayView ninthPlayer, VoicePlayView tenthPlayer, VoicePlayView eleventhPlayer,
                                  VoicePlayView twelfthPlayer) {
      // Java requires the superclass constructor to run first, so ViewDataBinding is set up before
      // any final field below is assigned.
      super(bindingComponent, objRoot, objLocals);
      // To find which view a field holds, follow the parameter on the right-hand side back to the
      // subclass argument at the same position.
      this.backImage = imageBack;
      this.exchangeImage = imageShare;
      this.deleteImage = imageDelete;
      this.editImage = imageEdit;

      this.playImage = imagePlay;
      this.pauseImage = imagePause;
      this.micImage = imageMic;
      this.speakerImage = imageSpeaker;

      this.copyImage = imageCopy;
      this.saveImage = imageSave;
      this.moreImage = imageMore;
      this.closeImage = imageClose;
      this.searchImage = imageSearch;

      //布局控件
      this.toolbarLayout = layoutToolbar;
      this.lavVipIcon = animationLoading;
      this.recordLayout = layoutRecord;
      this.inputLayout = layoutInput;
      this.listLayout = layoutList;
      this.emptyLayout = layoutEmpty;
      this.headerLayout = layoutHeader;
      this.footerLayout = layoutFooter;
      this.playLayout = layoutPlay;
      this.stopLayout = layoutStop;
      this.shareLayout = layoutShare;
      this.deleteLayout = layoutDelete;
      this.editLayout = layoutEdit;
      this.copyLayout = layoutCopy;
      this.vipLayout = layoutMore;
      this.sortLayout = layoutSearch;

      this.progressLayout = layoutProgress;
      this.titleLayout = layoutTitle;
      this.noteLayout = layoutNote;
      this.tagLayout = layoutTag;
      this.statusLayout = layoutStatus;
      this.timeLayout = layoutTime;
      this.dateLayout = layoutDate;
      this.nameLayout = layoutName;
      this.itemLayout = layoutItem;
      this.bottomLayout = layoutBottom;
      this.sideLayout = layoutSide;

      //文字控件
      this.titleText = textTitle;
      this.subtitleText = textSubtitle;
      this.durationText = textDuration;
      this.timeText = textTime;
      this.dateText = textDate;
      this.contentText = textContent;
      this.wordCountText = textWordCount;
      this.noteText = textNote;
      this.tagText = textTag;
      this.statusText = textStatus;
      this.nameText = textName;
      this.emptyText = textEmpty;
      this.hintText = textHint;
      this.speedText = textSpeed;
      this.volumeText = textVolume;
      this.progressText = textProgress;
      this.errorText = textError;
      this.warningText = textWarning;
      this.infoText = textInfo;
      this.actionText = textAction;
      this.labelText = textLabel;
      this.captionText = textCaption;
      this.footerText = textFooter;
      this.headerText = textHeader;
      this.doneText = textDone;
      this.cancelText = textCancel;
      this.saveText = textSave;

      // The players are separate fields rather than an array, so code that acts on all twelve must
      // name each one.
      this.firstVoicePlayer = firstPlayer;
      this.secondVoicePlayer = secondPlayer;
      this.thirdVoicePlayer = thirdPlayer;
      this.fourthVoicePlayer = fourthPlayer;
      this.fifthVoicePlayer = fifthPlayer;
      this.sixthVoicePlayer = sixthPlayer;
      this.seventhVoicePlayer = seventhPlayer;
      this.eighthVoicePlayer = eighthPlayer;
      this.ninthVoicePlayer = ninthPlayer;
      this.tenthVoicePlayer = tenthPlayer;
      this.eleventhVoicePlayer = eleventhPlayer;
      this.twelfthVoicePlayer = twelfthPlayer;
   }

   /**
    * Abstract, so each concrete binding decides how a new TransCallback is stored or applied; this
    * base class never calls it.
    */
   public abstract void setViewModel(TransCallback val);
}
