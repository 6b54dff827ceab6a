package edu.jhu.cvrg.nexus.exception;

/**
 * Checked exception that has only the implicit no-argument constructor, so it carries no message.
 */
public class ValueErrorException extends Exception {

	/**
	 * Default Exception to be thrown when inconsistent values are being used.
	 */
	private static final long serialVersionUID = 1L;

	
}
