/*
 * Shows the page at the "url" Intent extra in a WebView with JavaScript on, and keeps link
 * navigation inside the view. The back button closes the screen, and presenter errors appear as a
 * long toast.
 */
package com.callator.myapplication.ui.ckweb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callator.myapplication.R;
import com.callator.myapplication.mvp.MVPBaseActivity;

/**
 * 显示 url 页面
 */
public class CKWebActivity extends MVPBaseActivity<CKWebContract.View, CKWebPresenter> implements CKWebContract.View {

    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ckweb);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes tapped links load in this WebView instead of being handed to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Whatever string the starting Intent put under "url" is loaded as given.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The presenter calls this through CKWebContract.View; nothing in this class issues requests
     * itself.
     */
    @Override
    public void onRequestError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }
}
