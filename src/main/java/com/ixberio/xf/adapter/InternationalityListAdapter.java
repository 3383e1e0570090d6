/*
 * Shows a list of exhibition entries, each row with a name, an author and either one image or a
 * horizontal strip of images. The caller passes the list at construction and a listener through
 * setGoodscategoryListener. onCreateViewHolder inflates a row, the ViewHolder binds its views
 * through ButterKnife, and onBindViewHolder fills the row from the entry at that position. Image
 * clicks reach the listener as a string with the tapped view. A click on the row layout passes the
 * position as text with a null view, and that null is how the two cases differ.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectExhibitionListbean;
import com.ixberio.xf.myUtil.Utils;

import java.util.List;

public class InternationalityListAdapter extends RecyclerView.Adapter<InternationalityListAdapter.ViewHolder> {
    /**
     * The caller's list is kept, not copied, and both getItemCount and onBindViewHolder read it,
     * so changes to it show only after the adapter is notified.
     */
    private Context mContext;
    private LayoutInflater inflater;
    private List<SelectExhibitionListbean.DataBean.ExhibitionListBean> mList;
    /**
     * The click handlers read this field when a click happens, not when a row is bound, so a
     * listener set later still applies to rows already shown.
     */
    private GoodscategoryListener goodscategoryListener;
    public InternationalityListAdapter(Context mContext, List<SelectExhibitionListbean.DataBean.ExhibitionListBean> mList){
        this.mContext=mContext;
        this.mList=mList;
        inflater = LayoutInflater.from(mContext);

    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public InternationalityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_internationa_lity_layout, parent,
                               false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.addler)
        TextView addler;
        @BindView(R.id.layoutr)
        LinearLayout layoutr;
        @BindView(R.id.image)
        ImageView image;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }}
    @Override
    public void onBindViewHolder(InternationalityListAdapter.ViewHolder holder, final int position) {
        holder.title.setText(mList.get(position).getExhibitionNewsName());
        holder.addler.setText(mList.get(position).getExhibitionNewsAuthor());
        // Utils.ReList turns the entry's image field into a list of strings, and the list's size
        // picks the layout below.
        final List<String>  list= Utils.ReList(mList.get(position).getExhibitionNewsImage());
        // Exactly one image goes into the single ImageView. Zero images, or two or more, go to the
        // horizontal RecyclerView, so an empty list gives an empty strip rather than a hidden
        // image.
        if (list.size()==1){
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other layout from an earlier row.
            holder.image.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            Glide.with(mContext).load(list.get(0)).into(holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodscategoryListener.OnClickitem(list.get(0),v);
                }
            });
        }else {
            holder.image.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new inner adapter and layout manager are made on each bind. The inner listener
            // passes its string and view on unchanged to this adapter's listener.
            final  HotExhibitionListImagAdapter adapter=new HotExhibitionListImagAdapter(mContext,list);
       holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
       holder.recyclerView.setAdapter(adapter);
            adapter.setGoodscategoryListener(new HotExhibitionListImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String s,View view) {
                    goodscategoryListener.OnClickitem(s,view);
                }
            });
        }
        holder.layoutr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is sent as text, so row 3 becomes "3". The view is null, which
                // marks this as a row click rather than an image click.
                goodscategoryListener.OnClickitem(""+position,null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list rather than its
        // entry.
        return position;
    }
    /**
     * Item的点击事件接口
     */
    public interface GoodscategoryListener {
        /**
         * img carries an image string, or the row position as text when view is null.
         */
        void OnClickitem(String img,View view);
    }


}
