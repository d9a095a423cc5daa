/*
 * Holds a reply shaped {code, msg, data:{token, name, orgName}} as plain getters and setters that
 * a JSON mapper fills. Nothing here checks the values, so the reader must test code and data
 * itself.
 */
package com.callator.myapplication.ui.land;

public class LandBean {

    /**
     * code is an int here, while RoadBean and the zljy beans read code as a String.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a mapper can create it without a LandBean instance.
     */
    public static class DataBean {

        private String token;
        private String name;
        private String orgName;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
