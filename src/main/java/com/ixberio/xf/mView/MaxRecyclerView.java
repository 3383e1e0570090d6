/*
 * Lets a RecyclerView sit inside a scroll view and show all its rows at full height.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/*
解决listview或者recyclerview嵌套在scrollview中显示不全的情况；
 */
public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A very large AT_MOST height lets the list take the height of all its rows instead of the
        // parent's limit, so the outer scroll view does the scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911,MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
