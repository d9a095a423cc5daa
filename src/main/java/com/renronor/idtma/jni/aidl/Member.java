/*
 * Wraps a list of group members for Java serialization rather than Parcelable, so instances can be
 * passed wherever a Serializable is accepted. Each MemberBean carries identity strings, several
 * int attributes, a sort key and two independent boolean flags used for selection. Neither class
 * declares serialVersionUID, so the serialization runtime computes one from the class shape, and
 * changing fields or methods changes it.
 */
package com.renronor.idtma.jni.aidl;

import java.io.Serializable;
import java.util.List;

public class Member implements Serializable {
    /**
     * The field shares its name with the class; the getter and setter hand back and store this
     * same list reference, with no copying.
     */
    private List<MemberBean> Member;

    public List<MemberBean> getMember() {
        return Member;
    }

    public void setMember(List<MemberBean> Member) {
        this.Member = Member;
    }

    /**
     * Static nested class, so it can be serialized on its own without an outer Member instance.
     */
    public static class MemberBean implements Serializable {

        private String Num;
        private String Name;
        /**
         * ChanNum, Prio, Type, Status, UTType, FGCount and Attr are plain ints that default to 0
         * when never set.
         */
        private int ChanNum;
        private String FGNum;
        private int Prio;
        private int Type;
        private int Status;
        private int UTType;
        private int FGCount;
        private String AGNum;
        private int Attr;
        private String sortLetters;//显示数据拼音的首字母
        /**
         * lockGroup, like the other string fields, stays null until a setter assigns it.
         */
        private String lockGroup;
        /**
         * isSelect and checked are separate flags; setting one never changes the other.
         */
        private boolean isSelect;
        private boolean checked;//判断是 否已经选中

        public String getAGNum() {
            return AGNum;
        }

        public int getAttr() {
            return Attr;
        }

        public int getChanNum() {
            return ChanNum;
        }

        public int getFGCount() {
            return FGCount;
        }

        public String getFGNum() {
            return FGNum;
        }

        public String getLockGroup() {
            return lockGroup;
        }

        public String getName() {
            return Name;
        }

        public String getNum() {
            return Num;
        }

        public int getPrio() {
            return Prio;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public int getStatus() {
            return Status;
        }

        public int getType() {
            return Type;
        }

        public int getUTType() {
            return UTType;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The boolean field is named isSelect, so its accessor pair is isSelect() and
         * setSelect(boolean), which differs from the checked/isChecked pattern.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setAGNum(String AGNum) {
            this.AGNum = AGNum;
        }

        public void setAttr(int Attr) {
            this.Attr = Attr;
        }

        public void setChanNum(int ChanNum) {
            this.ChanNum = ChanNum;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setFGCount(int FGCount) {
            this.FGCount = FGCount;
        }

        public void setFGNum(String FGNum) {
            this.FGNum = FGNum;
        }

        public void setLockGroup(String lockGroup) {
            this.lockGroup = lockGroup;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public void setPrio(int Prio) {
            this.Prio = Prio;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setUTType(int UTType) {
            this.UTType = UTType;
        }
    }
}
