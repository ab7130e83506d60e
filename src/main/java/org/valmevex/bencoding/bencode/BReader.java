package org.valmevex.bencoding.bencode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.valmevex.bencoding.bencode.types.BInt;
import org.valmevex.bencoding.bencode.types.BList;
import org.valmevex.bencoding.bencode.types.BMap;
import org.valmevex.bencoding.bencode.types.BString;

public class BReader {

	// Reads element after element up to the end of the text, as a flat run needs
	public static BElement[] read(String bstring) {
		AtomicInteger position = new AtomicInteger(0);
		List<BElement> elements = new ArrayList<BElement>();
		while (position.get() < bstring.length()) {
			elements.add(read(bstring, position));
		}
		return elements.toArray(new BElement[0]);
	}

	// Reads the one element that starts at the position and leaves the position just past it
	public static BElement read(String bstring, AtomicInteger position) {
		switch (bstring.charAt(position.get())) {
		case 'd':
			return BMap.read(bstring, position);
		case 'l':
			return BList.read(bstring, position);
		case 'i':
			return BInt.read(bstring, position);
		default:
			// Byte strings start with their length
			return BString.read(bstring, position);
		}
	}
}
