package com.ixberio.xf.mView.library;

import java.util.List;

/**
 * FlowTagLayout 中点击标签的回调
 */
public interface OnTagSelectListener {
    /**
     * @param parent       标签所在的 FlowTagLayout
     * @param selectedList 点击后所有选中标签的下标（从小到大）
     * @param position     被点击标签的下标
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position);
}
