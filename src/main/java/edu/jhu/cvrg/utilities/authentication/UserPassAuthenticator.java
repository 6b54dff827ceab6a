/*
 * Checks a name and password against a JSON users file keyed by name, and on success keeps that
 * user's entry as the current user. The getters read fields from that entry, and logout resets it
 * to an empty object. Subclasses reuse these fields and getters and change only how the entry is
 * obtained.
 */
package edu.jhu.cvrg.utilities.authentication;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import edu.jhu.cvrg.nexus.utilities.DictObj;

/**
 * Checks a user name and password against the users file, the system property
 * <code>cvrg.users</code> (default <code>users.json</code>).
 */
public class UserPassAuthenticator extends CVRGAuthenticator{
	protected String username;
	protected String password;
	/**
	 * Starting empty means the getters read from an object with no fields before login and after
	 * logout.
	 */
	protected DictObj user = new DictObj("{}");

	public UserPassAuthenticator(String username, String password){
		this.username = username;
		this.password = password;
	}

	@Override
	public boolean logMeIn(){
		try{
			// The file is read again on every call, so edits apply at once. A missing or
			// unreadable file throws IOException and gives false.
			String entry = new DictObj(Files.readString(Path.of(System.getProperty("cvrg.users", "users.json")))).getItem(username);
			// With the file {"jdoe":{"password":"secret"}}, "secret" passes and "wrong" or an
			// unknown name returns false.
			if(entry == null || !new DictObj(entry).getItem("password").equals(password)) return false;
			// Assigned only after the check passes, so a failed attempt keeps the earlier user.
			user = new DictObj(entry);
			return true;
		}catch(IOException e){
			return false;
		}
	}

	@Override
	public boolean logMeOut(){
		user = new DictObj("{}");
		return true;
	}

	@Override
	public boolean logMeOut(String key){
		// The key is ignored.
		return logMeOut();
	}

	@Override
	public AuthenticationMethod getAuthenticatorType(){
		return AuthenticationMethod.USERPASS;
	}

	/**
	 * These read from whatever filled user: the users file here, or the REST reply in
	 * GlobusRESTAuthenticator.
	 */
	public String getUserEmail(){ return user.getItem("email"); }
	public String getUserFullname(){ return user.getItem("fullname"); }
	public String getUserFirstname(){ return user.getItem("firstname"); }
	public String getUserLastname(){ return user.getItem("lastname"); }
	public String getUserInstitution(){ return user.getItem("institution"); }
	public String getUserOrganization(){ return user.getItem("organization"); }
}
