package org.valmevex.bencoding.bencode.types;

import java.util.concurrent.atomic.AtomicInteger;

import org.valmevex.bencoding.bencode.BElement;

/*
 * This class represents the byte string in BEncoding. It compares by its text, so map keys sort.
 */
public class BString implements BElement, Comparable<BString> {

	private final String value;

	private BString(String value) {
		this.value = value;
	}

	@Override
	public String encode() {
		return value.length() + ":" + value;
	}

	public static BString read(String bstring, AtomicInteger position) {
		int colon = bstring.indexOf(':', position.get());
		int length = Integer.parseInt(bstring.substring(position.get(), colon));
		// The position now sits just past the text, where the caller resumes.
		position.set(colon + 1 + length);
		return new BString(bstring.substring(colon + 1, position.get()));
	}

	@Override
	public int compareTo(BString other) {
		return value.compareTo(other.value);
	}

	@Override
	public String toString() {
		return value;
	}
}
