/*
 * Binds comment beans to rows. For each comment with pictures it builds a nested
 * GoodsCommentListItemImagAdapter from the comma-separated image field. A tap on a picture goes
 * through two listeners. The inner adapter reports the address and view to an anonymous listener
 * made here. That listener forwards both unchanged to this adapter's own listener. Because the
 * field is read when the tap happens, a listener set after binding still receives taps.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.GoodsCommentListbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 商品评价列表：头像、昵称、时间、内容，有图片时三列的图片网格；点图片把地址和被点的图交给监听
 */
public class GoodsCommentListAdapter extends RecyclerView.Adapter<GoodsCommentListAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsCommentListbean.DataBean.CommentListBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public GoodsCommentListAdapter(Context context, List<GoodsCommentListbean.DataBean.CommentListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_comment_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is fetched once per bind and used for every field below.
        GoodsCommentListbean.DataBean.CommentListBean bean = mList.get(position);
        // Glide loads the avatar asynchronously into the circular view, with the request tied to
        // mContext.
        Glide.with(mContext).load(bean.getAvatar_url()).into(holder.circleImageView);
        holder.commentName.setText(bean.getNickname());
        holder.commentTime.setText(bean.getCreateTime());
        holder.commentContent.setText(bean.getContent());
        // Null and the empty string both mean no pictures. String.split drops trailing empty
        // parts, so "a.jpg,b.jpg," still gives two cells. Spaces after commas stay inside the
        // addresses.
        if (bean.getImage() != null && !bean.getImage().equals("")) {
            // "a.jpg,b.jpg" 两张图
            GoodsCommentListItemImagAdapter adapter = new GoodsCommentListItemImagAdapter(mContext, Arrays.asList(bean.getImage().split(",")));
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new three-column vertical layout manager and a new adapter are set on each bind,
            // replacing whatever a recycled row held. For example, five pictures fill one line of
            // three and a second of two.
            holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            holder.recyclerView.setAdapter(adapter);
            // The nested listener is made per bind and exists only to relay. If no outer listener
            // is set, picture taps are dropped here.
            adapter.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String url, View view) {
                    if (goodscategoryListener != null) {
                        goodscategoryListener.OnClickitem(url, view);
                    }
                }
            });
        } else {
            // 复用的行不能留着上一条评价的图片
            holder.recyclerView.setAdapter(null);
            // GONE removes the grid's space, so comments without pictures leave no blank gap.
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        TextView commentName;
        TextView commentTime;
        TextView commentContent;
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.circleImageView);
            commentName = (TextView) itemView.findViewById(R.id.comment_Name);
            commentTime = (TextView) itemView.findViewById(R.id.comment_time);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(String url, View view);
    }
}
