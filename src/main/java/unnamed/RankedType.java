package unnamed;

/**
 * Why a device check's settings say that an account cannot be held on this device: the reason at
 * its code (1 up, in DeviceInfo4's order), ranked by that code. An unknown code falls back to
 * DeviceNotAllowed.
 */
public final class RankedType {
    public static final RankedType fallback = new RankedType(DeviceInfo4.DeviceNotAllowed);

    private final DeviceInfo4 label;

    private RankedType(DeviceInfo4 label) {
        this.label = label;
    }

    public static RankedType fromCode(int code) {
        DeviceInfo4[] reasons = DeviceInfo4.values();
        return code >= 1 && code <= reasons.length ? new RankedType(reasons[code - 1]) : null;
    }

    public int getRank() {
        return label.ordinal() + 1;
    }

    public DeviceInfo4 getLabel() {
        return label;
    }
}
