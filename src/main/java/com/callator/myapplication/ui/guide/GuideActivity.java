/*
 * Splash screen that decides where a launch lands. With no stored token it opens the login screen
 * after a 500 ms delay. Otherwise, after the same delay, it asks the presenter for the user's
 * info. The raw JSON reply comes back through getUserInfos and goes to the static route method.
 * route picks the data-entry screen, the main screen or login, and finishes the calling activity.
 * The token is read from MyApplication.spUtils, the same preference store the presenter reads when
 * it builds its request.
 */
package com.callator.myapplication.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.entity.UserInfo;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.land.LandActivity;
import com.callator.myapplication.ui.main.MainActivity;
import com.callator.myapplication.ui.zbrtb.ZbrTbActivity;
import com.callator.myapplication.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideActivity extends MVPBaseActivity<GuideContract.View, GuidePresenter>
        implements GuideContract.View {

    /**
     * Created in initdate on the main thread, so the delayed runnables run on the UI thread, where
     * starting activities is allowed.
     */
    private Handler handler;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guide);
        initdate();
    }

    private void initdate() {
        handler = new Handler();
        // Launched again while the task is already running: just close this screen
        boolean broughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (broughtToFront) {
            finish();
        } else {
            // Without a usable token there is nothing to request user info with, so the only route
            // is login. Finishing afterwards keeps Back from returning to this splash.
            if (Utils.isNull(MyApplication.spUtils.getString("Token", ""))) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(GuideActivity.this, LandActivity.class));
                        finish();
                    }
                }, 500);
            }else{
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This reply is asynchronous. The result arrives later through
                        // getUserInfos, and this screen stays open until route finishes it.
                        mPresenter.getUserInfo();
                    }
                }, 500);

            }
        }
    }
    @Override
    public void onRequestError(String msg) {
        // A request error only shows a long toast. No navigation happens here, so the splash stays
        // on screen.
        Toast.makeText(this,msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getUserInfos(String json) {
        route(this, json);
    }

    /** 按用户信息进入主页或数字主办人填报, 无效或读不出时回到登录 (登录页也用它) */
    public static void route(Activity activity, String json) {
        // An empty string, which GuidePresenter passes when the request fails, makes this
        // constructor throw JSONException. The catch below then opens login.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The code must be the string "200". optString returns "" for a missing key, so a
            // missing or different code falls through to login.
            if (jsonObject.optString("code").equals("200")){
                // The body is parsed a second time, with fastjson, into the typed UserInfo used
                // for routing. The org.json pass above only checks the code.
                UserInfo userInfo = JSON.parseObject(json, UserInfo.class);
                if (userInfo!=null&&userInfo.getData()!=null&&userInfo.getData().getRecords()!=null){
                    // A zip code whose length is not 2, together with isDigitalSponsor "0", sends
                    // the user to the fill-in screen. For example, zip "1101" with flag "0" goes
                    // to ZbrTbActivity. Zip "11" goes to the main screen whatever the flag.
                    if (userInfo.getData().getRecords().getZipCode().length()!=2&&userInfo.getData().getRecords().getIsDigitalSponsor().equals("0")){
                        Intent intent = new Intent(activity,ZbrTbActivity.class);
                        intent.putExtra("zipCode",userInfo.getData().getRecords().getZipCode());
                        intent.putExtra("orgCode",userInfo.getData().getRecords().getOrgCode());
                        intent.putExtra("orgName",userInfo.getData().getRecords().getOrgName());
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        String URL;
                        // A role name containing any of these four substrings selects NewIndexUp;
                        // every other role gets NewIndex. Both append the stored token as the
                        // token query parameter.
                        if (userInfo.getData().getRecords().getRoleName().contains("督导")||
                                userInfo.getData().getRecords().getRoleName().contains("核查调研市级单位")||
                                userInfo.getData().getRecords().getRoleName().contains("市级查看")||
                                userInfo.getData().getRecords().getRoleName().contains("质检单位")){
                            URL= Urls.NewIndexUp + "?token="+ MyApplication.spUtils.getString("Token");
                        }else {
                            URL= Urls.NewIndex + "?token="+ MyApplication.spUtils.getString("Token");
                        }
                        // The main screen receives the chosen page URL along with the zip code,
                        // org name and digital-sponsor user flag.
                        Intent intent = new Intent(activity,MainActivity.class);
                        intent.putExtra("zipCode",userInfo.getData().getRecords().getZipCode());
                        intent.putExtra("orgName",userInfo.getData().getRecords().getOrgName());
                        intent.putExtra("IsZbr",userInfo.getData().getRecords().getIsDigitalSponsorUser());
                        intent.putExtra("URL",URL);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }else {
                    // A 200 reply without data or records is treated like a failed login.
                    activity.startActivity(new Intent(activity, LandActivity.class));
                    activity.finish();
                }
            }else {
                activity.startActivity(new Intent(activity, LandActivity.class));
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.startActivity(new Intent(activity, LandActivity.class));
            activity.finish();
        }
    }
}
