/*
 * Activity base for MVP screens. onCreate finds the first parameterized superclass, takes its
 * second type argument as the presenter class, creates the presenter with the no-arg constructor
 * and attaches this activity as its view. onDestroy detaches it. Subclasses call super.onCreate
 * before they use mPresenter.
 */
package com.callator.myapplication.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP 基类: 按第二个类型参数创建 Presenter, 并在 onCreate 中绑定 View
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity
        implements BaseView {

    public T mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type type = getClass().getGenericSuperclass();
        // The loop walks up past plain classes. For example, for X extends CKWebActivity, X's
        // superclass CKWebActivity is a plain Class, so the loop moves on to
        // MVPBaseActivity<CKWebContract.View, CKWebPresenter>.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            // Index 1 is T. The presenter class needs an accessible no-arg constructor; otherwise
            // newInstance fails and the failure surfaces as IllegalStateException.
            mPresenter = ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[1]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The unchecked cast relies on the subclass implementing V, as CKWebActivity implements
        // CKWebContract.View.
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null only if onCreate stopped before it was assigned.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
