package ValreTor;

// Stand-in for the OAuth client component that the driver builds on (outside
// code that no registry serves). It keeps the settings it is given, gets the
// access token over HTTP from the token URL, runs the web server that takes the
// authorization code from the sign-in redirect, and reads the token's JWT payload.

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class nx {
	/** an empty certificate store */
	protected static byte[] bC = new byte[0];

	private static final ObjectMapper JSON = new ObjectMapper();

	// the session: reset by b()
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();
	private boolean refreshTokenExists;
	private String tokenUrl = "", scope = "", clientId = "", clientSecret = "", redirectUri = "";
	private String authorizationCode = "", authorizationUrl = "", accessToken = "", refreshToken = "";
	private int grantType;
	private long expiration;

	// the settings
	private String tokenType = "", username = "", jwtPath = "/json";
	private String host = "localhost", response = "", failedResponse = "";
	private int port, timeout, browserTimeout, pkceEncoding, sslProvider;
	private boolean includeEmptyRedirectUri, usePkce, reuseWebServer, ssl, transferredRequest;
	private ir certificate;
	private final List<ox> extraParameters = new ArrayList<ox>();

	private HttpServer webServer;
	private volatile String receivedCode = "";

	public nx(Object callingObject, Object registration) {
	}

	/**
	 * Resets the session: tokens, client and request settings, extra parameters.
	 */
	public void b() {
		parameters.clear();
		refreshTokenExists = false;
		tokenUrl = scope = clientId = clientSecret = redirectUri = "";
		authorizationCode = authorizationUrl = accessToken = refreshToken = receivedCode = "";
		grantType = 0;
		expiration = 0;
	}

	/**
	 * Reads or writes a setting the component has no other member for.
	 */
	public String a(nja item) {
		return "";
	}

	// log callbacks, for a subclass to pass on
	public void a(int level, String message, String details) {
	}

	public void a(int level, String message) {
	}

	public void b_(String message) {
	}

	// the request
	public void i(String name, String value) {
		parameters.put(name, value);
	}

	public void i(boolean refreshTokenExists) {
		this.refreshTokenExists = refreshTokenExists;
	}

	public void g(String tokenUrl) {
		this.tokenUrl = tokenUrl;
	}

	public void k(String scope) {
		this.scope = scope;
	}

	public void l(String clientId) {
		this.clientId = clientId;
	}

	public void n(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public void m(String authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

	/** @param grantType 0 authorization code, 1 client credentials */
	public void n(int grantType) {
		this.grantType = grantType;
	}

	public void o(String authorizationUrl) {
		this.authorizationUrl = authorizationUrl;
	}

	public void p(String accessToken) {
		this.accessToken = accessToken;
	}

	public String p() {
		return accessToken;
	}

	/** @param expiration when the access token expires, in seconds since 1970; 0 when unknown */
	public void q(long expiration) {
		this.expiration = expiration;
	}

	public long q() {
		return expiration;
	}

	public void r(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String r() {
		return refreshToken;
	}

	public void j(String redirectUri) {
		this.redirectUri = redirectUri;
	}

	/** @return the scope the token was granted for */
	public String P() {
		return scope;
	}

	/**
	 * Gets the access token: the one held while it has not expired and no refresh
	 * is due, else a new one from the token URL, with the refresh token when a
	 * refresh is due, else by the grant (an authorization code, set or taken by
	 * the web server, or the client credentials).
	 * @throws tla 816 when no token can be had without the user
	 */
	public String j(boolean refresh) {
		boolean refreshDue = (refresh || refreshTokenExists) && !refreshToken.isEmpty();
		long now = System.currentTimeMillis() / 1000;
		if (!refreshDue && !accessToken.isEmpty() && (expiration == 0 || expiration > now))
			return accessToken;
		String code = authorizationCode.isEmpty() ? receivedCode : authorizationCode;
		Map<String, String> form = new LinkedHashMap<String, String>();
		if (tokenUrl.isEmpty() || (!refreshDue && (grantType == 1 ? clientId.isEmpty() : code.isEmpty())))
			throw new tla(816, "No access token can be had without the user's sign-in"
					+ (authorizationUrl.isEmpty() ? "." : ": open " + authorizationUrl));
		if (refreshDue) {
			form.put("grant_type", "refresh_token");
			form.put("refresh_token", refreshToken);
		} else if (grantType == 1) {
			form.put("grant_type", "client_credentials");
		} else {
			form.put("grant_type", "authorization_code");
			form.put("code", code);
			receivedCode = "";
		}
		form.put("client_id", clientId);
		if (!clientSecret.isEmpty())
			form.put("client_secret", clientSecret);
		if (!redirectUri.isEmpty() || includeEmptyRedirectUri)
			form.put("redirect_uri", redirectUri);
		if (!scope.isEmpty())
			form.put("scope", scope);
		form.putAll(parameters);
		for (ox extra : extraParameters)
			if (!extra.a().isEmpty())
				form.put(extra.a(), extra.c());

		JsonNode answer = post(form);
		accessToken = answer.path("access_token").asText();
		refreshToken = answer.path("refresh_token").asText(refreshToken);
		scope = answer.path("scope").asText(scope);
		expiration = answer.has("expires_in") ? now + answer.get("expires_in").asLong() : 0;
		return accessToken;
	}

	private JsonNode post(Map<String, String> form) {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> field : form.entrySet())
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
		a(2, "Token request (" + form.get("grant_type") + ") to " + tokenUrl);
		try {
			HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(tokenUrl))
					.header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString(body.toString()));
			if (timeout > 0)
				request.timeout(Duration.ofSeconds(timeout));
			HttpResponse<String> answer = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
			JsonNode json = JSON.readTree(answer.body());
			if (answer.statusCode() != 200 || !json.hasNonNull("access_token")) {
				a(1, "Token request failed", answer.body());
				throw new tla(817, "Token request failed with HTTP " + answer.statusCode() + ": " + answer.body());
			}
			return json;
		} catch (IOException e) {
			throw new tla(817, "Token request failed: " + e.getMessage());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new tla(817, "Token request interrupted");
		}
	}

	// the web server that takes the authorization code from the sign-in redirect
	public boolean ds() {
		return webServer != null;
	}

	/**
	 * Starts the web server on the host and port; port 0 takes a free one, which X() then gives.
	 */
	public void dy() {
		if (webServer != null)
			return;
		try {
			webServer = HttpServer.create(new InetSocketAddress(host, port), 0);
		} catch (IOException e) {
			throw new tla(818, "Cannot start the web server on " + host + ":" + port + ": " + e.getMessage());
		}
		webServer.createContext("/", exchange -> {
			String code = "";
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : query == null ? new String[0] : query.split("&"))
				if (pair.startsWith("code="))
					code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
			b_("Web server received " + exchange.getRequestURI().getPath());
			if (!code.isEmpty())
				receivedCode = code;
			byte[] page = (code.isEmpty() ? failedResponse : response).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, page.length == 0 ? -1 : page.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(page);
			}
		});
		webServer.start();
		port = webServer.getAddress().getPort();
	}

	public void dz() {
		if (webServer != null)
			webServer.stop(0);
		webServer = null;
	}

	// the access token's JWT payload, read by paths such as /json/scope
	/** @return the payload's JSON, or "" when the access token is not a JWT */
	public String ah() {
		String[] parts = accessToken.split("\\.");
		return parts.length < 2 ? "" : new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
	}

	public String ak() {
		return jwtPath;
	}

	public void x(String path) {
		jwtPath = path;
	}

	private JsonNode jwtNode() {
		try {
			String payload = ah();
			return payload.isEmpty() || !jwtPath.startsWith("/json") ? MissingNode.getInstance()
					: JSON.readTree(payload).at(jwtPath.substring(5));
		} catch (IOException e) {
			return MissingNode.getInstance();
		}
	}

	private static String text(JsonNode node) {
		return node.isMissingNode() ? "" : node.isValueNode() ? node.asText() : node.toString();
	}

	/** @return the text at the path */
	public String aj() {
		return text(jwtNode());
	}

	/** @return how many children the element at the path has */
	public int al() {
		return jwtNode().size();
	}

	/** @return the name of the element's child i */
	public String O(int i) {
		JsonNode node = jwtNode();
		if (!node.isObject())
			return am();
		List<String> names = new ArrayList<String>();
		node.fieldNames().forEachRemaining(names::add);
		return names.get(i);
	}

	/** @return the text of the element's child i */
	public String P(int i) {
		JsonNode node = jwtNode();
		return text(node.isObject() ? node.get(O(i)) : node.path(i));
	}

	/** @return the element's name */
	public String am() {
		return jwtPath.substring(jwtPath.lastIndexOf('/') + 1);
	}

	/** @return the parent's path */
	public String an() {
		return jwtPath.substring(0, Math.max(0, jwtPath.lastIndexOf('/')));
	}

	/** @return the element and all below it, as JSON */
	public String ao() {
		return jwtNode().toString();
	}

	// the settings
	public List<ox> O() {
		return extraParameters;
	}

	public String T() {
		return tokenType;
	}

	public void s(String tokenType) {
		this.tokenType = tokenType;
	}

	public int af() {
		return browserTimeout;
	}

	public void q(int browserTimeout) {
		this.browserTimeout = browserTimeout;
	}

	public boolean ag() {
		return includeEmptyRedirectUri;
	}

	public void g(boolean includeEmptyRedirectUri) {
		this.includeEmptyRedirectUri = includeEmptyRedirectUri;
	}

	public String ap() {
		return username;
	}

	public void y(String username) {
		this.username = username;
	}

	public int aq() {
		return pkceEncoding;
	}

	public void Q(int pkceEncoding) {
		this.pkceEncoding = pkceEncoding;
	}

	public boolean ae() {
		return usePkce;
	}

	public void f(boolean usePkce) {
		this.usePkce = usePkce;
	}

	public boolean ar() {
		return reuseWebServer;
	}

	public void h(boolean reuseWebServer) {
		this.reuseWebServer = reuseWebServer;
	}

	public String ab() {
		return failedResponse;
	}

	public void w(String failedResponse) {
		this.failedResponse = failedResponse;
	}

	public String as() {
		return host;
	}

	public void z(String host) {
		this.host = host;
	}

	public int X() {
		return port;
	}

	public void o(int port) {
		this.port = port;
	}

	public String aa() {
		return response;
	}

	public void v(String response) {
		this.response = response;
	}

	public void c(ir certificate) {
		this.certificate = certificate;
	}

	public boolean W() {
		return ssl;
	}

	public void c(boolean ssl) {
		this.ssl = ssl;
	}

	public int cK() {
		return sslProvider;
	}

	public void G(int sslProvider) {
		this.sslProvider = sslProvider;
	}

	public boolean bh() {
		return transferredRequest;
	}

	public void v(boolean transferredRequest) {
		this.transferredRequest = transferredRequest;
	}

	public int z() {
		return timeout;
	}

	public void i(int timeout) {
		this.timeout = timeout;
	}
}
