/*
 * Shows purchase entries in a RecyclerView, one item_request_pay_layout row per entry, and reports
 * taps to a single listener set by the caller. onBindViewHolder copies the entry's avatar, user
 * name, role, time, purchase name and count into the holder's views. It then hides the three icon
 * buttons when the entry's user id equals the id held by UserSp, and chooses the shoucangImag icon
 * from isPurchaseCollection(). Finally it builds a nested three-column grid from the
 * comma-separated image field and fills up to three label tabs. The listener is only read when a
 * row is tapped, so it must be set before any row can be tapped.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SelectNewPurchaseListbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.Arrays;
import java.util.List;

//采购
public class RequestPayAdapter extends RecyclerView.Adapter<RequestPayAdapter.ViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The list is kept by reference, not copied, so getItemCount and every bind read whatever the
     * caller's list holds at that moment.
     */
    private List<SelectNewPurchaseListbean.DataBean.NewPurchaseListBean> mList;
    /**
     * Receives every tap as a (position, code) pair; the codes are assigned in onBindViewHolder.
     */
    private GoodscategoryListener goodscategoryListener;
    public RequestPayAdapter(Context mContext, List<SelectNewPurchaseListbean.DataBean.NewPurchaseListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the root's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_request_pay_layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        // Each bind sets the state of every view, including through the else branches below. A
        // holder reused from another position would otherwise keep that row's visibility, icon,
        // grid and tabs.
        Glide.with(mContext).load(mList.get(position).getPurchaseAvatar()).into(holder.heandImag);
        holder.name.setText(mList.get(position).getPurchaseUserName());
        holder.nameType.setText(mList.get(position).getPurchaseRoleName());
        holder.time.setText(mList.get(position).getPurchaseTime());
        holder.content.setText(mList.get(position).getPurchaseName());
        holder.countTv.setText(mList.get(position).getPurchaseCount());
        // The three icon buttons are hidden when the entry's user id matches
        // UserSp.getInstance().getUSER_ID(), and shown otherwise.
        if(mList.get(position).getUserId() == UserSp.getInstance().getUSER_ID()){
            holder.shoucangImag.setVisibility(View.GONE);
            holder.xiaoxiImag.setVisibility(View.GONE);
            holder.dianhuaIamg.setVisibility(View.GONE);
        }else {
            holder.shoucangImag.setVisibility(View.VISIBLE);
            holder.xiaoxiImag.setVisibility(View.VISIBLE);
            holder.dianhuaIamg.setVisibility(View.VISIBLE);
        }
        // The icon follows isPurchaseCollection(): ic_nesw_shoucang_yes when it is true,
        // ic_nesw_shoucang when it is false.
        if(mList.get(position).isPurchaseCollection()){
            //已收藏
            holder.shoucangImag.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext()
                    ,R.mipmap.ic_nesw_shoucang_yes));
        }else {
            //未收藏
            holder.shoucangImag.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext()
                    ,R.mipmap.ic_nesw_shoucang));
        }
        // The image field is a comma-separated list. For example, "a.jpg,b.jpg" gives two cells in
        // a three-column grid. A null or empty field clears the nested list.
        if(mList.get(position).getPurchaseImage() != null && !mList.get(position).getPurchaseImage().isEmpty()){
            String image = mList.get(position).getPurchaseImage();
            String[] imageList = image.split(",");
            GoodsCommentListItemImagAdapter goodsCommentListItemImagAdapter
                    = new GoodsCommentListItemImagAdapter(mContext, Arrays.asList(imageList));
            // A new adapter and layout manager are created on every bind. With 3 spans, five
            // images fill one full row plus two cells of a second row.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(staggeredGridLayoutManager);
            holder.recyclerView.setAdapter(goodsCommentListItemImagAdapter);
            // Taps on the nested grid's images go to an empty handler, so they do not reach
            // goodscategoryListener.
            goodsCommentListItemImagAdapter.setGoodscategoryListener(new GoodsCommentListItemImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String s, View v) {

                }
            });
        }else {
            // Removing the adapter stops a recycled holder from showing the previous row's images.
            holder.recyclerView.setAdapter(null);
        }
        // Each tap target sends the bound position with its own code: 100 for constraintLayout,
        // 200 for xiaoxiImag, 300 for dianhuaIamg and 400 for shoucangImag. The position is the
        // value captured when this row was bound.
        holder.xiaoxiImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 200);
            }
        });
        holder.dianhuaIamg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 300);
            }
        });
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 100);
            }
        });
        holder.shoucangImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodscategoryListener.OnClickitem(position, 400);
            }
        });
        // Labels fill tab1 to tab3 in list order, and tabs beyond the label count are hidden. For
        // example, two labels show tab1 and tab2 and hide tab3. Five labels fall to the default
        // branch, which shows the first three and drops the rest.
        switch (mList.get(position).getPurchaseLabel().size()){
            case 0:
                holder.tab1.setVisibility(View.GONE);
                holder.tab2.setVisibility(View.GONE);
                holder.tab3.setVisibility(View.GONE);
                break;
            case 1:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.GONE);
                holder.tab3.setVisibility(View.GONE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                break;
            case 2:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.VISIBLE);
                holder.tab3.setVisibility(View.GONE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                holder.tab2.setText(mList.get(position).getPurchaseLabel().get(1).getPurchaseLabelName());
                break;
            case 3:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.VISIBLE);
                holder.tab3.setVisibility(View.VISIBLE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                holder.tab2.setText(mList.get(position).getPurchaseLabel().get(1).getPurchaseLabelName());
                holder.tab3.setText(mList.get(position).getPurchaseLabel().get(2).getPurchaseLabelName());
                break;
            default:
                holder.tab1.setVisibility(View.VISIBLE);
                holder.tab2.setVisibility(View.VISIBLE);
                holder.tab3.setVisibility(View.VISIBLE);
                holder.tab1.setText(mList.get(position).getPurchaseLabel().get(0).getPurchaseLabelName());
                holder.tab2.setText(mList.get(position).getPurchaseLabel().get(1).getPurchaseLabelName());
                holder.tab3.setText(mList.get(position).getPurchaseLabel().get(2).getPurchaseLabelName());
                break;
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id stays tied to an entry only while the list order
        // is unchanged.
        return position;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.heand_imag)
        CircleImageView heandImag;
        @BindView(R.id.linearLayout21)
        ConstraintLayout constraintLayout;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.name_type)
        TextView nameType;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.imag)
        TextView content;
        @BindView(R.id.tab1)
        TextView tab1;
        @BindView(R.id.tab2)
        TextView tab2;
        @BindView(R.id.tab3)
        TextView tab3;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.count_tv)
        TextView countTv;
        @BindView(R.id.shoucang_imag)
        ImageView shoucangImag;
        @BindView(R.id.xiaoxi_imag)
        ImageView xiaoxiImag;
        @BindView(R.id.dianhua_iamg)
        ImageView dianhuaIamg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the adapter position at bind time; posi is one of the codes 100, 200, 300 or 400
     * set in onBindViewHolder.
     */
    public interface GoodscategoryListener {
        void OnClickitem(int position, int posi);
    }
}
