/*
 * Packs an operation's result, three ints plus a UserData, so it can pass through an Android
 * Parcel; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class UserOptResponse implements Parcelable {
    private int dwOptCode;
    private int dwSn;
    private int wRes;
    private UserData userData;
    public UserOptResponse(int dwOptCode,int dwSn,int wRes,UserData userData){
        this.dwOptCode=dwOptCode;
        this.dwSn=dwSn;
        this.wRes=wRes;
        this.userData=userData;
    }

    /**
     * Reads fields in the order writeToParcel writes them: dwOptCode, dwSn, wRes, then userData;
     * any mismatch would shift every later value. UserData's class loader is given so the nested
     * object can be rebuilt.
     */
    protected UserOptResponse(Parcel in) {
        dwOptCode = in.readInt();
        dwSn = in.readInt();
        wRes = in.readInt();
        userData = in.readParcelable(UserData.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<UserOptResponse> CREATOR = new Creator<UserOptResponse>() {
        @Override
        public UserOptResponse createFromParcel(Parcel in) {
            return new UserOptResponse(in);
        }

        @Override
        public UserOptResponse[] newArray(int size) {
            return new UserOptResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dwOptCode);
        dest.writeInt(dwSn);
        dest.writeInt(wRes);
        // flags is passed on so the nested object is written under the same write context.
        dest.writeParcelable(userData, flags);
    }



    public int getDwOptCode() {
        return dwOptCode;
    }

    public void setDwOptCode(int dwOptCode) {
        this.dwOptCode = dwOptCode;
    }

    public int getDwSn() {
        return dwSn;
    }

    public void setDwSn(int dwSn) {
        this.dwSn = dwSn;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public int getwRes() {
        return wRes;
    }

    public void setwRes(int wRes) {
        this.wRes = wRes;
    }
}
