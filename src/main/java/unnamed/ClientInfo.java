/*
 * Value class pairing a ClientType with an AndroidClientInfo, either of which may be null, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {
    public final AndroidClientInfo androidClientInfo;
    public final ClientType clientType;

    public ClientInfo(final ClientType clientType, final AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AbstractClientInfo qualifies and is compared through its getters, so another
        // subclass holding equal values counts as equal.
        if (obj instanceof AbstractClientInfo) {
            final AbstractClientInfo other = (AbstractClientInfo) obj;
            final ClientType clientType = this.clientType;
            // A null field matches only a null on the other side; otherwise equals of the field
            // decides.
            if (clientType == null) {
                if (other.getClientType() != null) {
                    return false;
                }
            } else if (!clientType.equals(other.getClientType())) {
                return false;
            }
            final AndroidClientInfo androidClientInfo = this.androidClientInfo;
            // The object is equal only when both fields match; any mismatch here falls through to
            // false.
            if (androidClientInfo == null) {
                if (other.getAndroidClientInfo() == null) {
                    return true;
                }
            } else if (androidClientInfo.equals(other.getAndroidClientInfo())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final ClientType clientType = this.clientType;
        int typeHash;
        if (clientType == null) {
            typeHash = 0;
        } else {
            typeHash = clientType.hashCode();
        }
        // 0xF4243 is 1000003 in decimal. A null type contributes 0, giving (0 ^ 1000003) *
        // 1000003, and the int overflow simply wraps.
        final int mixed = (typeHash ^ 0xF4243) * 1000003;
        final AndroidClientInfo androidClientInfo = this.androidClientInfo;
        int androidHash = 0;
        // A null AndroidClientInfo adds 0 to the XOR, which keeps hashing consistent with equals
        // treating two nulls as equal.
        if (androidClientInfo != null) {
            androidHash = androidClientInfo.hashCode();
        }
        return mixed ^ androidHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ClientInfo{clientType=");
        // A null field appears as the text null.
        sb.append(this.clientType);
        sb.append(", androidClientInfo=");
        sb.append(this.androidClientInfo);
        sb.append("}");
        return sb.toString();
    }

    public static final class ClientInfoBuilder extends AbstractClientInfo.Builder {
        public ClientType clientType;
    }
}
