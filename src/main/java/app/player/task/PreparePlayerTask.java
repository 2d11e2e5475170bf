/*
 * Builds a fresh MediaPlayer for the folder and starts loading the asset named by the jzvd view's
 * current data source. The folder itself is registered as every listener, so prepare, completion,
 * buffering, seek, error, info and size events are delivered to it.
 */
package app.player.task;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Surface;

import com.garsalix.album.utils.media.JZMediaSystemAssertFolder;

import java.util.Objects;

public final class PreparePlayerTask implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    public PreparePlayerTask(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        JZMediaSystemAssertFolder holder = folder;
        Objects.requireNonNull(holder);
        try {
            // The new player is stored in the folder before it is configured, so tasks that run
            // afterwards reach this instance.
            holder.mediaPlayer = new MediaPlayer();
            // The value 3 is AudioManager.STREAM_MUSIC.
            holder.mediaPlayer.setAudioStreamType(3);
            MediaPlayer mediaPlayer = holder.mediaPlayer;
            Objects.requireNonNull(holder.jzvd.jzDataSource);
            mediaPlayer.setLooping(false);
            holder.mediaPlayer.setOnPreparedListener(holder);
            holder.mediaPlayer.setOnCompletionListener(holder);
            holder.mediaPlayer.setOnBufferingUpdateListener(holder);
            holder.mediaPlayer.setScreenOnWhilePlaying(true);
            holder.mediaPlayer.setOnSeekCompleteListener(holder);
            holder.mediaPlayer.setOnErrorListener(holder);
            holder.mediaPlayer.setOnInfoListener(holder);
            holder.mediaPlayer.setOnVideoSizeChangedListener(holder);
            // The current URL's string form is opened as a path inside the app's assets, so the
            // data source must name a bundled asset file.
            AssetFileDescriptor fd = holder.jzvd.getContext().getAssets().openFd(holder.jzvd.jzDataSource.getCurrentUrl().toString());
            holder.mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            holder.mediaPlayer.prepareAsync();
            holder.mediaPlayer.setSurface(new Surface(holder.jzvd.textureView.getSurfaceTexture()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
