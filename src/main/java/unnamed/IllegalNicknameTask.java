/*
 * Reports a fixed ILLEGAL_PARAMETER_ERROR for the devices nickname to the given callback's
 * onError, on whichever thread runs this task.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.error.IDCMError;

public final class IllegalNicknameTask implements Runnable {

    public final AccountInfoCallback callback;

    public IllegalNicknameTask(AccountInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {

        String errorCode = "ILLEGAL_PARAMETER_ERROR";
        String errorMessage = "Illegal parameter devicesNickname";
        IDCMError reason = new IDCMError(errorCode, errorMessage);
        callback.onError(reason);
    }
}
