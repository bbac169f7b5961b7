/*
 * DepthParams holds the pair of depth values for a privilege and encodes as an ASN.1 sequence.
 * Both public constructors check each depth against a fixed range before storing it. The
 * three-argument form can also fold a recursion flag into the high bit of canControl. Once built,
 * the object cannot be changed, and the getters return the stored ints.
 */
package com.talnobex.asn1types.gp.privilege;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;

@ASN1Sequence
public class DepthParams extends ASN1Encodable
{
    private int canConfer;
    private int canControl;

    /**
     * Leaves both depths at zero.
     */
    private DepthParams() {}

    public int getCanConfer() {
        return canConfer;
    }

    public int getCanControl() {
        return canControl;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DepthParams{");
        sb.append("canControl=").append(canControl);
        sb.append(", canConfer=").append(canConfer);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Accepts canConferDepth from 0 to 127 and canControlDepth from 0 to 255, so a caller may pass
     * a canControl byte with the high bit already set.
     */
    public DepthParams(final int canConferDepth,final int canControlDepth) {
        if(canConferDepth < 0 || canConferDepth > 127)
            throw new IllegalArgumentException("canConferDepth must be greater than 0 and less than 127");
        if(canControlDepth < 0 || canControlDepth > 255)
            throw new IllegalArgumentException("canControl must be greater than 0 and less than 255");
        this.canConfer=canConferDepth;
        this.canControl=canControlDepth;
    }

    /**
     * canControlDepth is limited to 0 to 127 here, so the recursion bit it may add cannot clash
     * with the depth bits.
     */
    public DepthParams(final int canConferDepth,final int canControlDepth, final boolean contolRecursion) {
        if(canConferDepth < 0 || canConferDepth > 127)
            throw new IllegalArgumentException("canConferDepth must be greater than 0 and less than 127");
        if(canControlDepth < 0 || canControlDepth > 127)
            throw new IllegalArgumentException("canControlDepth must be greater than 0 and less than 127");
        // With the recursion flag set, depth 5 becomes 5 | 0x80 = 133; without it, depth 5 stays
        // 5.
        final int temp = (contolRecursion) ? canControlDepth | 0x80 : canControlDepth;
        this.canConfer=canConferDepth;
        this.canControl=temp;
    }
}
