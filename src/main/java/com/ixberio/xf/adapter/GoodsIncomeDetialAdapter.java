/*
 * Binds finance beans to rows of goods name, time and amount, all as text. No click handling is
 * attached, so the list is display only.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.Financebean;

import java.util.List;

/**
 * 商品收入明细：每行商品名、时间和收入金额。
 */
public class GoodsIncomeDetialAdapter extends RecyclerView.Adapter<GoodsIncomeDetialAdapter.ViewHolder> {

    private Context mContext;
    private List<Financebean.DataBean.FinanceBean> mList;

    public GoodsIncomeDetialAdapter(Context context, List<Financebean.DataBean.FinanceBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_income_detial_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field does its own mList.get(position). All three read the same bean.
        holder.goodsNameTv.setText(mList.get(position).getGoodsName());
        // The time is shown as getCreateTime returns it, with no reformatting. The amount below is
        // joined to "+" by string concatenation, so a value of 12.5 shows as "+12.5".
        holder.timeTv.setText(mList.get(position).getCreateTime());
        //收入，前面加 +
        holder.moneyTv.setText("+" + mList.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView goodsNameTv;
        TextView timeTv;
        TextView moneyTv;

        ViewHolder(View itemView) {
            super(itemView);
            goodsNameTv = (TextView) itemView.findViewById(R.id.goods_name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
        }
    }
}
