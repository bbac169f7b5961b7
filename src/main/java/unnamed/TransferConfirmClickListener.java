/*
 * Handles a dialog button press by starting an advantage-account transfer, and runs the same way
 * for every button index. It takes the IBAN from the user's bank information when both the user
 * info and the bank info are present, and uses null otherwise. It then calls submitTransfer on the
 * captured AdvantageAccountTransfer with the stored flag and an UnsubscribeAction built from the
 * same transfer and flag.
 */
package unnamed;

import android.content.DialogInterface;

import fr.melvania.android.model.BankInformation;
import fr.melvania.android.model.UserInfo;
import fr.melvania.android.ui.advantage.AdvantageAccountTransfer;
import fr.melvania.android.ui.advantage.UnsubscribeAction;

public final class TransferConfirmClickListener implements DialogInterface.OnClickListener {
    public final boolean flag;
    public final AdvantageAccountTransfer transfer;
    public final UserInfo userInfo;

    public TransferConfirmClickListener(AdvantageAccountTransfer advantageAccountTransfer, boolean z, UserInfo userInfo) {
        this.transfer = advantageAccountTransfer;
        this.flag = z;
        this.userInfo = userInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        AdvantageAccountTransfer transfer = this.transfer;
        UserInfo userInfo = this.userInfo;
        BankInformation bankInformation;
        String iban;
        if (userInfo != null && (bankInformation = userInfo.getBankInformation()) != null) {
            iban = bankInformation.getIban();
        } else {
            iban = null;
        }
        // The transfer is both the receiver and the first argument, and the same flag value goes
        // to the call and to the action.
        transfer.submitTransfer(transfer, this.flag, iban, new UnsubscribeAction(transfer, this.flag));
    }
}
