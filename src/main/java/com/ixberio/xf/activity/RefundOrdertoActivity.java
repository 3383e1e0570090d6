/*
 * Routes a refund order to the right detail screen: it reads an order id from the launching
 * intent, asks RefundOrdertPresenter for that order's detail, and waits for the presenter to call
 * back. The callback picks one of two detail screens from the order's type and, for types 2 and 3,
 * its status. It passes the same id on, and every branch ends in finish(), so this activity never
 * stays open after the callback arrives.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;
import com.ixberio.xf.minterface.RefundOrdertinterface;
import com.ixberio.xf.mpresenter.RefundOrdertPresenter;

public class RefundOrdertoActivity extends HttpActivity implements RefundOrdertinterface {

    private RefundOrdertPresenter refundOrdertPresenter;
    /**
     * Starts as -1 and stays -1 when the intent has no "id" extra, because -1 is also the default
     * given to getIntExtra; that value is still sent to the presenter and forwarded to the next
     * screen.
     */
    private int id = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_orderto);

        // The presenter receives this activity, which implements RefundOrdertinterface, so
        // updateSelectRefundOrderDetail is where the detail comes back.
        refundOrdertPresenter = new RefundOrdertPresenter(this);
        // The id is kept in a field because the callback runs later and each branch there needs
        // the same id for the next screen's "id" extra.
        id = getIntent().getIntExtra("id", -1);
        refundOrdertPresenter.selectRefundOrderDetail(id);
    }


    /**
     * Example routes: type 1 always opens RetreatmoneyDetialActivity, whatever the status. Type 2
     * with status 3 opens AgreeRetreatmoneyDetialActivity. Type 3 with status 7 opens
     * RetreatmoneyDetialActivity. Under types 2 and 3, statuses 1, 7 and 8 go to the plain detail
     * screen and 2, 3 and 6 go to the agree screen.
     */
    @Override
    public void updateSelectRefundOrderDetail(SelectRefundOrderDetailbean.DataBean dataBean) {
        switch (dataBean.getRefundOrder().getType()) {
            case 1:
                startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                finish();
                break;
            case 2:
                // A status not listed here (for example 5 under type 2) matches no case. Nothing
                // is started and this activity closes, like the default branch.
                switch (dataBean.getRefundOrder().getStatus()) {
                    case 1:
                        startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 2:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 3:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 6:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 7:
                        startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 8:
                        startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // The same status table as type 2, except that status 5 is also handled here and goes
            // to AgreeRetreatmoneyDetialActivity.
            case 3:
                switch (dataBean.getRefundOrder().getStatus()) {
                    case 1:
                        startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 2:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 3:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 5:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 6:
                        startActivity(new Intent(this, AgreeRetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 7:
                        startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    case 8:
                        startActivity(new Intent(this, RetreatmoneyDetialActivity.class).putExtra("id", id));
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // Any type other than 1, 2 or 3 opens no screen. The activity only closes.
            default:
                finish();
                break;

        }

    }
}
