/*
 * Plays one video from a URL in a VideoView, with a cover image, a play button and a loading
 * indicator on top. onCreateView reads the id and URL from the arguments, wires the player and
 * touch listeners, and starts a background thread that grabs a frame as the cover. That frame
 * reaches iv_cover through mHandler message 1. Play clicks, taps on the video, pause and hide
 * events start or pause playback and toggle the overlays. The info listener installed in
 * onPrepared sets bPrepare once rendering starts. A leftward swipe asks
 * GoodsDetailActivity.fragmentSwitcher to show fragment 1.
 */
package com.ixberio.xf.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.mView.loading.Loading;

import java.util.HashMap;

import toast.XToast;

/**
 * Lint's ValidFragment check is suppressed because the id and video URL arrive through a
 * constructor that takes arguments. It keeps them in the arguments, so a fragment the system
 * re-creates through the empty constructor still has them.
 */
@SuppressLint("ValidFragment")
public class VideoFragment extends Fragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnTouchListener {
    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.loading)
    Loading loading;
    Unbinder unbinder;
    /**
     * -1 means no position is held. onPause stores the playback position here, and a play click
     * seeks back to it, or resets it to -1 before calling play().
     */
    private int mPositionWhenPaused = -1;
    /**
     * Set only once the first video frame has rendered. From then on a play click resumes
     * directly.
     */
    private boolean bPrepare = false;
    private Bitmap bitmap;
    /**
     * Touch-down coordinates are in x1 and y1, and the latest move coordinates are in x2 and y2.
     * onTouch compares them to detect a swipe.
     */
    private float x1, x2;
    private float y1, y2;
    /**
     * Runs on the looper of the thread that constructs the fragment. Message 1, sent by the cover
     * thread, sets the grabbed frame on iv_cover. It is skipped once the views are unbound or when
     * no frame was obtained.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (iv_cover != null && bitmap != null) {
                    iv_cover.setImageBitmap(bitmap);
                }
            }
            return false;
        }
    });

    private int id;
    private String videoUrl;

    /**
     * Mirrors the last onHiddenChanged value. While it is true, taps do not toggle playback and
     * swipes do not switch fragments.
     */
    private boolean ishidden = false;

    public VideoFragment() {
    }

    public VideoFragment(int id, String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("videoUrl", videoUrl);
        setArguments(bundle);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_layout, container, false);
        // Expects arguments set by the two-argument constructor, because getArguments returns null
        // when none were set.
        id = getArguments().getInt("id");
        videoUrl = getArguments().getString("videoUrl");
        unbinder = ButterKnife.bind(this, v);
        video_view.setOnCompletionListener(this);
        video_view.setOnPreparedListener(this);
        video_view.setOnTouchListener(this);
        // The path is set without starting playback. Playback begins only from a play click or a
        // tap.
        video_view.setVideoPath(videoUrl);
        getNetVideoBitmap();
        return v;
    }

    @Override
    public void onPause() {
        // Only a video that is playing has its position saved, the overlays shown again, and
        // playback paused.
        if (video_view.isPlaying()) {
            mPositionWhenPaused = video_view.getCurrentPosition();
            iv_play.setVisibility(View.VISIBLE);
            iv_cover.setVisibility(View.VISIBLE);
            video_view.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the cover frame and drops any pending cover message, so nothing touches the
        // bitmap after destruction.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        video_view = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which is why the callbacks check them for null.
        unbinder.unbind();
    }

    /**
     * 获取网络视频封面
     */
    private void getNetVideoBitmap() {
        // Reading a frame from a network URL blocks, so it runs on a new thread. Any failure is
        // only printed, and the cover then stays as it is.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoUrl, new HashMap<String, String>());
                    // Written on the worker thread and read in mHandler's callback after message 1
                    // is sent.
                    bitmap = retriever.getFrameAtTime();
                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @OnClick(R.id.iv_play)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Once rendering has started, resume in place, from the position onPause saved if
                // any: rendering start is not reported again, so play() would leave the loading
                // view up. Before that, play() shows the loading view.
                if (bPrepare) {
                    if (mPositionWhenPaused != -1) {
                        video_view.seekTo(mPositionWhenPaused);
                        mPositionWhenPaused = -1;
                    }
                    video_view.start();
                    iv_play.setVisibility(View.GONE);
                    iv_cover.setVisibility(View.GONE);
                } else {
                    mPositionWhenPaused = -1;
                    play();
                }
                break;
        }
    }

    /**
     * 播放
     */
    private void play() {
        // The cover stays up until the info listener reports that rendering has started. Only then
        // are the cover and loading view hidden.
        loading.start();
        loading.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.GONE);
        video_view.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ishidden = hidden;
        // Pauses a playing video when the fragment is hidden. Unlike onPause, it leaves the cover
        // hidden and saves no position.
        if (hidden && video_view.isPlaying()) {
            iv_play.setVisibility(View.VISIBLE);
            video_view.pause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Returns early after the views are unbound. The overlays come back, and bPrepare stays
        // true, so the next click restarts with start().
        if (iv_cover == null || iv_play == null) return;
        iv_cover.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The info listener can only be set on the MediaPlayer, which this callback is the first
        // to provide.
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Makes the background transparent and marks rendering as started, so later play
                // clicks resume directly without the loading view.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    bPrepare = true;
                    video_view.setBackgroundColor(Color.TRANSPARENT);
                    if (loading != null && iv_cover != null) {
                        iv_cover.setVisibility(View.GONE);
                        loading.stop();
                        loading.setVisibility(View.GONE);
                    }
                    return true;
                } else if (what == 703) {//网络带宽信息
                    iv_play.setVisibility(View.VISIBLE);
                    video_view.pause();
                    XToast.make("当前网络不稳定").show();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The down event is consumed, so that the following move events are delivered to this
        // listener. It also toggles playback, so the start of a swipe pauses or starts the video.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//如果是按下
            x1 = event.getX();
            y1 = event.getY();
            if (!ishidden) {
                if (video_view.isPlaying()) {
                    iv_play.setVisibility(View.VISIBLE);
                    video_view.pause();
                } else {
                    video_view.start();
                    iv_play.setVisibility(View.GONE);
                    iv_cover.setVisibility(View.GONE);
                }
            }
            return true;
        }
        // Vertical moves over 50 px match the empty branches, so they never switch fragments. For
        // example, down at (300, 200) and a move to (220, 230) gives a y gap of 30 and an x gap of
        // 80. That counts as a left swipe and calls showFragment(1).
        if (event.getAction() == MotionEvent.ACTION_MOVE) {//如果是滑动
            x2 = event.getX();
            y2 = event.getY();
            //如果2次的x位置大于50且y的位置差小于50
            if (y1 - y2 > 50) {
            } else if (y2 - y1 > 50) {
            } else if (x1 - x2 > 50) {
                //向左滑动超过50，到下个fragment
                if (!ishidden) {
                    // fragmentSwitcher is a static field on GoodsDetailActivity, and the swipe is
                    // ignored when it is null.
                    if (GoodsDetailActivity.fragmentSwitcher != null) {
                        GoodsDetailActivity.fragmentSwitcher.showFragment(1);
                    }
                    return true;
                }
            }
        }
        // Up events and moves that do not switch fragments are left unconsumed.
        return false;
    }
}
