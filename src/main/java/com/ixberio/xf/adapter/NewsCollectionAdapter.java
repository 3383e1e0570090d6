/*
 * Lists news collection entries in a RecyclerView, with each row showing a Glide-loaded image, the
 * name and the author, and with the number view hidden. onCreateViewHolder inflates the row, and
 * ButterKnife binds its views. onBindViewHolder fills those views from the list entry at that
 * position and routes row taps to the GoodscategoryListener with the position. The listener has to
 * be set through setGoodscategoryListener before rows are tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.NewsCollectionbean;

import java.util.List;

public class NewsCollectionAdapter extends RecyclerView.Adapter<NewsCollectionAdapter.ViewHolder> {
    private Context mContext;
    private List<NewsCollectionbean.DataBean.NewsCollectionBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;

    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

    public NewsCollectionAdapter(Context Context, List<NewsCollectionbean.DataBean.NewsCollectionBean> mList) {
        this.mContext = Context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /***
     * 创建条目视图
     */
    @Override
    public NewsCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false, so the parent only provides layout params, and RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_news_list_layout, viewGroup, false);
        NewsCollectionAdapter.ViewHolder holder = new NewsCollectionAdapter.ViewHolder(itemView);
        return holder;
    }

    /***
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(NewsCollectionAdapter.ViewHolder itemholder, final int position) {
        Glide.with(mContext).load(mList.get(position).getImage()).into(itemholder.imageView10);
        itemholder.nameTv.setText(mList.get(position).getName());
        // The view named timeTv shows the author here, not a time.
        itemholder.timeTv.setText(mList.get(position).getAuthor());
        // numerTv is hidden on every bind, so this list never shows a value in that slot.
        itemholder.numerTv.setVisibility(View.GONE);
        itemholder.linearLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound.
                goodscategoryListener.OnClickitem(position);
            }
        });

    }

    /**
     * 数量
     */
    @Override
    public int getItemCount() {
        // The count is the list size; the list given to the constructor must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView10)
        ImageView imageView10;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.numer_tv)
        TextView numerTv;
        @BindView(R.id.linearLayout12)
        ConstraintLayout linearLayout12;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
