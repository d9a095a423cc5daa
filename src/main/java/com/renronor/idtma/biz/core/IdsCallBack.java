/*
 * Callback contract that hands implementers a string payload plus an integer flag.
 */
package com.renronor.idtma.biz.core;

public interface IdsCallBack {
    public void onGetData(String data,int flag);
}
