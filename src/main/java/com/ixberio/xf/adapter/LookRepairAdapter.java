/*
 * Fills a RecyclerView with one row per repair-user entry from a list the caller supplies.
 * onCreateViewHolder inflates the item layout and builds a ViewHolder, whose fields are filled by
 * the generated binding. onBindViewHolder then copies avatar, name, introduction, count, price and
 * label into it and draws two five-image star rows from the skill and service scores. Taps on the
 * phone icon or the row container go to a GoodscategoryListener with the row position and a type
 * code, 100 or 200. The listener must be set before the first tap, and the list is read in place
 * on every bind and count query.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.LookRepairbean;
import com.ixberio.xf.mView.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adapter over a list kept by reference, so entries the caller changes appear once the caller
 * notifies the adapter; nothing here calls the notify methods.
 */
public class LookRepairAdapter extends RecyclerView.Adapter<LookRepairAdapter.ViewHolder> {

    /**
     * Used for inflation and Glide loading, and its application context is used for every star
     * drawable lookup.
     */
    private Context mContext;
    /**
     * The same list object passed to the constructor, not a copy, indexed directly by adapter
     * position.
     */
    private List<LookRepairbean.DataBean.StoreRepairUserListBean> mList;
    /**
     * Created in the constructor from the same context; onCreateViewHolder obtains an inflater
     * separately.
     */
    private LayoutInflater inflater;
    private boolean isLife = false;
    /**
     * Receives row taps; it stays null until setGoodscategoryListener runs, and both click
     * handlers call it without a null check.
     */
    private GoodscategoryListener goodscategoryListener;

