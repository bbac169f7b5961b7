// Stand-in for the Adobe Experience Platform Mobile SDK's IdentityExtension (analytics, not rebuilt): the class
// that MobileCore registers, with the identifiers and the privacy status that its carried listeners read
// under their shrunk names. No identity server is reached.
package com.adobe.marketing.mobile.identity;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.MobilePrivacyStatus;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.ExtensionStore;
import unnamed.ExtensionStoreImpl;
import unnamed.IdentityConfig;
import unnamed.IdentityDefaults;
import unnamed.IdentityHitQueue;
import unnamed.Logger6;

public class IdentityExtension extends Extension {
    /** The hub's API for this extension. */
    public final ExtensionApi a;
    /** The hit queue, made on the first privacy change. */
    public IdentityHitQueue b;
    /** The last configuration that named an org. */
    public IdentityConfig c;
    /** The store of the identifiers and flags. */
    public ExtensionStore d;
    /** The Experience Cloud id. */
    public String e;
    /** The advertising id. */
    public String f;
    /** The customer ids. */
    public List<Object> g;
    /** The push id. */
    public String h;
    /** The blob. */
    public String i;
    /** The location hint. */
    public String l;
    /** The privacy status. */
    public MobilePrivacyStatus m = IdentityDefaults.privacyStatus;

    public IdentityExtension(ExtensionApi api, ExtensionStore store) {
        this.a = api;
        this.d = store;
    }

    /** Syncs the identifiers for the event: nothing under opt-out; a missing Experience Cloud id is made and saved. */
    public boolean n(Event event, boolean forceSync) {
        if (m == MobilePrivacyStatus.OPT_OUT) {
            return false;
        }
        if (e == null || e.isEmpty() || forceSync) {
            if (e == null || e.isEmpty()) {
                e = UUID.randomUUID().toString().replace("-", "");
            }
            t();
        }
        return true;
    }

    /** The identity shared state: the identifiers that are set. */
    public HashMap<String, Object> q() {
        HashMap<String, Object> state = new HashMap<>();
        putIfSet(state, "mid", e);
        putIfSet(state, "advertisingidentifier", f);
        putIfSet(state, "pushidentifier", h);
        putIfSet(state, "blob", i);
        putIfSet(state, "locationhint", l);
        if (g != null && !g.isEmpty()) {
            state.put("visitoridslist", g);
        }
        return state;
    }

    private static void putIfSet(HashMap<String, Object> state, String key, String value) {
        if (value != null && !value.isEmpty()) {
            state.put(key, value);
        }
    }

    /** Saves the identifiers in the store; one that is not set is removed. */
    public void t() {
        if (!(d instanceof ExtensionStoreImpl)) {
            return;
        }
        ExtensionStoreImpl store = (ExtensionStoreImpl) d;
        save(store, "ADOBEMOBILE_PERSISTED_MID", e);
        save(store, "ADOBEMOBILE_ADVERTISING_IDENTIFIER", f);
        save(store, "ADOBEMOBILE_PUSH_IDENTIFIER", h);
        save(store, "ADOBEMOBILE_PERSISTED_MID_BLOB", i);
        save(store, "ADOBEMOBILE_PERSISTED_MID_HINT", l);
    }

    private static void save(ExtensionStoreImpl store, String key, String value) {
        if (value == null || value.isEmpty()) {
            store.a(key);
        } else {
            store.setString(key, value);
        }
    }

    /** The opt-out of an org's visitor: with an Experience Cloud id, its opt-out request (no server is reached here). */
    public void u(IdentityConfig config) {
        if (e == null || e.isEmpty() || config == null || config.orgId == null) {
            return;
        }
        Logger6.debug("Identity", "IdentityExtension", "Opt-out request for %s at %s", e, config.server);
    }

    /** Sets the push id (null clears it), saves it and whether push is enabled. */
    public void w(String pushId) {
        h = pushId;
        if (d instanceof ExtensionStoreImpl) {
            ((ExtensionStoreImpl) d).setBoolean("ADOBEMOBILE_PUSH_ENABLED", pushId != null && !pushId.isEmpty());
        }
        t();
    }
}
