/*
 * Process-wide setup that runs once at app start: it initialises the utility library, opens the
 * "user" SharedPreferences store into the static spUtils that screens read and write, and
 * initialises OkGo before any request is made.
 */
package com.callator.myapplication.api;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;

public class MyApplication extends Application {

    /** 保存登录信息: Token, Name, OrgName */
    public static SPUtils spUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        spUtils = SPUtils.getInstance("user");
        OkGo.getInstance().init(this);
    }
}
