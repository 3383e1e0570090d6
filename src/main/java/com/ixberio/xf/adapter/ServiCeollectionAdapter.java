/*
 * Shows a list of repair providers in a RecyclerView. Each row shows an avatar loaded from a URL,
 * a name, an introduction, a repair count, a price in yuan, and two rows of five stars for the
 * skill and service scores. onCreateViewHolder inflates the row and lets ButterKnife fill the
 * holder's fields; onBindViewHolder then reads the item at the given position from the shared list
 * and sets every view from it. Taps on the phone icon and on the row body go to the one listener
 * set through setGoodscategoryListener, with codes 100 and 200. The list is stored by reference,
 * so the caller owns it and must notify the adapter after changing it.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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
import com.ixberio.xf.bean.ServiCeollectionbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.List;

/**
 * Row count and item ids come straight from the list size and positions; there is a single view
 * type.
 */
public class ServiCeollectionAdapter extends RecyclerView.Adapter<ServiCeollectionAdapter.ViewHolder> {

    /**
     * The rows to show, kept as the caller's list rather than a copy; a null list makes
     * getItemCount and onBindViewHolder throw.
     */
    private List<ServiCeollectionbean.DataBean.ServiCeollectionBean> mList;
    private boolean isLife = false;
    /**
     * Used for inflating rows, for Glide's request scope and, through its application context, for
     * loading star drawables.
     */
    private Context mContext;
    /**
     * Made once in the constructor; onCreateViewHolder builds its own inflater from mContext
     * instead of using this field.
     */
    private LayoutInflater inflater;

