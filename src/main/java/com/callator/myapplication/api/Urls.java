package com.callator.myapplication.api;

public class Urls {

    /**
     * Server bases end with a slash, so appended paths should not start with one.
     */
    public static final String LANDSERVER = "http://203.0.113.1:7001/";

    public static final String JAVASERVER = "http://203.0.113.1:7011/";

    public static final String NewIndex = "http://203.0.113.2:9001/NewIndex/index.html";
    public static final String NewIndexUp = "http://203.0.113.2:9001/NewIndexUp/index.html";
    /**
     * This is the directory part of NewIndexUp. If that page moves, this prefix has to change with
     * it.
     */
    public static final String CKWEB = "http://203.0.113.2:9001/NewIndexUp/";

}
