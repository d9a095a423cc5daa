package com.renronor.idtma.codec;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.view.Surface;

import com.renronor.idtma.util.IdsLog;

import java.nio.ByteBuffer;

/**
 * A singleton around one static MediaCodec. enabled is checked between codec calls so that
 * release() on another thread makes decodeInput return early.
 */
public class VideoDecoder {

	private static VideoDecoder instance = null;
	private String tag = VideoDecoder.class.getName();
	private static MediaCodec codec;
	private MediaCodec.BufferInfo bufferInfo;
	private int outputIndex;
	private int frameIndex = 0;
	private int frameRate = 15;
	private Surface surface;
	private Object owner;
	public static boolean enabled = true;
	public static int videoWidth = 0, videoHeight = 0;

	private VideoDecoder() {

	}

	public static VideoDecoder getInstance() {
		if (instance == null) {
			instance = new VideoDecoder();
		}
		return instance;
	}

	/**
	 *
	 * 配置解码器
	 *
	 * @param surface
	 * Surface
	 * @param encodingName
	 * 编码类型
	 * @param width
	 * 宽
	 * @param height
	 * 高
	 * @return boolean
	 */

	@SuppressLint("NewApi")
	private boolean configure(Surface surface, String encodingName, int width, int height) {
		// Returns false when the decoder cannot be created or configured. The 100 ms sleep runs
		// only after a successful start.
		boolean success = false;
		try {
			MediaFormat format = MediaFormat.createVideoFormat(encodingName, width, height);
			codec = MediaCodec.createDecoderByType(encodingName);
			if (codec == null) {
				IdsLog.e("ACodec", "\u5931\u8d25createDecoderByType fail!");
			} else {
				codec.configure(format, surface, null, 0);
				codec.start();
				IdsLog.d(tag, "\u89e3\u7801\u5668\u5f00\u59cb\u5de5\u4f5c");
				SystemClock.sleep(100);
				success = true;
			}

		} catch (Exception e) {
			String err = e.getMessage();
			videoWidth = 0;
			videoHeight = 0;
			IdsLog.d(tag, "\u89e3\u7801\u5668\u5f00\u59cb\u5de5\u4f5c\u5931\u8d25" + err);
			e.printStackTrace();
			// A codec that failed to configure or start is released, so the next build starts clean.
			if (codec != null) {
				codec.release();
				codec = null;
			}
		}
		return success;

	}
	/**
	 *
	 * 设置解码Surface
	 *
	 * @param surface
	 * Surface
	 * @param fps
	 * 帧率
	 * @param owner
	 * 持有
	 * @return void
	 */

	public void setSurface(Surface surface, int fps, Object owner) {

		// Only stores the surface and frame rate and re-enables decoding. The codec is built with
		// this surface at the next size change.
		this.owner = owner;
		enabled = true;
		frameRate = fps;
		this.surface = surface;

	}

	/**
	 *
	 * 解码输入函数
	 *
	 * @param bytes
	 * byte[]
	 * @param pos
	 * int 位置
	 * @return void
	 */

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	public void decodeInput(byte[] bytes, int length, int pos) {

		// length and pos are not used. The whole bytes array is queued, so it must fit the input
		// buffer, or put() throws and decodeFrame logs the error.
		if (!enabled) {
			return;
		}

		ByteBuffer[] inputBuffers = codec.getInputBuffers();

		if (!enabled) {
			return;
		}
		bufferInfo = new MediaCodec.BufferInfo();
		if (!enabled) {
			return;

		}

		// With a timeout of 0, a frame is dropped when no input buffer is free, and frameIndex
		// does not advance.
		int inputBufferIndex = codec.dequeueInputBuffer(0);
		long presentationTimeUs;
		if (inputBufferIndex < 0) {// 选一个空的输入缓存区，超时为0表示不等待，不一定能得到可用的inputBuffer
			IdsLog.d(tag, "\u89e3\u7801\u7b2c4\u6b65" + enabled + "inputBufferIndex\u4e0d\u6b63\u5e38\u7684\u8fd4\u56de\u503c\u662f" + inputBufferIndex);
		}
		if (enabled) {
			if (inputBufferIndex >= 0) {
				if (!enabled) {
					return;
				}

				ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
				if (!enabled) {
					return;
				}

				// At 15 fps, frame 30 gets 2,000,000 us. The product is a long, so it does not
				// overflow on a long stream.
				presentationTimeUs = (frameIndex * 1000000L / frameRate);
				inputBuffer.clear();
				inputBuffer.put(bytes, 0, bytes.length);

				if (!enabled) {
					return;
				}
				codec.queueInputBuffer(inputBufferIndex, 0, bytes.length, presentationTimeUs, 0);
				if (!enabled) {
					return;
				}

				frameIndex++;
			}
			if (!enabled) {
				return;
			}

			outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
			if (!enabled) {
				return;
			}

			// This value is negative, so the drain loop is skipped. Output is rendered to the
			// surface, so the buffer array is not kept.
			if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
				codec.getOutputBuffers();
			}
			if (outputIndex < 0) {// 选一个空的输出缓存区
				IdsLog.d(tag, "\u89e3\u7801\u7b2c10\u6b65" + enabled + "outputBufferIndex\u4e0d\u6b63\u5e38\u7684\u8fd4\u56de\u503c\u662f" + outputIndex);
			}
			// Drains every ready output buffer and renders each one to the surface.
			while (outputIndex >= 0 && enabled) {
				codec.releaseOutputBuffer(outputIndex, true);
				if (!enabled) {
					return;
				}
				outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
			}
		}
	}
	/**
	 *
	 * 解码一帧数据
	 *
	 * @param bytes
	 * 数据
	 * @param length
	 * 长度
	 * @param width
	 * 宽
	 * @param height
	 * 高
	 * @param framecron
	 * 为1且宽高变化时按新的宽高重建解码器
	 * @return void
	 */

	@SuppressLint("SdCardPath")
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	public void decodeFrame(byte[] bytes, int length, int width, int height, int framecron) {

		// The codec is rebuilt only on a frame with framecron 1 whose size differs and while the
		// surface is valid. The codec starts as null, so the first frame that can be decoded needs
		// framecron 1.
		if ((width != videoWidth || height != videoHeight) && (framecron == 1) && surface != null
				&& surface.isValid()) {
			release();
			// release() clears enabled, so it has to be set again before configuring.
			enabled = true;
			// The size is kept only when the codec started, so a failed build is tried again on
			// the next frame with framecron 1.
			if (configure(surface, "video/avc", width, height)) {
				videoWidth = width;
				videoHeight = height;
			}

		}
		if (codec == null) {
			IdsLog.d(tag, "\u89e3\u7801\u5931\u8d25,\u89e3\u7801\u5668\u4e3anull");
		} else {

			if (bytes != null && length != 0) {
				try {
					decodeInput(bytes, length, 0);
				} catch (Exception e) {

					IdsLog.d(tag, "\u89e3\u7801\u5931\u8d25,l0" + e.getMessage());
				}

			}

		}
	}

	/**
	 * 释放资源
	 */
	@SuppressLint("NewApi")
	public void release() {
		try {
			if (codec != null) {
				// enabled is cleared before stop so a concurrent decodeInput returns at its next
				// check. If stop or release throws, the codec is dropped anyway.
				enabled = false;
				videoWidth = 0;
				videoHeight = 0;
				codec.stop();
				codec.release();
				codec = null;

			}
		} catch (Exception e) {
			IdsLog.d(tag, "ediaDecoder.stop();\u5931\u8d25" + e.getMessage());
			codec = null;
		}

	}
}
