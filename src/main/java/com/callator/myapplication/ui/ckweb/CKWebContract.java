/*
 * Pairs a view interface and a presenter interface that add no methods to the base view and
 * presenter contracts.
 */
package com.callator.myapplication.ui.ckweb;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class CKWebContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View>{

    }
}
