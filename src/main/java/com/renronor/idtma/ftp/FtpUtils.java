/*
 * Connects to an FTP server with Apache Commons Net and downloads or uploads files, reading the
 * server address, port, user name and password from the "SYSTEM" section through
 * CompatIni.readIni. Most public methods build a fresh FTPClient and run the transfer as a
 * Runnable on IdtLib.myThreadPool, so they return at once; upLoadSingleFile2, upLoadSingleFile3
 * and the FTPClient-taking upLoadSingleFile instead run on the caller's thread. Every transfer
 * first goes through openConn, and uploads go through uploadBeforeOperate, which also creates the
 * remote directory and makes it current. Results reach an FtpListener either by direct calls from
 * the worker thread or, for the download failure and success messages, through mHandler, which
 * calls the static ftpListener field that each download method overwrites before it starts.
 */
package com.renronor.idtma.ftp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.renronor.idtma.IdtLib;
import com.renronor.idtma.util.FileUtils;
import com.renronor.idtma.util.NetUtils;
import com.renronor.idtma.util.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Ftp上传下载工具类
 */
public class FtpUtils {

    /**
     * Read by mHandler when it delivers a message. Each download method assigns its own listener
     * here before queuing its task, so if two downloads overlap, every handler message goes to
     * whichever listener was assigned last. The upload methods never set this field.
     */
    private static FtpListener ftpListener;//FtpUtils.ftpListener回调接口

    /**
     * Milliseconds that timingThread sleeps. setOutOfTime can change it at run time.
     */
    private static int OUT_OF_TIME = 3000;//超时时间

    /**
     * Message "what" codes understood by mHandler. For ON_PROGRESS the percentage travels in arg1.
     */
    public final static int ON_PROGRESS = 0x300;
    public final static int UPLOAD_SUCCESS = 0x100;
    public final static int UPLOAD_FAILED = -0x100;
    public final static int DOWNLOAD_SUCCESS = 0x200;
    public final static int DOWNLOAD_FAILED = -0x200;

    /**
     * Error codes passed as errCode to FtpListener.Failed, or as arg1 on a failure message. Every
     * DOWNLOAD_FAILED message built in this class carries CONNECT_TIME_OUT, whatever exception
     * caused it.
     */
    public final static int CONNECT_TIME_OUT = -0x01;
    public final static int UNKNOW_ERROR = 0x00;
    public final static int FILE_NOT_FOUNT = -0x02;//文件不存在
    public final static int FILE_LOCAL_HAVE = -0x03;//本地文件重复

