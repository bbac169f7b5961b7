// Stand-in for the Adobe mobile core's SharedStateResolver: sets a pending shared state's data.
package com.adobe.marketing.mobile;

import java.util.Map;

public interface SharedStateResolver {
    void resolve(Map<String, Object> state);
}
