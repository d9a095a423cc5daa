/*
 * Reads and writes settings in the ini file at IdtLib.iniPath through the current proxy from
 * IDSApiProxyMgr, turning a missing value into an empty string or a caller-given default.
 */
package com.renronor.idtma.util;

import com.renronor.idtma.IdtLib;
import com.renronor.idtma.biz.core.proxy.IDSApiProxyMgr;

public class Compat {

	public static int WriteIni(String section, String key, String val) {
		return IDSApiProxyMgr.getCurProxy().IDT_WriteIni(IdtLib.iniPath, section, key, val);
	}

	public static String readIni(String section, String key) {
		String result = IDSApiProxyMgr.getCurProxy().IDT_ReadIni(IdtLib.iniPath, section, key);
		if (result == null)
			return "";
		return result;
	}

	public static String readIni(String section, String key, String def) {
		String result = IDSApiProxyMgr.getCurProxy().IDT_ReadIni(IdtLib.iniPath, section, key);
		// An empty string counts as missing here too, so a default of "x" is returned for both
		// null and "".
		if (result == null || "".equals(result))
			return def;
		return result;
	}

}
