/*
 * Maps one dictation segment of JSON onto ws, cw and w only, so any other keys have no field here.
 * toString walks ws in order; for example, entries [今天], [天气] and [] give 今天天气.
 */
package com.callator.myapplication.entity;

import java.util.List;

/**
 * 讯飞听写返回的一段结果，如 {"sn":1,"ls":false,"ws":[{"bg":0,"cw":[{"sc":0,"w":"今天"}]}]}；
 * 只取词（ws 里每项的第一个候选词），toString 给出这段话
 */
public class DictationResult {

    private List<Words> ws;

    public List<Words> getWs() {
        return ws;
    }

    public void setWs(List<Words> ws) {
        this.ws = ws;
    }

    @Override
    public String toString() {
        StringBuilder words = new StringBuilder();
        // A null ws gives an empty string, never null.
        if (ws != null) {
            for (Words word : ws) {
                // An entry with a null or empty cw adds nothing. A first candidate whose w is null
                // is appended as the text null, because that is how StringBuilder appends a null
                // String.
                if (word.getCw() != null && !word.getCw().isEmpty()) {
                    words.append(word.getCw().get(0).getW());
                }
            }
        }
        return words.toString();
    }

    public static class Words {
        private List<Cw> cw;

        public List<Cw> getCw() {
            return cw;
        }

        public void setCw(List<Cw> cw) {
            this.cw = cw;
        }
    }

    public static class Cw {
        private String w;

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }
    }
}
