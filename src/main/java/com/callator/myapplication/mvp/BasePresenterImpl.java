/*
 * Presenter base that holds the attached view in mView between attachView and detachView. After
 * detach mView is null, so work that finishes later must check it before calling back.
 */
package com.callator.myapplication.mvp;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
