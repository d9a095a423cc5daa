/*
 * Holds one process-wide Proxy, created when the class loads, and returns that same instance to
 * every caller.
 */
package com.renronor.idtma.biz.core.proxy;

/**
 * 描    述：当前  idsProxy 管理
 */
public class IDSApiProxyMgr {
    private static IDSApiProxy g_curProxy = new Proxy() ;

    private IDSApiProxyMgr(){}

    public static IDSApiProxy getCurProxy() {
        return g_curProxy;
    }
}
