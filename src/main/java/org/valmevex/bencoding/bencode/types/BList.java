package org.valmevex.bencoding.bencode.types;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.valmevex.bencoding.bencode.BElement;
import org.valmevex.bencoding.bencode.BReader;

/*
 * This class represents the List in BEncoding. Its elements may be of any type.
 */
public class BList extends ArrayList<BElement> implements BElement {

	@Override
	public String encode() {
		StringBuilder builder = new StringBuilder();
		builder.append('l');
		for (BElement element : this) {
			builder.append(element.encode());
		}
		builder.append('e');
		return builder.toString();
	}

	public static BList read(String bstring, AtomicInteger position) {
		// Skip the leading 'l'
		position.set(position.get() + 1);

		BList list = new BList();

		// We know the list has ended when we see an 'e'
		while (bstring.charAt(position.get()) != 'e') {
			list.add(BReader.read(bstring, position));
		}

		// Skip the closing 'e'
		position.set(position.get() + 1);
		return list;
	}
}