    //异步调用ftpListener回调接口
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        // Runs the listener callbacks on the thread that owns the handler's Looper, not on the
        // pool thread that sent the message.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The failure cases cast msg.obj to Exception. The failure messages sent in this class
            // leave obj unset, so Failed receives a null exception. The success cases receive the
            // local file name that the sender put in obj.
            switch (msg.what) {
                case UPLOAD_FAILED:
                    ftpListener.Failed(msg.arg1, (Exception)msg.obj);
                    break;
                case UPLOAD_SUCCESS:
                    ftpListener.Success((String)msg.obj);
                    break;
                case DOWNLOAD_FAILED:
                    ftpListener.Failed(msg.arg1,(Exception)msg.obj);
                    break;
                case DOWNLOAD_SUCCESS:
                    ftpListener.Success((String)msg.obj);
                    break;
                case ON_PROGRESS:
                    // Progress that arrives through the handler carries no file name; the
                    // downloads that report per-file progress call onProgress directly instead.
                    ftpListener.onProgress(msg.arg1,"");
                    break;
            }
        }
    };


    /**
     * The body only sleeps for OUT_OF_TIME milliseconds; an interrupt ends the sleep early and
     * prints the stack trace.
     */
    private static Thread timingThread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(OUT_OF_TIME);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * 退出登录，仍处于连接状态时再断开连接
     * @param client
     * @throws IOException
     */
    private static void closeConn(FTPClient client) throws  IOException{
        // A null client is ignored. After logout, disconnect runs only while the socket is still
        // open, so the connection is not closed twice.
        if (client != null){
            client.logout();
            if (client.isConnected()){
                client.disconnect();
            }
        }
    }

    /**
     * 静态方法，直接释放ftp连接
     * @param client
     * @throws IOException
     */
    public static void closeConnect(FTPClient client) throws IOException {
        // Unlike closeConn, this disconnects without first checking isConnected.
        if (client != null) {
            client.logout();
            client.disconnect();
        }
    }

    /**
     * 下载文件夹中的多个文件，本地文件大小与服务器一致时跳过
     * @param startDir
     * @param ap
     * @param attrList
     * @param context
     * @param ftpListener
     */
    public static void downLoadFolderAttr(final String startDir, final String ap, final List<String> attrList, final Context context, final FtpListener ftpListener) {
        // Each call gets its own client and connection, so parallel calls do not share FTP state.
        final FTPClient ftpClient = new FTPClient();
        FtpUtils.ftpListener = ftpListener;
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // This method never calls the listener itself; apart from a failed connect or
                    // login reported by openConn, the caller gets no progress, success or failure
                    // callback.
                    openConn(ftpClient,ftpListener);
                    ftpClient.changeWorkingDirectory(startDir);
                    // Lists bare names in startDir, which became the working directory on the line
                    // above, so retrieveFile and mlistFile below can use the bare names.
                    String [] filenames = ftpClient.listNames();
                    // ap is joined to file names by plain string concatenation, so it must end
                    // with a separator: for example, "/sdcard/x/" plus "a.txt" gives
                    // "/sdcard/x/a.txt", but "/sdcard/x" would give "/sdcard/xa.txt".
                    File file = new File(ap);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The outer loop over the requested names and the inner loop over the server
                    // names mean only names present in both lists are fetched. A name that appears
                    // twice in attrList is checked twice.
                    for (int i = 0; i < attrList.size(); i++) {
                        for (String filename : filenames) {
                            if (filename.equals(attrList.get(i))) {
                                File loaclFile = new File(ap + filename);

                                //通过MLST结果解析服务器上文件的大小（字节）
                                String size  = ftpClient.mlistFile(filename).getRawListing();
                                // Stays empty when the extraction throws; an empty value can never
                                // equal a decimal length, so such a file is always fetched again.
                                String strSize = "";
                                try{
                                    strSize = Utils.subString(size,"Size=",";Modify");
                                } catch (Exception e){
                                    e.printStackTrace();
                                }

                                // Sizes are compared as text. For example, a local length of 1024
                                // becomes "1024", which matches a raw MLST line containing
                                // "Size=1024;Modify", so that file is skipped.
                                if (!loaclFile.exists() || !(loaclFile.length() + "").equals(strSize)) {
                                    OutputStream outputStream = new FileOutputStream(loaclFile);
                                    try {
                                        // A failure while fetching one file is only printed; the
                                        // finally block still closes the local stream, and the
                                        // loop moves on to the next name.
                                        ftpClient.retrieveFile(filename, outputStream);
                                        outputStream.flush();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } finally {
                                        outputStream.close();
                                    }
                                }
                            }
                        }
                    }
                    closeConn(ftpClient);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        };
        // Queues the task and returns immediately; all FTP work happens on the pool thread.
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 下载文件夹多个文件，起始文件路径和本地文件路径，以及下载文件的文件名
     */
    public static void downLoadFolderAttr2(final String startDir, final String ap, final List<String> attrList, final Context context, final FtpListener ftpListener){
        final FTPClient ftpClient = new FTPClient();
        FtpUtils.ftpListener = ftpListener;
        final Runnable task = new Runnable() {
            public void run() {
                try {
                    // A connect failure is only printed here, and the method still goes on to the
                    // listing and transfer steps below.
                    openConn(ftpClient,ftpListener);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    ftpClient.changeWorkingDirectory(startDir);
                    // Unlike downLoadFolderAttr, this takes each file's size from the parsed LIST
                    // entries and compares the numbers directly, instead of parsing MLST text.
                    FTPFile[] files = ftpClient.listFiles(startDir);
                    File file = new File(ap);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    for (int i = 0; i < attrList.size(); i++) {
                        for (FTPFile ftpFile : files) {
                            if (ftpFile.getName().equals(attrList.get(i))) {
                                File loaclFile = new File(ap + ftpFile.getName());
                                long remoteSize = ftpFile.getSize();
                                // A missing local file, or one whose length differs from the
                                // server size, is downloaded again and overwritten; files whose
                                // length matches are left untouched.
                                if (!loaclFile.exists() || loaclFile.length() != remoteSize) {
                                    OutputStream outputStream = new FileOutputStream(loaclFile);
                                    ftpClient.retrieveFile(ftpFile.getName(), outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                }
                            }
                        }
                    }

                    closeConn(ftpClient);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 下载单个文件，远程路径、本地路径、文件名(注意：到文档路径即可)
     *
     * @param startDir
     * @param fileName
     * @param ap
     * @param localName
     */
    public static void downLoadSingleAttr(final String startDir, final String fileName, final String ap, final String localName, final Context context, final FtpListener ftpListener) {
        final FTPClient ftpClient = new FTPClient();
        FtpUtils.ftpListener = ftpListener;
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    openConn(ftpClient,ftpListener);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // startDir is listed by path, but the transfer below opens the file by its
                    // bare name, so it relies on the working directory set on the next line.
                    FTPFile[] files = ftpClient.listFiles(startDir);
                    ftpClient.changeWorkingDirectory(startDir);
                    for (FTPFile ftpFile : files) {
                        if (ftpFile.getName().equals(fileName)) {
                            File file = new File(ap);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The local copy is saved under localName, which can differ from the
                            // remote fileName.
                            File loaclFile = new File(ap + localName);
                            long remoteSize = ftpFile.getSize();
                            long time = ftpFile.getTimestamp().getTime().getTime();
                            // If the local file already has the server's size, nothing is
                            // downloaded and no callback is sent at all, not even a success.
                            if (!loaclFile.exists() || loaclFile.length() != remoteSize) {
                                FileOutputStream outputStream = new FileOutputStream(loaclFile);
                                InputStream in = ftpClient.retrieveFileStream(ftpFile.getName());
                                byte[] bytes = new byte[2048];
                                long totalBytes = 0;
                                // bochu is the number of bytes per percent, never less than 1. For
                                // example, a 250000-byte file gives 2500, so after 5000 bytes the
                                // progress is 2. Because of integer division, the value can pass
                                // 100 on small files: a 199-byte file gives 1, so progress can
                                // reach 199.
                                long bochu = Math.max(remoteSize / 100, 1);
                                long oldBochu = 0;
                                int c;// 计算输入流字节数
                                while ((c = in.read(bytes)) != -1) {
                                    // NetUtils.mIsNetworkConn is checked before each chunk is
                                    // written. When it is false, Failed is called directly on the
                                    // pool thread, not through mHandler, and the task stops.
                                    if (NetUtils.mIsNetworkConn){
                                        outputStream.write(bytes, 0, c);
                                        totalBytes += c;
                                        long nowBochu = totalBytes / bochu;//计算当前百分比
                                        // Exactly 100 percent skips the connectivity query; any
                                        // other value asks ConnectivityManager on every chunk. If
                                        // no network reports CONNECTED, a DOWNLOAD_FAILED message
                                        // is sent and the task stops.
                                        if (nowBochu == 100 || isNetConnNormal(context)){
                                            // Progress is reported only when the percentage rises,
                                            // so there is at most one onProgress call per step,
                                            // and it is made directly from the pool thread.
                                            if (nowBochu > oldBochu) {
                                                oldBochu = nowBochu;
                                                ftpListener.onProgress((int) oldBochu, localName);
                                            }
                                        } else {
                                            Message msg = Message.obtain();
                                            msg.what = DOWNLOAD_FAILED;
                                            msg.arg1 = CONNECT_TIME_OUT;
                                            mHandler.sendMessage(msg);
                                            return;
                                        }
                                    } else {
                                        ftpListener.Failed(CONNECT_TIME_OUT,null);
                                        return;
                                    }
                                }
                                // The success message is queued before the streams are closed, so
                                // the handler may run while the file is still being closed.
                                Message msg = Message.obtain();
                                msg.obj = localName;
                                msg.what = DOWNLOAD_SUCCESS;
                                mHandler.sendMessage(msg);
                                in.close();
                                outputStream.close();
                            }
                        }
                    }
                    closeConn(ftpClient);
                } catch (Exception e) {
                    // Any exception from the listing or the transfer ends up here and is reported
                    // through the handler as CONNECT_TIME_OUT, with no exception object attached.
                    Message msg = Message.obtain();
                    msg.what = DOWNLOAD_FAILED;
                    msg.arg1 = CONNECT_TIME_OUT;
                    mHandler.sendMessage(msg);
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 下载单个文件，远程路径、本地路径、文件名(注意：到文档路径即可)
     * 可以实时获取百分比
     */
    public static void downLoadSingleFile(final String startDir, final String fileName, final String ap, final String localName, final Context context, final FtpListener ftpListener) {
        final FTPClient ftpClient = new FTPClient();
        FtpUtils.ftpListener = ftpListener;
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    openConn(ftpClient,ftpListener);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    FTPFile[] files = ftpClient.listFiles(startDir);
                    ftpClient.changeWorkingDirectory(startDir);
                    for (FTPFile ftpFile : files) {
                        if (ftpFile.getName().equals(fileName)) {
                            File file = new File(ap);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File loaclFile = new File(ap + localName);
                            long remoteSize = ftpFile.getSize();
                            // No size check is made in this method: a matching server file always
                            // replaces the local one, because the FileOutputStream truncates an
                            // existing file.
                            FileOutputStream outputStream = new FileOutputStream(loaclFile);
                            InputStream in = ftpClient.retrieveFileStream(ftpFile.getName());
                            byte[] bytes = new byte[2048];
                            long totalBytes = 0;
                            long bochu = Math.max(remoteSize / 100, 1);
                            long oldBochu = 0;
                            int c;
                            while ((c = in.read(bytes)) != -1) {
                                if (NetUtils.mIsNetworkConn){
                                    outputStream.write(bytes, 0, c);
                                    totalBytes += c;
                                    long now_bochu = totalBytes / bochu;
                                    if (now_bochu == 100 || isNetConnNormal(context)){
                                        if (now_bochu > oldBochu) {
                                            oldBochu = now_bochu;
                                            // Same rule as in downLoadSingleAttr: a call is made
                                            // only when the whole percentage rises, and it comes
                                            // from the pool thread.
                                            ftpListener.onProgress((int) oldBochu, localName);
                                        }
                                    } else {
                                        Message msg = Message.obtain();
                                        msg.what = DOWNLOAD_FAILED;
                                        msg.arg1 = CONNECT_TIME_OUT;
                                        mHandler.sendMessage(msg);
                                        return;
                                    }
                                } else {
                                    ftpListener.Failed(CONNECT_TIME_OUT,null);
                                    return;
                                }
                            }
                            Message msg = Message.obtain();
                            msg.obj = localName;
                            msg.what = DOWNLOAD_SUCCESS;
                            mHandler.sendMessage(msg);
                            in.close();
                            outputStream.close();
                        }
                    }
                    closeConn(ftpClient);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = DOWNLOAD_FAILED;
                    msg.arg1 = CONNECT_TIME_OUT;
                    mHandler.sendMessage(msg);
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }


    /**
     * 下载单个文件，不比较大小，直接保存为本地指定文件名
     * @param startDir
     * @param fileName
     * @param ap
     * @param localName
     */
    public static void downLoadSingleFile2(final String startDir, final String fileName, final String ap, final String localName, final Context context, final FtpListener ftpListener){
        final FTPClient ftpClient = new FTPClient();
        FtpUtils.ftpListener = ftpListener;
        final Runnable task = new Runnable() {
            public void run() {
                try {
                    openConn(ftpClient,ftpListener);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    ftpClient.changeWorkingDirectory(startDir);
                    File file = new File(ap);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File loaclFile = new File(ap + localName);
                    // The remote file is not listed or checked first; the local file is created,
                    // or truncated, before the transfer starts.
                    OutputStream outputStream = new FileOutputStream(loaclFile);
                    // The boolean returned by retrieveFile is not read, so DOWNLOAD_SUCCESS is
                    // sent whenever no exception was thrown.
                    ftpClient.retrieveFile(fileName, outputStream);//参数1是服务器上的文件名，参数2是本地输出流
                    outputStream.flush();
                    outputStream.close();
                    Message msg = Message.obtain();
                    msg.obj = localName;
                    msg.what = DOWNLOAD_SUCCESS;
                    mHandler.sendMessage(msg);
                    closeConn(ftpClient);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = DOWNLOAD_FAILED;
                    msg.arg1 = CONNECT_TIME_OUT;
                    mHandler.sendMessage(msg);
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 判断网络是否连接
     * @param context
     * @return
     */
    public static boolean isNetConnNormal(Context context){
        // Returns true as soon as any network reports CONNECTED. It returns false when the service
        // or its list is null, or when no network is connected.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 打开FTP服务
     *
     * @throws IOException
     */
    private static void openConn(FTPClient client,FtpListener listener) throws IOException {
        // Each call reads all four settings again, so a change to them takes effect from the next
        // transfer.
        String password = CompatIni.readIni("SYSTEM", "FTP_SERVER_PWD");
        String userName = CompatIni.readIni("SYSTEM", "FTP_SERVER_NAME");
        String portStr = CompatIni.readIni("SYSTEM", "FTP_SERVER_PORT");
        String ipAddress = CompatIni.readIni("SYSTEM", "FTP_SERVER_IP");

        int port;
        try {
            // A missing or non-numeric port, including a null value, throws NumberFormatException
            // and falls back to 21218.
            port = Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            port = 21218;
            e.printStackTrace();
        }
        // The control encoding is set before connect so that it applies to the commands and file
        // names sent over this connection.
        client.setControlEncoding("UTF-8");
        client.connect(ipAddress,port);//连接ftp
        // Uses a 10240-byte transfer buffer.
        client.setBufferSize(1024 * 10);
        int reply = client.getReplyCode();
        // A connect that is refused with a non-positive reply code is reported to the listener
        // with that code, and the method returns normally. The caller gets no exception and cannot
        // tell from the return value that the connection failed.
        if (!FTPReply.isPositiveCompletion(reply)) {
            client.disconnect();
            listener.Failed(reply, new RuntimeException("ftp server conn failed"));
            return;
        }
        // The boolean result of login is ignored; success is judged from the reply code read just
        // after it.
        client.login(userName, password);
        int reply2 = client.getReplyCode();
        if (!FTPReply.isPositiveCompletion(reply2)) {
            client.disconnect();
            listener.Failed(reply2, new RuntimeException("ftp server conn failed"));
        } else {
            // Uses the first word of the SYST reply as the parser key; for example, "UNIX Type:
            // L8" gives "UNIX".
            FTPClientConfig conf = new FTPClientConfig(client.getSystemType().split(" ")[0]);
            // The language code selects the month names that the listing parser expects in server
            // dates.
            conf.setServerLanguageCode("zh");
            client.configure(conf);
            // In passive mode the client opens every data connection, and this is set only after a
            // successful login.
            client.enterLocalPassiveMode();
            // Binary mode keeps file bytes unchanged during transfer.
            client.setFileType(FTP.BINARY_FILE_TYPE);//设置传输二进制文件
        }
    }

    /**
     * 设置连接超时时间
     * @param outOfTime
     */
    public static void setOutOfTime(int outOfTime) {
        // Changes only the sleep length of timingThread, a value shared by the whole class.
        OUT_OF_TIME = outOfTime;
    }

    /**
     * 上传文件
     *
     * @param serviceFileName 服务器的文件名
     * @param serviceAddress  上传后在哪个目录下
     * @param f               待上传文件
     * @param
     */
    public static void upLoadSingleFile(final String serviceFileName, final String serviceAddress, final File f, final FtpListener ftpListener) {
        // The uploads pass their listener directly to each call and never assign the static
        // ftpListener.
        final FTPClient ftpClient = new FTPClient();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                //上传流之前的处理 并 打开之后创建指定文件夹
                try {
                    try {
                        uploadBeforeOperate(serviceAddress, ftpListener, ftpClient);
                        BufferedInputStream is = new BufferedInputStream(new FileInputStream(f));
                        // The stream is wrapped so that reads made by storeFile go through
                        // ProgressInputStream, which holds the listener, the file and the client.
                        ProgressInputStream pis = new ProgressInputStream(is, ftpListener, f, ftpClient);
                        //参数1，服务器上的文件名，参数2，需要上传的文件
                        if (ftpClient.storeFile(serviceFileName, pis)) {
                            if (serviceFileName.equals(f.getName())) {
                                ftpListener.Success(f.getName());
                            } else {
                                ftpListener.Success(serviceFileName);
                            }
                            // The reply code is checked after Success has already been called, so
                            // a listener can receive Success followed by Failed for the same
                            // upload.
                            int reply = ftpClient.getReplyCode();
                            if (!FTPReply.isPositiveCompletion(reply)) {
                                ftpListener.Failed(reply, null);
                            }
                            closeConnect(ftpClient);
                            pis.close();
                        } else {
                            int reply = ftpClient.getReplyCode();
                            ftpListener.Failed(reply, null);
                            pis.close();
                            closeConnect(ftpClient);
                        }
                    } catch (IOException e) {
                        // An IOException produces two Failed calls: first code 0 with the
                        // exception, then the last reply code with null.
                        ftpListener.Failed(0, e);
                        int reply = ftpClient.getReplyCode();
                        ftpListener.Failed(reply, null);
                        closeConnect(ftpClient);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 使用传入的连接上传单个文件
     * @param remoteFile
     * @param filePath
     * @param f
     * @param ftpListener
     */
    public static void upLoadSingleFile(final FTPClient ftpClient, final String remoteFile, final String filePath, final File f, final FtpListener ftpListener){
        // Runs on the caller's thread. filePath is used only when the client still has to be
        // connected.
        try {
            //上传流之前的处理 并 打开之后创建指定文件夹
            // A client that is already connected, as uploadMultiFile passes it, is used as it is.
            if (!ftpClient.isConnected()) {
                uploadBeforeOperate(filePath, ftpListener, ftpClient);
            }
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(f));
            ProgressInputStream pis = new ProgressInputStream(is, ftpListener, f, ftpClient);
            //参数1，服务器上的文件名，参数2，需要上传的文件
            if (ftpClient.storeFile(remoteFile, pis)) {
                ftpListener.Success(remoteFile);
            }
        } catch (IOException e) {
            // Told directly on this thread to the listener passed in, as the other uploads do.
            ftpListener.Failed(0, e);
        }
    }

    /**
     * 在当前线程上传单个文件，成功时回调本地文件名
     * @param serviceFileName
     * @param serviceAddress
     * @param f
     * @param ftpListener
     */
    public static void upLoadSingleFile2(final String serviceFileName, final String serviceAddress, final File f, final FtpListener ftpListener) {
        // Blocks the calling thread for the whole connect and upload.
        final FTPClient ftpClient = new FTPClient();
        try {
            try {
                //上传流之前的处理 并 打开之后创建指定文件夹
                uploadBeforeOperate(serviceAddress, ftpListener, ftpClient);
                BufferedInputStream is = new BufferedInputStream(new FileInputStream(f));
                ProgressInputStream pis = new ProgressInputStream(is, ftpListener, f, ftpClient);
                //参数1，服务器上的文件名，参数2，需要上传的文件
                if (ftpClient.storeFile(serviceFileName, pis)) {
                    // Success always reports the local file name, even when serviceFileName is
                    // different.
                    ftpListener.Success(f.getName());
                    int reply = ftpClient.getReplyCode();
                    if (!FTPReply.isPositiveCompletion(reply)) {
                        ftpListener.Failed(reply, null);
                    }
                    closeConnect(ftpClient);
                    pis.close();
                } else {
                    int reply = ftpClient.getReplyCode();
                    ftpListener.Failed(reply, null);
                    pis.close();
                    closeConnect(ftpClient);
                }
            } catch (IOException e) {
                ftpListener.Failed(0, e);
                int reply = ftpClient.getReplyCode();
                ftpListener.Failed(reply, null);
                closeConnect(ftpClient);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在当前线程上传单个文件，成功时回调本地文件名
     * @param serviceFileName
     * @param serviceAddress
     * @param f
     * @param ftpListener
     */
    public static void upLoadSingleFile3(final String serviceFileName, final String serviceAddress, final File f, final FtpListener ftpListener) {
        // Follows the same steps, callbacks and error order as upLoadSingleFile2.
        final FTPClient ftpClient = new FTPClient();
        try {
            try {
                //上传流之前的处理 并 打开之后创建指定文件夹
                uploadBeforeOperate(serviceAddress, ftpListener, ftpClient);
                BufferedInputStream is = new BufferedInputStream(new FileInputStream(f));
                ProgressInputStream pis = new ProgressInputStream(is, ftpListener, f, ftpClient);
                //参数1，服务器上的文件名，参数2，需要上传的文件
                if (ftpClient.storeFile(serviceFileName, pis)) {
                    // As in upLoadSingleFile2, Success reports the local name rather than the
                    // stored name, followed by Failed if the reply code is not positive.
                    ftpListener.Success(f.getName());
                    int reply = ftpClient.getReplyCode();
                    if (!FTPReply.isPositiveCompletion(reply)) {
                        ftpListener.Failed(reply, null);
                    }
                    closeConnect(ftpClient);
                    pis.close();
                } else {
                    int reply = ftpClient.getReplyCode();
                    ftpListener.Failed(reply, null);
                    pis.close();
                    closeConnect(ftpClient);
                }
            } catch (IOException e) {
                ftpListener.Failed(0, e);
                int reply = ftpClient.getReplyCode();
                ftpListener.Failed(reply, null);
                closeConnect(ftpClient);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传单个文件，根据服务器目录中已有的文件名生成新的文件名，避免覆盖
     * @param tempFileName 原文件的名字（有后缀）
     * @param serviceAddress
     * @param file
     * @param ftpListener
     */
    public static void upLoadSingleFile4(final String tempFileName, final String serviceAddress, final File file, final FtpListener ftpListener) {
        final FTPClient ftpClient = new FTPClient();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        String tempFile = tempFileName;
                        uploadBeforeOperate(serviceAddress, ftpListener, ftpClient);
                        // Lists the target directory, which uploadBeforeOperate has just made
                        // current, so that the name chosen for the upload can be checked against
                        // the names already there.
                        String [] remoteFileName = ftpClient.listNames();
                        // The upload is stored under whatever name getNewFileName2 returns for
                        // these listed names, and that name is what Success reports.
                        tempFile = FileUtils.getNewFileName2(tempFile,remoteFileName);
                        BufferedInputStream is = new BufferedInputStream(new FileInputStream(file));
                        ProgressInputStream pis = new ProgressInputStream(is, ftpListener, file, ftpClient);
                        //参数1，服务器上的文件名，参数2，需要上传的文件
                        if (ftpClient.storeFile(tempFile, pis)) {
                            if (tempFile.equals(file.getName())) {
                                ftpListener.Success(file.getName());
                            } else {
                                ftpListener.Success(tempFile);
                            }
                            int reply = ftpClient.getReplyCode();
                            if (!FTPReply.isPositiveCompletion(reply)) {
                                ftpListener.Failed(reply, null);
                            }
                            closeConnect(ftpClient);
                            pis.close();
                        } else {
                            int reply = ftpClient.getReplyCode();
                            ftpListener.Failed(reply, null);
                            pis.close();
                            closeConnect(ftpClient);
                        }
                    } catch (IOException e) {
                        ftpListener.Failed(0, e);
                        int reply = ftpClient.getReplyCode();
                        ftpListener.Failed(reply, null);
                        closeConnect(ftpClient);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 上传文件之前的初始化操作
     *
     */
    private static void uploadBeforeOperate(String serviceAddress, FtpListener ftpListener, FTPClient ftpClient) throws IOException {
        //1、打开连接
        try {
            // Only an IOException makes this method stop early. A refused connect or login inside
            // openConn returns normally, so the directory steps below still run on that client.
            openConn(ftpClient,ftpListener);
        } catch (IOException e) {
            e.printStackTrace();
            ftpListener.Failed(0, e);
            return;
        }

        //2、设置流传输模式
        ftpClient.setFileTransferMode(FTP.STREAM_TRANSFER_MODE);

        //3、按目录层级逐级判断，不存在则新建（最多处理前两级，再处理完整路径）
        String [] dirs = serviceAddress.split("\\/");
        if (dirs.length == 2){
            //目录不存在时才创建
            String dir1 = dirs[1];
            // changeWorkingDirectory doubles as an existence test: it returns false when the
            // directory cannot be entered, and only then is the directory created.
            if (!ftpClient.changeWorkingDirectory("/" + dir1)) {
                ftpClient.makeDirectory("/" + dir1);
            }
            if (!ftpClient.changeWorkingDirectory(serviceAddress)) {
                ftpClient.makeDirectory(serviceAddress);
            }
        } else if (dirs.length > 2){
            String dir1 = dirs[1];
            if (!ftpClient.changeWorkingDirectory("/" + dir1)) {
                ftpClient.makeDirectory("/" + dir1);
            }
            String dir2 = dirs[2];
            if (!ftpClient.changeWorkingDirectory("/" + dir1 + "/" + dir2)) {
                ftpClient.makeDirectory("/" + dir1 + "/" + dir2);
            }
            if (!ftpClient.changeWorkingDirectory(serviceAddress)) {
                ftpClient.makeDirectory(serviceAddress);
            }
        }
        // Leaves serviceAddress as the working directory, so the bare names given to storeFile and
        // listNames afterwards refer to it.
        ftpClient.changeWorkingDirectory(serviceAddress);
    }
    /**
     * 使用同一个连接上传多个文件
     * @param files
     * @param serviceAddress
     * @param ftpListener
     */
    public static void uploadMultiFile(final File[] files, final String serviceAddress, final FtpListener ftpListener){
        // All files share this one client and connection, which is set up once by
        // uploadBeforeOperate.
        final FTPClient ftpClient = new FTPClient();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    uploadBeforeOperate(serviceAddress, ftpListener, ftpClient);
                    for (File file : files){
                        if (file != null){
                            // Because the client is already connected, the single-file overload
                            // skips setup and uploads straight into the current directory under
                            // the local file name. Each file reports through the listener on its
                            // own, and null entries in the array are skipped.
                            upLoadSingleFile(ftpClient,file.getName(),serviceAddress,file,ftpListener);
                        }
                    }
                    //全部文件上传后关闭连接
                    closeConn(ftpClient);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        IdtLib.myThreadPool.execute(task);
    }

    /**
     * 注意调用时参数顺序
     */
    public interface FtpListener {
        /**
         * Gets a percentage for one file. It can go above 100 for small downloads, and it arrives
         * with an empty name when it comes through mHandler.
         */
        void onProgress(int progress, String fileName);

        /**
         * Gets a local or remote file name, depending on the method that made the call.
         */
        void Success(String fileName);

        /**
         * errCode is an FTP reply code, 0 for an IOException, or one of the negative constants
         * defined in this class. The exception is null in most failure paths.
         */
        void Failed(int errCode, @Nullable Exception e);
    }
}
