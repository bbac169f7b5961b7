/*
 * Callback with a plain success hook and an error-holder result handler.
 */
package unnamed;

public interface ResultCallback2 {
  void onSuccess();
  
  void handleResult(WelvivikErrorHolder res);
}
