/*
 * Shows a single news item. onCreate reads newsId from the intent and asks the presenter for its
 * details; updateNewsDetail then fills in the title, author, time, read and like counts, the
 * collect and like icons, and the HTML body in the WebView. Collect and like clicks call the
 * presenter, and both success callbacks fetch the details again, so the icons and counts are
 * refreshed from the response rather than toggled locally.
 */
package com.ixberio.xf.activity;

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
import com.ixberio.xf.bean.NewsDetailbean;
import com.ixberio.xf.minterface.NewsDetailinterface;
import com.ixberio.xf.mpresenter.NewsDetailPresenter;

public class NeswDetailActivity extends HttpActivity implements NewsDetailinterface{

    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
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
    private int newsId;
    private NewsDetailPresenter newsDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nesw_detail);
        ButterKnife.bind(this);
        // Falls back to -1 when the extra is missing, and that value is still sent to the
        // presenter.
        newsId = getIntent().getIntExtra("newsId",-1);
        newsDetailPresenter = new NewsDetailPresenter(this);
        newsDetailPresenter.newsDetail(newsId);
    }

    @OnClick({R.id.title_back_tv, R.id.title_fun_tv, R.id.gouwuche_tv, R.id.newsCountLike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_tv:
                finish();
                break;
            case R.id.title_fun_tv:
                break;
            case R.id.gouwuche_tv:
                newsDetailPresenter.newsCollection(newsId);
                break;
            case R.id.newsCountLike:
                newsDetailPresenter.newsGiveUp(newsId);
                break;
        }
    }

    @Override
    public void updateNewsDetail(NewsDetailbean.DataBean dataBeans) {
        // The filled or outline collect icon is picked from the server's collection flag on each
        // refresh.
        if (dataBeans.getNewsList().isNewsCollection()){
            gouwucheTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes,0,0,0);
        }else{
            gouwucheTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang,0,0,0);
        }
        title.setText(dataBeans.getNewsList().getName());
        author.setText(dataBeans.getNewsList().getAuthor());
        createTime.setText(dataBeans.getNewsList().getCreateTime());
        newsCountRead.setText("阅读 "+dataBeans.getNewsList().getNewsCountRead());
        if (dataBeans.getNewsList().isIsPraise()){
            newsCountLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dianzan_yes,0,0,0);
        }else{
            newsCountLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dianzan_no,0,0,0);
        }
        // Appending "" makes this a String, so setText(CharSequence) is called instead of
        // setText(int), which would treat the count as a resource id.
        newsCountLike.setText(dataBeans.getNewsList().getNewsCountLike()+"");
        String bodyHTML = dataBeans.getNewsList().getContent();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        // The regex inserts a width style into every img tag so images fit the WebView. For
        // example, <img src="a.png"> becomes <img style='width:100%' src="a.png">.
        String html = bodyHTML.replaceAll("<img", "<img style='width:100%'");
        // With a null base URL, relative links in the HTML have no base to resolve against; the
        // content is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",null);
    }

    @Override
    public void newsCollectionSuccess() {
        // Re-fetching makes updateNewsDetail redraw the collect icon from the new server state.
        newsDetailPresenter.newsDetail(newsId);
    }

    @Override
    public void newsGiveUpSuccess() {
        newsDetailPresenter.newsDetail(newsId);
    }
}
