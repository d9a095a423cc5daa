/*
 * Carries a login outcome as two ints, result and state, across process boundaries through
 * Parcelable; the parcel is written and read in the order result, then state.
 */
package com.renronor.idtma.jni.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginResult implements Parcelable {

    private int result;
    private int state;

    public LoginResult() {
    }

    /**
     * The read order must match writeToParcel exactly; swapping these two lines would silently
     * exchange result and state.
     */
    protected LoginResult(Parcel in) {
        result = in.readInt();
        state = in.readInt();
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel in) {
            return new LoginResult(in);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };

    public int getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two 4-byte ints are written, so each instance adds 8 bytes of data to the parcel.
        dest.writeInt(result);
        dest.writeInt(state);
    }
}
