/*
 * Lays out adapter-built child views left to right, wrapping to a new line when the next one would
 * pass the available width. A per-position selection flag is kept in mCheckedList. setAdapter and
 * every adapter notification call reloadData, which recreates all children in adapter order, so
 * child index i matches adapter position i. A click goes through onTagClick, which updates the
 * flags according to the mode, mirrors them onto each child's selected state and reports the
 * selected positions. onMeasure and onLayout apply the same wrap rule, so the measured size and
 * the placement agree.
 */
package com.ixberio.xf.mView.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：标签从左到右排，一行放不下就换行。标签的 View 由 adapter 给出，数据变化时整体重建。
 * 点击标签按选择模式改变选中状态（View.setSelected）并回调 OnTagSelectListener。
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * 不可选，点击不回调
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /**
     * 单选
     */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /**
     * 多选
     */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /**
     * Defaults to FLOW_TAG_CHECKED_NONE, where clicks change nothing.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private ListAdapter mAdapter;
    private OnTagSelectListener mOnTagSelectListener;
    /**
     * 各标签是否选中，下标与 adapter 一致
     */
    private final List<Boolean> mCheckedList = new ArrayList<>();

    /**
     * Both notifications rebuild the whole layout; there is no partial update.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changing the mode keeps the existing flags; only later clicks follow the new rule.
     */
    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its changes no longer rebuild this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // Rebuilds at once. With a null adapter this just empties the layout.
        reloadData();
    }

    /**
     * 按 adapter 重建全部标签，选中状态清空（下标已可能变了）
     */
    private void reloadData() {
        removeAllViews();
        mCheckedList.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Captured per iteration so each click listener reports its own position.
            final int position = i;
            mCheckedList.add(false);
            // convertView is always null, so the adapter builds a fresh view for each position.
            View child = mAdapter.getView(i, null, this);
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // 单选：只留点中的这个
            for (int i = 0; i < mCheckedList.size(); i++) {
                // Single mode never deselects: tapping the already selected tag keeps it selected.
                mCheckedList.set(i, i == position);
            }
        } else {
            // 多选：点一下选中，再点取消
            mCheckedList.set(position, !mCheckedList.get(position));
        }
        // E.g. in multi mode, flags [false, true, false] and a click on 0 give [true, true, false]
        // and selectedList [0, 1]. The list is built in ascending order.
        List<Integer> selectedList = new ArrayList<>();
        for (int i = 0; i < mCheckedList.size(); i++) {
            // Relies on child index equal to adapter position, which reloadData sets up.
            getChildAt(i).setSelected(mCheckedList.get(i));
            if (mCheckedList.get(i)) {
                selectedList.add(i);
            }
        }
        if (mOnTagSelectListener != null) {
            // Called on every click in either selectable mode, even when the selection did not
            // change.
            mOnTagSelectListener.onItemSelect(this, selectedList, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 一行可用的宽度；宽度不限时不换行
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Greedy line filling. E.g. with 300 px available and tags 120 px wide including margins,
        // two fit on a line (240), and the third (360 > 300) starts a new line. Line heights are
        // summed.
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins subtracts this view's padding and the child's margins from
            // the spec it passes to the child.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a tag wider than the whole line on a line of its own,
            // instead of leaving an empty line before it.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Closes the last line, which the loop never adds. With no visible children both values
        // stay 0.
        maxWidth = Math.max(maxWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the parent's size. Otherwise the width is the widest line plus padding,
        // capped by the parent's size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // Height follows the same rule, so content taller than an AT_MOST limit is cut off at that
        // limit.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the usable space. x starts at paddingLeft, so the wrap test below equals
        // onMeasure's lineWidth + childWidth > width - paddingLeft - paddingRight.
        int maxLineWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxLineWidth) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Each child is placed inside its margins at its measured size. Tags in a line align
            // at their tops.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * These layout-params overrides give every child MarginLayoutParams, which onMeasure and
     * onLayout cast to.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof MarginLayoutParams;
    }
}
