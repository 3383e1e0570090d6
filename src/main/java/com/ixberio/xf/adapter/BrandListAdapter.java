/*
 * Shows brand entries in a RecyclerView, one row per list element, each with an icon loaded by
 * Glide and a name. Each holder finds its views through ButterKnife when it is created, and
 * onBindViewHolder fills them from the element at that position. Clicking the icon passes the
 * position to the listener registered with setBrandListListener, so that listener has to be set
 * before any icon is tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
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
import com.ixberio.xf.bean.GoodsBrandIconbean;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, so changes to it appear only after the owner notifies the
     * adapter.
     */
    private List<GoodsBrandIconbean.DataBean.BrandListBean> mList;
    private LayoutInflater inflater;
    private BrandListListener brandListListener;

    public BrandListAdapter(Context mContext, List<GoodsBrandIconbean.DataBean.BrandListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BrandListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_brand_list_layout, parent, false);
        BrandListAdapter.ViewHolder viewHolder = new BrandListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BrandListAdapter.ViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getIcon()).into(holder.imgV);
        holder.nameTv.setText(mList.get(position).getName());
        // The click listener is replaced on every bind, so a recycled holder reports the position
        // of the row it currently shows.
        holder.imgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brandListListener.itemonClick(position);
            }
        });
    }

    public void setBrandListListener(BrandListListener brandListListener) {
        this.brandListListener = brandListListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so row 3 gets id 3.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BrandListListener {
        /**
         * The type argument carries the adapter position of the tapped icon.
         */
        public void itemonClick(int type);
    }
}
