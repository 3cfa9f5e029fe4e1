// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayer): own code written from the app's calls.
// A player with no renderer and no network: it keeps its data source, goes through the
// idle/initialized/prepared/started/paused/stopped/completion states, moves the position with
// seekTo and with time while started (a main-thread Handler tick, scaled by the speed), and
// reports states, position, completion and errors to the listeners on the main thread.
// The duration is the one the VidAuth's play auth carries (VideoMeta.Duration, in seconds);
// when the source does not tell it, the duration is 0 and playback never reaches an end.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Unlike the SDK's player, which fetches the video for a VidAuth from the server and draws it into
 * the surface, this player fetches and draws nothing. prepare succeeds on a later main-looper turn
 * for any non-empty vid, whatever the play auth holds, where the SDK's player can fail on a bad
 * auth.
 */
public class AliPlayer implements IPlayer {
    /** Error code reported when prepare has no usable data source. */
    public static final int ERROR_NO_DATA_SOURCE = 0x20030001;
    private static final long POSITION_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The config is only stored, and its timeout, retry and cache fields are never read here, so
     * changing them has no effect, unlike in the SDK's player.
     */
    private PlayerConfig config = new PlayerConfig();

    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnStateChangedListener onStateChangedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    private VidAuth dataSource;
    private int state = idle;
    private boolean preparing;
    private int prepareGeneration;
    private boolean released;
    private long duration;
    private long position;
    private long positionAt;
    private float speed = 1f;
    private boolean autoPlay;
    private boolean loop;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    /**
     * The cache config is only stored: no played video is written to its directory, as the SDK's
     * player does when caching is enabled.
     */
    private CacheConfig cacheConfig;
    private Surface surface;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            syncPosition();
            if (duration > 0 && position >= duration) {
                if (loop) {
                    position = 0;
                    positionAt = SystemClock.uptimeMillis();
                    info(InfoCode.LoopingStart, 0);
                } else {
                    position = duration;
                    info(InfoCode.CurrentPosition, position);
                    setState(completion);
                    final OnCompletionListener listener = onCompletionListener;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!released && onCompletionListener == listener && listener != null) {
                                listener.onCompletion();
                            }
                        }
                    });
                    return;
                }
            }
            info(InfoCode.CurrentPosition, position);
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    AliPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // Without a renderer no video size is ever known, so this listener is kept but not called.
        onVideoSizeChangedListener = listener;
    }

    public void setDataSource(VidAuth vidAuth) {
        if (released) {
            return;
        }
        cancelPlayback();
        dataSource = vidAuth;
        duration = vidAuth == null ? 0 : durationFromPlayAuth(vidAuth.getPlayAuth());
        position = 0;
        setState(initalized);
    }

    @Override
    public void prepare() {
        prepare(false);
    }

    private void prepare(final boolean keepPosition) {
        if (released || preparing || state == prepared || state == started || state == paused) {
            return;
        }
        if (dataSource == null || dataSource.getVid() == null || dataSource.getVid().isEmpty()) {
            setState(error);
            final ErrorInfo errorInfo = new ErrorInfo(ERROR_NO_DATA_SOURCE, "no data source to prepare");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!released && onErrorListener != null) {
                        onErrorListener.onError(errorInfo);
                    }
                }
            });
            return;
        }
        preparing = true;
        final int generation = ++prepareGeneration;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingBegin();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released || generation != prepareGeneration) {
                    return;
                }
                preparing = false;
                if (!keepPosition) {
                    position = 0;
                }
                positionAt = SystemClock.uptimeMillis();
                setState(prepared);
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingProgress(100, 0f);
                    onLoadingStatusListener.onLoadingEnd();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay && state == prepared) {
                    start();
                    info(InfoCode.AutoPlayStart, 0);
                }
            }
        });
    }

    @Override
    public void start() {
        if (released) {
            return;
        }
        if (state == completion) {
            position = 0;
        } else if (state != prepared && state != paused) {
            return;
        }
        positionAt = SystemClock.uptimeMillis();
        setState(started);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, POSITION_INTERVAL_MS);
    }

    @Override
    public void pause() {
        if (released || state != started) {
            return;
        }
        syncPosition();
        handler.removeCallbacks(tick);
        setState(paused);
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        boolean active = preparing || state == prepared || state == started || state == paused
                || state == completion;
        syncPosition();
        cancelPlayback();
        if (active) {
            setState(stopped);
        }
    }

    @Override
    public void reload() {
        if (released || dataSource == null || state == idle) {
            return;
        }
        syncPosition();
        cancelPlayback();
        state = initalized;
        prepare(true);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        cancelPlayback();
        released = true;
        state = idle;
        dataSource = null;
        surface = null;
        onErrorListener = null;
        onPreparedListener = null;
        onStateChangedListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onLoadingStatusListener = null;
        onVideoSizeChangedListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void releaseAsync() {
        // Nothing here blocks, so releasing in place is already asynchronous enough.
        release();
    }

    @Override
    public void seekTo(long target) {
        if (released || dataSource == null) {
            return;
        }
        long clamped = Math.max(0, target);
        if (duration > 0) {
            clamped = Math.min(clamped, duration);
        }
        position = clamped;
        positionAt = SystemClock.uptimeMillis();
        info(InfoCode.CurrentPosition, position);
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        syncPosition();
        this.speed = speed;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        syncPosition();
        return position;
    }

    @Override
    public long getBufferedPosition() {
        // Nothing is loaded ahead of the playing position.
        return getCurrentPosition();
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        // Only stored; with nothing drawn, the scale mode has no visible effect.
        this.scaleMode = scaleMode;
    }

    @Override
    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setSurface(Surface surface) {
        // The surface is kept but never drawn into.
        this.surface = surface;
    }

    @Override
    public void surfaceChanged() {
        // No renderer: there is nothing to redraw into the surface.
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Brings the position up to now while started, stopping at the end when the duration is known. */
    private void syncPosition() {
        long now = SystemClock.uptimeMillis();
        if (state == started) {
            position += (long) ((now - positionAt) * speed);
            if (duration > 0 && position > duration) {
                position = duration;
            }
        }
        positionAt = now;
    }

    private void cancelPlayback() {
        handler.removeCallbacks(tick);
        preparing = false;
        prepareGeneration++;
    }

    private void setState(final int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onStateChangedListener != null) {
                    onStateChangedListener.onStateChanged(newState);
                }
            }
        });
    }

    private void info(InfoCode code, long value) {
        final InfoBean bean = new InfoBean(code, value);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onInfoListener != null) {
                    onInfoListener.onInfo(bean);
                }
            }
        });
    }

    /** Reads VideoMeta.Duration (seconds) from a play auth (Base64 JSON); 0 when it carries none. */
    static long durationFromPlayAuth(String playAuth) {
        if (playAuth == null || playAuth.isEmpty()) {
            return 0;
        }
        try {
            String json = new String(Base64.decode(playAuth, Base64.DEFAULT), StandardCharsets.UTF_8);
            JSONObject meta = new JSONObject(json).optJSONObject("VideoMeta");
            double seconds = meta == null ? 0 : meta.optDouble("Duration", 0);
            return seconds > 0 ? Math.round(seconds * 1000) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
