/*
 * Shows news entries in a RecyclerView, each row with an image, name, time and read count, and
 * reports row taps by position. The caller passes the list at construction and keeps sharing it,
 * since only the reference is stored. onCreateViewHolder inflates a row and lets ButterKnife fill
 * the ViewHolder fields, and onBindViewHolder copies the entry at that position into them.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ixberio.xf.bean.NewsListbean;

import java.util.List;

public class LookNewsListAdapter extends RecyclerView.Adapter<LookNewsListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<NewsListbean.DataBean.NewsListBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public LookNewsListAdapter(Context mContext, List<NewsListbean.DataBean.NewsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_news_list_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide loads the image into the row's ImageView in the background and replaces any
        // request left from the holder's earlier use.
        Glide.with(mContext).load(mList.get(position).getImage()).into(holder.imageView10);
        holder.nameTv.setText(mList.get(position).getName());
        holder.timeTv.setText(mList.get(position).getNewsTime());
        // Adding an empty string turns the count into text, so setText never gets a bare int,
        // which it would read as a resource id.
        holder.numerTv.setText(mList.get(position).getNewsCountRead()+"");
        holder.linearLayout12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
               // The listener is called without a null check, so setGoodscategoryListener must run
               // before any row can be tapped.
               goodscategoryListener.OnClickitem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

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

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

}
