/*
 * Shows a brand's goods as cells with a main image, a name and a price, and reports a tap on the
 * image as that goods' id. LookForBrandAdapter builds one of these per brand row from the brand's
 * goods list and sets its listener right after. onBindViewHolder fills each cell from the item at
 * its position.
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
import com.ixberio.xf.bean.BrandListbean;

import java.math.BigDecimal;
import java.util.List;

public class LookForBrandItemAdapter extends RecyclerView.Adapter<LookForBrandItemAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<BrandListbean.DataBean.BrandListBean.BrandGoodsListBean> mList;
    private GoodscategoryListener goodscategoryListener;
public LookForBrandItemAdapter(Context mContext, List<BrandListbean.DataBean.BrandListBean.BrandGoodsListBean>    mList){
    this.mContext=mContext;
    this.mList=mList;
    inflater = LayoutInflater.from(mContext);

}

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.look_forbrand_item_layout, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imag)
            ImageView imag;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.money)
            TextView money;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }}
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
          Glide.with(mContext).load(mList.get(position).getMainImage()).into(holder.imag);
          holder.name.setText(mList.get(position).getGoodsName());
          // compareTo returns 1 only when the price is above zero, so a null, zero or negative
          // price shows the fixed text instead. For example, 12.50 shows as "¥ 12.50", while 0
          // falls to the else branch.
          if(mList.get(position).getGoodsPirce()!=null&&mList.get(position).getGoodsPirce().compareTo(BigDecimal.ZERO)==1){
              holder.money.setText("¥ "+mList.get(position).getGoodsPirce());
          }else{
              holder.money.setText("价格面议");
          }
            holder.imag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The goods id is passed rather than the position, so the parent adapter can
                    // forward it directly with its own code.
                    goodscategoryListener.OnClickitem(mList.get(position).getGoodsId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Item的点击事件接口
         */
        public interface GoodscategoryListener {
            /**
             * goodsId is the id from the tapped cell's goods entry.
             */
            void OnClickitem(int goodsId);
        }

    }
