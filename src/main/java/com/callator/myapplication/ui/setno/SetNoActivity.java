/*
 * Lets the signed-in user change their name and phone number after proving the phone with an SMS
 * code. Tapping the code label requests a code for the typed phone and, on a type-200 reply,
 * starts a 60-second countdown that relabels the label each second and disables it until the
 * countdown ends. Tapping finish checks that phone and code are non-empty, verifies the code with
 * the SMS server, and only then posts the update; success returns result 999 to the caller.
 * Logout, through a confirmation dialog, clears the stored preferences and opens LandActivity, and
 * the back key is ignored.
 */
package com.callator.myapplication.ui.setno;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.dialog.CommBtnListener;
import com.callator.myapplication.dialog.CommNotificationDialog;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.land.LandActivity;
import com.callator.myapplication.utils.Utils;

public class SetNoActivity extends MVPBaseActivity<SetNoContract.View, SetNoPresenter> implements SetNoContract.View {
    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.name_te)
    EditText nameTe;
    @Bind(R.id.phone_te)
    EditText phoneTe;
    @Bind(R.id.te_name)
    RelativeLayout teName;
    @Bind(R.id.code_te)
    TextView codeTe;
    @Bind(R.id.finsh)
    TextView finsh;
    @Bind(R.id.code_et)
    EditText codeEt;
    @Bind(R.id.log_out_btn)
    TextView logOutBtn;
    @Bind(R.id.cancle_button)
    TextView cancleButton;

    /**
     * Created on the first logout tap and reused afterwards, so the same dialog and listener are
     * shown each time.
     */
    private CommNotificationDialog logoutWarmDialog;

    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set);
        ButterKnife.bind(this);
        title.setText("用户管理");
    }

    @OnClick({R.id.code_te, R.id.log_out_btn, R.id.go_back, R.id.finsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.code_te:
                // Only the trimmed phone text is sent; the countdown and disabling happen only
                // when the reply's type is 200, so after any other reply the label stays tappable.
                OkGo.<String>get(Urls.SMSSERVER + "users/sendCode")
                        .params("mobile", phoneTe.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                BaseBeanPIC initDataBean = JSON.parseObject(response.body(), BaseBeanPIC.class);
                                if (initDataBean.getType() == 200) {
                                    Toast.makeText(SetNoActivity.this, "发送成功", Toast.LENGTH_LONG).show();
                                    // Disabling codeTe after the timer starts blocks another
                                    // request until onFinish re-enables it 60 seconds later.
                                    timer.start();
                                    codeTe.setEnabled(false);
                                }
                            }
                        });
                break;
            case R.id.log_out_btn:

                if (logoutWarmDialog == null) {
                    String title = "是否退出登录";
                    String okStr = "确定";
                    String cancelStr = "取消";
                    logoutWarmDialog = new CommNotificationDialog(this,
                            title, okStr, cancelStr, new CommBtnListener() {
                        @Override
                        public void CommOkBtnClick() {
                            // spUtils.clear() runs before leaving; the update and PDF requests
                            // read their token from this same store.
                            MyApplication.spUtils.clear();
                            startActivity(new Intent(SetNoActivity.this, LandActivity.class));
                            finish();
                        }

                        @Override
                        public void CommCancelBtnClick() {

                        }
                    });
                }
                logoutWarmDialog.show();
                break;

                case R.id.finsh:

                // The phone is checked before the code, so when both are empty only the phone
                // prompt appears.
                if (Utils.isNull(phoneTe.getText().toString())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                } else if (Utils.isNull(codeEt.getText().toString())) {
                    Toast.makeText(this, "验证码", Toast.LENGTH_LONG).show();
                } else {
                    // Verify the SMS code before saving the user
                    OkGo.<String>get(Urls.SMSSERVER + "users/checkCode")
                            .params("mobile", phoneTe.getText().toString().trim())
                            .params("code", codeEt.getText().toString().trim())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    BaseBeanPIC initDataBean = JSON.parseObject(response.body(), BaseBeanPIC.class);
                                    // This reply is judged by getType(), whereas add() judges its
                                    // reply by getCode() compared with the string "200".
                                    if (initDataBean.getType() == 200) {
                                        // add() runs only after the server accepts the code, so
                                        // this screen never posts the user update without a
                                        // verified phone.
                                        add();
                                    }else {
                                        Toast.makeText(SetNoActivity.this, "您输入的验证码错误", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }
                break;

        }
    }

    /**
     * Counts 60000 ms in 1000 ms ticks; for example, 42300 ms left shows "42 s", because integer
     * division drops the fraction.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeTe.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            codeTe.setText("重新获取");
            codeTe.setEnabled(true);
        }
    };

    private void add() {
        // Sends the trimmed name and phone with the stored token prefixed by "Bearer$", the same
        // form the PDF request uses.
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/updateUser")
                .params("userName", nameTe.getText().toString().trim())
                .params("telePhone", phoneTe.getText().toString().trim())
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        BaseBeanPIC initDataBean = JSON.parseObject(response.body(), BaseBeanPIC.class);
                        // Result code 999 with an empty intent tells the caller the update
                        // succeeded; for any other code the screen stays open with no message.
                        if (initDataBean.getCode().equals("200")) {
                            Intent intent = new Intent();
                            SetNoActivity.this.setResult(999, intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching codeTe after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    // Back key does nothing on this screen
    @Override
    public void onBackPressed() {

    }
}
