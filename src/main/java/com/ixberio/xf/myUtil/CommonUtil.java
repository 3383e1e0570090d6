/*
 * Static helpers that build and show modal dialogs over an Activity: confirmations, a QR image, an
 * info notice, update prompts, a cart prompt, two-field input forms, a free-text reason form and a
 * reason-list picker. Each public dialog method first asks isFastDoubleClick and returns silently
 * if the previous accepted call was under 800 ms ago. Otherwise it creates a dialog through
 * newDialog and stores it in the shared static field. It then inflates a layout, wires button
 * listeners that run the caller's callback and dismiss, and disables back-key and outside-touch
 * cancelling. It shows the dialog only while the activity is not finishing. The reason picker also
 * keeps its current selection in a static index that is reset each time it opens.
 */
package com.ixberio.xf.myUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.adapter.CancelOrderDilogAdapter;

import java.util.List;

import toast.XToast;

/**
 * All members are static, so the click timestamp, the current dialog and the picker index are
 * shared by every caller in the process, whichever activity it comes from.
 */
public class CommonUtil {
    // 防止快速点击
    private static long lastClickTime;

    /**
     * Shared by every dialog method here. Each call replaces it, and every listener dismisses
     * whatever dialog the field holds at click time. It is cleared when the dialog it holds is
     * dismissed.
     */
    private static Dialog mCountTimeDialog;

