/*
 * Lists brands, with each row showing a company icon, a name, an introduction and a goods image.
 * Each row also holds a nested three-column grid of that brand's goods, shown or hidden by the
 * entry's type. Rows are inflated in onCreateViewHolder, their views are bound by ButterKnife in
 * ViewHolder, and onBindViewHolder fills them from the entry at that position. All clicks go to
 * one listener as a number and a code: 100 for lookProduct, 200 for a goods cell, 300 for lookMore
 * and 400 for lookhomepag. Only code 200 carries a goods id; the others carry the row position.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.ixberio.xf.mView.CircleImageView;

import java.util.List;

public class LookForBrandAdapter extends RecyclerView.Adapter<LookForBrandAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<BrandListbean.DataBean.BrandListBean> mList;
    private GoodscategoryListener goodscategoryListener;
public LookForBrandAdapter(Context mContext, List<BrandListbean.DataBean.BrandListBean>   mList){
    this.mContext=mContext;
    this.mList=mList;
    inflater = LayoutInflater.from(mContext);

}

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_for_brand_layout, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.heandImag)
            CircleImageView heandImag;
            @BindView(R.id.nameTv)
            TextView nameTv;
            @BindView(R.id.IntroduceTv)
            TextView IntroduceTv;
            @BindView(R.id.lookhomepag)
            TextView lookhomepag;
            @BindView(R.id.imag)
            ImageView imag;
            @BindView(R.id.look_product)
            TextView lookProduct;
            @BindView(R.id.recyclerView)
            RecyclerView recyclerView;
            @BindView(R.id.look_more)
            TextView lookMore;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }}
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
          Glide.with(mContext).load(mList.get(position).getCompanyIcon()).into(holder.heandImag);
          holder.nameTv.setText(mList.get(position).getCompanyName());
          holder.IntroduceTv.setText(mList.get(position).getIntroduction());
          Glide.with(mContext).load(mList.get(position).getBrandGoodsImage()).into(holder.imag);
          // Type 0 puts ic_xiangxia on lookProduct and hides the grid, and type 1 puts
          // ic_xiangshang and shows it. Any other type changes neither, so the recycled holder
          // keeps whatever it showed before.
          switch (mList.get(position).getType()){
              case 0:
                  // The arguments are the left, top, right and bottom drawable ids, where 0 means
                  // none, so only the right side gets an icon.
                  holder.lookProduct.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                          R.mipmap.ic_xiangxia, 0);
                   holder.recyclerView.setVisibility(View.GONE);
                  break;
              case 1:
                  holder.lookProduct.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                          R.mipmap.ic_xiangshang, 0);
                  holder.recyclerView.setVisibility(View.VISIBLE);
                  break;
          }
            holder.lookProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the row position is passed with code 100, so the listener has to look
                    // up the entry in its own list.
                    goodscategoryListener.OnClickitem(position,100);

                }
            });
    // The grid adapter is rebuilt from the entry's goods list on every bind, even when the grid is
    // hidden. The staggered manager with 3 vertical spans lays out three goods per row.
    LookForBrandItemAdapter   adapter=new LookForBrandItemAdapter(mContext,mList.get(position).getBrandGoodsList());
            holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            holder.recyclerView.setAdapter(adapter);
            // Goods clicks arrive as a goods id and are passed on with code 200, so for this code
            // the first argument is an id, not a position.
            adapter.setGoodscategoryListener(new LookForBrandItemAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(int goodsId) {
                    goodscategoryListener.OnClickitem(goodsId,200);
                }
            });
            holder.lookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodscategoryListener.OnClickitem(position,300);
                }
            });
            holder.lookhomepag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodscategoryListener.OnClickitem(position,400);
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
             * position holds the row position for types 100, 300 and 400, and a goods id for type
             * 200.
             */
            void OnClickitem(int position,int type);
        }

    }
