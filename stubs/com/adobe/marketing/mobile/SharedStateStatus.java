// Stand-in for the Adobe mobile core's SharedStateStatus: whether an extension's shared state is set.
package com.adobe.marketing.mobile;

public enum SharedStateStatus {
    SET,
    PENDING,
    NONE
}
