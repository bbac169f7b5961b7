/*
 * Holds one of two forms in operation. With state 0 it holds an OAuth2Operation and an empty
 * HashMap as listenerMap. With state 1 it holds a ConcurrentHashMap of task queues, with the
 * listener as listenerMap. In the map form, pauseAll and resumeAll walk every queue and call pause
 * or resume on each ResumableTask in it. Both methods cast operation to ConcurrentHashMap, so they
 * need an instance built by a listener constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class OAuth2Metadata {

    public final Serializable operation;

    public final Object listenerMap;

    /**
     * 0 makes toString print the operation; any other value falls back to Object.toString.
     */
    public int state;

    public OAuth2Metadata(OAuth2Operation operation) {
        this.state = 0;

        this.operation = operation;
        listenerMap = new HashMap<>();
    }

    public final void pauseAll(int state) {
        for (Object queue : ((ConcurrentHashMap) operation).values()) {
            for (ResumableTask task : (ConcurrentLinkedQueue<ResumableTask>) queue) {
                task.pause();
            }
        }
    }

    public final void resumeAll() {
        for (Object queue : ((ConcurrentHashMap) operation).values()) {
            for (ResumableTask task : (ConcurrentLinkedQueue<ResumableTask>) queue) {
                task.resume();
            }
        }
    }

    @Override
    public final String toString() {
        if (state == 0)
            return "OAuth2Metadata{" +
                    "operation=" + this.operation +
                    '}';
        else
            return super.toString();
    }

    public OAuth2Metadata(com.adobe.marketing.mobile.assurance.i listener) {
        this(listener, new ConcurrentHashMap());
        this.state = 1;
    }

    public OAuth2Metadata(com.adobe.marketing.mobile.assurance.i listener, ConcurrentHashMap map) {
        this.state = 1;
        this.listenerMap = listener;
        this.operation = map;
    }
}
