/*
 * Wraps a Kinibi trusted-application lifecycle state as a single Integer, declared under
 * application tag 19. Each of the three static factories passes one KinibiTALifecycleState
 * constant to the public constructor, which keeps only that constant's numeric value.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.talnobex.KinibiTALifecycleState;

@ASN1Type
@ASN1Tag(value = 19, _class = ASN1Class.APPLICATION)
public class TALifecycleState extends ASN1Encodable {

    private Integer state;

    private TALifecycleState() {
        super();
    }

    public static TALifecycleState kinibiTAExecutableState() {
        return new TALifecycleState(KinibiTALifecycleState.TA_EXECUTABLE_STATE);
    }

    public static TALifecycleState kinibiTAInactiveState() {
        return new TALifecycleState(KinibiTALifecycleState.TA_INACTIVE_STATE);
    }

    public static TALifecycleState kinibiTALockedState() {
        return new TALifecycleState(KinibiTALifecycleState.TA_LOCKED_STATE);
    }

    /**
     * Stores kinibiTALifecycleState.getValue() rather than the object itself, so the state is held
     * as a plain number. A null argument fails with NullPointerException before anything is
     * stored.
     */
    public TALifecycleState(KinibiTALifecycleState kinibiTALifecycleState) {
        super();
        state = kinibiTALifecycleState.getValue();
    }

}
