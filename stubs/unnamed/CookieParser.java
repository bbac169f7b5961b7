// Stand-in for the consent SDK's reader of its consent cookie (a URL query string): the "groups" pair,
// "C0001:1,C0002:0" once decoded, gives each group's consent as a JSON object.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CookieParser {
    public final String cookie;

    public CookieParser(String cookie) {
        this.cookie = cookie;
    }

    public ParsedCookie parse() throws JSONException, UnsupportedEncodingException {
        JSONObject groups = new JSONObject();
        for (String pair : cookie.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("groups")) {
                for (String group : URLDecoder.decode(keyValue[1], "UTF-8").split(",")) {
                    String[] status = group.split(":");
                    if (status.length == 2) {
                        groups.put(status[0], Integer.parseInt(status[1]));
                    }
                }
            }
        }
        return new ParsedCookie(groups.toString());
    }
}
