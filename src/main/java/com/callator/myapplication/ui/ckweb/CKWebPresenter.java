/*
 * Presenter with no methods of its own; all of its behavior is inherited from BasePresenterImpl.
 */
package com.callator.myapplication.ui.ckweb;

import com.callator.myapplication.mvp.BasePresenterImpl;

public class CKWebPresenter extends BasePresenterImpl<CKWebContract.View> implements CKWebContract.Presenter {

}
