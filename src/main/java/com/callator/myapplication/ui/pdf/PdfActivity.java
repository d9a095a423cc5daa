/*
 * Shows a server-side file as a PDF. After the layout is bound, it posts the intent's "id" extra
 * and the stored token to a preview endpoint, receives the response as a downloaded File, and
 * loads that file into the PDF view starting at the first page. The back row finishes the
 * activity, and request errors reported through the view contract appear as long toasts.
 */
package com.callator.myapplication.ui.pdf;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.FileDialogCallback;
import com.callator.myapplication.mvp.MVPBaseActivity;

import java.io.File;

public class PdfActivity extends MVPBaseActivity<PdfContract.View, PdfPresenter> implements PdfContract.View {
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    @Bind(R.id.pdfView)
    PDFView pdfView;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.asdf)
    TextView asdf;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pdf);
        // Must run after setContentView and before any field use, because back and pdfView stay
        // null until binding fills them.
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Download the file as PDF and show it once it arrives
        OkGo.<File>post(Urls.JAVASERVER + "pms/file/previewFileById")
                .params("parsePdf","1")
                .params("id" ,getIntent().getStringExtra("id"))
                .params("token","Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new FileDialogCallback(this) {
                    @Override

                    public void onSuccess(Response<File> response) {
                        // response.body() is the file the callback wrote; rendering scrolls
                        // vertically, with swipe enabled and annotations drawn.
                        pdfView.fromFile(response.body())
                                .defaultPage(0)
                                .enableAnnotationRendering(true)
                                .swipeHorizontal(false)
                                .enableSwipe(true).load();
                    }
                });
    }

}
