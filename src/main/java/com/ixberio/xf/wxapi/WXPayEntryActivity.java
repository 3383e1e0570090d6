/*
 * Receives WeChat Pay results for the app. The activity builds its own IWXAPI with the app id and
 * passes each incoming intent, from onCreate or from a reused instance in onNewIntent, to the SDK
 * with itself as handler. For a pay response it shows a toast, posts a FulListbean over EventBus
 * (code 900 on success, 200 on failure or cancel), and closes.
 */
package com.ixberio.xf.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.FulListbean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import toast.XToast;

public class WXPayEntryActivity  extends HttpActivity implements IWXAPIEventHandler {

	private static final String WX_APPID = "YOUR_WX_APP_ID";

	private IWXAPI api;

	@SuppressLint("MissingSuperCall")
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, WX_APPID);

		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Updating the stored intent keeps getIntent in step with the one just delivered to this
		// reused instance.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses other than pay are ignored, and the activity is not finished for them.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// 0, -1 and -2 are the SDK's ERR_OK, ERR_COMM and ERR_USER_CANCEL codes. Failure and
			// cancel post the same 200 event.
			switch (resp.errCode) {
				case 0:
					XToast.make("支付成功").show();
					EventBus.getDefault().post(new FulListbean(900,0,new BigDecimal(0)));
					break;
				case -1:
					XToast.make("支付失败").show();
					EventBus.getDefault().post(new FulListbean(200,0,new BigDecimal(0)));
					break;
				case -2:
					XToast.make("支付取消").show();
					EventBus.getDefault().post(new FulListbean(200,0,new BigDecimal(0)));
					break;
				// Any other code gets no toast or event, but the activity still closes below.
				default:
					break;
			}
			finish();
		}

	}

}
