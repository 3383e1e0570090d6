/*
 * Extends HttpIncite<BaseData> with one method that receives a list of CommentListBean entries
 * nested in CommentListbean.
 */
package com.ixberio.xf.minterface;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpIncite;
import com.ixberio.xf.bean.CommentListbean;

import java.util.List;

public interface MyCommentListinterface extends HttpIncite<BaseData> {
    void updateCommentList(List<CommentListbean.DataBean.CommentListBean> list);

}
