/*
 * Shows the intent's "mx" extra in wtTe. A tap on wt1Te posts that same extra to the server's
 * saveSpeedInfo path, then replaces wtTe's text with the message parsed from the reply. The fields
 * are filled by ButterKnife.bind, so that call has to follow setContentView, or the view lookups
 * fail.
 */
package com.callator.myapplication.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.entity.BaseBean;

public class TestActivity extends AppCompatActivity {

    @Bind(R.id.wt_te)
    TextView wtTe;
    @Bind(R.id.wt1_te)
    TextView wt1Te;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_test);
        ButterKnife.bind(this);
        wtTe.setText(getIntent().getStringExtra("mx"));
        wt1Te.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is read again at click time and sent as form field "data". The token
                // is the stored "Token" value prefixed with "Bearer$", and it goes as an ordinary
                // request parameter rather than a header.
                OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveSpeedInfo")
                        .params("data", getIntent().getStringExtra("mx"))
                        .params("token","Bearer$"+ MyApplication.spUtils.getString("Token"))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Only the success callback is handled. The body is parsed as
                                // BaseBean, and its message overwrites the mx text shown since
                                // onCreate.
                                BaseBean initDataBean = JSON.parseObject(response.body(), BaseBean.class);
                                wtTe.setText(initDataBean.getMessage());
                            }
                        });
            }
        });
    }
}
