/*
 * Holds one user group's record together with its list-view state; each field is set and read only
 * through its own setter and getter, with no checks, defaults or cross-field rules, so any value,
 * including null strings and a null member list, is stored as given. Because the class is
 * Serializable, Java serialization writes every field, the member list and its elements included,
 * so those elements must be serializable when an instance is written.
 */
package com.renronor.idtma.jni.aidl;

import java.io.Serializable;
import java.util.List;

public class UserGroupData implements Serializable {
    //usergroup
    private int type;
    private int dwSn;
    private int dwOptCode;
    private int wRes;
    private int dwCount;
    private int dwPage;
    private int dwNum;
    private int dwTotalCount;
    private String ucName;
    private String attachNum;
    private String ucNum;
    private int ucUser;
    private int ucGroup;
    private int ucPriority;

    /**
     * The setter keeps the caller's list object itself, not a copy, so later changes made through
     * either reference show up in both places.
     */
    private List<Member.MemberBean> memberBeen;

    //使用
    private boolean isAttachGroup;
    /**
     * These flags, with isAttachGroup above, all start false; focused is set to false explicitly,
     * which matches the default for a boolean field, so it behaves the same as the others.
     */
    private boolean checked;
    private boolean focused = false;
    private boolean isGroupCallIng;

    public String getAttachNum() {
        return attachNum;
    }

    public int getDwCount() {
        return dwCount;
    }

    public int getDwNum() {
        return dwNum;
    }

    public int getDwOptCode() {
        return dwOptCode;
    }

    public int getDwPage() {
        return dwPage;
    }

    public int getDwSn() {
        return dwSn;
    }

    public int getDwTotalCount() {
        return dwTotalCount;
    }

    /**
     * Returns the stored list reference itself, or null if setMemberBeen was never called, so
     * callers must handle null before iterating.
     */
    public List<Member.MemberBean> getMemberBeen() {
        return memberBeen;
    }

    public int getType() {
        return type;
    }

    public int getUcGroup() {
        return ucGroup;
    }

    public String getUcName() {
        return ucName;
    }

    public String getUcNum() {
        return ucNum;
    }

    public int getUcPriority() {
        return ucPriority;
    }

    public int getUcUser() {
        return ucUser;
    }

    public int getwRes() {
        return wRes;
    }

    /**
     * Reads the isAttachGroup field, whose setter is setAttachGroup; the field name and the
     * accessor names differ, so search by field when tracing writes.
     */
    public boolean isAttachGroup() {
        return isAttachGroup;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isGroupCallIng() {
        return isGroupCallIng;
    }

    public void setAttachGroup(boolean attachGroup) {
        isAttachGroup = attachGroup;
    }

    public void setAttachNum(String attachNum) {
        this.attachNum = attachNum;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDwCount(int dwCount) {
        this.dwCount = dwCount;
    }

    public void setDwNum(int dwNum) {
        this.dwNum = dwNum;
    }

    public void setDwOptCode(int dwOptCode) {
        this.dwOptCode = dwOptCode;
    }

    public void setDwPage(int dwPage) {
        this.dwPage = dwPage;
    }

    public void setDwSn(int dwSn) {
        this.dwSn = dwSn;
    }

    public void setDwTotalCount(int dwTotalCount) {
        this.dwTotalCount = dwTotalCount;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setGroupCallIng(boolean groupCallIng) {
        isGroupCallIng = groupCallIng;
    }

    public void setMemberBeen(List<Member.MemberBean> memberBeen) {
        this.memberBeen = memberBeen;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUcGroup(int ucGroup) {
        this.ucGroup = ucGroup;
    }

    public void setUcName(String ucName) {
        this.ucName = ucName;
    }

    public void setUcNum(String ucNum) {
        this.ucNum = ucNum;
    }

    public void setUcPriority(int ucPriority) {
        this.ucPriority = ucPriority;
    }

    public void setUcUser(int ucUser) {
        this.ucUser = ucUser;
    }

    public void setwRes(int wRes) {
        this.wRes = wRes;
    }
}
