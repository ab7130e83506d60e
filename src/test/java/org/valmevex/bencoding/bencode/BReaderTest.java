/*
 * Exercises BReader.read on nested input that starts mid-text, round-trips elements through
 * encode, and checks where BMap.read may start.
 */
package org.valmevex.bencoding.bencode;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.valmevex.bencoding.bencode.types.BMap;

public class BReaderTest {

	@Test
	public void readNestedElementAndMovePastIt() {
		// Position 5 skips "3:key"; the dictionary spans indices 5 to 32, so reading stops at 33
		// and leaves the last 'e' unread.
		AtomicInteger position = new AtomicInteger(5);
		BElement element = BReader.read("3:keyd4:listl1:ad1:bi-42eee1:x0:ee", position);
		assertEquals("{list=[a, {b=-42}], x=}", element.toString());
		assertEquals(33, position.get());
	}

	@Test
	public void encodeGivesBackTheTextWithKeysSorted() {
		String text = "d2:ip6:host-a7:peer_id5:alpha5:peersl0:i-42elee4:porti6881ee";
		assertEquals(text, BReader.read(text, new AtomicInteger(0)).encode());
		// Keys read as b then a are written back sorted.
		assertEquals("d1:a1:y1:b1:xe", BReader.read("d1:b1:x1:a1:ye", new AtomicInteger(0)).encode());
	}

	@Test
	public void mapReadStartsOnOrJustPastItsD() {
		// Starting at 1, just past the 'd', still reads the map and ends at 8, the full length.
		AtomicInteger position = new AtomicInteger(1);
		assertEquals("{a=b}", BMap.read("d1:a1:be", position).toString());
		assertEquals(8, position.get());
		position.set(0);
		assertEquals("de", BMap.read("de", position).encode());
		assertEquals(2, position.get());
	}
}
