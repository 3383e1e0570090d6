/*
 * Fills RecyclerView rows from a list of comment beans, each row showing the user's avatar, name,
 * time and content, plus a grid of the comment's images. onBindViewHolder splits the
 * comma-separated image field, builds a GoodsCommentListItemImagAdapter over the pieces, and hands
 * that adapter's tap callbacks (a string and the tapped view) to the listener set by
 * setGoodscategoryListener. Rows are created by onCreateViewHolder, and their views are bound by
 * id in the ViewHolder.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.RepairUserMessageDetailbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class RepairDetailsAdapter extends RecyclerView.Adapter<RepairDetailsAdapter.ViewHolder>{
    private Context mContext;
    private List<RepairUserMessageDetailbean.DataBean.RepairListBean.CommentListBean> mList;
    private GoodscategoryListener goodscategoryListener;
    private LayoutInflater inflater;
    public RepairDetailsAdapter(Context mContext, List<RepairUserMessageDetailbean.DataBean.RepairListBean.CommentListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @Override
    public  RepairDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_comment_list_layout, parent, false);
        return new RepairDetailsAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RepairDetailsAdapter.ViewHolder holder, int position) {
        // Glide loads the avatar asynchronously into the circular image view, so it can arrive
        // after the texts are set.
        Glide.with(mContext).load(mList.get(position).getUserAvatar()).into(holder.circleImageView);
        holder.commentName.setText(mList.get(position).getUserName());
        holder.commentTime.setText(mList.get(position).getCreateTime());
        holder.commentContent.setText(mList.get(position).getContent());
        // A null or empty image field means the comment has no pictures.
        if (mList.get(position).getImage()!=null&&!mList.get(position).getImage().isEmpty()){
            // Splitting on commas turns the image field into one string per grid cell. For
            // example, "a.jpg,b.jpg" yields two entries and so two cells.
            String[] ss=mList.get(position).getImage().split(",");
            GoodsCommentListItemImagAdapter ple=new GoodsCommentListItemImagAdapter(mContext, Arrays.asList(ss));
            // A fresh layout manager and adapter are set at every bind, replacing whatever grid
            // this recycled holder showed before. A span count of 3 with vertical orientation lays
            // images three per row, so five images fill two rows.
            holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
            holder.recyclerView.setAdapter(ple);
            // The inner callback relays the string and view unchanged. The outer listener is read
            // only when an image is tapped, so it must be set before then.
            ple.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String i, View v) {
                   goodscategoryListener.OnClickitem(i,v);
                }
            });
        } else {
            // recycled holders must not keep the previous comment's images
            holder.recyclerView.setAdapter(null);
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    public interface GoodscategoryListener{
        void OnClickitem(String i, View view);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleImageView)
        CircleImageView circleImageView;
        @BindView(R.id.comment_Name)
        TextView commentName;
        @BindView(R.id.comment_time)
        TextView commentTime;
        @BindView(R.id.comment_content)
        TextView commentContent;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
