package org.valmevex.bencoding.bencode.types;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.valmevex.bencoding.bencode.BElement;
import org.valmevex.bencoding.bencode.BReader;

/*
 * This class represents the Map in BEncoding. There are a few limitations to maps:
 *  - It is required to have byte strings as keys.
 *  - The map needs to be alphabetically sorted according to the keys.
 */
public class BMap extends TreeMap<BString,BElement> implements BElement {

	@Override
	public String encode() {
		StringBuilder builder = new StringBuilder();
		builder.append('d');
		for(Map.Entry<BString,BElement> entry : this.entrySet()) {
			builder.append(entry.getKey().encode() + entry.getValue().encode());
		}
		builder.append('e');
		return builder.toString();
	}
	
	/*
	 * A custom read method that needs to be used in BReader because we can not possibly know
	 * the type of values that will come out. This has the possibility of taking a nested map
	 * out and continue to read it up until the point where it stops and continues to read the
	 * rest of this map.
	 */
	public static BMap read(String bstring, AtomicInteger position) {
		// Skip the leading 'd' if the position is still on it
		if (bstring.charAt(position.get()) == 'd') {
			// Callers may start on the 'd' or just past it; both reach the first key.
			position.set(position.get() + 1);
		}
		
		// Input "de" yields an empty map.
		BMap map = new BMap();
		
		// We know the map has ended when we see an 'e'
		while (bstring.charAt(position.get()) != 'e') {
			// Keys in a map are always byte strings
			BString key = BString.read(bstring, position);
			// Reading through BReader lets values be nested maps or other types, and it moves the
			// shared position past the value.
			BElement value = BReader.read(bstring, position);
			map.put(key, value);
		}
		
		// Skip the closing 'e'
		position.set(position.get() + 1);
			
		// The position now sits just past this map's closing 'e', where the caller resumes.
		return map;
	}
}
