/*
 * Presenter for the video screen, adding nothing to the base presenter implementation.
 */
package com.callator.myapplication.ui.video;

import com.callator.myapplication.mvp.BasePresenterImpl;

public class VideoPresenter extends BasePresenterImpl<VideoContract.View> implements VideoContract.Presenter {
}
