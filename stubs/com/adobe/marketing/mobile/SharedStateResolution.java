// Stand-in for the Adobe mobile core's SharedStateResolution: which shared state a reader takes.
package com.adobe.marketing.mobile;

public enum SharedStateResolution {
    ANY,
    LAST_SET
}
