/*
 * Lets each bencode value render itself back to bencoded text.
 */
package org.valmevex.bencoding.bencode;

public interface BElement {
	public String encode();
}
