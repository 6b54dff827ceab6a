import edu.jhu.cvrg.utilities.authentication.*;

/** Logs a user in: method, user name, password. */
public class Example{
	public static void main(String[] args){
		// args[0] must name an AuthenticationMethod constant exactly, or valueOf throws.
		CVRGAuthenticator auth = AuthenticatorFactory.returnAuthenticator(AuthenticationMethod.valueOf(args[0]), new String[]{args[1], args[2]});
		System.out.println(auth.logMeIn() ? auth.getUserFullname() + " " + auth.getUserEmail() : "refused");
	}
}
