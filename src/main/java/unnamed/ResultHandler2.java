/*
 * Callback interface with one method that receives a Result.
 */
package unnamed;

public interface ResultHandler2 {
    void handle(Result result);
}
