/*
 * Handles a click in a dictionary popup by asking the popup's listener to play audio for the word
 * in the stored TransDictResponse. It passes along the popup binding's voicePlayer view, then
 * reports the click.
 */
package app.ui.dialog2;

import app.ui.binding5.PlayerBinding2;

import android.view.View;

import com.obrodex.audiototext.model.bean.TransDictResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

//单词播放
public final class PlayVoiceClickListener implements View.OnClickListener {
  public final TransDictResponse transDict;
  public final TransDictPopup host;

  @Override
  public final void onClick(View it) {
    host.getListener().onPlayAudio(host.getDataBinding().voicePlayer, transDict.getWord());
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public PlayVoiceClickListener(TransDictPopup host, TransDictResponse transDict) {
    this.host = host;
    this.transDict = transDict;
  }
}
