package org.valmevex.bencoding.bencode.types;

import java.util.concurrent.atomic.AtomicInteger;

import org.valmevex.bencoding.bencode.BElement;

/*
 * This class represents the integer in BEncoding, written as 'i' <number> 'e'.
 */
public class BInt implements BElement {

	private final long value;

	private BInt(long value) {
		this.value = value;
	}

	@Override
	public String encode() {
		return "i" + value + "e";
	}

	public static BInt read(String bstring, AtomicInteger position) {
		int end = bstring.indexOf('e', position.get());
		// The number lies between the leading 'i' and the closing 'e'
		BInt number = new BInt(Long.parseLong(bstring.substring(position.get() + 1, end)));
		position.set(end + 1);
		return number;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
