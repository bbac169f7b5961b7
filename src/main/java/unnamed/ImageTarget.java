package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Target that receives a loaded resource and placeholder drawables.
 *
 * @param <R> the type of resource the target will receive
 */
public interface ImageTarget<R> extends LifecycleObserver {
    /**
     * Called when the resource is cleared.
     */
    void onResourceCleared(Drawable image);

    /**
     * Called when the load fails.
     */
    void onResourceFailed(Drawable image);

    /**
     * Called when the load starts.
     */
    void onResourceStarted(Drawable image);

    /**
     * Called when the resource is ready to be applied.
     */
    void onResourceLoaded(R response, Validator2<? super R> forwardEvent);

    /**
     * Returns the request associated with this target.
     */
    Request4 getRequest();

    /**
     * Sets the request associated with this target.
     */
    void setRequest(Request4 request);

    void removeCallback(RangeChangeListener cb);

    void getSize(RangeChangeListener cb);
}
