/*
 * Runs a MediaPlayer for the JiaoZi player view off the UI thread: each control call is posted as
 * a task to a handler thread that prepare() creates, and each MediaPlayer event is posted back
 * through handler. prepare() must run before start, pause and seekTo, which post to mMediaHandler;
 * it is started when the view's texture first becomes available. The texture is kept in the shared
 * SAVED_SURFACE across view changes and cleared by release.
 */
package com.garsalix.album.utils.media;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.player.task.BufferProgressTask;
import app.player.task.JzvdActionTask;
import app.player.task.JzvdNullCheckTask;
import app.player.task.JzvdStateTask;
import app.player.task.PausePlayerTask;
import app.player.task.PreparePlayerTask;
import app.player.task.ProgressCallTask;
import app.player.task.ReleasePlayerTask;
import app.player.task.SeekTask;
import app.player.task.SetProgressTask;
import app.player.task.SetVolumeTask;
import app.player.task.StartPlayerTask;
import app.player.task.StateChangeTask;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * JiaoZi media engine that plays a file of the app's assets folder (the data source's URL is the
 * asset's path): the MediaPlayer works on its own handler thread through the app.player.task
 * tasks, and its events reach the player view on the main thread.
 */
public class JZMediaSystemAssertFolder extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayer mediaPlayer;

    public JZMediaSystemAssertFolder(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Hands any earlier player and its thread to ReleasePlayerTask before the fields are
        // replaced, so each prepare gets a fresh thread.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the calling thread's looper, so event tasks run on the thread that called
        // prepare.
        handler = new Handler();
        mMediaHandler.post(new PreparePlayerTask(this));
    }

    @Override
    public void start() {
        mMediaHandler.post(new StartPlayerTask(this));
    }

    @Override
    public void pause() {
        mMediaHandler.post(new PausePlayerTask(this));
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mMediaHandler.post(new SeekTask(this, time));
    }

    @Override
    public void release() {
        // Does nothing before the first prepare or after a release, when mediaPlayer is already
        // null.
        if (mMediaHandler != null && mMediaHandlerThread != null && mediaPlayer != null) {
            SAVED_SURFACE = null;
            // The player is passed to the task because the field is nulled right after; from then
            // on getCurrentPosition and getDuration return 0.
            mMediaHandler.post(new ReleasePlayerTask(mediaPlayer, mMediaHandlerThread));
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Skipped before prepare, when there is no handler thread to post to.
        if (mMediaHandler == null) return;
        mMediaHandler.post(new SetVolumeTask(this, leftVolume, rightVolume));
    }

    @Override
    public void setSpeed(float speed) {
        PlaybackParams params = mediaPlayer.getPlaybackParams();
        params.setSpeed(speed);
        mediaPlayer.setPlaybackParams(params);
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        handler.post(new JzvdActionTask(this));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(new JzvdStateTask(this));
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handler.post(new BufferProgressTask(this, percent));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(new JzvdNullCheckTask(this));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(new ProgressCallTask(this, what, extra));
        // True tells MediaPlayer the error is handled, so it does not also call onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handler.post(new StateChangeTask(this, what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        handler.post(new SetProgressTask(this, width, height));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept and preparing starts; a later one, from a recreated view, is
        // swapped for the saved texture so playback keeps drawing into the same surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // False leaves releasing the texture to this class, so SAVED_SURFACE stays usable when the
        // view comes back.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
