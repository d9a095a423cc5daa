/*
 * Holds four lists of row objects, and each row is a flat set of String fields with plain getters
 * and setters. There is no logic anywhere: each list getter returns the exact list its setter
 * stored, and nothing checks for null or copies anything. A fresh instance therefore returns null
 * from all four list getters until they are set. The nested classes are static, so rows can be
 * created on their own without an outer ZljyInfo.
 */
package com.callator.myapplication.ui.zljy;

import java.util.List;

/**
 * Acts only as a container, and its four lists are independent of each other.
 */
public class ZljyInfo {

    /**
     * Stays null until setJtss is called. The list reference is kept as given, so later changes by
     * the caller show through here.
     */
    private List<jtssBean> jtss;
    /**
     * Stays null until setQl is called. The name has no trailing "s", unlike lmgcs and ljgcs, so
     * mapping code must use this exact name.
     */
    private List<qlBean> ql;
    /**
     * Stays null until setLmgcs is called, and holds the reference exactly as passed in.
     */
    private List<lmgcBean> lmgcs;
    /**
     * Stays null until setLjgcs is called, and holds the reference exactly as passed in.
     */
    private List<ljgcBean> ljgcs;

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<jtssBean> getJtss() {
        return jtss;
    }

    /**
     * Accepts null and an empty list alike, since no check is made.
     */
    public void setJtss(List<jtssBean> jtss) {
        this.jtss = jtss;
    }

    public List<qlBean> getQl() {
        return ql;
    }

    public void setQl(List<qlBean> ql) {
        this.ql = ql;
    }

    public List<lmgcBean> getLmgcs() {
        return lmgcs;
    }

    public void setLmgcs(List<lmgcBean> lmgcs) {
        this.lmgcs = lmgcs;
    }

    public List<ljgcBean> getLjgcs() {
        return ljgcs;
    }

    public void setLjgcs(List<ljgcBean> ljgcs) {
        this.ljgcs = ljgcs;
    }

    /**
     * Carries eleven String fields, ljgcEd1 through ljgcEd11. Each is null until its setter runs
     * and is stored without trimming or validation.
     */
    public static class ljgcBean {

        /**
         * Each field in this class has exactly one getter and one setter named after it.
         */
        private String ljgcEd1;
        private String ljgcEd2;
        private String ljgcEd3;
        private String ljgcEd4;
        private String ljgcEd5;
        private String ljgcEd6;
        private String ljgcEd7;
        private String ljgcEd8;
        private String ljgcEd9;
        private String ljgcEd10;
        private String ljgcEd11;

        /**
         * Returns null when setLjgcEd1 has not been called.
         */
        public String getLjgcEd1() {
            return ljgcEd1;
        }

        public void setLjgcEd1(String ljgcEd1) {
            this.ljgcEd1 = ljgcEd1;
        }

        public String getLjgcEd2() {
            return ljgcEd2;
        }

        public void setLjgcEd2(String ljgcEd2) {
            this.ljgcEd2 = ljgcEd2;
        }

        public String getLjgcEd3() {
            return ljgcEd3;
        }

        public void setLjgcEd3(String ljgcEd3) {
            this.ljgcEd3 = ljgcEd3;
        }

        public String getLjgcEd4() {
            return ljgcEd4;
        }

        public void setLjgcEd4(String ljgcEd4) {
            this.ljgcEd4 = ljgcEd4;
        }

        public String getLjgcEd5() {
            return ljgcEd5;
        }

        public void setLjgcEd5(String ljgcEd5) {
            this.ljgcEd5 = ljgcEd5;
        }

        public String getLjgcEd6() {
            return ljgcEd6;
        }

        public void setLjgcEd6(String ljgcEd6) {
            this.ljgcEd6 = ljgcEd6;
        }

        public String getLjgcEd7() {
            return ljgcEd7;
        }

        public void setLjgcEd7(String ljgcEd7) {
            this.ljgcEd7 = ljgcEd7;
        }

        public String getLjgcEd8() {
            return ljgcEd8;
        }

        public void setLjgcEd8(String ljgcEd8) {
            this.ljgcEd8 = ljgcEd8;
        }

        public String getLjgcEd9() {
            return ljgcEd9;
        }

        public void setLjgcEd9(String ljgcEd9) {
            this.ljgcEd9 = ljgcEd9;
        }

        public String getLjgcEd10() {
            return ljgcEd10;
        }

        public void setLjgcEd10(String ljgcEd10) {
            this.ljgcEd10 = ljgcEd10;
        }

        public String getLjgcEd11() {
            return ljgcEd11;
        }

        public void setLjgcEd11(String ljgcEd11) {
            this.ljgcEd11 = ljgcEd11;
        }
    }

    /**
     * Carries seven String fields, lmgcEd1 through lmgcEd7, and is the shortest of the four row
     * types. All of them default to null.
     */
    public static class lmgcBean {

        /**
         * Values here are kept exactly as given, with no parsing or conversion.
         */
        private String lmgcEd1;
        private String lmgcEd2;
        private String lmgcEd3;
        private String lmgcEd4;
        private String lmgcEd5;
        private String lmgcEd6;
        private String lmgcEd7;

        public String getLmgcEd1() {
            return lmgcEd1;
        }

        public void setLmgcEd1(String lmgcEd1) {
            this.lmgcEd1 = lmgcEd1;
        }

        public String getLmgcEd2() {
            return lmgcEd2;
        }

        public void setLmgcEd2(String lmgcEd2) {
            this.lmgcEd2 = lmgcEd2;
        }

        public String getLmgcEd3() {
            return lmgcEd3;
        }

