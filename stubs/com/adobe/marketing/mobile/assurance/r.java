// Stand-in for the Adobe Assurance SDK's session status listener (obfuscated name "r"), with the
// members that its implementers and the session call: `a` a connection error (and whether the
// session closes), `b` whether the quick-connect screen is up, `f` a failed (re)connection, `h` a
// connected session; `c` and `d` the session's other state changes.
package com.adobe.marketing.mobile.assurance;

import unnamed.AssuranceConnectionError;

public interface r {
    void a(AssuranceConnectionError connectionError, boolean closing);

    boolean b();

    void c();

    void d();

    void f();

    void h();
}
