package com.hd.trans.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.service.VoicePlayService;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen's speech playback: makes speech files (HdTtsDownloadComponent) and plays them through
 * the bound VoicePlayService. One per screen class; all share the service's one player, so a new
 * play replaces the one before it. The service's HuDunEvent EVENT_VOICE_PLAY tells when it ends.
 */
public class VoicePlayUtil {
    private static final Map<Class<?>, VoicePlayUtil> INSTANCES = new HashMap<>();

    private HdTtsDownloadComponent ttsComponent;
    private IVoicePlayer service;
    private boolean bound;

    /** Plays through the service once bound; asks made before that are dropped. */
    private final IVoicePlayer playerImp = new IVoicePlayer() {
        @Override
        public MediaPlayer getMediaPlayer() {
            return service == null ? null : service.getMediaPlayer();
        }

        @Override
        public boolean isPlaying() {
            return service != null && service.isPlaying();
        }

        @Override
        public void startPlay(String dataSource) {
            if (service != null) {
                service.startPlay(dataSource);
            }
        }

        @Override
        public void stopPlay() {
            if (service != null) {
                service.stopPlay();
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = (IVoicePlayer) binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private VoicePlayUtil() {
    }

    public static synchronized VoicePlayUtil getInstance(Class<?> owner) {
        VoicePlayUtil util = INSTANCES.get(owner);
        if (util == null) {
            util = new VoicePlayUtil();
            INSTANCES.put(owner, util);
        }
        return util;
    }

    public IVoicePlayer getPlayerImp() {
        return playerImp;
    }

    public void initTtsComponent(Context context) {
        if (ttsComponent == null) {
            ttsComponent = new HdTtsDownloadComponent(context);
        }
    }

    public void releaseTtsComponent(Context context) {
        if (ttsComponent != null) {
            ttsComponent.destroy();
            ttsComponent = null;
        }
    }

    public void bindService(Context context) {
        if (!bound) {
            bound = context.bindService(new Intent(context, VoicePlayService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void unBindService(Context context) {
        if (bound) {
            context.unbindService(connection);
            bound = false;
            service = null;
        }
    }

    /** Makes the speech file of text in the language of ttsCode (see VoiceComposeListener). */
    public void executeCompositeFile(String ttsCode, String text, VoiceComposeListener listener) {
        if (ttsComponent == null) {
            listener.onDownloadFailed();
            return;
        }
        ttsComponent.composeFile(ttsCode, text, listener);
    }

    public void startPlay(String file) {
        playerImp.startPlay(file);
    }

    public void stopPlay() {
        playerImp.stopPlay();
    }

    public boolean isPlaying() {
        return playerImp.isPlaying();
    }

    /** After the speech settings changed: the cached files no longer fit them. */
    public void deleteAllTtsFiles() {
        stopPlay();
        HdTtsDownloadComponent.deleteAllFiles(com.hd.trans.ui.base.APP.getContext());
    }
}
