/*
 * Mutable holder for two JSONObject values, first and second, both initially null.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPair {

    public JSONObject first;
    public JSONObject second;

}
