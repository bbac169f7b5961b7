package unnamed

/**
 * A native payment interface that an eligible device offers.
 */
interface DeviceEntry