        public void setLmgcEd3(String lmgcEd3) {
            this.lmgcEd3 = lmgcEd3;
        }

        public String getLmgcEd4() {
            return lmgcEd4;
        }

        public void setLmgcEd4(String lmgcEd4) {
            this.lmgcEd4 = lmgcEd4;
        }

        public String getLmgcEd5() {
            return lmgcEd5;
        }

        public void setLmgcEd5(String lmgcEd5) {
            this.lmgcEd5 = lmgcEd5;
        }

        public String getLmgcEd6() {
            return lmgcEd6;
        }

        public void setLmgcEd6(String lmgcEd6) {
            this.lmgcEd6 = lmgcEd6;
        }

        public String getLmgcEd7() {
            return lmgcEd7;
        }

        public void setLmgcEd7(String lmgcEd7) {
            this.lmgcEd7 = lmgcEd7;
        }
    }

    /**
     * Carries ten String fields, qlEd1 through qlEd10. Any field whose setter has not run reads as
     * null.
     */
    public static class qlBean {

        /**
         * Empty strings and null are stored as given, so a caller that needs to tell them apart
         * must check for both.
         */
        private String qlEd1;
        private String qlEd2;
        private String qlEd3;
        private String qlEd4;
        private String qlEd5;
        private String qlEd6;
        private String qlEd7;
        private String qlEd8;
        private String qlEd9;
        private String qlEd10;

        public String getQlEd1() {
            return qlEd1;
        }

        public void setQlEd1(String qlEd1) {
            this.qlEd1 = qlEd1;
        }

        public String getQlEd2() {
            return qlEd2;
        }

        public void setQlEd2(String qlEd2) {
            this.qlEd2 = qlEd2;
        }

        public String getQlEd3() {
            return qlEd3;
        }

        public void setQlEd3(String qlEd3) {
            this.qlEd3 = qlEd3;
        }

        public String getQlEd4() {
            return qlEd4;
        }

        public void setQlEd4(String qlEd4) {
            this.qlEd4 = qlEd4;
        }

        public String getQlEd5() {
            return qlEd5;
        }

        public void setQlEd5(String qlEd5) {
            this.qlEd5 = qlEd5;
        }

        public String getQlEd6() {
            return qlEd6;
        }

        public void setQlEd6(String qlEd6) {
            this.qlEd6 = qlEd6;
        }

        public String getQlEd7() {
            return qlEd7;
        }

        public void setQlEd7(String qlEd7) {
            this.qlEd7 = qlEd7;
        }

        public String getQlEd8() {
            return qlEd8;
        }

        public void setQlEd8(String qlEd8) {
            this.qlEd8 = qlEd8;
        }

        public String getQlEd9() {
            return qlEd9;
        }

        public void setQlEd9(String qlEd9) {
            this.qlEd9 = qlEd9;
        }

        public String getQlEd10() {
            return qlEd10;
        }

        public void setQlEd10(String qlEd10) {
            this.qlEd10 = qlEd10;
        }
    }

    /**
     * Carries eleven String fields, jtssEd1 through jtssEd11, matching ljgcBean in count but
     * sharing no code with it.
     */
    public static class jtssBean {

        /**
         * The accessors work the same way as in the other row types: the getter returns the field
         * and the setter assigns it.
         */
        private String jtssEd1;
        private String jtssEd2;
        private String jtssEd3;
        private String jtssEd4;
        private String jtssEd5;
        private String jtssEd6;
        private String jtssEd7;
        private String jtssEd8;
        private String jtssEd9;
        private String jtssEd10;
        private String jtssEd11;

        public String getJtssEd1() {
            return jtssEd1;
        }

        public void setJtssEd1(String jtssEd1) {
            this.jtssEd1 = jtssEd1;
        }

        public String getJtssEd2() {
            return jtssEd2;
        }

        public void setJtssEd2(String jtssEd2) {
            this.jtssEd2 = jtssEd2;
        }

        public String getJtssEd3() {
            return jtssEd3;
        }

        public void setJtssEd3(String jtssEd3) {
            this.jtssEd3 = jtssEd3;
        }

        public String getJtssEd4() {
            return jtssEd4;
        }

        public void setJtssEd4(String jtssEd4) {
            this.jtssEd4 = jtssEd4;
        }

        public String getJtssEd5() {
            return jtssEd5;
        }

        public void setJtssEd5(String jtssEd5) {
            this.jtssEd5 = jtssEd5;
        }

        public String getJtssEd6() {
            return jtssEd6;
        }

        public void setJtssEd6(String jtssEd6) {
            this.jtssEd6 = jtssEd6;
        }

        public String getJtssEd7() {
            return jtssEd7;
        }

        public void setJtssEd7(String jtssEd7) {
            this.jtssEd7 = jtssEd7;
        }

        public String getJtssEd8() {
            return jtssEd8;
        }

        public void setJtssEd8(String jtssEd8) {
            this.jtssEd8 = jtssEd8;
        }

        public String getJtssEd9() {
            return jtssEd9;
        }

        public void setJtssEd9(String jtssEd9) {
            this.jtssEd9 = jtssEd9;
        }

        public String getJtssEd10() {
            return jtssEd10;
        }

        public void setJtssEd10(String jtssEd10) {
            this.jtssEd10 = jtssEd10;
        }

        public String getJtssEd11() {
            return jtssEd11;
        }

        /**
         * Setting this field does not affect the other ten fields in the row.
         */
        public void setJtssEd11(String jtssEd11) {
            this.jtssEd11 = jtssEd11;
        }
    }
}
