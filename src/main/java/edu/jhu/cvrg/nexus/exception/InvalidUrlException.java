package edu.jhu.cvrg.nexus.exception;

/**
 * Checked exception with only a no-argument constructor, so it carries no message or cause.
 */
public class InvalidUrlException extends Exception {

	/** This exception is thrown when an invalid URL is being used
	 * 
	 */
	public InvalidUrlException() {}
}
