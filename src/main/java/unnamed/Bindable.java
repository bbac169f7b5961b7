/*
 * Named item that exposes JSON state, accepts a JSON target and copies another item.
 */
package unnamed;

public interface Bindable {
    void copyFrom(Bindable bindable);

    String getName();

    JsonObject2 getState();

    void setTarget(JsonObject2 jSONObject);
}
