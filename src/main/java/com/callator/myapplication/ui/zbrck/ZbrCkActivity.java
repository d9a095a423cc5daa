/*
 * Shows a form of sponsor details for the zipCode and orgName passed in the launching intent.
 * onCreate binds the views, asks the presenter to load data, wires goBack to close the screen and
 * sets a fixed title. The presenter later calls getDatas to fill five fields, or onRequestError to
 * show the server's message.
 */
package com.callator.myapplication.ui.zbrck;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callator.myapplication.R;
import com.callator.myapplication.mvp.MVPBaseActivity;

public class ZbrCkActivity extends MVPBaseActivity<ZbrCkContract.View,ZbrCkPresenter> implements ZbrCkContract.View {


    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.one_te)
    TextView oneTe;
    @Bind(R.id.one_ms)
    TextView oneMs;
    @Bind(R.id.two_te)
    TextView twoTe;
    @Bind(R.id.two_ms)
    TextView twoMs;
    @Bind(R.id.three_te)
    TextView threeTe;
    @Bind(R.id.three_ms)
    TextView threeMs;
    @Bind(R.id.four_te)
    TextView fourTe;
    @Bind(R.id.name_te)
    EditText nameTe;
    @Bind(R.id.phone_te)
    EditText phoneTe;
    @Bind(R.id.ssjg_te)
    TextView ssjgTe;
    @Bind(R.id.drzw_te)
    EditText drzwTe;
    @Bind(R.id.zbrzh_te)
    EditText zbrzhTe;


    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zbrck);
        ButterKnife.bind(this);

        // The request runs asynchronously, so its result arrives after onCreate returns; a missing
        // extra is passed on as null.
        mPresenter.getData(getIntent().getStringExtra("zipCode"), getIntent().getStringExtra("orgName"),this);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText("数字主办人填报");
    }

    @Override
    public void getDatas(ZbrCkBean.DataBean data) {
            nameTe.setText(data.getRecords().getSponsorName());
            phoneTe.setText(data.getRecords().getSponsorPhone());
            ssjgTe.setText(data.getRecords().getOrgName());
            drzwTe.setText(data.getRecords().getSponsorJob());
            zbrzhTe.setText(data.getRecords().getSponsorUserCode());
    }
}
