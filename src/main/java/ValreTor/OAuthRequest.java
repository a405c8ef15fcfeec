package ValreTor;

/**
 * The settings of an OAuth token request, and the tokens it returned.
 */
public class OAuthRequest {
	/** the OAuth component the request is for */
	final nx component;

	private String tokenUrl, accessToken, refreshToken, redirectUri, scope, clientId, clientSecret;
	private String authorizationCode, authorizationUrl;
	private int grantType;
	private long expiration;
	private boolean offlineAccess;
	private int offlineAccessType;

	public OAuthRequest(nx component) {
		this.component = component;
		// The request starts from the reset state, so every text setting is empty, never null.
		o();
	}

	/**
	 * Resets every setting.
	 */
	public void o() {
		// Texts are reset to empty strings, not null, so getters return text that can be
		// concatenated.
		tokenUrl = accessToken = refreshToken = redirectUri = scope = clientId = clientSecret = "";
		authorizationCode = authorizationUrl = "";
		// Grant 0 is authorization code. An expiration of 0 means unknown, as k() documents.
		grantType = 0;
		expiration = 0;
		offlineAccess = false;
		offlineAccessType = 0;
	}

	/** @return the token URL */
	public String a() {
		return tokenUrl;
	}

	public void setTokenUrl(String tokenUrl) {
		this.tokenUrl = tokenUrl;
	}

	/** Takes the access token the token request returned. */
	public void a(String accessToken) {
		this.accessToken = accessToken;
	}

	/** @return the access token */
	public String j() {
		return accessToken;
	}

	/** Takes the refresh token the token request returned. */
	public void b(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	/** @return the refresh token */
	public String l() {
		return refreshToken;
	}

	/** @return the redirect URI */
	public String c() {
		return redirectUri;
	}

	public void c(String redirectUri) {
		this.redirectUri = redirectUri;
	}

	/** @return the scope */
	public String d() {
		return scope;
	}

	public void d(String scope) {
		this.scope = scope;
	}

	/** @return the client id */
	public String e() {
		return clientId;
	}

	public void e(String clientId) {
		this.clientId = clientId;
	}

	/** @return the client secret */
	public String f() {
		return clientSecret;
	}

	public void f(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	/** @return the authorization code */
	public String g() {
		return authorizationCode;
	}

	public void setAuthorizationCode(String authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

	/** @return the grant: 0 authorization code, 1 client credentials */
	public int h() {
		return grantType;
	}

	/**
	 * Only 0 and 1 are named by h(); other values are stored unchecked.
	 */
	public void setGrantType(int grantType) {
		this.grantType = grantType;
	}

	/** @return the URL where the user signs in */
	public String i() {
		return authorizationUrl;
	}

	public void setAuthorizationUrl(String authorizationUrl) {
		this.authorizationUrl = authorizationUrl;
	}

	/** @return when the access token expires, in seconds since 1970; 0 when unknown */
	public long k() {
		return expiration;
	}

	/**
	 * The value is in seconds since 1970, not milliseconds. A value of 0 marks it unknown.
	 */
	public void setExpiration(long expiration) {
		this.expiration = expiration;
	}

	/** @return whether offline access (a refresh token) is wanted */
	public boolean m() {
		return offlineAccess;
	}

	/** @return how offline access is asked: 0 token_access_type, 1 access_type, 2 the offline_access scope */
	public int n() {
		return offlineAccessType;
	}

	/**
	 * Both are set together. The type picks how offline access is asked: 0 token_access_type, 1
	 * access_type, 2 the offline_access scope.
	 */
	public void setOfflineAccess(boolean wanted, int type) {
		offlineAccess = wanted;
		offlineAccessType = type;
	}
}
