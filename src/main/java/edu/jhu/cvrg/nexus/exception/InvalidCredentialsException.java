package edu.jhu.cvrg.nexus.exception;

/**
 * Checked exception, so callers must catch or declare it; it carries no message.
 */
public class InvalidCredentialsException extends Exception {

	/**
	 * This exception is thrown when invalid credentials are provided 
	 * in the Authentication information
	 */
	public InvalidCredentialsException() {}
}
