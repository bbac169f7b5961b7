package unnamed;

/** Processes a failed request's event before its URL filters apply (`ResponseCacheInterceptor`). */
public interface ResponseDelegate {
    NetworkEvent process(NetworkEvent event);
}
