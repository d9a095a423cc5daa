package com.callator.myapplication.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callator.myapplication.R;
import com.callator.myapplication.mvp.MVPBaseActivity;

/**
 * 主页: 在 WebView 中显示 URL 页面, 页面通过 JavaScript 接口 "android" 打开各原生页面
 */
public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View {

    @Bind(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JsApi(), "android");
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 999 || resultCode == 555 || resultCode == 666) {
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getData2() {
        webView.reload();
    }

    @Override
    public void onRequestError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    /** 页面调用的原生接口 (README 列出各方法) */
    public class JsApi {
    }
}
