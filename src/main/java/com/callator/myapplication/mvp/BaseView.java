package com.callator.myapplication.mvp;

import android.content.Context;

/**
 * 基础 View, 其他 View 应继承此接口
 */

public interface BaseView {

    Context getContext();

    void onRequestError(String error);
}
