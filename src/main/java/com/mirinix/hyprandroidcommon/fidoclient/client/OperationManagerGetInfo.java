/*
 * Sends a single ASM get-info request to the authenticator behind the first available AAID,
 * ignoring the message, base request and assertion instruction it is handed. It looks up that
 * AAID's ASM intent info and takes the authenticator index from it. It then builds the request
 * directly with the HYPR ASM version and hands it to sendAsmRequestForResult with code 12120.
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

public final class OperationManagerGetInfo extends OperationManagerBase
{
    private static final long serialVersionUID = 42L;

    public OperationManagerGetInfo()
    {
        tag = "HYPR_CM_OperationManagerGetInfo";
    }

    @Override
    public final Operation getOperation()
    {
        return Operation.GetInfo;
    }

    @Override
    public final void dispatchRequest( HyprFidoClientInterface _hyprClientIf , UafMessage _message , BaseHeaderRequest _baseRequest , String _assertionInstruction )
    throws
        JSONException ,
        NullPointerException ,
        HyprException
    {
        // Only the first entry is used. With an empty list, get(0) throws
        // IndexOutOfBoundsException before any lookup.
        List< String > blAaidsAvailable = _hyprClientIf.getClientDataModel().getAvailAaids();
        //Only getInfo for one authenticator
        String blAaid = blAaidsAvailable.get( 0 );

        //Find the correct auth info
        AsmIntentInfo asmII = _hyprClientIf.getClientDataModel().getAsmIntentInfo( blAaid );
        if( asmII == null )
        {
            // The message hard-codes index 0 because only the first AAID is ever looked up here.
            HyprStatusResult hsr = new HyprStatusResult(
                HyprStatusResult.StatusType.FIDO_CLIENT,
                255 ,
                "processOperation asmIntentInfo null - mIndex:" + 0 ,
                4010 ,
                _hyprClientIf.getBaseActivity().getString( R.string.hypr_error_display_operation_failed ) ,
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            throw new HyprException( hsr );
        }

        AuthenticatorInfo authenticatorInfo = asmII.getAuthenticatorInfo();
        // The target AAID comes from the intent info itself, not from the list entry used to find
        // it.
        String aaid = asmII.getAaid();
        short authIndex = authenticatorInfo.getAuthenticatorIndex();
        // A get-info request carries only the request type, version and authenticator index, so no
        // builder is used and the payload type is left as Object.
        ASMRequest< Object > arbile = new ASMRequest< Object >( Request.GetInfo , HyprUafFidoData.HYPR_ASM_VERSION , authIndex );

        //send it
        App.isShowDebug( _hyprClientIf.getBaseActivity() , -1L );
        sendAsmRequestForResult( _hyprClientIf , aaid , arbile , 12120 );
    }

    /**
     * Assigned once in the constructor and fixed afterwards.
     */
    private final String tag;
}
