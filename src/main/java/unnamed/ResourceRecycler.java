package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Recycles decoded resources. A recycle asked for while another runs, or with forceNextPost, is
 * posted to the main thread, so that a resource is never recycled from inside another's recycle.
 */
public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isRecycling;

    public synchronized void recycle(DecodedResource<?> resource, boolean forceNextPost) {
        if (isRecycling || forceNextPost) {
            handler.post(resource::recycle);
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }
}
