/*
 * View callback handed a list of GoodsCommentListbean comment entries, besides the inherited
 * HttpIncite<BaseData> callbacks.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.GoodsCommentListbean;

import java.util.List;

public interface GoodsCommentListinterface extends HttpIncite<BaseData> {
    void updateGoodsCommentList(List<GoodsCommentListbean.DataBean.CommentListBean> commentList);
}
