/*
 * Maps a token payload to a backend response and an event payload to a response model.
 */
package unnamed;

public interface ResultMapper {
    BackendResponseImpl mapRequest(TokenPayload params);

    ResponseModel mapSource(EventPayload payload);
}
