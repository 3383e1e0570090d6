/*
 * Binds favourite-goods beans to rows of image, name and price, and reports a tap as the row's
 * position. The listener reads its list at that index to decide which goods to open. No state is
 * kept apart from the list and the optional listener.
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
import com.ixberio.xf.bean.GoodsCollectionbean;

import java.util.List;

/**
 * 商品收藏列表：图片、名称、价格。点击把位置交给监听，由页面打开商品详情。
 */
public class GoodsFragmentAdapter extends RecyclerView.Adapter<GoodsFragmentAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsCollectionbean.DataBean.GoodsCollectionBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public GoodsFragmentAdapter(Context context, List<GoodsCollectionbean.DataBean.GoodsCollectionBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_collection_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GoodsCollectionbean.DataBean.GoodsCollectionBean bean = mList.get(position);
        // Glide loads the goods image asynchronously, with the request tied to mContext.
        Glide.with(mContext).load(bean.getGoodsImage()).into(holder.goodsImag);
        holder.nameTv.setText(bean.getGoodsName());
        // A null price shows the bare ¥ sign with no number. toPlainString gives the number as
        // written text after the sign.
        holder.priceTv.setText("¥" + (bean.getGoodsPrice() == null ? "" : bean.getGoodsPrice().toPlainString()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    // Only the index is passed. The listener must use the same list as this
                    // adapter to find the right bean.
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImag;
        TextView nameTv;
        TextView priceTv;

        ViewHolder(View itemView) {
            super(itemView);
            goodsImag = (ImageView) itemView.findViewById(R.id.goods_imag);
            nameTv = (TextView) itemView.findViewById(R.id.goods_name_tv);
            priceTv = (TextView) itemView.findViewById(R.id.goods_price_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
