/*
 * Shows one text page from the server in a WebView, chosen by the string extra "type" from the
 * launching Intent. initView reads that extra, and initWebView sets up JavaScript, DOM storage and
 * the page layout. It then maps the type to a title and a query value appended to
 * Constants.BASE_URL. Links tapped inside the page open in the same WebView, and the back view
 * closes the activity.
 */
package com.velvivo.hifriend.page.mine;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseActivity;
import com.velvivo.hifriend.common.Constants;

public class WebActivity extends BaseActivity {


    @BindView(R.id.wb)
    WebView wb;
    /**
     * Holds the "type" extra read in initView. It is null when the launcher did not set that
     * extra.
     */
    private String type;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        initWebView();
    }

    private void initWebView() {
        //设置是否打开对应的接口--前端跳转
        WebSettings webSettings = wb.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);//允许缓存
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        //开启javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        // Used with setLoadWithOverviewMode, the wide viewport lets a page that declares a wider
        // layout be scaled out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        //设置是否只在一列中显示内容
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        //设置是否不加载图片
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP resources, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }


        // The caller must always supply "type", because switching on a null String throws
        // NullPointerException. A value with no case, for example "11", leaves the title unchanged
        // and loads no page. For example, "7" from MineFragment sets the help title and loads
        // BASE_URL + "api/hfive/getReadActile?type=help".
        switch (type) {
            case "1":
                tvTitle.setText("免责申明");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=affirming");
                break;
            case "2":
                tvTitle.setText("关于我们");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=about");
                break;

            case "3":
                tvTitle.setText("隐私政策");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=yingsi");
                break;
            case "4":
                tvTitle.setText("客服中心");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=kefu");
                break;
            case "5":
                tvTitle.setText("社区规则");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=shequ");
                break;
            case "6":
                tvTitle.setText("提现说明");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=tixian");
                break;
            case "7":
                tvTitle.setText("帮助");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=help");
                break;
            case "8":
                tvTitle.setText("充值协议");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=mywallet");
                break;
            case "9":
                tvTitle.setText("积分兑换协议");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=jifdh");
                break;
            case "10":
                tvTitle.setText("友嗨服务协议");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=userxy");
                break;
            case "12":
                tvTitle.setText("会员服务协议");
                wb.loadUrl(Constants.BASE_URL + "api/hfive/getReadActile?type=hyfw");
                break;

        }
        //处理页面上面点击的超链接
        wb.setWebViewClient(new WebViewClient() {

            // Loads the requested URL into this same WebView and returns true to tell it the
            // navigation is already handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });

        wb.setWebChromeClient(new WebChromeClient());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }


    /**
     * iv_back is a RelativeLayout used as the back button. Finishing the activity returns to the
     * screen that opened it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
