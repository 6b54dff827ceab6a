/*
 * Abstract contract for authenticators: log in, log out with or without a key, report their
 * AuthenticationMethod, and supply the user's email, names, institution and organization.
 */
package edu.jhu.cvrg.utilities.authentication;

import javax.servlet.http.HttpServletRequest;

/**
 * This Class is used to define the requirements of authentication methods.
 * 
 *
 */
public abstract class CVRGAuthenticator{
	public abstract boolean logMeIn();
	public abstract boolean logMeOut();
	public abstract boolean logMeOut(String key);
	public abstract AuthenticationMethod getAuthenticatorType();
	
	public abstract String getUserEmail();
	public abstract String getUserFullname();
	public abstract String getUserFirstname();
	public abstract String getUserLastname();
	public abstract String getUserInstitution();
	public abstract String getUserOrganization();

	
	/**
	 * Returns false unless a subclass overrides it to log in from the request.
	 */
	public boolean logMeIn(HttpServletRequest req){
		return false;
	}
	
	

}
