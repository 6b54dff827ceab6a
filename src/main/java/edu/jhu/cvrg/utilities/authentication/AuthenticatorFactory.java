package edu.jhu.cvrg.utilities.authentication;

/**
 * This class returns a {@link CVRGAuthenticator} for a given
 * {@link AuthenticationMethod}, or <code>null</code> if the method is not supported.
 */
public class AuthenticatorFactory{
	
	/**
	 * For supported methods, args must hold at least two elements. A null method throws
	 * NullPointerException at the switch.
	 */
	public static CVRGAuthenticator returnAuthenticator(AuthenticationMethod method, String[] args){

		switch(method){
		case OPENID:
			return new OpenIdAuthenticator(args[0],args[1]);
		case GLOBUS_REST:
			return new GlobusRESTAuthenticator(args[0], args[1]);
		case USERPASS:
			return new UserPassAuthenticator(args[0], args[1]);
		default:
			return null;
		}
		
	}
}
