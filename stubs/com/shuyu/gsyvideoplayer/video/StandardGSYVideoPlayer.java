// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a FrameLayout holding getLayoutId() (the
// standard controls by id) and a TextureView in surface_container (or in the player itself when the
// layout has none), playing its url through the chosen player manager's android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.evralin.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected String mUrl;
    protected Map<String, String> mMapHeadData;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected boolean mAutoFullWithSize;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected MediaPlayer mMediaPlayer;
    protected TextureView mTextureView;
    protected Surface mSurface;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), getLayoutId(), this);
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        ViewGroup container = findViewById(R.id.surface_container);
        if (container == null) {
            container = this;
        }
        container.addView(mTextureView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View start = findViewById(R.id.start);
        if (start != null) {
            start.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    onVideoResume();
                } else {
                    startPlayLogic();
                }
            });
        }
    }

    public int getLayoutId() {
        return R.layout.gsy_video_layout_standard;
    }

    /**
     * cacheWithPlay is ignored: the url always streams straight into MediaPlayer, whereas the real
     * player can cache while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setText(title);
        }
        return true;
    }

    /**
     * cachePath is ignored; only the headers are kept, for setDataSource.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        mMapHeadData = mapHeadData;
        return setUp(url, cacheWithPlay, title);
    }

    public void startPlayLogic() {
        if (GSYVideoManager.current != null && GSYVideoManager.current != this) {
            GSYVideoManager.current.release();
        }
        releasePlayer();
        GSYVideoManager.current = this;
        MediaPlayer player = PlayerFactory.getPlayManager().createPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (mSpeed != 1f) {
                mp.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
            }
            setState(CURRENT_STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> {
            if (mLooping) {
                mp.seekTo(0);
                mp.start();
            } else {
                setState(CURRENT_STATE_AUTO_COMPLETE);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> applyShowType(width, height));
        setState(CURRENT_STATE_PREPAREING);
        try {
            player.setDataSource(getContext(), Uri.parse(mUrl), mMapHeadData);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("StandardGSYVideoPlayer", "cannot play " + mUrl, e);
            setState(CURRENT_STATE_ERROR);
        }
    }

    public void onVideoPause() {
        if (mMediaPlayer != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mMediaPlayer != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mMediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        releasePlayer();
        if (GSYVideoManager.current == this) {
            GSYVideoManager.current = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Shows the controls for the state: loading while preparing, start while not playing. */
    protected void setState(int state) {
        mCurrentState = state;
        setVisible(R.id.loading, state == CURRENT_STATE_PREPAREING);
        setVisible(R.id.start, state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PREPAREING);
        if (state == CURRENT_STATE_PLAYING) {
            setVisible(R.id.thumb, false);
        }
    }

    private void setVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /** SCREEN_TYPE_DEFAULT fits the video into the surface keeping its ratio; other types stretch it. */
    private void applyShowType(int videoWidth, int videoHeight) {
        int width = mTextureView.getWidth();
        int height = mTextureView.getHeight();
        Matrix matrix = new Matrix();
        if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_DEFAULT
                && width > 0 && height > 0 && videoWidth > 0 && videoHeight > 0) {
            float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
            matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f);
        }
        mTextureView.setTransform(matrix);
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mMediaPlayer != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.title);
    }

    public ImageView getBackButton() {
        return findViewById(R.id.back);
    }

    public ImageView getFullscreenButton() {
        return findViewById(R.id.fullscreen);
    }

    /**
     * Ignored here; the real player uses the tag to tell players in a list apart.
     */
    public void setPlayTag(String playTag) {
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    /**
     * Only stored; nothing here reads it, as this stub has no fullscreen.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * No audio focus is requested here, so the flag has no effect.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    /**
     * No-op: this stub has no fullscreen to animate.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /**
     * Ignored: this stub has no swipe gestures for seeking, volume or brightness, which the real
     * flag turns on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
