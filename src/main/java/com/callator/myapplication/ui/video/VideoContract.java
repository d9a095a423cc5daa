/*
 * Declares the view and presenter contracts for the video screen; neither adds anything to its
 * base type.
 */
package com.callator.myapplication.ui.video;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class VideoContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
