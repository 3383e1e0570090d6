/*
 * Extends ScrollView with two optional callbacks, both driven from onScrollChanged. One is a raw
 * scroll callback that gets every position change, but only when enabled at registration. The
 * other fires when a downward scroll ends where no further downward scrolling is possible. Each
 * register call replaces the earlier listener of its kind.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 能监听滑动和滑到底部的 ScrollView，列表页用它做上拉加载更多。
 */
public class ScrollBottomScrollView extends ScrollView {

    private OnScrollBottomListener mOnScrollBottomListener;
    private OnRegisterOnScrollViewScroll mOnScrollViewScroll;
    /**
     * 为 true 时每次滑动都回调 mOnScrollViewScroll。
     */
    private boolean isScrollCallback;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 滑到底部的监听
     */
    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mOnScrollBottomListener = listener;
    }

    /**
     * 滑动监听
     *
     * @param isScroll 是否回调滑动
     */
    public void registerOnScrollViewScroll(OnRegisterOnScrollViewScroll listener, boolean isScroll) {
        mOnScrollViewScroll = listener;
        // With isScroll false the listener is stored but never called.
        isScrollCallback = isScroll;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isScrollCallback && mOnScrollViewScroll != null) {
            mOnScrollViewScroll.registerOnScrollViewScroll(this, l, t, oldl, oldt);
        }
        // 向下滑动且已不能再往下滑：到底了。到底后不再移动就不会再回调，新的一页加进来后才能再次到底
        if (t > oldt && !canScrollVertically(1) && mOnScrollBottomListener != null) {
            // t > oldt means the content moved up, that is, a downward scroll.
            // canScrollVertically(1) false means the bottom edge is reached. E.g. oldt 980, t 1000
            // with no room left below fires once. An upward scroll never fires.
            mOnScrollBottomListener.srollToBottom();
        }
    }

    public interface OnScrollBottomListener {
        void srollToBottom();
    }

    public interface OnRegisterOnScrollViewScroll {
        void registerOnScrollViewScroll(ScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}
