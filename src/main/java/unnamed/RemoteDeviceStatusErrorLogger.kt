/*
 * Logs a throwable raised while handling remote device status at error level.
 */
package unnamed

val RemoteDeviceStatusErrorLogger = { e: Throwable ->
    Logger2.instance.e(e, "Error occured on remoteDeviceStatus")
}
