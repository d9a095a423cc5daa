package com.renronor.idtma.util;

public class ArrayUtils {

	/**
	 * Converts the given <code>short[]</code> to <code>byte[]</code>. The
	 * number of bytes in the output is twice of the number of shorts in the
	 * input.
	 */
	public static byte[] toByteArray(short[] shorts) {
		// Little-endian, low byte first: 0x1234 becomes {0x34, 0x12}.
		byte[] bytes = new byte[2 * shorts.length];
		for (int i = 0; i < shorts.length; i++) {
			bytes[2 * i] = (byte) shorts[i];
			bytes[2 * i + 1] = (byte) (shorts[i] >> 8);
		}
		return bytes;
	}

	/**
	 * Converts the given <code>byte[]</code> to <code>short[]</code>.
	 */
	public static short[] toShortArray(byte[] bytes) {
		// An odd trailing byte is dropped, so three bytes yield one short.
		short[] shorts = new short[bytes.length >> 1];
		for (int i = 0; i < shorts.length; i++) {
			short b1 = (short) (bytes[2 * i] & 0xFF);// & 0xFF作用是把byte转换成正数
			short b2 = (short) (bytes[2 * i + 1] & 0xFF);
			shorts[i] = (short) (b1 | (b2 << 8));
		}
		return shorts;
	}

}
