/*
 * Single-method callback that receives an ApiResult, so a lambda can implement it.
 */
package unnamed;

public interface ResultCallback {
   void onResult(ApiResult result);
}