    /**
     * Every dialog uses the RedrainDialog style and gets a dismiss listener tied to this exact
     * instance. That listener lets the shared field drop its reference once the dialog it points
     * at goes away.
     */
    private static Dialog newDialog(Activity context) {
        final Dialog dialog = new Dialog(context, R.style.RedrainDialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check matters when one dialog replaces another. Dismissing the
                // older dialog later must not null out the reference to the newer one, or the
                // newer one's buttons would find null and could not dismiss it.
                if (mCountTimeDialog == dialog) {
                    mCountTimeDialog = null;
                }
            }
        });
        return dialog;
    }


    /**
     * 删除地址弹框
     */
    public static void DeleteAddressDialog(final Activity context, final selectHomeServicestyteinterface selectAppupdateinterface) {
        // A suppressed call returns before anything is built or shown, and the caller gets no
        // signal that the dialog was skipped.
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_delete_address_layout);
        // In this dialog button_date only closes it, and button_nodate runs the caller's callback
        // and then closes it.
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);

        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The callback runs before the dismiss. If gotoupdate throws, the dismiss is never
                // reached and the dialog stays up.
                selectAppupdateinterface.gotoupdate();
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        // With both settings off, the dialog can be closed only through its own buttons. The back
        // key and taps outside are ignored, so every dialog here must wire at least one dismissing
        // control.
        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        // Android refuses to add a window for an activity that is going away. When the activity is
        // finishing, the dialog is still built and stored in the shared field but never shown.
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }

    /**
     * 评论弹框
     */
    public static void CommentSrDialog(final Activity context, final selectHomeServicestyteinterface selectAppupdateinterface) {
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_comment_sr_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);

        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The order matters here. HomeActivity is started first, the dialog is dismissed
                // while the activity still exists, and the current activity is finished last, so
                // the caller is removed and the user lands on the home screen.
                context.startActivity(new Intent(context, HomeActivity.class));
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
                context.finish();
            }
        });
        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button_nodate side leaves the activity alone and only hands control back to
                // the caller's callback.
                selectAppupdateinterface.gotoupdate();
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }


    /**
     * 二维码dialog
     */
    public static void QrcodeDialog(final Activity context, String url) {
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_qr_code_layout);
        TextView content = (TextView) mCountTimeDialog.findViewById(R.id.content);
        ImageView cancle = (ImageView) mCountTimeDialog.findViewById(R.id.guanbi_iamg);
        ImageView qr_code_imag = (ImageView) mCountTimeDialog.findViewById(R.id.qr_code_imag);

        // The url argument is passed to Utils.base64ToBitmap and the resulting bitmap fills the
        // image, so callers must pass whatever that helper decodes rather than a web address. The
        // content text is not set.
        qr_code_imag.setImageBitmap(Utils.base64ToBitmap(url));

        // The close icon is the only way out of this dialog, and it makes no callback.
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }

    }

    /**
     * 提示信息弹出框
     */
    public static void RemindInfoDialog(final Activity context, String text) {
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_remind_info_layout);
        TextView content = (TextView) mCountTimeDialog.findViewById(R.id.content);
        ImageView cancle = (ImageView) mCountTimeDialog.findViewById(R.id.guanbis);
        // The caller's text is shown exactly as passed. The close icon only dismisses, with no
        // callback.
        content.setText(text);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });

        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }


    /**
     * 防止快速点击
     */
    public static boolean isFastDoubleClick() {
        // The method returns true when the gap since the last accepted call is strictly between 0
        // and 800 ms. For example, if a call is accepted at 10000, a call at 10500 gives 500 and
        // is rejected, leaving lastClickTime at 10000. A call at 10900 then gives 900 and is
        // accepted. A gap of 0, such as two calls in the same millisecond, or a negative gap after
        // the clock moves back counts as not fast and resets the timestamp.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * This is the no-argument callback that DeleteAddressDialog and CommentSrDialog run from
     * button_nodate.
     */
    public interface selectHomeServicestyteinterface {
        public void gotoupdate();
    }

    /**
     * This is an optional prompt showing s in the imag text view. button_date just closes it, and
     * button_nodate calls gotoupdate and then closes it.
     */
    public static void selectAppupdates(final Activity context, String s, final selectAppupdateinterface selectAppupdateinterface) {
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_app_updates_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);
        TextView content = (TextView) mCountTimeDialog.findViewById(R.id.imag);
        content.setText(s);
        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });

        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectAppupdateinterface.gotoupdate();
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }

    /**
     * 强制更新
     */
    public static void updateApps(final Activity context, String s, final selectAppupdateinterface selectAppupdateinterface) {
        // The layout wires only button_nodate, and cancelling is turned off. The dialog can
        // therefore be left only by that button, which always calls gotoupdate before closing.
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_app_qz_update_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView content = (TextView) mCountTimeDialog.findViewById(R.id.imag);
        content.setText(s);

        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectAppupdateinterface.gotoupdate();
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }

    /**
     * 购物车弹出框
     */
    public static void ShoppingCartDialog(boolean buy,final Activity context, String s, final selectAppupdateinterface selectAppupdateinterface) {
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        // This reuses the update-prompt layout, so both button labels are replaced in code. The
        // buy flag picks the confirm button's label.
        mCountTimeDialog.setContentView(R.layout.dialog_app_updates_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);
        TextView content = (TextView) mCountTimeDialog.findViewById(R.id.imag);
        content.setText(s);
        date.setText("取消");
        if (buy) {
            nodate.setText("去购买");
        } else {
            nodate.setText("确认");
        }
        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });

        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirm action is the same callback whichever label buy selected. The flag
                // changes only the text.
                selectAppupdateinterface.gotoupdate();
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }


    /**
     * 提取方式弹出框
     */
    public static void ExtractStypeDialog(final Activity context, String title, String content1, String content2, final ExtractStypeDialoginterface extractStypeDialoginterface) {
        // The caller sets the title and both field hints. On confirm, both trimmed fields must be
        // non-empty. The first empty one raises a toast and returns with the dialog left open.
        // Otherwise the callback receives the account and name text and the dialog closes.
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_extract_stype_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);
        final TextView gettitle = (TextView) mCountTimeDialog.findViewById(R.id.title);
        final EditText account = (EditText) mCountTimeDialog.findViewById(R.id.account_edit);
        final EditText name = (EditText) mCountTimeDialog.findViewById(R.id.name_edit);
        account.setHint(content1);
        name.setHint(content2);
        gettitle.setText(title);

        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String s1 = account.getText().toString().trim();
                String s2 = name.getText().toString().trim();


                // Because the text was trimmed, input made only of whitespace counts as empty and
                // is rejected here.
                if (s1 == null || s1.equals("")) {
                    XToast.make("请输入账号").show();
                    return;
                }
                if (s2 == null || s2.equals("")) {
                    XToast.make("请输入姓名").show();
                    return;
                }

                // Both values passed here are trimmed and non-empty.
                extractStypeDialoginterface.gotoupdate(
                        s1, s2
                );


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }

    /**
     * 快递
     */
    public static void ExpressageDialog(final Activity context, String title, String content1, String content2, final ExtractStypeDialoginterface extractStypeDialoginterface) {
        // This uses the same layout and flow as ExtractStypeDialog. Only the two validation toasts
        // differ, so callers set the meaning of the fields through title and hints.
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_extract_stype_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);
        final TextView gettitle = (TextView) mCountTimeDialog.findViewById(R.id.title);
        final EditText account = (EditText) mCountTimeDialog.findViewById(R.id.account_edit);
        final EditText name = (EditText) mCountTimeDialog.findViewById(R.id.name_edit);
        account.setHint(content1);
        name.setHint(content2);
        gettitle.setText(title);

        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String s1 = account.getText().toString().trim();
                String s2 = name.getText().toString().trim();


                if (s1 == null || s1.equals("")) {
                    XToast.make("请输入快递名称").show();
                    return;
                }
                if (s2 == null || s2.equals("")) {
                    XToast.make("请输入快递单号").show();
                    return;
                }

                extractStypeDialoginterface.gotoupdate(
                        s1, s2
                );


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }


    /**
     * 核销码弹框
     */
    public static void CancelSnDialog(final Activity context, final ExtractStypeDialoginterface extractStypeDialoginterface) {
        // Only account_edit is read and validated. The callback always receives an empty string as
        // its second argument, so implementations of ExtractStypeDialoginterface must accept ""
        // there.
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_cancel_sn_layout);
        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);

        final EditText account = (EditText) mCountTimeDialog.findViewById(R.id.account_edit);
        final EditText name = (EditText) mCountTimeDialog.findViewById(R.id.name_edit);


        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String s1 = account.getText().toString().trim();
                if (s1 == null || s1.equals("")) {
                    XToast.make("请输入核销码").show();
                    return;
                }


                extractStypeDialoginterface.gotoupdate(
                        s1, ""
                );


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });
        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }


    /**
     * 撤销申请弹框
     */
    public static void CexiaoShenqingDialog(final Activity context, final CexiaoShenqingDialoginterface cexiaoShenqingDialoginterface) {
        if (isFastDoubleClick()) {
            return;
        }
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_cexiao_shenqing_layout);
        // The reason text is read from this field when the confirm button is tapped, not when the
        // dialog is built.
        final EditText editText = (EditText) mCountTimeDialog.findViewById(R.id.content_edit);

        TextView nodate = (TextView) mCountTimeDialog.findViewById(R.id.button_nodate);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);

        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        nodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {



                // A trimmed empty or whitespace-only reason raises a toast and keeps the dialog
                // open. The callback then gets the trimmed text, read again from the field.
                if(editText.getText().toString().trim()==null||editText.getText().toString().trim().equals("")){
                    XToast.make("请填写原因").show();
                    return;
                }
                cexiaoShenqingDialoginterface.gotoupdate(editText.getText().toString().trim());
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();
            }
        });


        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }

    /**
     * This callback receives the trimmed, non-empty reason from CexiaoShenqingDialog.
     */
    public interface CexiaoShenqingDialoginterface {

        public void gotoupdate(String msg);
    }

    /**
     * The reasons in list_reason are shown in a vertical RecyclerView. Tapping a row marks it
     * through the adapter and records its index. button_date requires a selection and passes the
     * chosen string to the callback. The imag icon closes the dialog without a callback.
     */
    public static void CancelOrderDilog(final Activity context, List<String> list_reason, final CancelOrderDiloginterface cancelOrderDiloginterface) {
        if (isFastDoubleClick()) {
            return;
        }
        // positions is static and outlives each dialog. Without this reset, an index picked in an
        // earlier dialog could be submitted untouched, or point past the end of a shorter new
        // list.
        positions = -1;
        mCountTimeDialog = newDialog(context);
        mCountTimeDialog.setContentView(R.layout.dialog_cancel_order_layout);

        ImageView imageView = (ImageView) mCountTimeDialog.findViewById(R.id.imag);
        TextView date = (TextView) mCountTimeDialog.findViewById(R.id.button_date);
        RecyclerView recyclerView = (RecyclerView) mCountTimeDialog.findViewById(R.id.recyclerView);
        final CancelOrderDilogAdapter cancelOrderDilogAdapter = new CancelOrderDilogAdapter(context, list_reason);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(cancelOrderDilogAdapter);
        //设置Category单击事件
        cancelOrderDilogAdapter.setGoodscategoryListener(new CancelOrderDilogAdapter.GoodscategoryListener() {

            @Override
            public void OnClickitem(int position) {
                // setType marks the chosen row and notifyDataSetChanged redraws all rows, so the
                // earlier highlight clears.
                cancelOrderDilogAdapter.setType(position);
                cancelOrderDilogAdapter.notifyDataSetChanged();

                positions = position;
            }
        });


        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();

            }
        });


        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A value of -1 means nothing has been tapped since the dialog opened. The toast
                // keeps the dialog open until a reason is chosen.
                if (positions == -1) {
                    XToast.make("请选择原因").show();
                    return;
                }

                // The stored index refers to the same list_reason the adapter shows. For example,
                // tapping the third row sets positions to 2, and the callback receives
                // list_reason.get(2).
                cancelOrderDiloginterface.updateReason(list_reason.get(positions));
                if (mCountTimeDialog != null) mCountTimeDialog.dismiss();

            }
        });


        mCountTimeDialog.setCanceledOnTouchOutside(false);
        mCountTimeDialog.setCancelable(false);
        if (!context.isFinishing()) {
            mCountTimeDialog.show();
        }
    }

    /**
     * This holds the index of the reason last tapped in the open picker, or -1 for none. It is
     * written by the row listener and read by the confirm button.
     */
    private static int positions = -1;

    /**
     * This callback receives one element of the list passed to CancelOrderDilog, never
     * null-selected, since -1 is rejected first.
     */
    public interface CancelOrderDiloginterface {

        public void updateReason(String reson);
    }


    /**
     * This callback receives two trimmed, non-empty strings from the two-field dialogs. From
     * CancelSnDialog it receives the code and "".
     */
    public interface ExtractStypeDialoginterface {

        public void gotoupdate(String msg1, String name);
    }


    /**
     * This is the no-argument callback run by the confirm button of selectAppupdates, updateApps
     * and ShoppingCartDialog.
     */
    public interface selectAppupdateinterface {

        public void gotoupdate();
    }

}
