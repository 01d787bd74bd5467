/*
 * Shows a web page in a WebView. Callers use startWithReload or startWithoutReload, which pack the
 * URL and a reload flag into a Param sent as the extra_param intent extra. onCreate reads the
 * Param back, configures the settings and loads the URL. The Param must be present, because both
 * loading and onDestroy dereference it.
 */
package com.lorsavio.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private Param param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_activity_webview);
        this.param = (Param) this.getIntent().getSerializableExtra("extra_param");
        setupAndLoad();
    }

    private void setupAndLoad() {
        setTitleBar(new TitleBarLayout(this, null));

        webView = (WebView) this.findViewById(R.id.webview);

        configureWebSettings();

        webView.loadUrl(param.getWeburl());
    }

    private void configureWebSettings() {
        // JavaScript, zoom with built-in controls, and a wide viewport with overview mode let wide
        // pages fit the screen and be zoomed.
        webView.getSettings().setJavaScriptEnabled(true); //开启调用JS方法
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setBuiltInZoomControls(true); //显示缩放按钮
        webView.getSettings().setUseWideViewPort(true); //支持viewport
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Both overloads send navigations to one particular host to a fixed page and return true,
        // meaning the app handled them. Returning false lets the WebView load the URL itself.
        // Newer platform versions call the request-based overload.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toString().contains("sina.cn")) {
                    view.loadUrl("http://ask.csdn.net/questions/178242");
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.getUrl().toString().contains("sina.cn")) {
                        view.loadUrl("http://ask.csdn.net/questions/178242");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // noReload is false only after startWithReload, and in that case the page is reloaded
        // while the activity is destroyed.
        if (!param.noReload) {
            webView.reload();
        }
    }

    public static void startWithReload(Context context, String url) {
        Param param = new Param(url);
        param.noReload = false;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_param", param);
        context.startActivity(intent);
    }

    public static void startWithoutReload(Context context, String url) {
        Param param = new Param(url);
        param.noReload = true;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_param", param);
        context.startActivity(intent);
    }

    /**
     * Read back with getSerializableExtra, so it travels through the intent as a Serializable.
     * noReload has no accessors and the enclosing class reads it directly.
     */
    public static class Param extends BaseObject {

        private String weburl; //网页地址
        private boolean noReload;

        public Param(String weburl) {
            this.weburl = weburl;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}
