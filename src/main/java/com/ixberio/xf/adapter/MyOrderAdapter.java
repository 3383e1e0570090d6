/*
 * Shows one card per buyer order: the store icon and name, a status label, an item and price
 * summary, the order's goods in a nested list, and up to two action buttons. The buttons' labels
 * and visibility depend on the order status. Every tap on a card goes through one listener as a
 * pair: the order's position and an action code. The code is 100 for the goods area or any nested
 * goods row, 200 for the store header, 300 for the first button and 400 for the second. The same
 * code, such as 400, stands for different actions depending on the status the card shows. The
 * listener must be set before the first tap, because every handler calls it directly.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.ixberio.xf.bean.SelectBuyerOrderListbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<SelectBuyerOrderListbean.DataBean.OrderListBean> mList;
    /**
     * The single receiver for all card taps; see the action codes passed in onBindViewHolder.
     */
    private GoodscategoryListener goodscategoryListener;
    private boolean isLife = false;

    public MyOrderAdapter(Context mContext, List<SelectBuyerOrderListbean.DataBean.OrderListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_order_layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Glide.with(mContext).load(mList.get(i).getStoreIcon()).into(viewHolder.imag);
        viewHolder.name.setText(mList.get(i).getStoreName());
        // Builds the summary from the goods count and the price. With goods_amount 3 and
        // order_price 59.9, the text reads 共计3件商品  合计：¥59.9.
        viewHolder.money.setText("共计" + mList.get(i).getGoods_amount() + "件商品  合计：¥" + mList.get(i).getOrder_price());
        // Each case sets the buttons' visibility explicitly, because holders are recycled and
        // would otherwise keep the buttons of the order bound before.
        switch (mList.get(i).getOrder_status()) {
            case 1://待付款
                viewHolder.orderType.setText("待付款");
                // Both buttons are shown here: bt1 reports code 300 and bt2 reports code 400.
                viewHolder.bt2.setVisibility(View.VISIBLE);
                viewHolder.bt1.setVisibility(View.VISIBLE);
                viewHolder.bt1.setText("取消订单");
                viewHolder.bt2.setText("  去付款  ");
                break;
            case 2://待发货
                viewHolder.orderType.setText("待发货");
                viewHolder.bt2.setVisibility(View.VISIBLE);
                viewHolder.bt1.setVisibility(View.GONE);
                viewHolder.bt2.setText("提醒发货");
                break;
            case 3: // 待收货
                // Order type 1 shows only bt2. Any other type shows both buttons, with different
                // labels.
                if (mList.get(i).getOrder_type() == 1) {
                    viewHolder.orderType.setText("待收货");
                    viewHolder.bt2.setVisibility(View.VISIBLE);
                    viewHolder.bt1.setVisibility(View.GONE);
                    viewHolder.bt2.setText("确认收货");
                }else {
                    viewHolder.orderType.setText("待收货");
                    viewHolder.bt2.setVisibility(View.VISIBLE);
                    viewHolder.bt1.setVisibility(View.VISIBLE);
                    viewHolder.bt2.setText("发送核销码");
                    viewHolder.bt1.setText("二维码核销");
                }
                break;
            case 4: // 交易成功
                viewHolder.orderType.setText("交易成功");
                // Only bt2 is visible, so code 400 is the only button action on these cards.
                viewHolder.bt2.setVisibility(View.VISIBLE);
                viewHolder.bt1.setVisibility(View.GONE);
                viewHolder.bt2.setText("    评价    ");
                break;
            case 5://已完成
                viewHolder.orderType.setText("已完成");
                // Statuses 5, 6 and 7 hide both buttons, so these cards can only report codes 100
                // and 200.
                viewHolder.bt2.setVisibility(View.GONE);
                viewHolder.bt1.setVisibility(View.GONE);
                break;
            case 6://已取消
                viewHolder.orderType.setText("已取消");
                viewHolder.bt2.setVisibility(View.GONE);
                viewHolder.bt1.setVisibility(View.GONE);
                break;
            case 7://已退款
                viewHolder.orderType.setText("已退款");
                viewHolder.bt2.setVisibility(View.GONE);
                viewHolder.bt1.setVisibility(View.GONE);
                break;
        }

        // A new nested adapter is built on every bind, so the goods list always matches the order
        // now at position i.
        MyOrderitemAdapter adapter = new MyOrderitemAdapter(mContext, mList.get(i).getOrderGoods());
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        viewHolder.recyclerView.setAdapter(adapter);
        adapter.setGoodscategoryListener(new MyOrderitemAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int itempostion) {
                // The nested row's own position is ignored. The outer order index i is sent with
                // code 100, so tapping any goods row acts the same as tapping the goods area.
                goodscategoryListener.OnClickitem(i, 100);
            }
        });
        // The listeners are replaced on each bind, so each holder reports the position it was last
        // bound to.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodscategoryListener.OnClickitem(i, 100);
            }
        });
        viewHolder.store_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store header reports code 200.
                goodscategoryListener.OnClickitem(i, 200);
            }
        });
        viewHolder.bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first button reports code 300, whatever label the status gave it.
                goodscategoryListener.OnClickitem(i, 300);

            }
        });
        viewHolder.bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second button reports code 400.
                goodscategoryListener.OnClickitem(i, 400);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields; the goods list must be a
     * MaxRecyclerView in the layout.
     */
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


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface GoodscategoryListener {
        /**
         * itempostion receives the order's index in mList, and position receives the action code
         * 100, 200, 300 or 400.
         */
        void OnClickitem(int itempostion, int position);
    }
}
