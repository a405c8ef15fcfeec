package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Exercises OAuthConfig against SignInServer, whose token URL each config is pointed at, so the
 * form fields of each token request can be checked through lastRequest(). It covers
 * client-credentials tokens and refresh, settings written and read back as nja text, offline
 * access, the error codes when no token can be had, the code taken by the web server, extra
 * parameters, JWT paths and the log prefix.
 */
class OAuthConfigTest {
	private SignInServer signIn;
	private OAuthConfig config;

	@BeforeEach
	void start() throws Exception {
		signIn = new SignInServer();
		config = new OAuthConfig(null, null, null);
		config.setClientInfo("client-1", "secret-1", "");
		config.getOAuthRequest().setTokenUrl(signIn.tokenUrl());
	}

	/**
	 * Runs after every test, even a failing one, so the server is closed and dz() is called before
	 * the next test starts.
	 */
	@AfterEach
	void stop() {
		config.dz();
		signIn.close();
	}

	/**
	 * Builds an nja from the text, where 'Name=value' writes a setting and a bare 'Name' reads it,
	 * and returns the config's answer, which the tests compare.
	 */
	private String set(String setting) {
		return config.a(new nja(setting));
	}

	@Test
	void clientCredentialsTokenThenRefresh() {
		OAuthRequest request = config.getOAuthRequest();
		request.setGrantType(1);
		config.prepareRequest(false);
		assertEquals("Bearer " + request.j(), config.getBearerToken());
		// Reading OAuthJWTPayload gives the payload JSON of the token just issued, which names the
		// client.
		assertTrue(set("OAuthJWTPayload").contains("\"client_id\":\"client-1\""));
		String firstToken = request.j(), refreshToken = request.l();
		assertFalse(refreshToken.isEmpty());

		// With true, the refresh token saved above is sent, and the access token changes while the
		// bearer text follows it.
		config.prepareRequest(true);
		assertEquals(refreshToken, signIn.lastRequest().get("refresh_token"));
		assertNotEquals(firstToken, request.j());
		assertEquals("Bearer " + request.j(), config.getBearerToken());
	}

	@Test
	void settingWrittenAndReadBack() throws Exception {
		// Port 0 asks the system for a free port. The socket is closed at once, so the setting
		// names a port that was just free.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		set("OAuthWebServerPort=" + port);
		assertEquals(port + "", set("OAuthWebServerPort"));
		set("OAuthAutomaticRefresh=False");
		assertEquals("False", set("OAuthAutomaticRefresh"));
		// The text False is read back unchanged and also turns automatic refresh off.
		assertFalse(config.isAutomaticRefresh());
	}

	@Test
	void offlineAccessIsAskedAsTheSettingSays() {
		OAuthRequest request = config.getOAuthRequest();
		request.setGrantType(1);
		request.d("https://api.azuredatacatalog.com/user_impersonation");
		// With offline access on and mode 2, offline_access is put in front of the scope. The
		// cases below show that modes 0 and 1 instead send token_access_type or access_type set to
		// offline.
		request.setOfflineAccess(true, 2);
		config.prepareRequest(false);
		assertEquals("offline_access https://api.azuredatacatalog.com/user_impersonation", signIn.lastRequest().get("scope"));
		assertEquals("", config.getOAuthRequest().c());

		String[][] cases = { { "0", "token_access_type" }, { "1", "access_type" } };
		for (String[] c : cases) {
			config.setClientInfo("client-1", "secret-1", "");
			request.setTokenUrl(signIn.tokenUrl());
			request.setGrantType(1);
			request.setOfflineAccess(true, Integer.parseInt(c[0]));
			config.prepareRequest(false);
			assertEquals("offline", signIn.lastRequest().get(c[1]));
		}
	}

	@Test
	void noTokenSourceIsAnError() {
		// Once b() has been called hasClientId is false. A plain prepareRequest then fails with
		// 701 and its message, and a refresh fails with 816. A client id given with an empty
		// secret makes hasClientId true again.
		config.b();
		assertFalse(config.hasClientId());
		tla e = assertThrows(tla.class, () -> config.prepareRequest(false));
		assertEquals(701, e.a());
		assertEquals("Access token is not set or expired.", e.getMessage());
		assertEquals(816, assertThrows(tla.class, () -> config.prepareRequest(true)).a());
		config.setClientInfo("client-2", "", "");
		assertTrue(config.hasClientId());
	}

	@Test
	void webServerTakesTheAuthorizationCode() throws Exception {
		set("OAuthWebServerPort=0");
		set("OAuthWebServerResponse=Signed in.");
		set("OAuthWebServerActive=True");
		assertEquals("True", set("OAuthWebServerActive"));
		// The redirect's code=abc is answered with the OAuthWebServerResponse text, and the next
		// prepareRequest sends it as an authorization_code grant.
		HttpResponse<String> page = HttpClient.newHttpClient().send(
				HttpRequest.newBuilder(URI.create("http://localhost:" + set("OAuthWebServerPort") + "/?code=abc")).build(),
				HttpResponse.BodyHandlers.ofString());
		assertEquals("Signed in.", page.body());
		config.prepareRequest(false);
		assertEquals("authorization_code", signIn.lastRequest().get("grant_type"));
		assertEquals("abc", signIn.lastRequest().get("code"));
		set("OAuthWebServerActive=False");
		assertEquals("False", set("OAuthWebServerActive"));
	}

	@Test
	void extraParametersAndJwtPaths() {
		set("OAuthParamCount=2");
		set("OAuthParamName[1]=prompt");
		set("OAuthParamValue[1]=login");
		assertEquals("2", set("OAuthParamCount"));
		assertEquals("prompt", set("OAuthParamName[1]"));
		assertEquals("login", set("OAuthParamValue[1]"));
		assertEquals("", set("OAuthParamValue[2]"));
		config.getOAuthRequest().setGrantType(1);
		config.prepareRequest(false);
		assertEquals("login", signIn.lastRequest().get("prompt"));

		set("OAuthJWTXPath=/json/client_id");
		assertEquals("client-1", set("OAuthJWTXText"));
		set("OAuthJWTXPath=/json");
		assertEquals("3", set("OAuthJWTXChildCount"));
		assertEquals("scope", set("OAuthJWTXChildName[1]"));
		assertTrue(config.isOAuthProperty(new nja("OAuthJWTXPath")));
		assertFalse(config.isOAuthProperty(new nja("Other")));
	}

	@Test
	void logReachesTheOwner() {
		List<String> logged = new ArrayList<String>();
		// A config built with a logger passes each of the three log calls on with an [OAuth]
		// prefix; the detailed form joins message and details with ': '.
		OAuthConfig owned = new OAuthConfig(null, null, new DriverLogger() {
			public void a(int level, String message, String details) {
				logged.add(message + ": " + details);
			}

			public void a(int level, String message) {
				logged.add(message);
			}

			public void b_(String message) {
				logged.add(message);
			}
		});
		owned.a(1, "token", "details");
		owned.b_("trace");
		assertEquals(List.of("[OAuth] token: details", "[OAuth] trace"), logged);
	}
}
