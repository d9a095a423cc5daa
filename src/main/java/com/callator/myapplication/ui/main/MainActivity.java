/*
 * Loads the page named by the starting intent's "URL" extra into a WebView and exposes JsApi to it
 * as "android". Each JsApi method moves to the UI thread and then starts a native screen with its
 * arguments as string extras, opens the file picker, or calls the presenter. Screens are all
 * started under SCREEN_CODE, and a result code of 999, 555 or 666 reloads the page. An upload
 * takes two steps: uploadFile saves the project id and file class in fields and opens the picker,
 * then onActivityResult copies the file into the cache and passes its path to the presenter.
 */
package com.callator.myapplication.ui.main;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callator.myapplication.R;
import com.callator.myapplication.api.ShowImgActivity;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.TestActivity;
import com.callator.myapplication.ui.ckweb.CKWebActivity;
import com.callator.myapplication.ui.jdybl.JdyblActivity;
import com.callator.myapplication.ui.dyhc.DyhcActivity;
import com.callator.myapplication.ui.dc2.Dc2Activity;
import com.callator.myapplication.ui.dc3.Dc3Activity;
import com.callator.myapplication.ui.pdf.PdfActivity;
import com.callator.myapplication.ui.setno.SetNoActivity;
import com.callator.myapplication.ui.video.VideoActivity;
import com.callator.myapplication.ui.zbrck.ZbrCkActivity;
import com.callator.myapplication.ui.zljy.ZljyActivity;
import com.callator.myapplication.ui.zljybridge.ZljyBridgeActivity;
import com.callator.myapplication.ui.zljytest.ZljyTestActivity;
import com.callator.myapplication.ui.zljytest2.ZljyTest2Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 主页: 在 WebView 中显示 URL 页面, 页面通过 JavaScript 接口 "android" 打开各原生页面
 */
