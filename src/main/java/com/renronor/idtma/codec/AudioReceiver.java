/*
 * Receives audio datagrams on UDP port 8100 on a max-priority thread and passes each one's bytes
 * to AudioPlayer.writeAudio. The thread loops while running is true and sets finished once it
 * leaves; the singleton keeps the first context given.
 */
package com.renronor.idtma.codec;

import android.content.Context;

import com.renronor.idtma.ftp.CompatIni;
import com.renronor.idtma.util.IdsLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class AudioReceiver {

	private byte[] buffer = null;
	private DatagramSocket socket;
	private DatagramPacket packet = null;
	private static int port = 8100;
	public boolean running = true;
	public boolean finished = false;
	private Thread thread = null;
	private static AudioReceiver instance;
	private String saveAudioFlag; //保存音频的标志
	private final String tag = AudioReceiver.class.getName();
	private Context context;

	private AudioReceiver(Context ctx) {
		context = ctx;
	}

	public static AudioReceiver getInstance(Context ctx) {
		if (instance == null)
			instance = new AudioReceiver(ctx);
		return instance;
	}

	/**
	 * 启动语音接收
	 */
	public void start() {
		try {
			saveAudioFlag = CompatIni.readIni("SYSTEM","SAVEAUDIO");
			// Binding a port already held, such as by a second start, throws here; the catch
			// prints it and no thread starts.
			socket = new DatagramSocket(port);
			// Datagrams longer than 1500 bytes are cut to the buffer length.
			buffer = new byte[1500];
			packet = new DatagramPacket(buffer, buffer.length);
			socket.setReceiveBufferSize(65536);

			thread = new Thread(new ReceiveTask());
			thread.setPriority(Thread.MAX_PRIORITY);
			thread.start();
			running = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class ReceiveTask implements Runnable {
		@Override
		public void run() {
			finished = false;
			while (running) {
				try {
					socket.receive(packet);
					int size = packet.getLength();
					packet.getPort();
					// getData returns the shared buffer, which the next receive overwrites, so
					// only the first size bytes belong to this datagram.
					byte[] data = packet.getData();
					AudioPlayer.getInstance().writeAudio(data, 0, size);
				} catch (Exception e) {
					IdsLog.d(tag, "\u64ad\u653e\u58f0\u97f3\u51fa\u9519"+e.getCause()+e.getMessage());
					e.printStackTrace();
				}

			}
			finished = true;
			IdsLog.i(tag, "........\u7ebf\u7a0b\u9000\u51faRecAudioData run()......");
		}
	}

}
