package com.renronor.idtma.util;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Wraps a MediaCodec AAC encoder that turns PCM chunks into ADTS-framed AAC. One instance owns one
 * started codec until close.
 */
public class AacEncode {
	private String mediaType = "OMX.google.aac.encoder";
	private MediaCodec mediaCodec;
	MediaCodec.BufferInfo bufferInfo;
	ByteBuffer[] inputBuffers = null;
	ByteBuffer[] outputBuffers = null;
	long presentationTimeUs = 0;
	ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

	/**
	 * Configures and starts the encoder at once: mono, the first rate in encodeArray (8000 Hz),
	 * AAC-LC and 64 kbit/s. The buffer arrays are fetched once after start and reused by
	 * offerEncoder.
	 */
	public AacEncode() {
		try {
			mediaCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
		} catch (IOException e) {
			e.printStackTrace();
		}
		int[] encodeArray = new int[] { 8000, 11025, 22050, 44100, 48000 };
		int i = 0;
		MediaFormat formatTemp = MediaFormat.createAudioFormat("audio/mp4a-latm", encodeArray[i], 1);
		formatTemp.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
		formatTemp.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
		int[] kbitArray = new int[] { 64000, 96000, 128000 };
		formatTemp.setInteger(MediaFormat.KEY_BIT_RATE, kbitArray[0]);
		formatTemp.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 320);
		mediaCodec.configure(formatTemp, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		mediaCodec.start();
		inputBuffers = mediaCodec.getInputBuffers();
		outputBuffers = mediaCodec.getOutputBuffers();
		bufferInfo = new MediaCodec.BufferInfo();
	}

	/**
	 * Fills the 7-byte ADTS header, and packetLen must already include those 7 bytes. The
	 * profile is written as object type minus one, frequency index 11 is 8 kHz in the ADTS table
	 * and channel configuration 1 is mono, as the encoder is set up.
	 */
	private void addADTStoPacket(byte[] packet, int packetLen) {
		packet[0] = (byte) 0xFF;
		packet[1] = (byte) 0xF9;
		packet[2] = (byte) (((MediaCodecInfo.CodecProfileLevel.AACObjectLC - 1) << 6) + (11 << 2) + (1 >> 2));
		// The 13-bit frame length is split over bytes 3 to 5. For 200 bytes, byte 3 gets 0x40 (the
		// channel bits and no length bits), byte 4 gets 25 and byte 5 gets 0x1F.
		packet[3] = (byte) (((1 & 3) << 6) + (packetLen >> 11));
		packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
		// The low 5 bits here and the top 6 bits of byte 6 hold buffer fullness 0x7FF.
		packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
		packet[6] = (byte) 0xFC;
	}

	/**
	 * Timestamp of the given frame index on a 90 kHz clock, assuming 1024
	 * samples per frame at 44.1 kHz.
	 */
	private long computePresentationTime(long frameIndex) {
		// Frame 1 gives 92160000 / 44100 = 2089 after integer division.
		return (90000L * frameIndex * 1024) / 44100L;
	}

	/**
	 * After close the codec is released, so this object must not be reused.
	 */
	public void close() {
		try {
			mediaCodec.stop();
			mediaCodec.release();
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public byte[] offerEncoder(byte[] input) throws IOException {
		Log.e("offerEncoder", input.length + " is coming");
		// Blocks until an input buffer is free. Input larger than that buffer's capacity makes put
		// throw BufferOverflowException.
		int inputBufferId = mediaCodec.dequeueInputBuffer(-1);
		if (inputBufferId >= 0) {
			ByteBuffer inputBuffer = inputBuffers[inputBufferId];
			inputBuffer.clear();
			inputBuffer.put(input);
			inputBuffer.limit(input.length);
			long time = computePresentationTime(presentationTimeUs);
			mediaCodec.queueInputBuffer(inputBufferId, 0, input.length, time, 0);
			// presentationTimeUs counts queued frames, not microseconds; computePresentationTime
			// turns it into the timestamp.
			presentationTimeUs += 1;
		}
		// With a zero timeout only output that is already ready gets drained, so a call may return
		// an empty array and its frames come out in a later call. Any negative index, status codes
		// included, ends the loop.
		int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);

		while (outputBufferIndex >= 0) {
			int outputBufferSize = bufferInfo.size;
			// The ADTS frame length counts the header as well.
			int outPacketSize = outputBufferSize + 7;
			ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
			outputBuffer.position(bufferInfo.offset);
			outputBuffer.limit(bufferInfo.offset + outputBufferSize);
			byte[] outData = new byte[outPacketSize];
			addADTStoPacket(outData, outPacketSize);
			outputBuffer.get(outData, 7, outputBufferSize);
			outputBuffer.position(bufferInfo.offset);
			outputStream.write(outData);
			mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
			outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
		}
		byte[] ret = outputStream.toByteArray();
		outputStream.flush();
		// Reset so the next call returns only its own frames.
		outputStream.reset();
		return ret;
	}

}
