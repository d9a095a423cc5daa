/*
 * Login screen. onViewClicked checks that the account and password are filled in, then passes them
 * as a JSON string to the presenter's Land. getLand stores the token, name and organisation in the
 * shared "user" preferences and only then calls the presenter's getUserInfo. getUserInfos hands
 * the returned JSON to GuideActivity.route, and errors appear as a long toast.
 */
package com.callator.myapplication.ui.land;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.guide.GuideActivity;
import com.callator.myapplication.utils.Utils;

/**
 * 登录
 */
public class LandActivity extends MVPBaseActivity<LandContract.View, LandPresenter> implements LandContract.View {

    @Bind(R.id.account_et)
    EditText accountEt;
    @Bind(R.id.password_et)
    EditText passwordEt;
    @Bind(R.id.land_te)
    TextView landTe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_land);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.land_te)
    public void onViewClicked() {
        // The account is trimmed but the password is not, so an account of only spaces is
        // rejected, while spaces in a password are kept and sent.
        if (Utils.isNull(accountEt.getText().toString().trim())) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_LONG).show();
            return;
        }
        if (Utils.isNull(passwordEt.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
            return;
        }
        // For account " user1 " and password "p w", the JSON carries username "user1" and password
        // "p w".
        JSONObject user = new JSONObject();
        user.put("username", accountEt.getText().toString().trim());
        user.put("password", passwordEt.getText().toString());
        // This activity is passed along with the JSON body.
        mPresenter.Land(user.toJSONString(), this);
    }

    @Override
    public void getLand(LandBean.DataBean dataBean) {
        // The values go under the keys "Token", "Name" and "OrgName" in the "user" store opened by
        // MyApplication, and they are written before getUserInfo is called.
        MyApplication.spUtils.put("Token", dataBean.getToken());
        MyApplication.spUtils.put("Name", dataBean.getName());
        MyApplication.spUtils.put("OrgName", dataBean.getOrgName());
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfos(String json) {
        // The user-info JSON is passed on as a raw string, without being parsed here.
        GuideActivity.route(this, json);
    }

    @Override
    public void onRequestError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }
}
