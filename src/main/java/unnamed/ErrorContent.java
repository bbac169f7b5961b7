package unnamed;

import org.json.JSONObject;

/**
 * What an error response of the cloud says: a code, a message and an optional context object.
 */
public interface ErrorContent {
    String getCode();

    String getMessage();

    JSONObject getContext();
}
