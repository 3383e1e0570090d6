/*
 * Shows the user's published goods as a RecyclerView list, with one card per entry of the list
 * handed to the constructor. onCreateViewHolder inflates the item layout, and the ViewHolder binds
 * its views with ButterKnife. onBindViewHolder then fills in the date, image, name, price, review
 * or listing state and up to three tag chips from the entry at that position. The action button on
 * each card reports that position to the GoodscategoryListener, which must be set through
 * setGoodscategoryListener before any button is tapped. The constructor stores the caller's list
 * reference, so later changes to that list show once the adapter is notified.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.ixberio.xf.bean.MygoodsListbean;

import java.math.BigDecimal;
import java.util.List;

//已发布
public class MyPublishAdapter extends RecyclerView.Adapter<MyPublishAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Entries are rendered by position, and the size of this list is the item count.
     */
    private List<MygoodsListbean.DataBean.ListBean> mList;
    private LayoutInflater inflater;
    /**
     * Receives the position of the card whose action button was tapped, and stays null until the
     * setter runs.
     */
    private GoodscategoryListener goodscategoryListener;

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;

    }

    /**
     * Callback for the card's action button; the position passed is the one the card had when it
     * was last bound.
     */
    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

    public MyPublishAdapter(Context Context, List<MygoodsListbean.DataBean.ListBean> mList) {
        this.mContext = Context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /***
     * 创建条目视图
     */
    @Override
    public MyPublishAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false: the parent only supplies layout params, because RecyclerView adds
        // the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_publish_layout, viewGroup, false);
        MyPublishAdapter.ViewHolder holder = new MyPublishAdapter.ViewHolder(itemView);
        return holder;
    }

    /***
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(MyPublishAdapter.ViewHolder itemholder, final int position) {

        itemholder.time.setText(mList.get(position).getCreateTime());
        Glide.with(mContext).load(mList.get(position).getMainImage()).into(itemholder.imag);
        itemholder.name.setText(mList.get(position).getName());

        // BigDecimal.compareTo returns 1 only when the price is above zero, so a null, zero or
        // negative price shows the negotiable-price text. For example, 12.50 shows ¥12.50, while 0
        // shows 价格面议.
        if (mList.get(position).getPrice() != null && mList.get(position).getPrice().compareTo(BigDecimal.ZERO) == 1) {
            itemholder.money.setText("¥" + mList.get(position).getPrice());
        } else {
            itemholder.money.setText("价格面议");
        }

        // The button text is white in every state; only its label, background and visibility
        // change below.
        itemholder.checkStatus.setTextColor(Color.parseColor("#ffffff"));

        //1:待审核,2:通过,3:拒绝
        switch (mList.get(position).getCheckStatus()) {
            // checkStatus 1 hides the action button. 2 shows it with a take-down or put-up label
            // that depends on showStatus. 3 shows it as a reapply button with red status text.
            case 1://待审核
                itemholder.type.setText("待审核");
                itemholder.type.setTextColor(Color.parseColor("#49CBB7"));
                itemholder.checkStatus.setVisibility(View.GONE);
                break;
            case 2://通过
                // showStatus是否已上架：0已上架 1已下架
                itemholder.checkStatus.setVisibility(View.VISIBLE);
                // showStatus is compared as a String. "0" (listed) makes the button offer 下架, and
                // "1" (delisted) makes it offer 上架 with a grey status.
                switch (mList.get(position).getShowStatus()) {
                    case "0"://已上架
                        itemholder.type.setText("已上架");
                        itemholder.type.setTextColor(Color.parseColor("#49CBB7"));
                        itemholder.checkStatus.setText("下架");
                        itemholder.checkStatus.setBackgroundResource(R.drawable.lin_radius9_49);
                        break;
                    case "1"://已下架
                        itemholder.type.setText("已下架");
                        itemholder.type.setTextColor(Color.parseColor("#666666"));
                        itemholder.checkStatus.setText("上架");
                        itemholder.checkStatus.setBackgroundResource(R.drawable.lin_radius8_logobt);
                        break;
                }

                break;
            case 3://拒绝
                itemholder.checkStatus.setVisibility(View.VISIBLE);
                itemholder.type.setText("申请拒绝");
                itemholder.type.setTextColor(Color.parseColor("#FF0101"));
                itemholder.checkStatus.setText("重新申请");
                itemholder.checkStatus.setBackgroundResource(R.drawable.lin_radius9_49);
                break;
        }

        // All three chips start hidden on each bind, because a reused holder may still show chips
        // from an earlier entry. The branches below reveal only the chips they fill.
        itemholder.tv1.setVisibility(View.GONE);
        itemholder.tv2.setVisibility(View.GONE);
        itemholder.tv3.setVisibility(View.GONE);

        //是否含税 1-含税，其他-不含税
        if (mList.get(position).getIsTax() != null) {
            // When the tax flag is present, it takes tv1, leaving tv2 and tv3 for at most two
            // labels. Without the flag, labels fill tv1 to tv3, up to three. Example: flag 1 with
            // labels [a, b, c] shows 含税, a, b; a null flag with the same labels shows a, b, c.
            itemholder.tv1.setVisibility(View.VISIBLE);

            // Any non-null flag other than 1 shows 不含税.
            if (mList.get(position).getIsTax() == 1) {
                itemholder.tv1.setText("含税");
            } else {
                itemholder.tv1.setText("不含税");
            }

            if (mList.get(position).getLabelList() != null) {

                // In this branch, labels past the second are not shown.
                switch (mList.get(position).getLabelList().size()) {
                    case 0:
                        break;
                    case 1:
                        itemholder.tv2.setVisibility(View.VISIBLE);
                        itemholder.tv2.setText(mList.get(position).getLabelList().get(0));
                        break;
                    case 2:
                        itemholder.tv2.setVisibility(View.VISIBLE);
                        itemholder.tv2.setText(mList.get(position).getLabelList().get(0));

                        itemholder.tv3.setVisibility(View.VISIBLE);
                        itemholder.tv3.setText(mList.get(position).getLabelList().get(1));
                        break;
                    default:
                        itemholder.tv2.setVisibility(View.VISIBLE);
                        itemholder.tv2.setText(mList.get(position).getLabelList().get(0));

                        itemholder.tv3.setVisibility(View.VISIBLE);
                        itemholder.tv3.setText(mList.get(position).getLabelList().get(1));

                        break;
                }
            }

        } else {
            if (mList.get(position).getLabelList() != null) {

                // Without a tax flag, labels past the third are not shown.
                switch (mList.get(position).getLabelList().size()) {
                    case 0:
                        break;
                    case 1:
                        itemholder.tv1.setVisibility(View.VISIBLE);
                        itemholder.tv1.setText(mList.get(position).getLabelList().get(0));
                        break;
                    case 2:

                        itemholder.tv1.setVisibility(View.VISIBLE);
                        itemholder.tv1.setText(mList.get(position).getLabelList().get(0));

                        itemholder.tv2.setVisibility(View.VISIBLE);
                        itemholder.tv2.setText(mList.get(position).getLabelList().get(1));
                        break;
                    default:
                        itemholder.tv1.setVisibility(View.VISIBLE);
                        itemholder.tv1.setText(mList.get(position).getLabelList().get(0));

                        itemholder.tv2.setVisibility(View.VISIBLE);
                        itemholder.tv2.setText(mList.get(position).getLabelList().get(1));

                        itemholder.tv3.setVisibility(View.VISIBLE);
                        itemholder.tv3.setText(mList.get(position).getLabelList().get(2));

                        break;
                }
            }

        }


        // position is the final parameter captured at bind time, so the listener receives the
        // index the card had when this bind ran.
        itemholder.checkStatus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                goodscategoryListener.OnClickitem(position);
            }
        });

    }

    /**
     * 数量
     */
    @Override
    public int getItemCount() {
        // The count is the list size, so the list given to the constructor must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the adapter position.
        return position;
    }


    /**
     * Holds one card's views; ButterKnife.bind fills the annotated fields from itemView by their
     * resource ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.checkStatus)
        TextView checkStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
