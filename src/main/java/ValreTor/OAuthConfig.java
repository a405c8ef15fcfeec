/*
 * Keeps OAuth session settings in an OAuthRequest plus a few certificate-store fields, and feeds
 * them into the inherited nx logic to obtain a bearer token. prepareRequest copies the request's
 * values into the base class, calls j(...) for the token, then writes some base-class values back
 * into the request. Named properties are read or written through a(nja), which has a branch for
 * each name isOAuthProperty accepts and passes other names to the base class. Log callbacks are
 * forwarded with an "[OAuth] " prefix only when the owner is a DriverLogger.
 */
package ValreTor;

public class OAuthConfig extends nx {
    private DriverLogger logger;

    private byte[] certStore = bC;
    private String certStorePassword = "";
    private int certStoreType = 0;
    private String certSubject = "";

    public OAuthConfig(Object CallingObject, Object Registration, Object owner) {
        super(CallingObject, Registration);

        if (owner instanceof DriverLogger) {
            logger = (DriverLogger) owner;
        }
        bearerToken = "";

        // oauthRequest must exist before b(), setClientInfo or prepareRequest run, since each of
        // them dereferences it.
        oauthRequest = new OAuthRequest(this);

        automaticRefresh = true;
    }


    ///////////////////////////////////////////////////////////////////////////////
    // OAuth Methods related to a session
    ///////////////////////////////////////////////////////////////////////////////
    public void setClientInfo(String clientid, String clientsecret, String redirecturi) {
        // Resets the session first, so the bearer token and refresh flag are cleared before the
        // new client id, secret and redirect URI are stored.
        b();

        oauthRequest.e(clientid);
        oauthRequest.f(clientsecret);
        oauthRequest.c(redirecturi);
    }

    public boolean hasClientId() {
        return !OAuthText.isEmpty(oauthRequest.e());
    }


    private boolean automaticRefresh = true;
    public boolean isAutomaticRefresh()     {
        return automaticRefresh;
    }

    private String bearerToken;
    public String getBearerToken()    {
        return bearerToken;
    }

    private boolean refreshPending = false;

    private OAuthRequest oauthRequest = null;

