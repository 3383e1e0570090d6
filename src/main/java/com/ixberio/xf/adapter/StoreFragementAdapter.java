/*
 * Lists collected stores, each with its icon and name, and reports the tapped position to a
 * listener, which opens the store. The caller owns the list; this adapter only reads it.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.StoreCollectionbean;

import java.util.List;

/**
 * 店铺收藏列表：店铺图标、店铺名。点击把位置交给监听，由页面打开店铺主页。
 */
public class StoreFragementAdapter extends RecyclerView.Adapter<StoreFragementAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreCollectionbean.DataBean.GoodsCollectionBean> mList;
    /**
     * Optional; when null, taps are ignored.
     */
    private GoodscategoryListener goodscategoryListener;

    public StoreFragementAdapter(Context context, List<StoreCollectionbean.DataBean.GoodsCollectionBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_collection_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        StoreCollectionbean.DataBean.GoodsCollectionBean bean = mList.get(position);
        // Glide replaces any earlier load for this recycled ImageView, so a previous store's icon
        // does not stay once the new load finishes.
        Glide.with(mContext).load(bean.getStoreIcon()).into(holder.storeImag);
        holder.nameTv.setText(bean.getStoreName());
        // The whole row is clickable; the position captured here indexes the caller's list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView storeImag;
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            storeImag = (ImageView) itemView.findViewById(R.id.store_imag);
            // The item layout must contain both ids, since the holder looks them up once and
            // reuses them on every bind.
            nameTv = (TextView) itemView.findViewById(R.id.store_name_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
