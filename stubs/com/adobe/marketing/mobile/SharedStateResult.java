// Stand-in for the Adobe mobile core's SharedStateResult: an extension's shared state as another
// extension reads it, its status (`a`) and its data (`b`).
package com.adobe.marketing.mobile;

import java.util.Map;

public final class SharedStateResult {
    public final SharedStateStatus a;
    public final Map<String, Object> b;

    public SharedStateResult(SharedStateStatus status, Map<String, Object> data) {
        this.a = status;
        this.b = data;
    }
}
