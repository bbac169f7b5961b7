// Stand-in for Room's MultiInstanceInvalidationService binder (room-runtime): registers a client under
// its database name, and `p` tells the other clients of the same name which tables changed.
package androidx.room;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import java.util.Map;

import unnamed.IMultiInstanceInvalidationService;
import unnamed.IMultiInstanceInvalidationCallback;

public final class MultiInstanceInvalidationService$a extends IMultiInstanceInvalidationService.Stub {
    public final MultiInstanceInvalidationService this$0;

    public MultiInstanceInvalidationService$a(MultiInstanceInvalidationService service) {
        this.this$0 = service;
    }

    @Override
    public int registerClient(IMultiInstanceInvalidationCallback callback, String name) {
        if (name == null) {
            return 0;
        }
        RemoteCallbackList<IMultiInstanceInvalidationCallback> callbacks = this$0.getCallbackList$room_runtime_release();
        synchronized (callbacks) {
            int clientId = ++this$0.maxClientId;
            if (callbacks.register(callback, clientId)) {
                this$0.getClientNames$room_runtime_release().put(clientId, name);
                return clientId;
            }
            this$0.maxClientId--;
            return 0;
        }
    }

    /** broadcastInvalidation: each other client of the sender's database hears the tables. */
    public void p(int clientId, String[] tables) {
        RemoteCallbackList<IMultiInstanceInvalidationCallback> callbacks = this$0.getCallbackList$room_runtime_release();
        Map<Integer, String> names = this$0.getClientNames$room_runtime_release();
        synchronized (callbacks) {
            String name = names.get(clientId);
            if (name == null) {
                return;
            }
            int count = callbacks.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    int targetId = (Integer) callbacks.getBroadcastCookie(i);
                    if (targetId != clientId && name.equals(names.get(targetId))) {
                        try {
                            callbacks.getBroadcastItem(i).onInvalidation(tables);
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Error invoking a remote callback", e);
                        }
                    }
                }
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }
}
