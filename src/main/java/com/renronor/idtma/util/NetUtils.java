/*
 * Process-wide network connection flag, false until other code sets it.
 */
package com.renronor.idtma.util;

public class NetUtils {

	public static boolean mIsNetworkConn = false;

}
