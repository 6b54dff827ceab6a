package edu.jhu.cvrg.utilities.authentication;

/**
 * This <code>Enum</code> is used to define the AuthenticationMethod that is
 * being used. 
 * <p>
 * <b>OpenID:</b> Using OpenID to authenticate
 * <b>GLOBUS_REST:</b> Using the Globus REST API to authenticate
 * <b>CiLogon:</b> Use CiLogon to authenticate
 * <b>Shibboleth:</b> Use Shibboleth to authenticate
 * <b>Site Minder:</b> Use Site Minder to authenticate
 * <b>UserPass:</b> Authenticate with a UserName and stored password.
 * @Note Not all services will be available with each authentication method. 
 */
public enum AuthenticationMethod{

	/**
	 * AuthenticatorFactory builds an authenticator only for OPENID, GLOBUS_REST and USERPASS, and
	 * returns null for the others, including DEFAULT.
	 */
	OPENID,
	GLOBUS_REST,
	CILOGON,
	SHIBBOLETH,
	SITE_MINDER,
	USERPASS,
	DEFAULT;
	
}
