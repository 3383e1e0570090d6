/*
 * Shows one exhibition's details, loaded by the id passed in the launching intent. The presenter
 * fetches the data and hands it back through updateExhibitionDetails, which fills the text views
 * and state icons and renders the HTML body in the WebView. Taps on the two counter views call
 * presenter actions. Both success callbacks fetch the details again, so icons and counts always
 * come from a fresh server response. The apply button opens ExhibitionApplyActivity with the same
 * id.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.ExhibitionDetailsbean;
import com.ixberio.xf.minterface.ExhibitionDetailsInterface;
import com.ixberio.xf.mpresenter.ExhibitionDetailsPresenter;

public class ExhibitionDetailsActivity extends HttpActivity implements ExhibitionDetailsInterface {


    @BindView(R.id.gouwuche_tv)
    TextView gouwucheTv;
    @BindView(R.id.newsCountRead)
    TextView newsCountRead;
    @BindView(R.id.newsCountLike)
    TextView newsCountLike;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.apply_bt)
    TextView applyBt;
    private ExhibitionDetailsPresenter exhibitionDetailsPresenter;
    private int exhibitionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_details);
        ButterKnife.bind(this);
        // If the extra is missing, -1 is used and sent to the presenter unchanged. Every later
        // request reuses this value.
        exhibitionId = getIntent().getIntExtra("exhibitionId", -1);
        exhibitionDetailsPresenter = new ExhibitionDetailsPresenter(this);
        // Runs after ButterKnife.bind, so the bound views exist before the response callback
        // touches them.
        exhibitionDetailsPresenter.exhibitionListDetail(exhibitionId);

    }

    /**
     * The apply button is not in this list. It goes to the no-argument overload below, because the
     * binding class wires it separately.
     */
    @OnClick({R.id.title_back_tv, R.id.title_fun_tv, R.id.gouwuche_tv, R.id.newsCountLike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_tv:
                finish();
                break;
            case R.id.gouwuche_tv:
                exhibitionDetailsPresenter.exhibitionCollection(exhibitionId);
                break;
            case R.id.newsCountLike:
                exhibitionDetailsPresenter.exhibitionReadSave(exhibitionId);
                break;
        }
    }

    @Override
    public void updateExhibitionDetails(ExhibitionDetailsbean.DataBean dataBean) {
        // Only the left compound drawable is swapped; the zeros leave top, right and bottom empty.
        if (dataBean.isHasCollection()) {
            gouwucheTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
        } else {
            gouwucheTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        }
        title.setText(dataBean.getName());
        author.setText(dataBean.getAuthor());
        createTime.setText(dataBean.getCreateTime());
        // Concatenation builds the label from the read count returned by the server.
        newsCountRead.setText("阅读 " + dataBean.getExhibitionCountRead());
        if (dataBean.isIsPraise()) {
            newsCountLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dianzan_yes, 0, 0, 0);
        } else {
            newsCountLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dianzan_no, 0, 0, 0);
        }
        // Prepending the empty string makes the value text, so setText(CharSequence) is chosen
        // rather than the int overload, which treats its argument as a resource id.
        newsCountLike.setText("" + dataBean.getExhibitionCollectionLike());
        // Hides the apply button when status is 2 or signUp is any nonzero value. For example,
        // status 1 with signUp 0 shows it, and status 1 with signUp 1 hides it.
        if (dataBean.getStatus() ==2||dataBean.getSignUp()!=0){
            applyBt.setVisibility(View.GONE);
        }else {
            applyBt.setVisibility(View.VISIBLE);
        }


        String content = dataBean.getContent();
        WebSettings setting = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        setting.setJavaScriptEnabled(true);
        setting.setBlockNetworkImage(false);// 设置使WebView从网络上加载图片
        setting.setBuiltInZoomControls(true);// 设置支持缩放
        setting.setSupportZoom(false); //放大缩小
        // 设置使图片适应Webview大小。
        String html = content.replaceAll("<img", "<img style='width:100%'");

        // The null base URL means relative links in the content have no origin to resolve against.
        // The string is decoded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);


    }

    /**
     * The null check guards a callback arriving when no presenter exists. The whole detail record
     * is reloaded instead of patching single fields.
     */
    @Override
    public void updateexhibitionReadSaveSuccess() {
        if (exhibitionDetailsPresenter != null) {
            exhibitionDetailsPresenter.exhibitionListDetail(exhibitionId);
        }
    }

    @Override
    public void updateExhibitionCollectionSuccess() {
        if (exhibitionDetailsPresenter != null) {
            exhibitionDetailsPresenter.exhibitionListDetail(exhibitionId);
        }
    }

    /**
     * Separate overload bound to apply_bt. It passes the id under the key "hotExhibitionId", not
     * "exhibitionId".
     */
    @OnClick(R.id.apply_bt)
    public void onViewClicked() {
        startActivity(new Intent(this, ExhibitionApplyActivity.class).putExtra("hotExhibitionId",exhibitionId));
    }
}
