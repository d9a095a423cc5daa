/*
 * Declares the contract between the ZljyBridge screen and its presenter. Presenter requests take a
 * project id, a JSON string, or an id with a type. The View declares a callback named after each
 * request except delete. No state is defined here.
 */
package com.callator.myapplication.ui.zljybridge;

import com.callator.myapplication.entity.JwBean;
import com.callator.myapplication.entity.PrjBridgeCheck;
import com.callator.myapplication.entity.PrjRoadBedCheck;
import com.callator.myapplication.entity.PrjRoadPaveCheck;
import com.callator.myapplication.entity.PrjTrafficSafeCheck;
import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;
import com.callator.myapplication.ui.zljy.ZljyBean;

import java.util.List;

public class ZljyBridgeContract {
    interface View extends BaseView {

        void getDatas(ZljyBean.DataBean.RecordsBean data);

        void Saves();

        void getPrjBridges(List<PrjBridgeCheck> list);

        void addPrjBridges();

        void getPrjTrafficSafes(List<PrjTrafficSafeCheck> list);

        void addPrjTrafficSafes();

        void getPrjRoadBeds(List<PrjRoadBedCheck> list);

        void addPrjRoadBeds();

        void getPrjRoadPaves(List<PrjRoadPaveCheck> list);

        void addPrjRoadPaves();

        void getJWCs(JwBean.DataBean data);
    }

    interface Presenter extends BasePresenter<View> {


        /**
         * Each write request takes its payload as one JSON string, so the caller must build the
         * body; the interface fixes no schema.
         */
        void Save(String jsonObject);

        void getPrjBridge(String prjId);

        void addPrjBridge(String jsonObject);

        void getPrjTrafficSafe(String prjId);

        void addPrjTrafficSafe(String jsonObject);

        void getPrjRoadBed(String prjId);

        void addPrjRoadBed(String jsonObject);

        void getPrjRoadPave(String prjId);

        void addPrjRoadPave(String jsonObject);

        /**
         * delete is the only request with no matching View callback, and it takes a type string
         * alongside the id.
         */
        void delete(String id, String type);

        /**
         * Coordinates are passed as strings, not numbers.
         */
        void getJWC(String prjId, String lon, String lat);

        void getData(String prjId);
    }
}
