/*
 * Turns the HTTP response of a device status check into a result for the checker's callback. A
 * null connection reports an unexpected error. Codes 200 and 201 report success carrying the
 * connection. Any other code is logged with its message and reported as a failed status request.
 */
package unnamed

class DeviceStatusCallback(
    val presenter: DeviceStatusChecker
) : ResultHandler2 {

    override fun handle(connection: HttpConnection?) {
        if (connection == null) {
            presenter.resultCallback.onResult(RequestResult.Error(QuickConnectError.UNEXPECTED_ERROR))
            return
        }
        val statusCode = connection.responseCode()
        if (statusCode != 201 && statusCode != 200) {
            Logger.warning(
                "Assurance",
                "QuickConnectDeviceStatusChecker",
                "Device status check failed with code : $statusCode and message: ${connection.responseMessage()}."
            )
            presenter.resultCallback.onResult(RequestResult.Error(QuickConnectError.DEVICE_STATUS_REQUEST_FAILED))
        } else {
            presenter.resultCallback.onResult(RequestResult.Success(connection))
        }
        // Closing happens after onResult returns, so a success receiver can read the connection
        // only during that call; the null path returns earlier with nothing to close.
        connection.close()
    }

}
