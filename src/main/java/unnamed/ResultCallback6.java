package unnamed;

/**
 * Receives the ApiResult of a request that the ID Check SDK sends (an enrolment or verification step).
 */
public interface ResultCallback6 {
    void onResult(ApiResult result);
}
