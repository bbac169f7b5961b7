package com.fenlenix.cloud.client.idcm.internal.dto;

//region Class
/**
 * A device as listed under a provisioned card: the same members as DeviceData.
 */
public class RelativeDeviceData extends DeviceData {
}
//endregion