    /**
     * Stores the list reference as given; a null list fails later, in getItemCount.
     */
    public LookRepairAdapter(Context context, List<LookRepairbean.DataBean.StoreRepairUserListBean> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Replaces any earlier listener. Rows already bound reach whichever listener is stored at tap
     * time, because the handlers read this field when clicked.
     */
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the item root's layout params against
        // the RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_repair_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs for each row as it comes into view and again whenever a recycled holder is reused. For
     * that reason each star case below assigns all five images of its row, and both click
     * listeners are set anew, so nothing from an earlier row is left behind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the avatar URL asynchronously into the circular image, and a new load into
        // the same view replaces the request still pending for it.
        Glide.with(mContext).load(mList.get(position).getAvatarUrl()).into(holder.circleImageView);
        // Names longer than 11 characters are cut to their first 11 followed by "...". A
        // 14-character name shows characters 0 to 10 plus the dots, while an 11-character name is
        // shown whole. The isEmpty test also keeps the length call away from a null name.
        if (!TextUtils.isEmpty(mList.get(position).getName())&&mList.get(position).getName().length() > 11) {
                holder.name.setText(mList.get(position).getName().substring(0, 11) + "...");
        } else {
            // Null, empty and short names are set unchanged.
            holder.name.setText(mList.get(position).getName());
        }
        holder.repairIntroduce.setText(mList.get(position).getRepairIntroduce());
        // Appending an empty string turns the count into text before it reaches setText.
        holder.repairCountTv.setText(mList.get(position).getRepairCount()+"");
        // BigDecimal.compareTo returns -1, 0 or 1, so != 1 holds for any price not above zero.
        // Null, 0, 0.00 and negatives all show the fixed placeholder text, while 25.5 shows as ¥
        // 25.5. compareTo ignores scale, which is why 0 and 0.00 give the same result.
        if (mList.get(position).getRepairPrice() == null || mList.get(position).getRepairPrice().compareTo(new BigDecimal("0.00")) != 1) {
            holder.repairPrice.setText("价格面议");
        } else {
            // Concatenation uses BigDecimal.toString, so the price keeps the scale it arrived
            // with; 30.00 prints as 30.00, not 30.
            holder.repairPrice.setText("¥ " + mList.get(position).getRepairPrice());
        }
        holder.lableTv.setText(mList.get(position).getRepairLabel());
        // whole stars are lit, a fractional remainder shows one half star
        int score = (int) mList.get(position).getSkillStar();
        // The cast truncates toward zero, so the switch picks the whole-star count and each case
        // compares it with the raw score to detect a remainder. For 3.5, score is 3 and 3 < 3.5
        // holds, so images 1 to 3 get ic_xingxing_pinjia_liang, image 4 gets ic_xingxing_ban and
        // image 5 gets ic_xingxing_pinfen_hui. For 3.0, the same case skips the ic_xingxing_ban
        // image and leaves images 4 and 5 as ic_xingxing_pinfen_hui.
        switch (score) {
            case 0:
                // A score strictly between 0 and 1, such as 0.4, puts ic_xingxing_ban in the first
                // slot; exactly 0 leaves all five as ic_xingxing_pinfen_hui.
                if (score < mList.get(position).getSkillStar()) {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 1:
                // A score of 1.5 lands here: one full star, then the ic_xingxing_ban image in slot
                // two.
                if (score < mList.get(position).getSkillStar()) {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 2:
                if (score < mList.get(position).getSkillStar()) {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }

                break;
            case 3:
                if (score < mList.get(position).getSkillStar()) {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }

                break;
            case 4:
                if (score < mList.get(position).getSkillStar()) {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                } else {
                    holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            // Five has no remainder test because a half image would need a sixth slot. Any score
            // from 5.0 up to, but not including, 6.0 truncates to 5 and fills all five.
            case 5:
                holder.jnImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.jnImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.jnImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.jnImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.jnImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                break;

        }

        // The service row follows the same truncation and remainder rule on the fw images. For
        // example, 2.5 gives two ic_xingxing_pinjia_liang, one ic_xingxing_ban and two
        // ic_xingxing_pinfen_hui.
        int serviceScore = (int) mList.get(position).getServiceStar();
        switch (serviceScore) {
            case 0:
                // A fraction below one, such as 0.5, shows only the ic_xingxing_ban image, in the
                // first slot.
                if (serviceScore < mList.get(position).getServiceStar()) {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 1:
                if (serviceScore < mList.get(position).getServiceStar()) {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            case 2:
                if (serviceScore < mList.get(position).getServiceStar()) {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }

                break;
            case 3:
                if (serviceScore < mList.get(position).getServiceStar()) {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                } else {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }

                break;
            case 4:
                if (serviceScore < mList.get(position).getServiceStar()) {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_ban));
                } else {
                    holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                    holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinfen_hui));
                }
                break;
            // Any service score from 5.0 up to, but not including, 6.0 fills all five images.
            case 5:
                holder.fwImag1.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.fwImag2.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.fwImag3.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.fwImag4.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                holder.fwImag5.setImageDrawable(ContextCompat.getDrawable(mContext.getApplicationContext(), R.mipmap.ic_xingxing_pinjia_liang));
                break;


        }

        // Each bind replaces the listener left by the holder's previous row, so taps report this
        // row. The captured position is the one passed to this bind call.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 100 marks a tap on the phone icon; receivers can tell the two targets apart
                // only by this code.
                goodscategoryListener.OnClickitem(position, 100);

            }
        });
        // The container gets its own listener the same way, with a separate code.
        holder.linearLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 200 marks a tap on the row container. Together with the phone's 100, these
                // are the only codes this adapter sends.
                goodscategoryListener.OnClickitem(position, 200);

            }
        });

    }

    /**
     * Read from the list on each call, so it must stay in step with the positions onBindViewHolder
     * indexes.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The id equals the position, so after a reorder an id follows its slot rather than its entry.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds the views of one row. Its fields have package access so the generated binding class
     * can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleImageView)
        CircleImageView circleImageView;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.repairIntroduce)
        TextView repairIntroduce;
        @BindView(R.id.lable_tv)
        TextView lableTv;
        @BindView(R.id.repairCount_tv)
        TextView repairCountTv;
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
        @BindView(R.id.phone)
        ImageView phone;
        @BindView(R.id.linearLayout15)
        ConstraintLayout linearLayout15;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife finds the generated LookRepairAdapter$ViewHolder_ViewBinding for this
            // class and runs its constructor, which fills every @BindView field. The returned
            // Unbinder is not kept, so the fields stay set for the holder's life.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps. pos is the adapter position at bind time, and type is 100 for the
     * phone icon or 200 for the row container.
     */
    public interface GoodscategoryListener {
        public void OnClickitem(int pos, int type);
    }

}
