/*
 * Presenter for a project's quality screen. Each method posts a form request to one endpoint under
 * the fourroad app path on the Java server, sending either a project id or a caller-built JSON
 * payload, plus a token built from the stored login token. It then hands the parsed reply to the
 * attached view. OkGo runs requests asynchronously, so results arrive later in onSuccess
 * callbacks. The view is reached only through the inherited mView field, which is null-checked
 * first in every condition because it may be absent by the time a reply lands. Load methods feed
 * records to the view, save methods signal completion, and getJWC returns stake data for a
 * coordinate pair.
 */
package com.callator.myapplication.ui.zljy;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.entity.BaseBean;
import com.callator.myapplication.entity.JwBean;
import com.callator.myapplication.mvp.BasePresenterImpl;

/**
 * Holds no state of its own. Every request reads the token from preferences at call time, so a
 * token stored after login applies from the next request on.
 */
public class ZljyPresenter extends BasePresenterImpl<ZljyContract.View> implements ZljyContract.Presenter {
    @Override
    public void getData(String xmid) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getQualityInfoByPrjId")
                .params("prjId", xmid)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    // Only onSuccess is overridden in each callback here, so a failed request
                    // reaches no view method.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZljyBean zljyBean = JSON.parseObject(response.body(),ZljyBean.class);
                        // The null check comes first so short-circuiting skips the rest when no
                        // view is attached. Only the first record is shown. An empty record list,
                        // or any code other than the string 200, leaves the view untouched.
                        if(mView!=null&&zljyBean.getCode().equals("200")&&zljyBean.getData().getRecords().size()>0){
                            mView.getDatas(zljyBean.getData().getRecords().get(0));
                        }
                    }
                });;
    }

    @Override
    public void getPrjRoadBed(String xmid) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getRoadBedCheckByPrjId")
                .params("prjId", xmid)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PrjRoadBedBean prjRoadBedBean = JSON.parseObject(response.body(),PrjRoadBedBean.class);
                        // Unlike getData, the whole record list is forwarded, so the view may
                        // receive an empty list.
                        if(mView!=null&&prjRoadBedBean.getCode().equals("200")){
                            mView.getPrjRoadBeds(prjRoadBedBean.getData().getRecords());
                        }
                    }
                });;
    }

    @Override
    public void getPrjRoadPave(String xmid) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getPrjRoadPaveCheckByPrjId")
                .params("prjId", xmid)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PrjRoadPaveBean prjRoadPaveBean = JSON.parseObject(response.body(),PrjRoadPaveBean.class);
                        // Same pattern as the road bed load: parse the reply, require code 200,
                        // then forward every record.
                        if(mView!=null&&prjRoadPaveBean.getCode().equals("200")){
                            mView.getPrjRoadPaves(prjRoadPaveBean.getData().getRecords());
                        }
                    }
                });;
    }

    @Override
    public void getPrjBridge(String xmid) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getPrjBridgeCheckByPrjId")
                .params("prjId", xmid)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PrjBridgeBean prjBridgeBean = JSON.parseObject(response.body(),PrjBridgeBean.class);
                        // Bridge checks follow the same flow, with the reply parsed into its own
                        // bean type.
                        if(mView!=null&&prjBridgeBean.getCode().equals("200")){
                            mView.getPrjBridges(prjBridgeBean.getData().getRecords());
                        }
                    }
                });;
    }

    @Override
    public void getPrjTrafficSafe(String xmid) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getPrjTrafficSafeCheckByPrjId")
                .params("prjId", xmid)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PrjTrafficSafeBean prjTrafficSafeBean = JSON.parseObject(response.body(),PrjTrafficSafeBean.class);
                        // Traffic safety checks follow the same flow, forwarding the full record
                        // list on code 200.
                        if(mView!=null&&prjTrafficSafeBean.getCode().equals("200")){
                            mView.getPrjTrafficSafes(prjTrafficSafeBean.getData().getRecords());
                        }
                    }
                });;
    }

    @Override
    public void Save(String json) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveQualityInfo")
                .params("data", json)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean  baseBean= JSON.parseObject(response.body(), BaseBean .class);
                        // Success means exactly the code string 200. Any other code produces no
                        // callback, just like a network failure.
                        if (mView!=null&&baseBean.getCode().equals("200")){
                            mView.Saves();
                        }
                    }
                });
    }

    @Override
    public void addPrjRoadBed(String data) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveRoadBedCheck")
                .params("data", data)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean  baseBean= JSON.parseObject(response.body(), BaseBean .class);
                        if (mView!=null&&baseBean.getCode().equals("200")){
                            mView.addPrjRoadBeds();
                        }
                    }
                });
    }

    @Override
    public void addPrjRoadPave(String data) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveRoadPaveCheck")
                .params("data", data)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean  baseBean= JSON.parseObject(response.body(), BaseBean .class);
                        if (mView!=null&&baseBean.getCode().equals("200")){
                            mView.addPrjRoadPaves();
                        }
                    }
                });
    }

    @Override
    public void addPrjBridge(String data) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveBridgeCheck")
                .params("data", data)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean  baseBean= JSON.parseObject(response.body(), BaseBean .class);
                        if (mView!=null&&baseBean.getCode().equals("200")){
                            mView.addPrjBridges();
                        }
                    }
                });
    }

    @Override
    public void addPrjTrafficSafe(String data) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveTrafficSafeCheck")
                .params("data", data)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean  baseBean= JSON.parseObject(response.body(), BaseBean .class);
                        if (mView!=null&&baseBean.getCode().equals("200")){
                            mView.addPrjTrafficSafes();
                        }
                    }
                });
    }

    @Override
    public void delete(String id,String type) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/deleteQualityById")
                .params("id", id)
                .params("sign", type)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is parsed but neither checked nor forwarded, so this request
                        // gives the view no completion callback.
                        BaseBean bean=JSON.parseObject(response.body(), BaseBean .class);
                    }
                });
    }

    @Override
    public void getJWC(String xmid, String lon, String lat) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getBridgeRoadStake")
                .params("prjid", xmid)
                .params("lon", lon)
                .params("lat", lat)
                .params("token","Bearer$"+MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JwBean bean = JSON.parseObject(response.body(),JwBean.class);
                        if (mView!=null&&bean.getCode().equals("200")){
                            // The data object of JwBean is passed to the view whole, without
                            // unpacking.
                            mView.getJWCs(bean.getData());
                        }
                    }
                });
    }
}
