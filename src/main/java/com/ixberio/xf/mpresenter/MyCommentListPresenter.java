/*
 * Loads the user's comment list and passes it to a view implementing MyCommentListinterface. The
 * request sends the UserSp token together with the caller's map. Because there is a single
 * request, the call goes out without a tag and success reads the one model directly.
 */
package com.ixberio.xf.mpresenter;

import com.ixberio.xf.base.BaseData;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.HttpPresenter;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.CommentListbean;
import com.ixberio.xf.minterface.MyCommentListinterface;

import fjyj.mvp.base.CallFlag;

import java.util.Map;

import retrofit2.Call;

public class MyCommentListPresenter extends HttpPresenter<MyCommentListinterface> {
    HttpModel<CommentListbean> commentListbeanHttpModel = new HttpModel<>(this);
    public MyCommentListPresenter(MyCommentListinterface myCommentListinterface) {
        super(myCommentListinterface);
    }

    @Override
    protected void success(Call<BaseData> call, CallFlag callFlag, MyCommentListinterface myCommentListinterface, BaseData baseData) {
        CommentListbean.DataBean data = commentListbeanHttpModel.getData().getData();
        // A reply with no inner data ends here, so updateCommentList is not called at all, not
        // even with an empty list.
        if(data==null){
            return;
        }
        myCommentListinterface.updateCommentList(data.getCommentList());
    }
    public void commentList(Map<String, Object> stringObjectMap) {
        Call<CommentListbean> commentListCall = commentListbeanHttpModel.netApi().commentList(UserSp.getInstance().getTO_KEN(), stringObjectMap);
        commentListbeanHttpModel.doPost(commentListCall);

    }
}
