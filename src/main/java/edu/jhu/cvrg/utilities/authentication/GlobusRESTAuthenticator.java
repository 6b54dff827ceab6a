/*
 * Fetches the user's record from a Nexus-style REST endpoint with HTTP Basic credentials and keeps
 * the returned JSON as the current user. The getters and logout inherited from
 * UserPassAuthenticator then work on that record unchanged.
 */
package edu.jhu.cvrg.utilities.authentication;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import edu.jhu.cvrg.nexus.utilities.DictObj;

/**
 * Asks the Globus Nexus REST API, the system property <code>globus.nexus.url</code>, for the user.
 */
public class GlobusRESTAuthenticator extends UserPassAuthenticator{

	public GlobusRESTAuthenticator(String username, String password){
		super(username, password);
	}

	@Override
	public boolean logMeIn(){
		try{
			// With no property set, the public Nexus host is used, and the user name becomes the
			// last path segment.
			URLConnection conn = new URL(System.getProperty("globus.nexus.url", "https://nexus.api.globusonline.org") + "/users/" + username).openConnection();
			// The header carries Base64 of "name:password" in UTF-8, for example "jdoe:secret".
			conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8)));
			user = new DictObj(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
			return true;
		}catch(IOException e){
			// Any IOException gives false and leaves the previous user untouched. For an HTTP
			// connection, that includes a 401 for a wrong password, thrown by getInputStream.
			return false;
		}
	}

	@Override
	public AuthenticationMethod getAuthenticatorType(){
		return AuthenticationMethod.GLOBUS_REST;
	}
}
