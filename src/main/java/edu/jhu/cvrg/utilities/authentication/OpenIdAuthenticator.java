/*
 * Runs an OpenID login in two calls that share one static ConsumerManager and the instance's
 * loginUrl. logMeIn() turns the identifier into the provider's redirect URL, and logMeIn(req)
 * later checks the request that comes back at returnUrl.
 */
package edu.jhu.cvrg.utilities.authentication;

import javax.servlet.http.HttpServletRequest;

import org.openid4java.OpenIDException;
import org.openid4java.consumer.ConsumerManager;
import org.openid4java.message.ParameterList;

/**
 * {@link #logMeIn()} finds the login URL at the provider, {@link #logMeIn(HttpServletRequest)} checks its answer.
 */
public class OpenIdAuthenticator extends UserPassAuthenticator{
	/**
	 * Static, so the manager that made the association is also the one verifying the reply, even
	 * from another instance.
	 */
	private static ConsumerManager manager = new ConsumerManager();
	private String returnUrl;
	private String loginUrl;

	public OpenIdAuthenticator(String identifier, String returnUrl){
		// The identifier fills the username slot; there is no password.
		super(identifier, null);
		this.returnUrl = returnUrl;
	}

	@Override
	public boolean logMeIn(){
		try{
			// Discovery, association and the request are chained, so a failure at any step throws
			// OpenIDException and leaves loginUrl as it was.
			loginUrl = manager.authenticate(manager.associate(manager.discover(username)), returnUrl).getDestinationUrl(true);
			return true;
		}catch(OpenIDException e){
			return false;
		}
	}

	public String getLoginUrl(){
		return loginUrl;
	}

	@Override
	public boolean logMeIn(HttpServletRequest req){
		try{
			// The received URL is rebuilt from the request URL and its raw query. A negative or
			// unverifiable assertion gives a null verified id, so the result is false.
			return manager.verify(req.getRequestURL() + "?" + req.getQueryString(), ParameterList.createFromQueryString(req.getQueryString()), null).getVerifiedId() != null;
		}catch(OpenIDException e){
			return false;
		}
	}

	@Override
	public AuthenticationMethod getAuthenticatorType(){
		return AuthenticationMethod.OPENID;
	}
}
