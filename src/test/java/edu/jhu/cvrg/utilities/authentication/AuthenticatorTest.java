/*
 * Starts the local identity server once and points the Globus property at it, then drives each
 * authenticator through the factory. The name and password methods must return the stored name and
 * email, lose them on logout and refuse a wrong password. OpenID must accept a known user and
 * refuse an unknown one.
 */
package edu.jhu.cvrg.utilities.authentication;

import static edu.jhu.cvrg.utilities.authentication.AuthenticationMethod.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.IdentityServer;

public class AuthenticatorTest{
	static String root;

	@BeforeClass
	public static void start() throws Exception{
		// Port 0 lets the system choose a free port, which is read back to build root.
		root = "http://127.0.0.1:" + IdentityServer.start("users.json", 0).getAddress().getPort();
		// This must be set before any Globus login, because logMeIn reads the property on each
		// call.
		System.setProperty("globus.nexus.url", root);
	}

	@Test
	public void userPassAndGlobusRestCheckThePassword(){
		for(AuthenticationMethod method : new AuthenticationMethod[]{USERPASS, GLOBUS_REST}){
			CVRGAuthenticator auth = AuthenticatorFactory.returnAuthenticator(method, new String[]{"jdoe", "secret"});
			assertTrue(auth.logMeIn());
			assertEquals("Jane Doe", auth.getUserFullname());
			assertEquals("jdoe@example.org", auth.getUserEmail());
			assertTrue(auth.logMeOut());
			assertNull(auth.getUserEmail());
			assertFalse(AuthenticatorFactory.returnAuthenticator(method, new String[]{"jdoe", "wrong"}).logMeIn());
		}
		// The factory gives no authenticator for DEFAULT.
		assertNull(AuthenticatorFactory.returnAuthenticator(DEFAULT, null));
	}

	@Test
	public void openIdChecksTheProvidersAnswer() throws Exception{
		assertTrue(openIdLogin("jdoe"));
		// "nobody" is not a key in users.json, so the provider sends a negative assertion.
		assertFalse(openIdLogin("nobody"));
	}

	static boolean openIdLogin(String name) throws Exception{
		OpenIdAuthenticator auth = (OpenIdAuthenticator) AuthenticatorFactory.returnAuthenticator(OPENID, new String[]{root + "/id/" + name, root + "/return"});
		assertTrue(auth.logMeIn());
		HttpURLConnection conn = (HttpURLConnection) new URL(auth.getLoginUrl()).openConnection();
		// Redirects are turned off so the provider's 302 Location, which carries the signed reply,
		// can be read rather than followed, since "/return" has no handler.
		conn.setInstanceFollowRedirects(false);
		String query = new URL(conn.getHeaderField("Location")).getQuery();
		// The proxy answers getRequestURL with the return URL and every other method with the
		// query, so logMeIn(req) sees what the browser would deliver.
		return auth.logMeIn((HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[]{HttpServletRequest.class},
				(proxy, method, args) -> method.getName().equals("getRequestURL") ? new StringBuffer(root + "/return") : query));
	}
}
