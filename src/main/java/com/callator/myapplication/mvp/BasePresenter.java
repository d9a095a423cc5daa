/*
 * Declares the presenter contract, in which a presenter attaches its view and later detaches it.
 */
package com.callator.myapplication.mvp;

/**
 * 所有 Presenter 实现都应继承此接口
 */

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
