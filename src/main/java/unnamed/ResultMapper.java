package unnamed;

/**
 * Maps request parameters to a backend response, and an event payload to a response model.
 */
public interface ResultMapper {
    BackendResponseImpl mapRequest(RequestParams params);

    ResponseModel mapSource(EventPayload payload);
}
