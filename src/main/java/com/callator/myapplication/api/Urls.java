package com.callator.myapplication.api;

public class Urls {

    /**
     * Server bases end with a slash, so appended paths should not start with one.
     * Each base reads a Java system property (urls.landserver, urls.javaserver, urls.webserver,
     * urls.smsserver) and keeps the address below when it is not set.
     */
    public static final String LANDSERVER = System.getProperty("urls.landserver", "http://203.0.113.1:7001/");

    public static final String JAVASERVER = System.getProperty("urls.javaserver", "http://203.0.113.1:7011/");

    public static final String WEBSERVER = System.getProperty("urls.webserver", "http://203.0.113.2:9001/");

    /** The SMS code service of the user settings screen. */
    public static final String SMSSERVER = System.getProperty("urls.smsserver", "http://api.example/");

    public static final String NewIndex = WEBSERVER + "NewIndex/index.html";
    public static final String NewIndexUp = WEBSERVER + "NewIndexUp/index.html";
    /**
     * This is the directory part of NewIndexUp. If that page moves, this prefix has to change with
     * it.
     */
    public static final String CKWEB = WEBSERVER + "NewIndexUp/";

}
