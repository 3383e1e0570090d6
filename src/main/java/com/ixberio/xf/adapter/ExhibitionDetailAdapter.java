/*
 * Lists exhibitors in a RecyclerView, each row showing a company icon, name, picture, booth
 * number, introduction and a shoucang view. The first three rows, positions 0 to 2, get an
 * expanded look with the introduction, picture and booth line. Later rows collapse to a single
 * booth-number line. Taps on shoucang and lookhomepag go to one GoodscategoryListener as the
 * position plus a code, 100 or 200, so the listener must be set before rows are tapped.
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
import com.ixberio.xf.bean.ExhibitionDetailbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.List;

public class ExhibitionDetailAdapter extends RecyclerView.Adapter<ExhibitionDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<ExhibitionDetailbean.DataBean.HotExhibitionListBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;

    public ExhibitionDetailAdapter(Context mContext, List<ExhibitionDetailbean.DataBean.HotExhibitionListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exhibition_detail_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getCompanyIcon()).into(holder.heandImag);

        // Position 2 keeps the picture and the separate booth line visible. Position 3 hides both
        // and puts the booth number into IntroduceTv instead.
        if (position > 2) {
            holder.IntroduceTv.setText("展位号：" + mList.get(position).getBoothNumber());
            holder.boothNumberTv.setVisibility(View.GONE);
            holder.imag.setVisibility(View.GONE);
        } else {
            holder.IntroduceTv.setText(mList.get(position).getIntroduction());
            // Visibility is set in both branches because a holder recycled from a later row would
            // otherwise stay hidden.
            holder.boothNumberTv.setVisibility(View.VISIBLE);
            holder.imag.setVisibility(View.VISIBLE);
        }

        holder.nameTv.setText(mList.get(position).getCompanyName());

        // The isHasCollection flag picks one of two left drawables; both cases set a drawable, so
        // a recycled holder never keeps the previous row's icon.
        if (mList.get(position).isHasCollection()) {
            holder.shoucang.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
        } else {
            holder.shoucang.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        }


        Glide.with(mContext).load(mList.get(position).getImage()).into(holder.imag);

        // boothNumberTv is filled for every row, but it is visible only in the first three.
        holder.boothNumberTv.setText("展位号：" + mList.get(position).getBoothNumber());

        holder.shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 100 identifies a shoucang tap to the listener.
                goodscategoryListener.OnClickitem(position, 100);
            }
        });
        holder.lookhomepag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 200 identifies a lookhomepag tap.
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
        @BindView(R.id.heandImag)
        CircleImageView heandImag;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.boothNumberTv)
        TextView boothNumberTv;
        @BindView(R.id.IntroduceTv)
        TextView IntroduceTv;
        @BindView(R.id.shoucang)
        TextView shoucang;
        @BindView(R.id.lookhomepag)
        TextView lookhomepag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        /**
         * type is 100 or 200 from this adapter, and position is the adapter position at bind time.
         */
        public void OnClickitem(int position, int type);
    }
}
