package com.fenlenix.cloud.client.network.error;

import java.io.IOException;

/**
 * The device has no data connection.
 */
public class NoDataConnectionException extends IOException {
}
