package com.renronor.idtma;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.SurfaceView;

import com.renronor.idtma.codec.AudioReceiver;
import com.renronor.idtma.receiver.IdtActionReceiver;
import com.renronor.idtma.biz.core.proxy.IDSApiProxyMgr;
import com.renronor.idtma.media.CSAudio;
import com.renronor.idtma.media.CSVideo;
import com.renronor.idtma.media.MediaState;
import com.renronor.idtma.person.PersonCtrl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sip初始化类
 */

public class IdtLib {
    public static String iniPath;
    public static String tfCardPath = "";
    public static String serverIp = "";
    public static Context context;
    public static boolean sendFinshGroupBroadcast = true;
    public static SurfaceView surfaceView;
    public static ExecutorService myThreadPool;
    private static BroadcastReceiver idtActionReceiver;

    /**
     * Sets the shared context and ini path first, after releasing a previous init's receiver,
     * because the audio receiver and the proxy read them later. threadPool must be positive, or
     * newFixedThreadPool throws IllegalArgumentException.
     */
    public static void init(Context ctx, int threadPool, String iniPath) {
        // A second init unregisters the receiver of the first, on the context it was registered on.
        if (idtActionReceiver != null) {
            context.unregisterReceiver(idtActionReceiver);
        }

        IdtLib.context = ctx;
        IdtLib.iniPath = iniPath;

        if (myThreadPool != null) {
            myThreadPool.shutdown();
        }
        myThreadPool = Executors.newFixedThreadPool(threadPool);

        // Opens the receiving socket on UDP port 8100 and starts its thread before the broadcast
        // receiver is registered.
        AudioReceiver.getInstance(context).start();

        IntentFilter filter = new IntentFilter();
        filter.addAction("IDT_ACTION");
        filter.addAction("android.intent.action.HEADSET_PLUG");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        idtActionReceiver = new IdtActionReceiver();
        context.registerReceiver(idtActionReceiver, filter);
    }

    public static void login(String ip, int port, String account, String pswd) {
        serverIp = ip;
        // The library has to be loaded before init and IDTStart can use it, so these three calls
        // must keep this order.
        IDSApiProxyMgr.getCurProxy().loadLibrary();
        IDSApiProxyMgr.getCurProxy().init(ip, port);
        IDSApiProxyMgr.getCurProxy().IDTStart(account, pswd);
    }

    public static void loginFail() {
        // Exit is called before unloadLibrary, in the same order as in clear().
        IDSApiProxyMgr.getCurProxy().Exit();
        IDSApiProxyMgr.getCurProxy().unloadLibrary(context);
    }

    /**
     * 停止服务
     */
    public static void clear() {
        // The hang-up is sent only while the state is IN_GROUP. It must run before the call id is
        // reset to -1 below.
        if (MediaState.getCurrentState() == CSAudio.IN_GROUP) {
            CSAudio.getInstance().audioHandUp(0, 9L);
        }
        MediaState.setAudioState(false);
        MediaState.setVideoState(false);
        MediaState.setCurrentState(CSAudio.IN_FREE);
        CSAudio.setGroupCallNum("");
        CSAudio.setAudioCallId(-1);
        PersonCtrl.mGroupData.clear();
        IDSApiProxyMgr.getCurProxy().Exit();
        IDSApiProxyMgr.getCurProxy().unloadLibrary(context);
        sendFinshGroupBroadcast = true;
    }

    /**
     * Resets media state and turns the mic and speaker back on, but leaves the proxy library
     * loaded.
     */
    public static void clearMedia() {
        MediaState.setCurrentState(CSAudio.IN_FREE);
        MediaState.setAudioState(false);
        MediaState.setVideoState(false);
        CSAudio.getInstance().micSwitch(true);
        CSAudio.getInstance().speakerSwitch(true);
        CSVideo.getInstence().closeCamera();
    }

    public static void setSurfaceView(SurfaceView surfaceView) {
        IdtLib.surfaceView = surfaceView;
    }
}
