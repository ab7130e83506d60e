package org.valmevex.bencoding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.valmevex.bencoding.bencode.BElement;
import org.valmevex.bencoding.bencode.BReader;

public class BDecoder {

	public static Map<String, Object> decode(String bstring) {
		/**** Decoding start ****/
		BElement[] elements = BReader.read(bstring);
		Map<String, Object> map = new HashMap<String, Object>();

		// Elements are taken in pairs as key then value, so an odd count throws at i + 1.
		for (int i = 0; i < elements.length; i += 2) {
			map.put(elements[i].toString(), elements[i + 1].toString());
		}
		/**** Decoding end ****/

		/***** parsing peers start *****/
		String peerList = (String) map.get("peers");
		if (peerList == null) {
			return map;
		}
		List<Map<String, Object>> peerListMap = new ArrayList<Map<String, Object>>();
		// Peers are recovered from the list's string form, so brackets go first and peers are then
		// split on "}, "; an empty list has no peers.
		peerList = peerList.replaceAll("[\\{\\[\\]]", "");
		String[] peers = peerList.isEmpty() ? new String[0] : peerList.split("}, ");

		for (int i = 0; i < peers.length; i++) {
			Map<String, Object> peerInfoMap = new HashMap<>();
			String peer = peers[i].replaceAll("}", "");
			String[] peerInfoArray = peer.split(", ");

			for (int j = 0; j < peerInfoArray.length; j++) {
				String[] peerInfo = peerInfoArray[j].split("=", 2);
				// Each field reads key=value, split at the first "="; a value holding ", " is split apart.
				peerInfoMap.put(peerInfo[0], peerInfo[1]);
			}
			peerListMap.add(peerInfoMap);
		}
		/***** parsing peers end *****/
		
		map.put("peers", peerListMap);
		return map;
	}
}
