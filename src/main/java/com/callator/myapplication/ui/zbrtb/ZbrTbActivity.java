/*
 * Collects a person's name, phone, position and system account plus an SMS code, checks the code
 * with the server, and hands the record to ZbrTbPresenter for saving. Tapping code_te requests a
 * code and starts a 60-second countdown. Tapping tj_te validates the fields, checks the code,
 * builds ZbrTbJson from the intent extras and the inputs, and calls mPresenter.Save. On success
 * the presenter calls Saves, which requests user info, and getUserInfos then opens MainActivity
 * and finishes. The launching intent supplies the orgName, zipCode and orgCode extras.
 */
package com.callator.myapplication.ui.zbrtb;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.entity.UserInfo;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.land.LandActivity;
import com.callator.myapplication.ui.main.MainActivity;
import com.callator.myapplication.utils.Utils;

/**
 * Acts as the view side of the contract: the presenter calls back into onRequestError, Saves and
 * getUserInfos, while mPresenter is inherited from MVPBaseActivity.
 */
public class ZbrTbActivity extends MVPBaseActivity<ZbrTbContract.View, ZbrTbPresenter> implements ZbrTbContract.View {

    /**
     * Fields are package-private so the binder in this package can assign them. They are null
     * before ButterKnife.bind runs in onCreate and after unbind.
     */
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
    TextView drzwTe;
    @Bind(R.id.tcdl_te)
    TextView tcdlTe;
    @Bind(R.id.tj_te)
    TextView tjTe;
    @Bind(R.id.add_lay)
    LinearLayout addLay;
    @Bind(R.id.zbrzh_te)
    EditText zbrzhTe;
    @Bind(R.id.code_et)
    EditText codeEt;
    @Bind(R.id.code_te)
    TextView codeTe;

    /**
     * Receives the message from a save response whose code is not "200" and shows it as a long
     * toast.
     */
    @Override
    public void onRequestError(String massage) {
        Toast.makeText(this, massage, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zbrtb);
        // ADJUST_PAN shifts the window instead of resizing it, so the focused input stays visible
        // above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding must follow setContentView because the binder requires every id in the current
        // layout, and the next lines already use bound fields.
        ButterKnife.bind(this);
        // If the orgName extra is absent, getStringExtra returns null and the view shows empty
        // text.
        ssjgTe.setText(getIntent().getStringExtra("orgName"));
        title.setText("数字主办人填报");
    }

    @Override
    public void Saves() {
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfos(String json) {
        UserInfo userInfo = JSON.parseObject(json, UserInfo.class);
        String URL;
        if (userInfo.getData().getRecords().getRoleName().contains("督导")
                || userInfo.getData().getRecords().getRoleName().contains("核查调研市级单位")
                || userInfo.getData().getRecords().getRoleName().contains("市级查看")
                || userInfo.getData().getRecords().getRoleName().contains("质检单位")) {
            URL = Urls.NewIndexUp + "?token=" + MyApplication.spUtils.getString("Token");
        } else {
            URL = Urls.NewIndex + "?token=" + MyApplication.spUtils.getString("Token");
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("zipCode", userInfo.getData().getRecords().getZipCode());
        intent.putExtra("orgName", userInfo.getData().getRecords().getOrgName());
        intent.putExtra("IsZbr", userInfo.getData().getRecords().getIsDigitalSponsorUser());
        intent.putExtra("URL", URL);
        startActivity(intent);
        finish();
    }


    @OnClick({R.id.go_back, R.id.tcdl_te, R.id.tj_te, R.id.code_te})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            // Opens LandActivity and closes this screen.
            case R.id.tcdl_te:
                Intent intent = new Intent(this, LandActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tj_te:
                // Checks run in field order and stop at the first empty one with its own toast, so
                // only one prompt shows per tap. Every field except the code is trimmed before its
                // check.
                if (Utils.isNull(nameTe.getText().toString().trim())) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_LONG).show();
                    return;
                }
                if (Utils.isNull(phoneTe.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (Utils.isNull(drzwTe.getText().toString().trim())) {
                    Toast.makeText(this, "请输入担任职务", Toast.LENGTH_LONG).show();
                    return;
                }
                if (Utils.isNull(zbrzhTe.getText().toString().trim())) {
                    Toast.makeText(this, "请输入主办人系统账号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (Utils.isNull(codeEt.getText().toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                //发送信息给后台
                OkGo.<String>get(Urls.LANDSERVER + "basic/users/checkuser")
                        .params("token", "Bearer$" + MyApplication.spUtils.getString("Token", ""))
                        .params("mobile", phoneTe.getText().toString().trim())
                        .params("code", codeEt.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The check endpoint answers with a bare body, and only exactly
                                // "1" counts as a valid code. Only then is the record built: org
                                // and district values come from the intent extras, and the
                                // district name is sent empty.
                                if (response.body().toString().equals("1")) {
                                    ZbrTbJson zbrTbJson = new ZbrTbJson();
                                    zbrTbJson.setDistrictCode(getIntent().getStringExtra("zipCode"));
                                    zbrTbJson.setDistrictName("");
                                    zbrTbJson.setOrgCode(getIntent().getStringExtra("orgCode"));
                                    zbrTbJson.setOrgName(getIntent().getStringExtra("orgName"));
                                    zbrTbJson.setSponsorName(nameTe.getText().toString().trim());
                                    zbrTbJson.setSponsorPhone(phoneTe.getText().toString().trim());
                                    zbrTbJson.setSponsorJob(drzwTe.getText().toString().trim());
                                    zbrTbJson.setSponsorUserCode(zbrzhTe.getText().toString().trim());
                                    // The record is serialised with fastjson and passed to the
                                    // presenter together with this activity. The presenter posts
                                    // it and reports back through Saves or onRequestError.
                                    String json = JSON.toJSONString(zbrTbJson);
                                    mPresenter.Save(json, ZbrTbActivity.this);
                                } else {
                                    Toast.makeText(ZbrTbActivity.this, "您输入的验证码错误", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                break;
            case R.id.code_te:
                // Requesting a code needs exactly 11 characters after trimming. For example, a
                // 10-character entry is rejected with a toast before any request is made.
                if (phoneTe.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                OkGo.<String>get(Urls.LANDSERVER + "basic/users/sendcode/" + phoneTe.getText().toString().trim())
                        .params("token", "Bearer$" + MyApplication.spUtils.getString("Token", ""))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Only the exact body "success" starts the countdown. The button
                                // is then disabled, so no further code request can be made until
                                // onFinish re-enables it.
                                if (response.body().toString().equals("success")) {
                                    Toast.makeText(ZbrTbActivity.this, "发送成功", Toast.LENGTH_LONG).show();
                                    timer.start();
                                    codeTe.setEnabled(false);
                                } else {
                                    Toast.makeText(ZbrTbActivity.this, "您输入的手机号有误", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Counts down 60 seconds in one-second steps on code_te. It is created with the activity and
     * started only after a successful code request, and the disabled button keeps it from being
     * restarted mid-count.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(final long tick) {
            // Integer division truncates the remaining milliseconds; for example, 42,300 ms left
            // shows "42 s".
            codeTe.setText(tick / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Once the full minute has passed, restores the resend label and re-enables the
            // button.
            codeTe.setText("重新获取");
            codeTe.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
