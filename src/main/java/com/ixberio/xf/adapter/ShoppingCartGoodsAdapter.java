/*
 * Renders the cart items of one store and routes each user action through a single listener as an
 * action code plus the item position. Minus and plus change the bean's amount in place and rebind
 * before reporting, so the caller reads the updated value. The check tap and the minus-at-one case
 * are left to the caller, which must change the bean and notify.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectCartListbean;

import java.util.List;

/**
 * 购物车里一个店铺的商品列表。回调 (code, 商品位置)：
 * 100 数量为 1 时再点减号（由上层询问是否删除），200 数量已改变，300 点了勾选（由上层切换 mType）。
 * 失效商品（effectiveStatus 为 1）不能勾选，也不能改数量。
 */
public class ShoppingCartGoodsAdapter extends RecyclerView.Adapter<ShoppingCartGoodsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The beans are mutated directly by the minus and plus buttons, so the caller's list always
     * holds the current amounts.
     */
    private List<SelectCartListbean.DataBean.StoreListBean.CartListBean> mList;
    private GoodscategoryListener goodscategoryListener;//接口回调

    public ShoppingCartGoodsAdapter(Context context, List<SelectCartListbean.DataBean.StoreListBean.CartListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shopping_cart_goods_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so the click handlers below can capture it; they update this same object, which
        // also sits in the caller's list.
        final SelectCartListbean.DataBean.StoreListBean.CartListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getGoods_image()).into(holder.goodsImag);
        holder.goodsName.setText(bean.getGoods_name());
        holder.goodsSpec.setText(bean.getGoods_spec());
        // The price is shown as the bean supplies it, with the currency sign in front and no
        // number formatting.
        holder.goodsPrice.setText("￥" + bean.getGoods_price());
        // Concatenating with "" turns the amount into text; passing an int to setText would
        // instead be read as a string resource id.
        holder.goodsAmount.setText("" + bean.getGoods_amount());

        if (bean.getEffectiveStatus() == 1) {
            //失效商品
            holder.invalidTv.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the check icon's space so the row stays aligned, while the amount
            // controls are removed with GONE.
            holder.checkImag.setVisibility(View.INVISIBLE);
            holder.amountLayout.setVisibility(View.GONE);
        } else {
            holder.invalidTv.setVisibility(View.GONE);
            holder.checkImag.setVisibility(View.VISIBLE);
            holder.amountLayout.setVisibility(View.VISIBLE);
        }
        //勾选状态
        if (bean.getmType() == 1) {
            holder.checkImag.setImageResource(R.mipmap.ic_gouxuan);
        } else {
            holder.checkImag.setImageResource(R.mipmap.ic_nogouxuan);
        }

        holder.checkImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before reporting, so the caller never gets code 300 for an invalid item.
                if (bean.getEffectiveStatus() == 1) {
                    return;
                }
                goodscategoryListener.OnClickitem(300, position);
            }
        });
        //减
        holder.jianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, amount 3 becomes 2, the rows rebind, and code 200 follows. At
                // amount 1 nothing changes and only code 100 is sent.
                if (bean.getGoods_amount() > 1) {
                    bean.setGoods_amount(bean.getGoods_amount() - 1);
                    // Rebinds every row, not just this one, so the new amount text appears before
                    // the listener runs.
                    notifyDataSetChanged();
                    goodscategoryListener.OnClickitem(200, position);
                } else {
                    goodscategoryListener.OnClickitem(100, position);
                }
            }
        });
        //加
        holder.jiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is updated before the callback, so on code 200 the caller already sees
                // the new amount; no upper limit is checked here.
                bean.setGoods_amount(bean.getGoods_amount() + 1);
                notifyDataSetChanged();
                goodscategoryListener.OnClickitem(200, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * One holder per cart row; the views are looked up once and reused on every rebind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkImag;
        ImageView goodsImag;
        TextView goodsName;
        TextView goodsSpec;
        TextView goodsPrice;
        TextView invalidTv;
        LinearLayout amountLayout;
        TextView jianTv;
        TextView goodsAmount;
        TextView jiaTv;

        ViewHolder(View itemView) {
            super(itemView);
            checkImag = (ImageView) itemView.findViewById(R.id.check_imag);
            goodsImag = (ImageView) itemView.findViewById(R.id.goods_imag);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            goodsSpec = (TextView) itemView.findViewById(R.id.goods_spec);
            goodsPrice = (TextView) itemView.findViewById(R.id.goods_price);
            invalidTv = (TextView) itemView.findViewById(R.id.invalid_tv);
            amountLayout = (LinearLayout) itemView.findViewById(R.id.amount_layout);
            jianTv = (TextView) itemView.findViewById(R.id.jian_tv);
            goodsAmount = (TextView) itemView.findViewById(R.id.goods_amount);
            jiaTv = (TextView) itemView.findViewById(R.id.jia_tv);
        }
    }

    //回调接口
    public interface GoodscategoryListener {
        /**
         * group_id 是动作代码，position 是商品在本店铺列表里的位置。
         */
        void OnClickitem(int group_id, int position);
    }
}
