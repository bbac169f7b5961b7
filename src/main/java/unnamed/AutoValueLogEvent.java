/*
 * Immutable value object for one logged event: the constructor stores seven fields, the getters
 * expose them through the AutoValueResult contract, and equals, hashCode and toString are all
 * derived from those same seven values. equals accepts any AutoValueResult and compares through
 * its getters. hashCode folds each field into a running int with a fixed multiplier, so two
 * instances of this class with equal fields hash alike. The nested Builder holds boxed, nullable
 * versions of the same fields.
 */
package unnamed;

import java.util.Arrays;

public final class AutoValueLogEvent extends AutoValueResult {
    public final long eventTimeMs;
    /**
     * Boxed, so it may be null; equals treats two nulls as equal, and hashCode adds 0 for null.
     */
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The array reference is kept as passed, and neither the constructor nor getSourceExtension
     * copies it, so writes to the caller's array change this event's equals, hashCode and toString
     * results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ResultKey networkConnectionInfo;

    /**
     * No argument is checked, so every reference field may end up null.
     */
    public AutoValueLogEvent(
            long eventTimeMs,
            Integer eventCode,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            ResultKey networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public final Integer getEventCode() {
        return eventCode;
    }

    @Override
    public final long getEventUptimeMs() {
        return eventUptimeMs;
    }

    @Override
    public final byte[] getSourceExtension() {
        return sourceExtension;
    }

    @Override
    public final String getSourceExtensionJsonProto3() {
        return sourceExtensionJsonProto3;
    }

    @Override
    public final long getTimezoneOffsetSeconds() {
        return timezoneOffsetSeconds;
    }

    @Override
    public final ResultKey getNetworkConnectionInfo() {
        return networkConnectionInfo;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the extension bytes as a list such as [1, 2], and null fields
        // print as null; the label reads LogEvent, not the class name.
        return "LogEvent{"
                + "eventTimeMs="
                + eventTimeMs
                + ", "
                + "eventCode="
                + eventCode
                + ", "
                + "eventUptimeMs="
                + eventUptimeMs
                + ", "
                + "sourceExtension="
                + Arrays.toString(sourceExtension)
                + ", "
                + "sourceExtensionJsonProto3="
                + sourceExtensionJsonProto3
                + ", "
                + "timezoneOffsetSeconds="
                + timezoneOffsetSeconds
                + ", "
                + "networkConnectionInfo="
                + networkConnectionInfo
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AutoValueResult qualifies, not only this class, so the comparison goes through the
        // other object's getters; fields are checked in declaration order and the first mismatch
        // falls through to false.
        if (o instanceof AutoValueResult) {
            AutoValueResult that = (AutoValueResult) o;

            // Longs are compared with ==, while eventCode and the other reference fields use a
            // null-aware equals.
            if (this.eventTimeMs == that.getEventTimeMs()) {
                boolean sameCode;
                if (this.eventCode == null) {
                    sameCode = that.getEventCode() == null;
                } else {
                    sameCode = this.eventCode.equals(that.getEventCode());
                }

                if (sameCode && this.eventUptimeMs == that.getEventUptimeMs()) {
                    byte[] buf1;
                    byte[] buf2;
                    // For another AutoValueLogEvent the field is read directly; for any other implementation it
                    // is read through the getter.
                    if (that instanceof AutoValueLogEvent) {
                        buf1 = this.sourceExtension;
                        buf2 = ((AutoValueLogEvent) that).sourceExtension;
                    } else {
                        buf1 = this.sourceExtension;
                        buf2 = that.getSourceExtension();
                    }

                    // Arrays.equals compares contents, so two distinct arrays holding the same
                    // bytes match, and two null arrays also match.
                    if (Arrays.equals(buf1, buf2)) {
                        boolean sameJson;
                        if (this.sourceExtensionJsonProto3 == null) {
                            sameJson = that.getSourceExtensionJsonProto3() == null;
                        } else {
                            sameJson = this.sourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3());
                        }

                        if (sameJson && this.timezoneOffsetSeconds == that.getTimezoneOffsetSeconds()) {
                            boolean sameNetwork;
                            if (this.networkConnectionInfo == null) {
                                sameNetwork = that.getNetworkConnectionInfo() == null;
                            } else {
                                sameNetwork = this.networkConnectionInfo.equals(that.getNetworkConnectionInfo());
                            }

                            if (sameNetwork) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high half into its low half; for 1L << 32
        // that gives (int) 0x100000001 = 1.
        long value = this.eventTimeMs;
        int hash = (int) (value ^ value >>> 32);

        // The hash is multiplied by 1000003 after each field, so field order changes the result;
        // int overflow simply wraps.
        hash = (hash ^ 1000003) * 1000003;
        Integer code = this.eventCode;

        int part;
        if (code == null) {
            part = 0;
        } else {
            part = code.hashCode();
        }

        hash = (hash ^ part) * 1000003;
        value = this.eventUptimeMs;
        // The uptime fold and the content hash of the extension are mixed in one expression;
        // Arrays.hashCode gives 0 for a null array, matching the null handling of the other
        // fields.
        hash = ((hash ^ (int) (value ^ value >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;

        if (json == null) {
            part = 0;
        } else {
            part = json.hashCode();
        }

        hash = (hash ^ part) * 1000003;
        value = this.timezoneOffsetSeconds;
        hash = (hash ^ (int) (value ^ value >>> 32)) * 1000003;
        ResultKey info = this.networkConnectionInfo;

        if (info == null) {
            part = 0;
        } else {
            part = info.hashCode();
        }

        // The last field is XORed in without a final multiply.
        return hash ^ part;
    }

    /**
     * Boxed Long fields let an unset value stay null, unlike the primitive longs of the finished
     * event.
     */
    public static final class Builder extends AutoValueResult.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public ResultKey networkConnectionInfo;
    }
}
