// Part of the stand-in for the bank's servers: its OAuth2 login. The PKCE login page checks the
// login and password and sends the browser back with a code; the token endpoint exchanges the
// code (checked against its challenge) or a refresh token for tokens; revoke ends a token.
package bankserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import static bankserver.Routes.obj;

public final class AuthHandlers extends Routes {

    public AuthHandlers(Bank bank) {
        super(bank);
        on("GET", "oauth2/authorizeAppPkce", this::loginPage);
        on("POST", "oauth2/authorizeAppPkce", this::login);
        on("POST", "oauth2/token", this::token);
        on("POST", "oauth2/revoke", this::revoke);
    }

    public static void install(BankServer server, Bank bank) {
        server.route("/oauth2/", new AuthHandlers(bank));
    }

    private Object loginPage(Call call) {
        return Reply.page(form(call.query("client_id"), call.query("redirect_uri"), call.query("code_challenge"), call.query("icm")));
    }

    private Object login(Call call) {
        String redirectUri = call.form("redirect_uri");
        if (redirectUri == null || call.form("code_challenge") == null) {
            throw new ApiError(400, "invalid_request", "redirect_uri and code_challenge are required");
        }
        Bank.Customer customer = bank.login(call.form("login"), call.form("password"));
        if (customer == null) {
            // 0021: the bank's code for a wrong login or password.
            return Reply.redirect(redirectUri + "?error=access_denied&code=0021");
        }
        String code = UUID.randomUUID().toString();
        bank.loginCodes.put(code, new Bank.LoginCode(customer, call.form("client_id"), redirectUri, call.form("code_challenge")));
        return Reply.redirect(redirectUri + "?code=" + code);
    }

    private Object token(Call call) throws Exception {
        Bank.Customer customer;
        if ("authorization_code".equals(call.form("grant_type"))) {
            Bank.LoginCode login = bank.loginCodes.remove(String.valueOf(call.form("code")));
            String verifier = call.form("code_verifier");
            if (login == null || !login.redirectUri().equals(call.form("redirect_uri")) || verifier == null
                    || !login.codeChallenge().equals(s256(verifier))) {
                throw new ApiError(400, "invalid_grant", "Unknown code, or a verifier that does not match its challenge");
            }
            customer = login.customer();
        } else if ("refresh_token".equals(call.form("grant_type"))) {
            customer = bank.refreshTokens.remove(String.valueOf(call.form("refresh_token")));
            if (customer == null) throw new ApiError(400, "invalid_grant", "Unknown refresh token");
        } else {
            throw new ApiError(400, "unsupported_grant_type", "Unsupported grant type " + call.form("grant_type"));
        }
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        bank.accessTokens.put(accessToken, customer);
        bank.refreshTokens.put(refreshToken, customer);
        String info = JSON.writeValueAsString(obj("icm", customer.id, "device", null, "id_neutral", customer.id,
                "auth", "PASSWORD", "email", customer.email));
        return obj("access_token", accessToken, "refresh_token", refreshToken, "token_type", "Bearer",
                "info", info, "expires_in", 3600);
    }

    private Object revoke(Call call) {
        String token = String.valueOf(call.form("token"));
        bank.accessTokens.remove(token);
        bank.refreshTokens.remove(token);
        return Reply.status(200);
    }

    static String s256(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    /** The login comes filled with the id that the app sends as icm. */
    private static String form(String clientId, String redirectUri, String codeChallenge, String login) {
        return "<html><body><h1>Connexion</h1>"
                + "<form method=\"post\" action=\"/oauth2/authorizeAppPkce\">"
                + "<input name=\"login\" value=\"" + (login == null ? "" : login.replace("\"", "&quot;")) + "\"/><input name=\"password\" type=\"password\"/>"
                + hidden("client_id", clientId) + hidden("redirect_uri", redirectUri) + hidden("code_challenge", codeChallenge)
                + "<button type=\"submit\">Se connecter</button></form></body></html>";
    }

    static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + (value == null ? "" : value.replace("\"", "&quot;")) + "\"/>";
    }
}
