/*
 * Converts strings and bytes to text-safe forms through static methods that share no state.
 * urlEncode escapes each char that is not a Character-classified digit or upper- or lower-case
 * letter as %XX or %uXXXX. urlDecode turns those two escape forms back into chars, so a string
 * survives a round trip. base64Encode maps each 3 input bytes to 4 characters of the standard
 * alphabet and pads a short final group with '='.
 */
package com.aldatra.xinling.base.util;

public class EncodingUtil {

	/**
	 * Index 0 to 63 maps each 6-bit group to its character; base64Encode masks every lookup index
	 * with 0x3F, which keeps it in range.
	 */
	private static final byte[] BASE64_ALPHABET = {
        (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F',
        (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L',
        (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R',
        (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X',
        (byte) 'Y', (byte) 'Z',
        (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f',
        (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l',
        (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r',
        (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x',
        (byte) 'y', (byte) 'z',
        (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5',
        (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) '+', (byte) '/'
    };
	
	public static String urlEncode(String source) {

		StringBuffer sb = new StringBuffer();
		// Capacity assumes the longest escape, six chars for %uXXXX, for every input char.
		sb.ensureCapacity(source.length()*6);
		for (int i = 0; i < source.length(); i++) {
			char ch = source.charAt(i);
			// These checks go by Unicode category, so case-bearing letters outside ASCII, such as
			// Greek ones, also pass through unescaped.
			if (Character.isDigit(ch) || Character.isLowerCase(ch)
					|| Character.isUpperCase(ch)) {
				sb.append(ch);
			} else {
				if (ch < 256) {
					sb.append("%");
					// Pads to two hex digits, e.g. a newline (10) becomes %0a rather than %a, and
					// a space becomes %20.
					if (ch < 16)
						sb.append("0");
					sb.append(Integer.toString(ch, 16));
				} else {
					// Chars above 255 become %u plus four-digit lowercase hex, e.g. U+4E2D gives
					// %u4e2d.
					sb.append("%u");
					if (ch < 0x1000)
						sb.append("0");
					sb.append(Integer.toString(ch, 16));
				}
			}
		}
		return sb.toString();
	}

	public static String urlDecode(String source) {

		StringBuffer sb = new StringBuffer();
		sb.ensureCapacity(source.length());

		int posBegin = 0;
		// Expects every '%' to start %XX or %uXXXX with hex digits; a shorter or non-hex escape
		// makes substring or parseInt throw.
		while (posBegin < source.length()) {
			int posEnd = source.indexOf("%", posBegin);
			if (posEnd == posBegin) {
				char ch = source.charAt(posBegin + 1);
				if (ch == 'u') {
					int n = Integer.parseInt(source.substring(posBegin + 2,
							posBegin + 6), 16);
					sb.append((char) n);
					posBegin = posBegin + 6;
				} else {
					// A %XX escape yields one char from 0 to 255, not a UTF-8 byte, matching how
					// urlEncode wrote it.
					int n = Integer.parseInt(source.substring(posBegin + 1,
							posBegin + 3), 16);
					sb.append((char) n);
					posBegin = posBegin + 3;
				}
			} else if (posEnd == -1) {
				sb.append(source.substring(posBegin));
				posBegin = source.length();
			} else {
				// Copies the plain run up to the next '%' and leaves posBegin on it, so the next
				// pass decodes the escape.
				sb.append(source.substring(posBegin, posEnd));
				posBegin = posEnd;
			}
		}

		return sb.toString();
	}

	public static String base64Encode(byte[] data) {

		// Remainder after whole 3-byte groups: 0 needs no padding, 1 gives two '=' and 2 gives
		// one. E.g. 4 input bytes leave remainder 1 and need an 8-byte output.
		int actualLength = data.length % 3;

		byte[] encodedBytes;
		if (actualLength == 0) {
			encodedBytes = new byte[data.length * 4 / 3];
		} else {
			encodedBytes = new byte[(data.length / 3 + 1) * 4];
		}

		int endLength = data.length - actualLength;
		int bytePos = 0;
		int sixBitGroups;
		for (int index = 0; index < endLength; index += 3, bytePos += 4) {
			sixBitGroups = (data[index] & 0xFF) << 16
					| (data[index + 1] & 0xFF) << 8 | (data[index + 2] & 0xFF);
			encodedBytes[bytePos] = BASE64_ALPHABET[sixBitGroups >>> 18 & 0x3F];
			encodedBytes[bytePos + 1] = BASE64_ALPHABET[sixBitGroups >>> 12 & 0x3F];
			encodedBytes[bytePos + 2] = BASE64_ALPHABET[sixBitGroups >>> 6 & 0x3F];
			encodedBytes[bytePos + 3] = BASE64_ALPHABET[sixBitGroups & 0x3F];
		}

		switch (actualLength) {
		case 1: {
			// A lone final byte fills the top 8 bits; e.g. 'M' (0x4D) gives indexes 19 and 16, so
			// the output ends in TQ==.
			sixBitGroups = (data[data.length - 1] & 0xFF) << 16;
			encodedBytes[encodedBytes.length - 4] = BASE64_ALPHABET[sixBitGroups >>> 18 & 0x3F];
			encodedBytes[encodedBytes.length - 3] = BASE64_ALPHABET[sixBitGroups >>> 12 & 0x3F];
			encodedBytes[encodedBytes.length - 2] = (byte) '=';
			encodedBytes[encodedBytes.length - 1] = (byte) '=';
			break;
		}
		case 2: {
			sixBitGroups = (data[data.length - 2] & 0xFF) << 16
					| (data[data.length - 1] & 0xFF) << 8;
			encodedBytes[encodedBytes.length - 4] = BASE64_ALPHABET[sixBitGroups >>> 18 & 0x3F];
			encodedBytes[encodedBytes.length - 3] = BASE64_ALPHABET[sixBitGroups >>> 12 & 0x3F];
			encodedBytes[encodedBytes.length - 2] = BASE64_ALPHABET[sixBitGroups >>> 6 & 0x3F];
			encodedBytes[encodedBytes.length - 1] = (byte) '=';
			break;
		}
		}

		return new String(encodedBytes);
	}
}
