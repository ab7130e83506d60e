/*
 * Checks the printed output of Application.main by capturing standard out. It then checks that
 * BDecoder.decode reads a flat run of key/value elements, returning integers as their decimal text
 * and turning a peers list into a list of string maps.
 */
package org.valmevex.bencoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BDecoderTest {

	@Test
	public void applicationPrintsFailureReasonAndPeers() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured here and restored in finally, so later tests print normally even if
		// main throws.
		System.setOut(new PrintStream(printed));
		try {
			Application.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("Failure reason: Reason\n"));
		String peer = "{port=13001, ip=localhost, peer_id=id_peer1}";
		assertTrue(text, text.contains("Peers: [" + peer + ", " + peer + "]\n"));
	}

	@Test
	public void decodeTurnsPeersIntoMaps() {
		// The input is key then value, with no enclosing dictionary; i-1e and 4:6882 both come
		// back as plain text, "-1" and "6882".
		Map<String, Object> map = BDecoder.decode("8:failInfo4:none8:intervali1800e10:incompletei-1e5:peersl"
				+ "d7:peer_id5:alph=2:ip6:host-a4:porti6881ee"
				+ "d7:peer_id4:beta2:ip6:host-b4:port4:6882ee");
		assertEquals("none", map.get("failInfo"));
		assertEquals("1800", map.get("interval"));
		assertEquals("-1", map.get("incomplete"));
		assertEquals(List.of(Map.of("peer_id", "alph=", "ip", "host-a", "port", "6881"),
				Map.of("peer_id", "beta", "ip", "host-b", "port", "6882")), map.get("peers"));
	}

	@Test
	public void decodeWithoutPeers() {
		assertEquals(Map.of("failInfo", "Reason"), BDecoder.decode("8:failInfo6:Reason"));
		assertEquals(List.of(), BDecoder.decode("5:peersle").get("peers"));
	}
}
