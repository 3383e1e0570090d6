/*
 * Shows one row per comment: the avatar loaded through Glide, the nickname, the time, the text,
 * and below them a three-column grid of the comment's images. The grid is a nested adapter that is
 * built fresh on every bind. Taps on its images are passed up through this adapter's single
 * listener as the tapped url and view. The listener must be set before any image is tapped,
 * because the forwarding code calls it directly. The list is held as given, so later changes to it
 * appear only after the caller notifies the adapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.CommentListbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class MyCommentListAdapter extends RecyclerView.Adapter<MyCommentListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<CommentListbean.DataBean.CommentListBean> mList;
    /**
     * Receives image taps from every row's nested grid; one listener serves the whole list.
     */
    private GoodscategoryListener goodscategoryListener;

    public MyCommentListAdapter(Context mContext, List<CommentListbean.DataBean.CommentListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot set to false, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_comment_list_layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Every field is read through mList.get(i), so i must be a valid index into mList.
        Glide.with(mContext).load(mList.get(i).getAvatarUrl()).into(viewHolder.circleImageView);
        viewHolder.commentName.setText(mList.get(i).getNickname());
        viewHolder.commentTime.setText(mList.get(i).getCreateTime());
        viewHolder.commentContent.setText(mList.get(i).getContent());
        // Only a non-empty image field builds the grid. Otherwise the nested list is cleared.
        if (mList.get(i).getImage() != null && !mList.get(i).getImage().isEmpty()) {
            // The image field holds comma-separated urls. For example, "a.jpg,b.jpg" gives two
            // entries that fill the first two cells of a three-column grid. A trailing comma adds
            // no empty entry, because split drops trailing empty strings.
            String[] ss = mList.get(i).getImage().split(",");
            GoodsCommentListItemImagAdapter adapter = new GoodsCommentListItemImagAdapter(mContext, Arrays.asList(ss));
            viewHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            viewHolder.recyclerView.setAdapter(adapter);
            adapter.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem( String url,View view) {
                    // Passes the tapped image's url and view through unchanged to the outer
                    // listener.
                    goodscategoryListener.OnClickitem(url,view);
                }
            });
        } else {
            // Holders are recycled, so without this a row with no images would still show the grid
            // of a row bound earlier.
            viewHolder.recyclerView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching binding class,
     * so each id must exist in the row layout.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface GoodscategoryListener {
        /**
         * Receives the url string of the tapped image and the view that was tapped.
         */
        void OnClickitem(String url,View view);
    }
}
