/*
 * Stores RSA public keys by key id in an unbounded HashMap; saving under an existing id replaces
 * its key.
 */
package edu.jhu.cvrg.nexus.utilities;

import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

public class InMemoryCache implements NexusCache {
	
	Map<String, RSAPublicKey> cacheMap;
	
	public InMemoryCache() {
		init();
	}
	
	
	private void init(){
		//do we need MAXSIZE to control the size of the cache?
		cacheMap = new HashMap<String, RSAPublicKey>();
	}

	
	@Override
	public void savePublicKey(String keyId, RSAPublicKey key) {
		cacheMap.put(keyId, key);
	}

	@Override
	public boolean hasPublicKey(String keyId) {
		// True even when null was saved under this id, so use this rather than testing
		// getPublicKey's result for null.
		return cacheMap.containsKey(keyId);
	}

	@Override
	public RSAPublicKey getPublicKey(String keyId) {
		return cacheMap.get(keyId);
	}
}