    /**
     * Receives both kinds of tap; it is null until setGoodscategoryListener runs.
     */
    private GoodscategoryListener goodscategoryListener;
    /**
     * Stores the context and list and makes an inflater; it does not take a listener, so one must
     * be set afterwards for taps to be handled.
     */
    public ServiCeollectionAdapter(
            Context mContext,
            List<ServiCeollectionbean.DataBean.ServiCeollectionBean> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * pos is the adapter position captured when the row was bound; num is 100 for a tap on the
     * phone icon and 200 for a tap on the row's ConstraintLayout.
     */
    public interface GoodscategoryListener {
        void OnClickitem(int pos, int num);
    }

    /**
     * Replaces any earlier listener; rows already bound call whatever listener the field holds at
     * the moment of the tap, because the click handlers read the field then.
     */
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    /**
     * Holds the row's views; the fields are package-private so that the ButterKnife binding class
     * in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleImageView)
        CircleImageView circleImageView;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.lable_tv)
        TextView lableTv;
        @BindView(R.id.repairCount_tv)
        TextView repairCountTv;
        @BindView(R.id.repairIntroduce)
        TextView repairIntroduce;
        @BindView(R.id.jn_imag1)
        ImageView jnImag1;
        @BindView(R.id.jn_imag2)
        ImageView jnImag2;
        @BindView(R.id.jn_imag3)
        ImageView jnImag3;
        @BindView(R.id.jn_imag4)
        ImageView jnImag4;
        @BindView(R.id.jn_imag5)
        ImageView jnImag5;
        @BindView(R.id.fw_imag1)
        ImageView fwImag1;
        @BindView(R.id.fw_imag2)
        ImageView fwImag2;
        @BindView(R.id.fw_imag3)
        ImageView fwImag3;
        @BindView(R.id.fw_imag4)
        ImageView fwImag4;
        @BindView(R.id.fw_imag5)
        ImageView fwImag5;
        @BindView(R.id.repairPrice)
        TextView repairPrice;
        @BindView(R.id.linearLayout15)
        ConstraintLayout linearLayout15;
        @BindView(R.id.phone)
        ImageView phone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_repair_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sets every shown view on each call, because a recycled holder still carries the previous
     * row's content; the star switches below rely on their cases setting all five images.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Glide loads the avatar URL in the background and places it in the circle view when
        // ready; scoping it to mContext ties the request to that context's lifecycle.
        Glide.with(mContext).load(mList.get(position).getAvatarUrl()).into(viewHolder.circleImageView);
        viewHolder.name.setText(mList.get(position).getName());
        viewHolder.repairIntroduce.setText(mList.get(position).getRepairIntroduce());
        // String concatenation turns the count into text; if the count is an int, passing it bare
        // to setText would be read as a string resource id.
        viewHolder.repairCountTv.setText(mList.get(position).getRepairCount() + "");
        // The yen sign and a space go before the price as returned, for example "¥ 80".
        viewHolder.repairPrice.setText("¥ " + mList.get(position).getRepairPrice());
        // The label is hidden on every row, so nothing is ever put into it.
        viewHolder.lableTv.setVisibility(View.GONE);
        // A fractional part above the whole stars is shown as a half star
        int skillStar = (int) mList.get(position).getSkillStar();
        // The cast drops the fractional part, and the whole part picks the case: 3.5 and 3.0 both
        // become 3, and the comparison inside the case then tells them apart. A score of 6 or
        // more, or of -1 or less, matches no case, so the five skill images keep whatever
        // drawables they already had.
        switch (skillStar) {
            case 1:
                // True only when the score has a fractional part, for example 1.5 gives 1 < 1.5;
                // the star after the full one then uses the ic_xingxing_ban drawable and the rest
                // use ic_xingxing_pinfen_hui.
                if (skillStar < mList.get(position).getSkillStar()) {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 2:
                // With 2.5, two ic_xingxing_pinjia_liang stars, a half third star, and grey fourth
                // and fifth stars; with 2.0, the third star is grey too.
                if (skillStar < mList.get(position).getSkillStar()) {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 3:
                // With 3.5 the fourth star is the half one; with 3.0 only three stars are full.
                if (skillStar < mList.get(position).getSkillStar()) {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 4:
                // With 4.5 the fifth star is the half one; with 4.0 four are full and the fifth is
                // grey.
                if (skillStar < mList.get(position).getSkillStar()) {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                } else {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            // No fractional check here because there is no sixth star; 5.0 and 5.5 both show five
            // full stars.
            case 5:
                viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                break;
            // Scores from above -1 up to below 1 land here, since the cast of, say, 0.5 or -0.5
            // gives 0. Only 0.5-style values pass the comparison and show a half first star; 0.0
            // and negative values show five grey stars.
            case 0:
                if (skillStar < mList.get(position).getSkillStar()) {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
        }

        // Same truncate-then-compare scheme as the skill row, applied to the service score and the
        // fwImag views; for example 2.5 becomes 2 and shows two full stars, a half third and two
        // grey.
        int serviceStar = (int) mList.get(position).getServiceStar();
        // As with the skill row, service scores of 6 or more, or of -1 or less, fall through every
        // case and leave the five service images unchanged.
        switch (serviceStar) {
            case 1:
                // The half star appears only when the score is above its whole part, for example
                // 1.5 against 1; 1.0 gives one full star and four grey.
                if (serviceStar < mList.get(position).getServiceStar()) {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 2:
                // 2.5 gives a half third star; 2.0 gives two full and three grey.
                if (serviceStar < mList.get(position).getServiceStar()) {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 3:
                // 3.5 gives a half fourth star; 3.0 leaves the fourth and fifth grey.
                if (serviceStar < mList.get(position).getServiceStar()) {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 4:
                // 4.5 gives a half fifth star; 4.0 leaves only the fifth grey.
                if (serviceStar < mList.get(position).getServiceStar()) {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                } else {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            // 5.0 and any score that truncates to 5 fill all five stars, since there is no
            // position for a half star.
            case 5:
                viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                break;
            case 0:
                // A service score above 0 and below 1, such as 0.5, shows a half first star, as in
                // the skill row. Otherwise all five are grey.
                if (serviceStar < mList.get(position).getServiceStar()) {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    viewHolder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    viewHolder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
        }

        // A new handler is set on each bind, replacing the one from the row this holder showed
        // before, so a tap always reports the latest bound position.
        viewHolder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one passed to this bind call; if rows shift without a rebind,
                // the reported position can differ from the item now shown. Tapping before a
                // listener is set throws a NullPointerException, because the field is used without
                // a check.
                goodscategoryListener.OnClickitem(position, 100);
            }
        });
        // The whole row body reports its own code, separate from the phone icon.
        viewHolder.linearLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 200 tells the listener the row was tapped rather than the phone icon, which
                // sends 100.
                goodscategoryListener.OnClickitem(position, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list on each call, so changes to the list show up only
        // once the adapter is notified and asks again.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list, not a particular item;
        // after an insert or removal, the same id refers to a different item.
        return position;
    }
}
