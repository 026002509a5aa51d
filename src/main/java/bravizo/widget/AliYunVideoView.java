/*
 * Shows video from the Aliyun VOD player inside a FrameLayout that holds one full-size
 * TextureView. The constructors create the display and then the player, which renders to a Surface
 * built from the TextureView's SurfaceTexture once that becomes available. Each player event goes
 * through an internal callback that forwards it to whatever listener is stored in the matching
 * field, so listeners can be set before or after playback begins. setVideoConfig2Play picks a
 * source by PlayConfig mode and prepares it, the playback methods delegate to the player, and
 * onDestroy releases it, after which each null-checked method does nothing.
 */
package bravizo.widget;

import bravizo.bean.PlayConfig;
import bravizo.bean.PlayPlayAuthMode;
import bravizo.bean.PlaySTSMode;
import bravizo.bean.PlayUrlMode;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliYunVideoView extends FrameLayout implements TextureView.SurfaceTextureListener, ZRMediaPlayerControl {

    /**
     * mContext builds the player and the TextureView; mAppContext is used only to reach the audio
     * service in onDestroy.
     */
    Context mContext, mAppContext;
    TextureView mDisplayView;
    public static final String TAG = AliYunVideoView.class.getSimpleName();
    /**
     * The wrapped player. onDestroy sets it to null, which turns the null-checked methods into
     * no-ops and makes every listener setter ignore its argument.
     */
    AliyunVodPlayer mBraviZo;
    boolean mIsDisplayAvailable = false;

    public AliYunVideoView(@NonNull Context context) {
        super(context);
        initVideoView(context);
    }

    public AliYunVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public AliYunVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    /**
     * The display is created before the player, but both happen in this constructor call, so the
     * player exists before the TextureView can report its surface.
     */
    private void initVideoView(Context context) {
        mContext = context;
        mAppContext = context.getApplicationContext();
        initDisplay();
        initPlayer();
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    private void initPlayer() {
        mBraviZo = new AliyunVodPlayer(mContext);
        // Auto play is on by default; setIsNews can turn it off.
        mBraviZo.setAutoPlay(true);
        // Each callback reads its listener field when the event fires, not when it is registered
        // here, so a listener set later still gets events and a replaced one stops getting them.
        mBraviZo.setOnInfoListener(new IAliyunVodPlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(what, extra);
                }
            }
        });
        mBraviZo.setOnBufferingUpdateListener(new IAliyunVodPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(int percent) {
                if (mOnBufferingUpdateListener != null) {
                    mOnBufferingUpdateListener.onBufferingUpdate(percent);
                }
            }
        });
        mBraviZo.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        });
        mBraviZo.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                if (mOnFirstFrameStartListener != null) {
                    mOnFirstFrameStartListener.onFirstFrameStart();
                }
            }
        });
        mBraviZo.setOnLoadingListener(new IAliyunVodPlayer.OnLoadingListener() {
            @Override
            public void onLoadStart() {
                if (mOnLoadingListener != null) {
                    mOnLoadingListener.onLoadStart();
                }
            }

            @Override
            public void onLoadEnd() {
                if (mOnLoadingListener != null) {
                    mOnLoadingListener.onLoadEnd();
                }
            }

            @Override
            public void onLoadProgress(int percent) {
                if (mOnLoadingListener != null) {
                    mOnLoadingListener.onLoadProgress(percent);
                }
            }
        });
        mBraviZo.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int extra, String msg) {
                // Errors are logged with code, extra and message before forwarding, so they appear
                // in the log even when no listener is set.
                Log.i(TAG, "setOnErrorListener: =====================================" + code + "===" + extra + "====" + msg);
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(code, extra, msg);
                }
            }
        });
        mBraviZo.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
        mBraviZo.setOnAutoPlayListener(new IAliyunVodPlayer.OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                if (mOnAutoPlayListener != null) {
                    mOnAutoPlayListener.onAutoPlayStarted();
                }
            }
        });
        mBraviZo.setOnVideoSizeChangedListener(new IAliyunVodPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (mOnVideoSizeChangedListener != null) {
                    mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
        mBraviZo.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    private boolean isNews = false;

    public void setIsNews(boolean isNews){
        this.isNews = isNews;
        // Auto play follows the inverse of the flag: true disables it, and false restores the
        // default from initPlayer.
        mBraviZo.setAutoPlay(!isNews);
    }

    private void initDisplay() {
        // Clears any existing children first, so the new TextureView is the only child and fills
        // the layout, centered.
        removeAllViews();
        mDisplayView = new TextureView(mContext);
        mDisplayView.setSurfaceTextureListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mDisplayView.setLayoutParams(lp);
        addView(mDisplayView);
    }

    IAliyunVodPlayer.OnInfoListener mOnInfoListener;
    IAliyunVodPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    IAliyunVodPlayer.OnCompletionListener mOnCompletionListener;
    IAliyunVodPlayer.OnLoadingListener mOnLoadingListener;
    IAliyunVodPlayer.OnFirstFrameStartListener mOnFirstFrameStartListener;
    IAliyunVodPlayer.OnErrorListener mOnErrorListener;
    IAliyunVodPlayer.OnPreparedListener mOnPreparedListener;
    IAliyunVodPlayer.OnAutoPlayListener mOnAutoPlayListener;
    IAliyunVodPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    IAliyunVodPlayer.OnSeekCompleteListener mOnSeekCompleteListener;

    /**
     * Each setter ignores a null listener and does nothing once the player is released, so a
     * stored listener can be replaced but not cleared.
     */
    public void setOnInfoListener(IAliyunVodPlayer.OnInfoListener listener) {
        if (mBraviZo != null && listener != null) {
            this.mOnInfoListener = listener;
        }
    }

    public void setOnBufferingUpdateListener(IAliyunVodPlayer.OnBufferingUpdateListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnBufferingUpdateListener = lisenter;
        }
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnCompletionListener = lisenter;
        }
    }

    public void setOnLoadingListener(IAliyunVodPlayer.OnLoadingListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnLoadingListener = lisenter;
        }
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnFirstFrameStartListener = lisenter;
        }
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnErrorListener = lisenter;
        }
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnPreparedListener = lisenter;
        }
    }

    public void setOnAutoPlayListener(IAliyunVodPlayer.OnAutoPlayListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnAutoPlayListener = lisenter;
        }
    }

    public void setOnVideoSizeChangedListener(IAliyunVodPlayer.OnVideoSizeChangedListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnVideoSizeChangedListener = lisenter;
        }
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener lisenter) {
        if (mBraviZo != null && lisenter != null) {
            this.mOnSeekCompleteListener = lisenter;
        }
    }

    /**
     * Lifecycle hooks for the host to call: resume starts the player and pause pauses it, both
     * through the null-checked controls.
     */
    public
    void onResume() {
        start();
    }

    public
    void onPause() {
        pause();
    }

    /**
     * Stops and releases the player, then clears the field so that repeat calls skip the release;
     * the request to abandon audio focus runs on every call.
     */
    public
    void onDestroy() {
        if (mBraviZo != null) {
            mBraviZo.stop();
            mBraviZo.release();
            mBraviZo = null;
        }
        AudioManager am = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * 提供三种播放模式，根据传入的不通方式去获取播放地址
     * <p>
     * 获取地址有两种方式：
     * 1、sts方式
     * 2、playauth方式
     *
     * @param mode
     */
    public void setVideoConfig2Play(PlayConfig mode) {
        // After onDestroy there is no player, so the request is reported through the error
        // listener, when one is set, and nothing is prepared.
        if(mBraviZo == null){
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(52100, 521, "界面初始化失败，请退出重试");
            }
            return;
        }
        // Stop and reset run before every new source, so switching videos on a live view begins
        // from a cleared player.
        mBraviZo.stop();
        mBraviZo.reset();
        AliyunVidSts mVidSts;
        switch (mode.mode) {
            case STS:
                // playModeBean is cast to the bean type for the mode, so a PlayConfig whose bean
                // does not match its mode fails here with ClassCastException.
                PlaySTSMode sts = (PlaySTSMode) mode.playModeBean;
                mVidSts = new AliyunVidSts();
                mVidSts.setVid(sts.vId);
                mVidSts.setAcId(sts.akId);
                mVidSts.setAkSceret(sts.akSecret);
                mVidSts.setSecurityToken(sts.securityToken);
                mBraviZo.prepareAsync(mVidSts);
                break;

            case PLAYAUTH:
                PlayPlayAuthMode playAuthMode = (PlayPlayAuthMode) mode.playModeBean;
                AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                aliyunPlayAuthBuilder.setVid(playAuthMode.vId);
                aliyunPlayAuthBuilder.setPlayAuth(playAuthMode.playAuth);
                // Quality is fixed to "HD" for every play auth source.
                aliyunPlayAuthBuilder.setQuality("HD");
                mBraviZo.prepareAsync(aliyunPlayAuthBuilder.build());
                break;
            case URL:
                PlayUrlMode urlMode = (PlayUrlMode) mode.playModeBean;
                AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
                // The URL is passed to the local source builder unchanged.
                asb.setSource(urlMode.url);
                mBraviZo.prepareAsync(asb.build());
                break;
            default:
                mOnErrorListener.onError(52000, 520, "没有该模式播放方式");
        }
        // start is called right after the asynchronous prepare is requested, for every mode and
        // whatever the auto play setting.
        start();
    }


    @Override
    public void setSpeed(float speed) {
        if (mBraviZo != null) {
            mBraviZo.setPlaySpeed(speed);
        }
    }

    @Override
    public void start() {
        if (mBraviZo != null) {
            mBraviZo.start();
        }
    }

    /**
     * Delegates to the player's replay; like the other controls, it does nothing after onDestroy.
     */
    public void replay() {
        if (mBraviZo != null) {
            mBraviZo.replay();
        }
    }

    @Override
    public void pause() {
        if (mBraviZo != null) {
            mBraviZo.pause();
        }
    }

    @Override
    public int getDuration() {
        // The player's time values are narrowed to int; with no player, both this and
        // getCurrentPosition report 0.
        return mBraviZo != null ? (int) mBraviZo.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return mBraviZo != null ? (int) mBraviZo.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        if (mBraviZo != null) {
            mBraviZo.seekTo(pos);
        }
    }

    @Deprecated
    @Override
    public boolean isPlaying() {
        return mBraviZo != null ? mBraviZo.isPlaying() : false;
    }

    @Override
    public int getBufferPercentage() {
        return mBraviZo != null ? mBraviZo.getBufferingPosition() : 0;
    }

    /**
     * These capability answers are fixed and do not depend on the source, and getAudioSessionId
     * always returns 0.
     */
    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The player draws into a new Surface wrapping this texture, created each time a texture
        // becomes available.
        mIsDisplayAvailable = true;
        mBraviZo.setSurface(new Surface(surface));
        Log.i(TAG, "onSurfaceTextureAvailable: ==========================" + width + "=====" + height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureSizeChanged: =============================" + width + "===========" + height);
        // Tells the player that the texture changed size so it can adjust its output.
        mBraviZo.surfaceChanged();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.i(TAG, "onSurfaceTextureDestroyed: =========================");
        // Returning false tells TextureView not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
