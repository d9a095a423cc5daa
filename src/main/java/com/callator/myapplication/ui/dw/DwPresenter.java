/*
 * Detail-screen presenter that declares no members of its own.
 */
package com.callator.myapplication.ui.dw;

import com.callator.myapplication.mvp.BasePresenterImpl;

public class DwPresenter extends BasePresenterImpl<DwContract.View> implements DwContract.Presenter {


}
