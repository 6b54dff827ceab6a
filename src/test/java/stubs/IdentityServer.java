/*
 * Serves three endpoints on loopback from one users JSON. /users/<name>, behind Basic auth,
 * returns the record without its password. /id/<name> returns a discovery page that names /op as
 * the provider. /op answers verification requests and redirects login requests with an assertion
 * that is positive only when the last segment of the claimed id is a key in the file. start
 * returns the running server so callers can read its port.
 */
package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.openid4java.OpenIDException;
import org.openid4java.message.ParameterList;
import org.openid4java.server.ServerManager;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for Globus Nexus and for an OpenID provider that signs in every known user without a password.
 */
public class IdentityServer{

	public static HttpServer start(String usersFile, int port) throws IOException{
		// Read once, so later edits to the file are not seen.
		JSONObject users = new JSONObject(Files.readString(Path.of(usersFile)));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// Read after binding, so port 0 still yields the real port in the URLs.
		String root = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/users/", ex -> {
			// The authenticator has already accepted, so the name is a key. Copying through
			// toString keeps remove from changing the shared users object.
			JSONObject user = new JSONObject(users.getJSONObject(ex.getPrincipal().getUsername()).toString());
			user.remove("password");
			reply(ex, 200, user.toString());
		}).setAuthenticator(new BasicAuthenticator("nexus"){
			public boolean checkCredentials(String name, String password){
				// An unknown name or a missing password, which optString turns into "", fails, and
				// the server answers 401.
				return users.has(name) && password.equals(users.getJSONObject(name).optString("password"));
			}
		});
		// Every name gets the same page; whether the user exists is decided at /op.
		server.createContext("/id/", ex -> reply(ex, 200, "<link rel=\"openid2.provider\" href=\"" + root + "/op\">"));
		ServerManager op = new ServerManager();
		op.setOPEndpointUrl(root + "/op");
		server.createContext("/op", ex -> {
			try{
				// Direct verification arrives as a POST form body, while the browser's login
				// request arrives as a GET query.
				ParameterList params = ParameterList.createFromQueryString("POST".equals(ex.getRequestMethod()) ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : ex.getRequestURI().getRawQuery());
				String id = params.getParameterValue("openid.claimed_id");
				if("check_authentication".equals(params.getParameterValue("openid.mode"))) reply(ex, 200, op.verify(params).keyValueFormEncoding());
				else{
					// For ".../id/jdoe" the segment after the last '/' is "jdoe", so the assertion
					// is positive. The reply is encoded into a redirect to the consumer's return
					// URL.
					ex.getResponseHeaders().add("Location", op.authResponse(params, id, id, users.has(id.substring(id.lastIndexOf('/') + 1))).getDestinationUrl(true));
					reply(ex, 302, "");
				}
			}catch(OpenIDException e){
				// This is wrapped because the handler may only throw IOException.
				throw new IOException(e);
			}
		});
		server.start();
		return server;
	}

	static void reply(HttpExchange ex, int status, String body) throws IOException{
		// A length of 0 sends a chunked body of any size, and close ends the exchange.
		ex.sendResponseHeaders(status, 0);
		ex.getResponseBody().write(body.getBytes(StandardCharsets.UTF_8));
		ex.close();
	}

	public static void main(String[] args) throws IOException{
		// The arguments are the users file and the port.
		start(args[0], Integer.parseInt(args[1]));
	}
}
