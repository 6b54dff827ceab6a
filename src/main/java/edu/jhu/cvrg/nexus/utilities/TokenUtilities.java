/*
 * Declares an empty public class with no fields or methods, only the default constructor.
 */
package edu.jhu.cvrg.nexus.utilities;

public class TokenUtilities {
	
}
