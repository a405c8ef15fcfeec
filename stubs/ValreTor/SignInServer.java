/*
 * Handles each /token request under one lock: parses the form body, checks the grant type, and
 * answers in JSON with an unsigned access token and a new refresh token, while a used refresh
 * token is removed.
 */
package ValreTor;

// Stand-in for the sign-in service (the OAuth token endpoint): a small HTTP
// server on 127.0.0.1 and a free port. Its /token endpoint issues, from each
// request, an access token (a JWT whose payload names the client and the scope
// asked for) and a refresh token, and refreshes with a refresh token it issued.

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SignInServer implements AutoCloseable {
	private static final ObjectMapper JSON = new ObjectMapper();

	private final HttpServer server;
	/** the client and scope of each refresh token issued */
	private final Map<String, String[]> grants = new ConcurrentHashMap<String, String[]>();
	private volatile Map<String, String> lastRequest = new LinkedHashMap<String, String>();
	private int issued;

	public SignInServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/token", this::token);
		server.start();
	}

	public String tokenUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/token";
	}

	/**
	 * @return the form fields of the last token request
	 */
	public Map<String, String> lastRequest() {
		return lastRequest;
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private synchronized void token(HttpExchange exchange) throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		lastRequest = form;
		String grant = form.getOrDefault("grant_type", "");
		String client = form.getOrDefault("client_id", "");
		String scope = form.getOrDefault("scope", "");
		ObjectNode answer = JSON.createObjectNode();
		if (grant.equals("refresh_token")) {
			String[] earlier = grants.remove(form.getOrDefault("refresh_token", ""));
			if (earlier == null) {
				send(exchange, 400, answer.put("error", "invalid_grant"));
				return;
			}
			client = earlier[0];
			scope = form.getOrDefault("scope", earlier[1]);
		} else if (!(grant.equals("client_credentials") && !client.isEmpty())
				&& !(grant.equals("authorization_code") && form.containsKey("code"))) {
			send(exchange, 400, answer.put("error", "unsupported_grant_type"));
			return;
		}
		// Any code value and any client_id pass here and no client secret is checked, whereas RFC
		// 6749 requires verifying the code and authenticating confidential clients.
		ObjectNode payload = JSON.createObjectNode().put("client_id", client).put("scope", scope).put("jti", ++issued);
		String refreshToken = UUID.randomUUID().toString();
		grants.put(refreshToken, new String[] { client, scope });
		answer.put("access_token", base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(payload.toString()) + ".")
				.put("token_type", "Bearer").put("expires_in", 3600).put("refresh_token", refreshToken).put("scope", scope);
		send(exchange, 200, answer);
	}

	private static String base64(String text) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, ObjectNode answer) throws IOException {
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
