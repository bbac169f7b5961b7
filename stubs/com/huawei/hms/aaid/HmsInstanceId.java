// Stand-in for Huawei Mobile Services' HmsInstanceId (HMS push): the anonymous app id is made on this
// device; there is no push service, so token requests fail as on a phone without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static HmsInstanceId instance;
    private final String id = UUID.randomUUID().toString();

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId();
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(1, "HMS Core is not available");
    }

    public String getToken(String subjectId) throws ApiException {
        throw new ApiException(1, "HMS Core is not available");
    }
}
