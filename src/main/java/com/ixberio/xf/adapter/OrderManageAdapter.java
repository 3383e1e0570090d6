/*
 * Lists a seller's orders as cards, each with a store icon and name, a goods count and total, a
 * status label, a nested list of the order's goods, and up to two action buttons. onBindViewHolder
 * picks the label and button set from the order status and order type, and builds a fresh
 * OrderManageitemAdapter for the goods. Every tap on a card goes to the single
 * GoodscategoryListener as the card position plus a tag: 100 for the card body or any goods row,
 * 200 for the store header, 300 for bt1 and 400 for bt2. Each handler calls that listener
 * directly, so it must be set before the user taps.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.EllerOrderListbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

import java.util.List;

public class OrderManageAdapter extends RecyclerView.Adapter<OrderManageAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<EllerOrderListbean.DataBean.OrderListBean> mList;
    private GoodscategoryListener goodscategoryListener;
    private boolean isLife = false;

    public OrderManageAdapter(Context context, List<EllerOrderListbean.DataBean.OrderListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public OrderManageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_order_layout, parent, false);
        OrderManageAdapter.ViewHolder viewHolder = new OrderManageAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderManageAdapter.ViewHolder holder, final int position) {

        Glide.with(mContext).load(mList.get(position).getStoreIcon()).into(holder.imag);
        holder.name.setText(mList.get(position).getStoreName());
        // Builds the summary line from the goods count and the order price. For example, 3 goods
        // at 59.9 give "共计3件商品  合计：¥59.9".
        holder.money.setText("共计"+mList.get(position).getGoods_amount()+"件商品  合计：¥"+mList.get(position).getOrder_price());

        // The status decides the label and the buttons. Status 1 sets button texts but hides both
        // buttons; 2 shows only bt2; 3 hides both for order type 1 and shows both otherwise; 4 to
        // 7 hide both. There is no default branch, so a status outside 1 to 7 leaves the label,
        // texts and visibility from the holder's previous use.
        switch (mList.get(position).getOrder_status()) {
            case 1:
                holder.orderType.setText("待付款");
                holder.bt2.setVisibility(View.GONE);
                holder.bt1.setVisibility(View.GONE);
                holder.bt1.setText("取消订单");
                holder.bt2.setText("  去付款  ");
                break;
            case 2:
                holder.orderType.setText("待发货");
                holder.bt2.setVisibility(View.VISIBLE);
                holder.bt1.setVisibility(View.GONE);
                // Order type 1 gets one confirmation text on bt2 and every other type gets a
                // different one. Both are reported the same way, with tag 400.
                if (mList.get(position).getOrder_type() == 1) {
                    holder.bt2.setText("确认发货");
                } else {
                    holder.bt2.setText("确认服务");
                }
                break;
            case 3:
                if (mList.get(position).getOrder_type() == 1) {
                    holder.orderType.setText("待收货");
                    holder.bt2.setVisibility(View.GONE);
                    holder.bt1.setVisibility(View.GONE);
                    holder.bt2.setText("确认收货");
                } else {
                    // For order types other than 1, both buttons become visible with their own
                    // texts, and the listener tells them apart only by tags 300 and 400.
                    holder.orderType.setText("待收货");
                    holder.bt2.setVisibility(View.VISIBLE);
                    holder.bt1.setVisibility(View.VISIBLE);
                    holder.bt2.setText("核销码核销");
                    holder.bt1.setText("扫码核销");
                }
                break;
            case 4:
                holder.orderType.setText("交易成功");
                holder.bt2.setVisibility(View.GONE);
                holder.bt1.setVisibility(View.GONE);
                holder.bt2.setText("    评价    ");
                break;
            case 5:
                holder.orderType.setText("已完成");
                holder.bt2.setVisibility(View.GONE);
                holder.bt1.setVisibility(View.GONE);
                break;
            case 6:
                holder.orderType.setText("已取消");
                holder.bt2.setVisibility(View.GONE);
                holder.bt1.setVisibility(View.GONE);
                break;
            case 7:
                holder.orderType.setText("已退款");
                holder.bt2.setVisibility(View.GONE);
                holder.bt1.setVisibility(View.GONE);
                break;
        }

        // A new inner adapter and layout manager are created on every bind, so rebinding a
        // recycled card replaces whatever goods list it showed before.
        OrderManageitemAdapter adapter = new OrderManageitemAdapter(mContext, mList.get(position).getOrderGoods());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(adapter);


        // The inner row position is dropped: a tap on any goods row reports the outer card
        // position with tag 100, the same as a tap on the card body.
        adapter.setGoodscategoryListener(new OrderManageitemAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int positions) {
                goodscategoryListener.OnClickitem(position, 100);
            }
        });

        // Every handler captures position as it was at bind time, and keeps reporting that index
        // until the card is bound again.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 100);
            }
        });

        holder.store_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 200);
            }
        });

        holder.bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 300);
            }
        });

        holder.bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 400);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids mirror positions, so they change when orders are inserted or removed ahead of
        // them.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imag)
        CircleImageView imag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.order_type)
        TextView orderType;
        @BindView(R.id.recyclerView)
        MaxRecyclerView recyclerView;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.bt1)
        TextView bt1;
        @BindView(R.id.bt2)
        TextView bt2;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.store_layout)
        LinearLayout store_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position, int binTag);
    }

}
