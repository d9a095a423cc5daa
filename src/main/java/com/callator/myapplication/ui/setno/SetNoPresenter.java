/*
 * Presenter for the user-settings screen with no behaviour beyond the base implementation.
 */
package com.callator.myapplication.ui.setno;

import com.callator.myapplication.mvp.BasePresenterImpl;

public class SetNoPresenter extends BasePresenterImpl<SetNoContract.View> implements SetNoContract.Presenter {

}
