/*
 * Makes a GridView measure to the full height of all its rows instead of scrolling inside its own
 * bounds.
 */
package com.ixberio.xf.mView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/*
图片面板：放在 ScrollView 里的 GridView，显示已选的图片和最后一格的添加按钮（格子由各页面的
adapter 给出）。按内容全高测量，所有格子都显示出来，所以 getChildCount() - 1 就是添加按钮那一格。
 */
public class SourcePanelGlidView extends GridView {

    public SourcePanelGlidView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2：AT_MOST 下取内容的全高
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The >> 2 keeps the size within the 30 bits a MeasureSpec has for size, since the top two
        // bits hold the mode. Only the height spec is replaced; the parent's width spec is kept.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