    public OAuthRequest getOAuthRequest() {
        return oauthRequest;
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    // Resets the session state
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public void b() {

        // This class's own state is cleared before super.b(), and PKCE is switched on with
        // challenge encoding 2 only after the base reset, so that reset cannot overwrite them.
        oauthRequest.o();
        automaticRefresh = true;
        refreshPending = false;
        bearerToken = "";

        super.b();

        f(true);// use PKCE
        Q(2);	// default PKCE challenge encoding
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Requests the bearer token
    ///////////////////////////////////////////////////////////////////////////////
    public void prepareRequest(boolean RefreshTokenExists) {
    	// When oauthRequest.m() is true, the token type picks how offline access is requested.
    	// Types 0 and 1 add a named parameter with the value offline. Type 2 prefixes the scope,
    	// so "read write" becomes "offline_access read write", and a scope already containing
    	// offline_access is left unchanged. Any other type adds nothing.
    	if (oauthRequest.m()) {
	    	int tokenType = oauthRequest.n();
	    	if (tokenType == 0)
	    		i("token_access_type", "offline");
	    	else if (tokenType == 1)
	    		i("access_type", "offline");
	    	else if (tokenType == 2) {
	    		String scope = oauthRequest.d();
	    		if (!scope.contains("offline_access")) {
	    			String newScope = "offline_access " + scope;
	    			oauthRequest.d(newScope);
	    		}
	
	    	}
    	}
    	i(RefreshTokenExists);

		// The request's values are copied into the base class before j(refreshPending) below reads
		// them.
		g(oauthRequest.a());
		k( oauthRequest.d());
		l(oauthRequest.e());
		n(oauthRequest.f());
		
		m(oauthRequest.g());
		n(oauthRequest.h());
		
		o(oauthRequest.i());
		p(oauthRequest.j());
		q(oauthRequest.k());
		
		r(oauthRequest.l());
				
		j(oauthRequest.c());
    	try {
    		bearerToken = j(refreshPending);
    	}catch(tla ep) {
    		// A tla with code 816 is replaced by a tla with code 701 and a clearer message only
    		// when no refresh token exists. Any other failure is rethrown unchanged.
    		if (RefreshTokenExists || ep.a() != 816)
    			throw ep;
    		throw new tla(701, "Access token is not set or expired.");
    	}

		// A token abc is stored as "Bearer abc", and a token that already carries the prefix is
		// kept as it is.
		if (!bearerToken.startsWith("Bearer ") )
			 bearerToken = "Bearer " + bearerToken;
		
		// After the token call, the request receives the values that r(), p() and P() then report.
		oauthRequest.b(r());
		oauthRequest.a(p());
		oauthRequest.d(P());
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    // OAuth property support
    ///////////////////////////////////////////////////////////////////////////////    
    public boolean isOAuthProperty(nja Item) {
        if (Item.a("OAuthAccessTokenExpiration") ||
                Item.a("OAuthAuthorizationTokenType") ||
                Item.a("OAuthAutomaticRefresh") ||
                Item.a("OAuthBrowserResponseTimeout") ||
                Item.a("OAuthIncludeEmptyRedirectURI") ||
                Item.a("OAuthJWTPayload") ||
                Item.a("OAuthJWTXPath") ||
                Item.a("OAuthJWTXText") ||
                Item.a("OAuthJWTXChildCount") ||
                Item.a("OAuthJWTXChildName") ||
                Item.a("OAuthJWTXChildXText") ||
                Item.a("OAuthJWTXElement") ||
                Item.a("OAuthJWTXParent") ||
                Item.a("OAuthJWTXSubTree") ||
                Item.a("OAuthParamCount") ||
                Item.a("OAuthParamName") ||
                Item.a("OAuthParamValue") ||
                Item.a("OAuthPasswordGrantUsername") ||
                Item.a("OAuthPKCEChallengeEncoding") ||
                Item.a("OAuthReUseWebServer") ||
                Item.a("OAuthUsePKCE") ||
                Item.a("OAuthWebServerFailedResponse") ||
                Item.a("OAuthWebServerHost") ||
                Item.a("OAuthWebServerPort") ||
                Item.a("OAuthWebServerResponse") ||
                Item.a("OAuthWebServerCertStore") ||
                Item.a("OAuthWebServerCertStorePassword") ||
                Item.a("OAuthWebServerCertStoreType") ||
                Item.a("OAuthWebServerCertSubject") ||
                Item.a("OAuthWebServerSSLEnabled") ||
                Item.a("OAuthWebServerActive") ||
                Item.a("OAuthSSLProvider") ||
                Item.a("OAuthTransferredRequest") ||
                Item.a("OAuthTimeout")) {
            return true;
        }

        return false;
    }

    /**
     * Each branch returns the current value as text when Item.c() is true; otherwise it applies
     * the item's value and the method returns an empty string. Booleans read back as "True" or
     * "False".
     */
    public String a(nja Item)            {
        int i;

        // Without Item.c() this condition fails and no later branch matches the name, so a write
        // of OAuthAccessTokenExpiration goes to super.a.
        if (Item.a("OAuthAccessTokenExpiration") && Item.c()) {
            return "" + q();
        } else if (Item.a("OAuthAuthorizationTokenType")) {
            if (Item.c()) return T();
            s( Item.e());
        }else if (Item.a("OAuthAutomaticRefresh")) {
            if (Item.c()) return automaticRefresh ? "True" : "False";
            automaticRefresh = Item.g();
        }else if (Item.a("OAuthBrowserResponseTimeout")) {
            if (Item.c()) return "" + af();
            q( Item.h());
        }else if (Item.a("OAuthIncludeEmptyRedirectURI")) {
            if (Item.c()) return ag() ? "True" : "False";
            g( Item.g());
        }else if (Item.a("OAuthJWTPayload")) {
            // This branch and the XText, XChildCount, element, parent and subtree branches only
            // read, so a write returns "" and changes nothing.
            if (Item.c()) return ah();
        }else if (Item.a("OAuthJWTXPath")) {
            if (Item.c()) return ak();
            x( Item.e());
        }else if (Item.a("OAuthJWTXText")) {
            if (Item.c()) return aj();
        }else if (Item.a("OAuthJWTXChildCount")) {
            if (Item.c()) return al() + "";
        }else if (Item.a("OAuthJWTXChildName")) {
            if (Item.c()) {
                i = Item.a();
                // An index outside 0 to al()-1 returns "" instead of failing, and the XChildXText
                // branch below behaves the same way.
                if ((i >= 0) && (i < al())) return O(i);
            }
        }else if (Item.a("OAuthJWTXChildXText")) {
            if (Item.c()) {
                i = Item.a();
                if ((i >= 0) && (i < al())) return P(i);
            }
        }else if (Item.a("OAuthJWTXElement")) {
            if (Item.c()) return am();
        }else if (Item.a("OAuthJWTXParent")) {
            if (Item.c()) return an();
        }else if (Item.a("OAuthJWTXSubTree")) {
            if (Item.c()) return ao();
        }else if (Item.a("OAuthParamCount")) {
            if (Item.c()) return O().size() + "";
            // Setting the count only grows the list with empty ox entries. For example, size 1 set
            // to 3 adds two entries, while 0, a negative value or a count at or below the size
            // adds nothing.
            i =  Item.h();
            while ((i > 0) && (O().size() < i)){    // add empty parameters
                O().add(new ox());
            }
        }else if (Item.a("OAuthParamName")) {
            i = Item.a();
            // An index at or beyond the list size returns "" for both reads and writes, so
            // OAuthParamCount must be raised first.
            if (i >= O().size()) return "";
            if (Item.c()) return ((ox) O().get(i)).a();
            ((ox) O().get(i)).a( Item.e());
        }else if (Item.a("OAuthParamValue")) {
            i = Item.a();
            if (i >= O().size()) return "";
            if (Item.c()) return ((ox) O().get(i)).c();
            ((ox) O().get(i)).b( Item.e());
        }else if (Item.a("OAuthPasswordGrantUsername")) {
            if (Item.c()) return ap();
            y( Item.e());
        }else if (Item.a("OAuthPKCEChallengeEncoding")) {
            if (Item.c()) return aq() + "";
            Q( Item.h());
        }else if (Item.a("OAuthReUseWebServer")) {
            if (Item.c()) return ar() ? "True" : "False";
            h( Item.g());
        }else if (Item.a("OAuthUsePKCE")) {
            if (Item.c()) return ae() ? "True" : "False";
            f( Item.g());
        }else if (Item.a("OAuthWebServerFailedResponse")) {
            if (Item.c()) return ab();
            w( Item.e());
        }else if (Item.a("OAuthWebServerHost")) {
            if (Item.c()) return as();
            z( Item.e());
        }else if (Item.a("OAuthWebServerPort")) {
            if (Item.c()) return X() + "";
            o( Item.h());
        }else if (Item.a("OAuthWebServerResponse")) {
            if (Item.c()) return aa();
            v( Item.e());
        }else if (Item.a("OAuthWebServerCertStore")) {
            if (Item.c()) return OAuthText.toText(certStore);
            certStore = OAuthText.toBytes( Item.e());
        }else if (Item.a("OAuthWebServerCertStorePassword")) {
            if (Item.c()) return certStorePassword;
            certStorePassword = Item.e();
        }else if (Item.a("OAuthWebServerCertStoreType")) {
            if (Item.c()) return certStoreType + "";
            certStoreType = Item.h();
        }else if (Item.a("OAuthWebServerCertSubject")) {
            if (Item.c()) return certSubject;
            certSubject = Item.e();
            // The ir is built from all four certificate fields as they stand at this moment.
            // Store, password and type must therefore be set before the subject, and later changes
            // to them reach c(...) only when the subject is set again.
            c(new ir(certStoreType, certStore, certStorePassword, certSubject));
        }else if (Item.a("OAuthWebServerSSLEnabled")) {
            if (Item.c()) return W() ? "True" : "False";
            c( Item.g());
        }else if (Item.a("OAuthWebServerActive")) {
            if (Item.c()) return ds() ? "True" : "False";
            // Writing true calls dy(), and writing false calls dz().
            if (Item.g()) dy();
            else dz();
        }else if (Item.a("OAuthSSLProvider")) {
            if (Item.c()) return cK() + "";
            G( Item.h());
        }else if (Item.a("OAuthTransferredRequest")) {
            if (Item.c()) return bh() + "";
            // Only "On", in any letter case, turns the setting on, and any other text turns it
            // off.
            v( OAuthText.equalsIgnoreCase( Item.e(), "On"));
        }else if (Item.a("OAuthTimeout")) {
            if (Item.c()) return z() + "";
            i( Item.h());
        }else
            return super.a( Item);

        return "";
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Callback for log messages from invoked methods
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public void a(int level, String msg, String details) {
        if (logger != null)
            logger.a(level, "[OAuth] "+ msg, details);
    }

    @Override
    public void a(int level, String msg)   {
        if (logger != null)
           logger.a(level, "[OAuth] "+ msg);
    }

    @Override
    public void b_(String msg)  {
        if (logger != null)
            logger.b_("[OAuth] " + msg);
    }
}
