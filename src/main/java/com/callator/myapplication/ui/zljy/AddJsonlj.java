/*
 * A plain holder for four lists of check records, PrjRoadPaveCheck, PrjBridgeCheck,
 * PrjTrafficSafeCheck and PrjRoadBedCheck, each behind a getter and setter pair with no other
 * logic.
 */
package com.callator.myapplication.ui.zljy;

import com.callator.myapplication.entity.PrjBridgeCheck;
import com.callator.myapplication.entity.PrjRoadBedCheck;
import com.callator.myapplication.entity.PrjRoadPaveCheck;
import com.callator.myapplication.entity.PrjTrafficSafeCheck;

import java.util.List;

public class AddJsonlj {

    /**
     * Each list field stays null until its setter is called, so code that reads a getter before
     * any setter must handle null rather than expect an empty list.
     */
    private List<PrjRoadPaveCheck> prjRoadPaveCheckList;
    private List<PrjBridgeCheck> prjBridgeCheckList;
    private List<PrjTrafficSafeCheck> prjTrafficSafeCheckList;
    private List<PrjRoadBedCheck> prjRoadBedCheckList;

    public List<PrjRoadPaveCheck> getPrjRoadPaveCheckList() {
        return prjRoadPaveCheckList;
    }

    /**
     * The setters store the caller's list reference itself and the getters hand the same reference
     * back, so later changes the caller makes to that list show through the getter.
     */
    public void setPrjRoadPaveCheckList(List<PrjRoadPaveCheck> prjRoadPaveCheckList) {
        this.prjRoadPaveCheckList = prjRoadPaveCheckList;
    }

    public List<PrjBridgeCheck> getPrjBridgeCheckList() {
        return prjBridgeCheckList;
    }

    public void setPrjBridgeCheckList(List<PrjBridgeCheck> prjBridgeCheckList) {
        this.prjBridgeCheckList = prjBridgeCheckList;
    }

    public List<PrjTrafficSafeCheck> getPrjTrafficSafeCheckList() {
        return prjTrafficSafeCheckList;
    }

    public void setPrjTrafficSafeCheckList(List<PrjTrafficSafeCheck> prjTrafficSafeCheckList) {
        this.prjTrafficSafeCheckList = prjTrafficSafeCheckList;
    }

    public List<PrjRoadBedCheck> getPrjRoadBedCheckList() {
        return prjRoadBedCheckList;
    }

    public void setPrjRoadBedCheckList(List<PrjRoadBedCheck> prjRoadBedCheckList) {
        this.prjRoadBedCheckList = prjRoadBedCheckList;
    }

}
