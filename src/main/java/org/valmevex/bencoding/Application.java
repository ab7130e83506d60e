/*
 * Decodes a fixed sample through BDecoder.decode and prints the whole map, then its "failInfo" and
 * "peers" entries.
 */
package org.valmevex.bencoding;

import java.util.Map;

public class Application {
	
	public static void main(String[] args) {
		String bstring = "8:failInfo6:Reason8:warnInfo7:Message8:interval2:608:complete1:16:incomp1:15:peersld7:peer_id8:id_peer12:ip9:localhost4:port5:13001ed7:peer_id8:id_peer12:ip9:localhost4:port5:13001ee";
		
		Map<String, Object> map = BDecoder.decode(bstring);
		
		System.out.println("Map: " + map);
		System.out.println("Failure reason: " +  map.get("failInfo"));
		// By now decode has replaced "peers" with a list of per-peer maps holding string values.
		System.out.println("Peers: " + map.get("peers"));
	}

}