public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View {

    private static final int SCREEN_CODE = 1;
    private static final int FILE_CODE = 2;

    /**
     * Not private, because the generated binder in this package assigns it directly during
     * ButterKnife.bind.
     */
    @Bind(R.id.web_view)
    WebView webView;

    /**
     * Set by uploadFile just before the picker opens and read when its result arrives. A second
     * uploadFile before that result overwrites both fields, so the file is saved under the latest
     * call's values.
     */
    private String uploadXmid;
    private String uploadFileClass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app, which also builds the history that onBackPressed walks.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JsApi(), "android");
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is tested first, so any request that ends with 999, 555 or 666, the
        // picker included, reloads the page and never reaches the upload branch.
        if (resultCode == 999 || resultCode == 555 || resultCode == 666) {
            webView.reload();
        } else if (requestCode == FILE_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Reached only for the picker when it returns a URI. A cancelled picker gives
            // RESULT_CANCELED or no data and does nothing, leaving the saved id and class for the
            // next uploadFile to replace.
            try {
                // The file is copied in full on this thread before SaveJdybInfo runs, so the
                // presenter receives a cache path rather than the content URI.
                mPresenter.SaveJdybInfo(uploadXmid, uploadFileClass, copyToCache(data.getData()), this);
            } catch (IOException e) {
                // Any IOException from the name query, from opening the stream or from the copy
                // ends here and only shows a toast, so nothing is uploaded.
                onRequestError("文件读取失败");
            }
        }
    }

    /** 选中的文件复制到缓存目录, 以便按路径上传; content:// 地址按其显示名命名 */
    private String copyToCache(Uri uri) throws IOException {
        // Fallback name when the resolver returns no cursor or no row: for a URI ending in
        // /document/42 the cached file is named "42".
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        // FileOutputStream truncates an existing file, so an earlier copy with the same name is
        // replaced.
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream. With a non-empty buffer it never returns 0, so the
            // > 0 test stops exactly at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    /**
     * extras are read as key, value pairs. open(X.class, "xmid", id, "name", n) puts two extras,
     * no extras skip the loop, and an odd count throws ArrayIndexOutOfBoundsException at the last
     * key.
     */
    private void open(Class<?> screen, String... extras) {
        Intent intent = new Intent(this, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Every screen uses SCREEN_CODE, so a returning screen is told apart only by its result
        // code.
        startActivityForResult(intent, SCREEN_CODE);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and the activity handles back only when there is no
        // page history left.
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

    /** 页面调用的原生接口 (README 列出各方法); 页面在后台线程调用, 在主线程执行 */
    public class JsApi {

        @JavascriptInterface
        public void openWeb(final String url) {
            runOnUiThread(() -> open(CKWebActivity.class, "url", url));
        }

        @JavascriptInterface
        public void showImage(final String img2) {
            runOnUiThread(() -> open(ShowImgActivity.class, "img2", img2));
        }

        @JavascriptInterface
        public void openSetNo() {
            runOnUiThread(() -> open(SetNoActivity.class));
        }

        @JavascriptInterface
        public void openZbrCk() {
            // Takes no page arguments. zipCode and orgName come from the intent that started this
            // activity and are null when absent.
            runOnUiThread(() -> open(ZbrCkActivity.class, "zipCode", getIntent().getStringExtra("zipCode"),
                    "orgName", getIntent().getStringExtra("orgName")));
        }

        @JavascriptInterface
        public void openPdf(final String id) {
            runOnUiThread(() -> open(PdfActivity.class, "id", id));
        }

        @JavascriptInterface
        public void openVideo(final String vid) {
            runOnUiThread(() -> open(VideoActivity.class, "vid", vid));
        }

        @JavascriptInterface
        public void openTest(final String mx) {
            runOnUiThread(() -> open(TestActivity.class, "mx", mx));
        }

        /** 道路项目的质量检验 */
        @JavascriptInterface
        public void openZljy(final String xmid) {
            runOnUiThread(() -> open(ZljyActivity.class, "xmid", xmid));
        }

        /** 桥梁项目的质量检验 */
        @JavascriptInterface
        public void openZljyBridge(final String xmid) {
            runOnUiThread(() -> open(ZljyBridgeActivity.class, "xmid", xmid));
        }

        /** 为项目上传文件: 用户先选择文件 */
        @JavascriptInterface
        public void uploadFile(final String xmid, final String fileClass) {
            runOnUiThread(() -> {
                // Written inside the runnable on the UI thread, the same thread that reads them in
                // onActivityResult.
                uploadXmid = xmid;
                uploadFileClass = fileClass;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, FILE_CODE);
            });
        }

        /** 项目进度月报: 项目 id, 项目名称, 所在辖区 */
        @JavascriptInterface
        public void openJdybl(final String xmid, final String name, final String szzq) {
            runOnUiThread(() -> open(JdyblActivity.class, "xmid", xmid, "name", name, "szzq", szzq));
        }

        /** 新增质检记录: 项目 xmid 的一个检查项, dw 为单位 */
        @JavascriptInterface
        public void openZljyTest(final String xmid, final String xmmc, final String dw, final String checkType,
                final String detailType, final String detailTypeName, final String dictCode, final String dictName) {
            runOnUiThread(() -> open(ZljyTestActivity.class, "xmid", xmid, "xmmc", xmmc, "dw", dw,
                    "checkType", checkType, "detailType", detailType, "detailTypeName", detailTypeName,
                    "dictCode", dictCode, "dictName", dictName));
        }

        /** 修改质检记录 cdid */
        @JavascriptInterface
        public void openZljyTest2(final String cdid, final String xmmc, final String detailTypeName) {
            runOnUiThread(() -> open(ZljyTest2Activity.class, "cdid", cdid, "xmmc", xmmc,
                    "detailTypeName", detailTypeName));
        }

        /** 道路检查表 */
        @JavascriptInterface
        public void openDc2(final String xmid, final String name) {
            runOnUiThread(() -> open(Dc2Activity.class, "xmid", xmid, "name", name));
        }

        /** 桥梁检查表 */
        @JavascriptInterface
        public void openDc3(final String xmid, final String name) {
            runOnUiThread(() -> open(Dc3Activity.class, "xmid", xmid, "name", name));
        }

        /** 数字主办人上线 */
        @JavascriptInterface
        public void addType(final String userCode) {
            runOnUiThread(() -> mPresenter.addType(userCode));
        }

        /** 调度核查: 地市 zipCode 的 speedMonth 月核查 */
        @JavascriptInterface
        public void openDyhc(final String zipCode, final String speedMonth) {
            runOnUiThread(() -> open(DyhcActivity.class, "zipCode", zipCode, "speedMonth", speedMonth));
        }
    }
}
