package unnamed;

/** Handles the event of a failed request whose URL a filter names (`ResponseCacheInterceptor`). */
public interface ResponseHandler {
    NetworkEvent handle(NetworkEvent event);
}
