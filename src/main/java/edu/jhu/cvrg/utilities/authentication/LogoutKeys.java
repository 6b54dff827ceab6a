/*
 * Holds logout addresses as public static Strings; they are not final, so any caller can reassign
 * them.
 */
package edu.jhu.cvrg.utilities.authentication;

public class LogoutKeys {
	public static String YAHOO = "https://login.yahoo.com/config/login?logout=1";
	public static String GOOGLE="https://www.google.com/accounts/Logout";
	public static String CVRG= "";
}
