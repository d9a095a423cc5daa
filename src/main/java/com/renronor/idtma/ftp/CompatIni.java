/*
 * Reads and writes settings in the ini file at IdtLib.iniPath through the current proxy. It also
 * copies the bundled raw resource R.raw.idt into the app's private file "IDT.ini". The readers
 * turn missing values into an empty string or a caller-supplied default.
 */
package com.renronor.idtma.ftp;

import android.content.Context;
import android.util.Log;

import com.renronor.chatSure.R;
import com.renronor.idtma.IdtLib;
import com.renronor.idtma.biz.core.proxy.IDSApiProxyMgr;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * ini 文件主要内容作此兼容操作。
 */

public class CompatIni {
    public static int WriteIni(String section,String key,String value){

        return   IDSApiProxyMgr.getCurProxy().IDT_WriteIni(IdtLib.iniPath,section,key,value);
    }

    public static String readIni(String section,String key){
        String result = IDSApiProxyMgr.getCurProxy().IDT_ReadIni(IdtLib.iniPath,section,key);

        // Maps a null result to "" so callers can compare strings without a null check.
        return result == null ? "" : result;
    }

    /**  三参数版本
     * 读 ini 文件
     * @param section 段名
     * @param key 键名
     * @param dft 默认值
     */
    public static String readIni(String section,String key,String dft) {
        String result = IDSApiProxyMgr.getCurProxy().IDT_ReadIni(IdtLib.iniPath,section,key);
        // Treats both null and an empty value as missing, so a key stored as "" still yields dft.
        if(result != null && !"".equals(result))
            return result;

        return dft;
    }

    public static void saveIniFile(Context context){
        try{
            // MODE_PRIVATE replaces any existing IDT.ini, so each call starts the copy over.
            FileOutputStream fos = context.openFileOutput("IDT.ini",Context.MODE_PRIVATE);
            InputStream is = context.getResources().openRawResource(R.raw.idt);
            byte[] buffer = new byte[1024];
            int count = 0;
            // read returns -1 only at end of stream, and count bytes are written each pass, so a
            // short final chunk is not padded.
            while((count = is.read(buffer))!=-1){
                fos.write(buffer,0,count);
            }
            fos.close();
            is.close();
            Log.d("CompatIni","IDT.ini文件保存成功");
        }catch(FileNotFoundException fnfe){
            Log.d("CompatIni","文件未找到");
        }catch(IOException ioe){
            Log.d("CompatIni","文件操作异常");
        }
    }
}
