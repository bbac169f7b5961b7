/*
 * Sends an open-settings ASM request to the authenticator behind the first available AAID,
 * ignoring the message, base request and assertion instruction. Like the get-info manager, it
 * resolves that AAID's ASM intent info and takes its authenticator index. It builds the request
 * directly with the HYPR ASM version and sends it with sendAsmRequestForResult and code 12120.
 * Missing intent info throws a HyprException.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.util.List;

import org.json.JSONException;

public final class OperationManagerOpenSettings extends OperationManagerBase
{
    private static final long serialVersionUID = 42L;

    public OperationManagerOpenSettings()
    {
        tag = "HYPR_CM_OperationManagerOpenSettings";
    }

    @Override
    public final Operation getOperation()
    {
        return Operation.OpenSettings;
    }

    @Override
    public final void dispatchRequest( HyprFidoClientInterface _hyprClientIf , UafMessage _message , BaseHeaderRequest _baseRequest , String _assertionInstruction )
    throws
        JSONException ,
        NullPointerException ,
        HyprException
    {
        //Use the first available aaid
        List< String > blAaidsAvailable = _hyprClientIf.getClientDataModel().getAvailAaids();

        //Find the correct auth info
        AsmIntentInfo asmII = _hyprClientIf.getClientDataModel().getAsmIntentInfo( blAaidsAvailable.get( 0 ) );
        // An empty AAID list fails earlier, in get(0), with IndexOutOfBoundsException rather than
        // this HyprException.
        if( asmII == null )
        {
            HyprStatusResult hsr = new HyprStatusResult(
                HyprStatusResult.StatusType.FIDO_CLIENT,
                255 ,
                "processOperation asmIntentInfo null",
                4010 ,
                _hyprClientIf.getBaseActivity().getString( R.string.hypr_error_display_operation_failed ) ,
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            throw new HyprException( hsr );
        }

        AuthenticatorInfo authenticatorInfo = asmII.getAuthenticatorInfo();
        // The AAID passed to the send comes from the intent info, not from the list entry used to
        // look it up.
        String aaid = asmII.getAaid();
        short authIndex = authenticatorInfo.getAuthenticatorIndex();
        // Only the request type, version and authenticator index are needed, so no builder class
        // is used and the payload type is Object.
        ASMRequest< Object > arbile = new ASMRequest< Object >(
            Request.OpenSettings ,
            HyprUafFidoData.HYPR_ASM_VERSION ,
            authIndex );

        //send it
        App.isShowDebug( _hyprClientIf.getBaseActivity() , -1L );
        sendAsmRequestForResult( _hyprClientIf , aaid , arbile , 12120 );
    }

    /**
     * Assigned once in the constructor and fixed afterwards.
     */
    private final String tag;

}
