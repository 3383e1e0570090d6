/*
 * Lists the stores of an order being confirmed, one card per store, each with its own nested list
 * of goods. On each bind, the card's header shows the store icon and name, the shipping cost and
 * the totals. A fresh AffirmOrderitemAdapter is built over that store's cart list. The comment box
 * is tied to the store's bean, so typed text is written back into mList. The caller can later read
 * each store's comment from the same bean objects it passed in.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectUserPreCartbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class AffirmOrderAdapter extends RecyclerView.Adapter<AffirmOrderAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<SelectUserPreCartbean.DataBean.StoreListBean> mList;
    private Context mContext;

    public AffirmOrderAdapter(Context context, List<SelectUserPreCartbean.DataBean.StoreListBean> mList) {

        this.mContext = context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AffirmOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order_layout, parent, false);
        return new AffirmOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AffirmOrderAdapter.ViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getStoreIcon()).into(holder.storeImag);
        holder.stopName.setText(mList.get(position).getStoreName());
        // BigDecimal.compareTo returns -1, 0 or 1, so this branch runs only for a price above
        // zero. Both 0 and 0.00 compare equal to zero and take the fixed text in the else branch,
        // as do negative values.
        if (mList.get(position).getExpressPrice().compareTo(new BigDecimal(0))==1){
            holder.expressPrice.setText("快递  ￥" + mList.get(position).getExpressPrice());
        }else {
            holder.expressPrice.setText("快递免邮");
        }
        // Count and price appear as the plain string form of the getters. For example, 3 items and
        // a price of 58.00 show as the count 3 and ￥58.00.
        holder.totalAmount.setText("共" + mList.get(position).getTotalAmount() + "件");
        holder.orderPrice.setText("￥" + mList.get(position).getOrderPrice());

        // A new inner adapter and layout manager are made on every bind, so a recycled card always
        // shows the goods of the store it now holds.
        AffirmOrderitemAdapter affirmOrderitemAdapter = new AffirmOrderitemAdapter(mContext, mList.get(position).getCartList());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(affirmOrderitemAdapter);

        // The previous watcher must come off before setText, because setText fires
        // afterTextChanged. If it stayed attached, it would copy this store's comment into the
        // store the holder showed before.
        if (holder.commentWatcher != null) {
            holder.commentEdit.removeTextChangedListener(holder.commentWatcher);
        }
        holder.commentEdit.setText(mList.get(position).getComment());
        TextWatcher commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts the Editable to a String and stores it on the bean at the position
                // captured for this bind.
                mList.get(position).setComment(s + "");

            }
        };
        holder.commentEdit.addTextChangedListener(commentWatcher);
        // Kept on the holder so the next bind of this holder can remove it.
        holder.commentWatcher = commentWatcher;


    }

    private GoodscategoryListener goodscategoryListener;

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //定义viewholder类
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_imag)
        CircleImageView storeImag;
        @BindView(R.id.stop_name)
        TextView stopName;
        @BindView(R.id.recyclerView)
        MaxRecyclerView recyclerView;
        @BindView(R.id.expressPrice)
        TextView expressPrice;
        @BindView(R.id.comment_edit)
        EditText commentEdit;
        @BindView(R.id.totalAmount)
        TextView totalAmount;
        @BindView(R.id.orderPrice)
        TextView orderPrice;
        /**
         * The watcher currently attached to commentEdit, or null before the holder's first bind.
         */
        TextWatcher commentWatcher;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
