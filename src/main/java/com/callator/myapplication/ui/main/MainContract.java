/*
 * Declares the main screen's contract. The presenter sends a user-code update and a file upload.
 * The view gets getData2 when an upload succeeds.
 */
package com.callator.myapplication.ui.main;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseRequestView;

public class MainContract {
    interface View extends BaseRequestView {
        void getData2(  );
    }
    interface Presenter extends BasePresenter<View> {
        void addType( String UserID);
        void SaveJdybInfo(String xmids ,String filetypes, String path , Activity activity) ;


    }

}
