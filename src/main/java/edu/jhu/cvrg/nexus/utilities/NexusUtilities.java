/*
 * Declares one public method, readOpensshPublicKey, which takes no arguments and performs no work.
 */
package edu.jhu.cvrg.nexus.utilities;

public class NexusUtilities {
	
	public void readOpensshPublicKey() {
	}
}
