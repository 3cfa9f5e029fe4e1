// Stand-in for the Aliyun player SDK (com.aliyun.player.IPlayer): own code written from the app's calls.
// The player states, the listener interfaces and the scale modes the app uses.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;

/**
 * The player states are plain int constants, passed to onStateChanged, together with the listener
 * interfaces and calls this player implements; the SDK's own interface declares more than these.
 */
public interface IPlayer {
    int unknow = -1;
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    void setOnErrorListener(OnErrorListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void prepare();

    void start();

    void pause();

    void stop();

    void reload();

    void release();

    void releaseAsync();

    void seekTo(long position);

    void setSpeed(float speed);

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();

    void setScaleMode(ScaleMode scaleMode);

    void setCacheConfig(CacheConfig cacheConfig);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setSurface(Surface surface);

    void surfaceChanged();

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);
}
