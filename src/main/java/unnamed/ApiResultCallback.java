/*
 * Callback interface that receives an ApiResult through its single onResult method.
 */
package unnamed;

public interface ApiResultCallback {
    void onResult(ApiResult response);
}
