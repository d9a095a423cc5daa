/*
 * Models a nested member extended-information message: one top-level object holding a bean with a
 * count, a group number string and a list of per-member entries. Each entry pairs a number string
 * with a WorkInfoEntity. Nothing here links Count to the list size, so the two can disagree unless
 * whoever fills them keeps them in step.
 */
package com.renronor.idtma.jni.aidl;

import java.util.List;

public class MemberExtInfo {
    /**
     * Every getter in this file returns the stored reference directly, so callers share the same
     * nested objects and lists.
     */
    private MSGMMGMEMBEREXTINFOBean MSG_MM_GMEMBEREXTINFO;

    public MSGMMGMEMBEREXTINFOBean getMSG_MM_GMEMBEREXTINFO() {
        return MSG_MM_GMEMBEREXTINFO;
    }

    public void setMSG_MM_GMEMBEREXTINFO(MSGMMGMEMBEREXTINFOBean MSG_MM_GMEMBEREXTINFO) {
        this.MSG_MM_GMEMBEREXTINFO = MSG_MM_GMEMBEREXTINFO;
    }

    public static class MSGMMGMEMBEREXTINFOBean {
        private int Count;
        private String GNum;
        private List<ExtInfoBean> ExtInfo;

        public int getCount() {
            return Count;
        }

        public List<ExtInfoBean> getExtInfo() {
            return ExtInfo;
        }

        public String getGNum() {
            return GNum;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setExtInfo(List<ExtInfoBean> ExtInfo) {
            this.ExtInfo = ExtInfo;
        }

        public void setGNum(String GNum) {
            this.GNum = GNum;
        }

        public static class ExtInfoBean {
            private String Num;
            /**
             * Typed as WorkInfoEntity, not the nested InfoBean declared below.
             */
            private WorkInfoEntity Info;

            public WorkInfoEntity getInfo() {
                return Info;
            }

            public String getNum() {
                return Num;
            }

            public void setInfo(WorkInfoEntity Info) {
                this.Info = Info;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            /**
             * Holds a single LG string.
             */
            public static class InfoBean {
                private String LG;

                public String getLG() {
                    return LG;
                }

                public void setLG(String LG) {
                    this.LG = LG;
                }
            }
        }
    }
}
