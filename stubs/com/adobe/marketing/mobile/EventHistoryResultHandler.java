// Stand-in for the Adobe Mobile SDK's EventHistoryResultHandler: told the result of an event history
// request (a the name that the code calls).
package com.adobe.marketing.mobile;

public interface EventHistoryResultHandler {
    void a(Object result);
}
