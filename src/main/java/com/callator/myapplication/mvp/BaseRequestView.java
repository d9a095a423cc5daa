/*
 * Redeclares the request-error callback, through which presenters hand a failed server request's
 * message to the view.
 */
package com.callator.myapplication.mvp;

public interface BaseRequestView extends BaseView {
    void onRequestError(String error);
}
