/*
 * Lists BankListbean accounts in a RecyclerView and reports taps on them. Each row shows, by text
 * and colour, whether the account is the default, plus a channel label with the name and the
 * account in parentheses. Taps on the isDefault view report code 100 and taps on the layout view
 * report code 200, each with the row position. Both go to the listener from
 * setGoodscategoryListener, which must be set before rows are tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.BankListbean;

import java.util.List;

public class ExtractStypeAdapter extends RecyclerView.Adapter<ExtractStypeAdapter.ViewHolder> {
    private Context mContext;
    private boolean isSize = false;
    private List<BankListbean.DataBean.BankListBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;

    public ExtractStypeAdapter(Context mContext, List<BankListbean.DataBean.BankListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);

    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_extract_stype_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // An isDefault value of 1 shows the default label in one colour. Any other value shows the
        // set-as-default prompt in a second colour. Both branches set the text and the colour, so
        // a reused row never mixes states.
        if (mList.get(position).getIsDefault() == 1) {
            holder.isDefault.setText("默认");
            holder.isDefault.setTextColor(Color.parseColor("#48CBB7"));

        } else {
            holder.isDefault.setText("设为默认");
            holder.isDefault.setTextColor(Color.parseColor("#919191"));
        }


        // Type 1 gets the first channel label and any other type gets the second. Both then add
        // two spaces, the name and the account in parentheses, as in "A(B)".
        if (mList.get(position).getType() == 1) {
            holder.name.setText("微信" + "  " + mList.get(position).getName()+"("+mList.get(position).getAccount()+")");
        } else {
            holder.name.setText("支付宝" + "  " + mList.get(position).getName()+"("+mList.get(position).getAccount()+")");
        }

        holder.isDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 100 tells the listener the isDefault view was tapped.
                goodscategoryListener.OnClickitem(position, 100);
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 200 tells the listener the layout view was tapped.
                goodscategoryListener.OnClickitem(position, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.isDefault)
        TextView isDefault;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        /**
         * position is the adapter position at bind time, and type is 100 or 200.
         */
        public void OnClickitem(int position, int type);
    }
}
