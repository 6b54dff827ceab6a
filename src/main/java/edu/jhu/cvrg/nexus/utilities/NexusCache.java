/*
 * Contract for storing and looking up RSA public keys by string key id.
 */
package edu.jhu.cvrg.nexus.utilities;

import java.security.interfaces.RSAPublicKey;

public interface NexusCache {
	
	public void savePublicKey(String keyId, RSAPublicKey key);
	public boolean hasPublicKey(String keyId);
	public RSAPublicKey getPublicKey(String keyId);
}
