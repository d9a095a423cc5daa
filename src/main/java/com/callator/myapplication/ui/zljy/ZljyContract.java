/*
 * Declares the pair of interfaces through which this screen's view and presenter talk. The View
 * declares callbacks whose names mirror the Presenter's requests: getData and getDatas, getJWC and
 * getJWCs, Save and Saves, and an add and get pair for each of the four check types. delete is the
 * only request without a matching callback.
 */
package com.callator.myapplication.ui.zljy;

import com.callator.myapplication.entity.JwBean;
import com.callator.myapplication.entity.PrjBridgeCheck;
import com.callator.myapplication.entity.PrjRoadBedCheck;
import com.callator.myapplication.entity.PrjRoadPaveCheck;
import com.callator.myapplication.entity.PrjTrafficSafeCheck;
import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

import java.util.List;

public class ZljyContract {
    /**
     * These nested interfaces have no access modifier, so only classes in this package can
     * implement or refer to them.
     */
    interface View extends BaseView{
        void getDatas(ZljyBean.DataBean.RecordsBean data);
        void getJWCs(JwBean.DataBean data);
        /**
         * Saves and the add* callbacks take no arguments, so the view is not handed any data back
         * after a save or add.
         */
        void Saves();
        void addPrjRoadPaves();

        void getPrjRoadPaves(List<PrjRoadPaveCheck> datas);

        void addPrjBridges();

        void getPrjBridges(List<PrjBridgeCheck> datas);

        void addPrjTrafficSafes();

        void getPrjTrafficSafes(List<PrjTrafficSafeCheck> datas);


        void addPrjRoadBeds();

        void getPrjRoadBeds(List<PrjRoadBedCheck> datas);
    }
    /**
     * The add* and Save methods take a ready-built JSON string. get* methods take the project id.
     */
    interface Presenter extends BasePresenter<View>{
        void getData(String xmid);
        /**
         * Coordinates are passed as strings, not numbers.
         */
        void getJWC(String xmid,String lon,String lat);
        void Save(String json);


        void addPrjRoadPave(String json);

        void getPrjRoadPave(String xmid);

        void addPrjBridge(String json);

        void getPrjBridge(String xmid);

        void addPrjTrafficSafe(String json);

        void getPrjTrafficSafe(String xmid);


        void addPrjRoadBed(String json);

        void getPrjRoadBed(String xmid);

        /**
         * delete takes a type string next to the id and has no counterpart in View.
         */
        void delete(String id, String type);
    }
}
