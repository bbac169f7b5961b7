package com.mirinix.hyprandroidcommon.useragent.data.constants;

/**
 * The actions that the user agent carries out for the app.
 */
public enum HyprApiAction {
    None, AddApp, AddAccount, Register, RegisterComplete, Authenticate, AuthenticateComplete, AuthenticateTransaction,
    Deregister, DeregisterUser, GetRegistrations, ResetApp, ResetAppProfile, DeleteAppProfile, DeleteUserProfile,
    InitialOobDeviceSetup, InitialLicenseDeviceSetup, AddLicenseDeviceSetup, GetRemoteDevices, DeleteRemoteDevice,
    UnlockWorkstation, SetDefaultWorkstation, GetWorkstationStatus, BackupCredential, RestoreCredential,
    AddLicenseRemoteDevice, AddWorkstation, DeleteWorkstation, UpdateWorkstationStatus, AddBrowser, DeleteBrowser,
    PushNotification, AddUserProfile, ResetUserProfile, AddAppProfile;

    /**
     * True for the actions that set up a new remote device.
     */
    public static boolean isAddingRemoteDevice(HyprApiAction action) {
        return action == InitialOobDeviceSetup || action == InitialLicenseDeviceSetup || action == AddLicenseDeviceSetup;
    }
}
