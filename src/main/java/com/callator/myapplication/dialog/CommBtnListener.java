/*
 * Contract with two no-argument callbacks, named for OK and cancel buttons.
 */
package com.callator.myapplication.dialog;

public interface CommBtnListener {
    void CommOkBtnClick();
    void CommCancelBtnClick();
}
