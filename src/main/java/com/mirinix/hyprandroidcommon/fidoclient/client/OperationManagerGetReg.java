/*
 * Walks the available AAIDs one per call, sending a get-registrations ASM request to each in turn.
 * The instance keeps a cursor, aaidIndex, that starts at 0. Each successful dispatchRequest sends
 * to the AAID at the cursor and then advances it, so the caller repeats dispatch until isFinished
 * reports that the cursor has passed the end of the list. Sending goes through sendAsmRequest
 * rather than the for-result variant the other managers use.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.util.List;

import org.json.JSONException;

public final class OperationManagerGetReg extends OperationManagerBase
{
    private static final long serialVersionUID = 42L;

    public OperationManagerGetReg()
    {
        tag = "HYPR_CM_OperationManagerGetReg";
        // The cursor indexes the list that getAvailAaids returns on each call, so it assumes that
        // list keeps its order and length between calls.
        aaidIndex = 0;
    }

    @Override
    public final Operation getOperation()
    {
        return Operation.GetReg;
    }

    public final boolean isFinished( HyprFidoClientInterface _hyprClientIf )
    {
        List< String > blAaidsAvailable = _hyprClientIf.getClientDataModel().getAvailAaids();
        App.isShowDebug( _hyprClientIf.getBaseActivity() , -1L );

        // Example: with two AAIDs, after two dispatches aaidIndex is 2, and 2 >= 2 reports
        // finished. With an empty list it reports finished before any dispatch.
        if( aaidIndex >= blAaidsAvailable.size() )
        {
            return true;
        }

        return false;
    }

    public final String getCurrentAaid( HyprFidoClientInterface _hyprClientIf )
    {
        // After dispatchRequest has advanced the cursor, this returns the next AAID to send, not
        // the one just sent. Once finished, get throws IndexOutOfBoundsException.
        return _hyprClientIf.getClientDataModel().getAvailAaids().get( aaidIndex );
    }

    @Override
    public final void dispatchRequest( HyprFidoClientInterface _hyprClientIf , UafMessage _message , BaseHeaderRequest _baseRequest , String _assertionInstruction )
    throws
        JSONException ,
        NullPointerException ,
        HyprException
    {
        //**************************************
        //Send the message for the current aaid
        //**************************************
        List< String > blAaidsAvailable = _hyprClientIf.getClientDataModel().getAvailAaids();
        App.isShowDebug( _hyprClientIf.getBaseActivity() , -1L );

        //make sure index is in range and asm item exists
        if( aaidIndex >= blAaidsAvailable.size() )
        {
            // Rejects a dispatch made when isFinished would already return true.
            HyprStatusResult hsr = new HyprStatusResult(
                HyprStatusResult.StatusType.FIDO_CLIENT,
                255 ,
                "processOperation index larger than arraylist size" ,
                4010 ,
                _hyprClientIf.getBaseActivity().getString( R.string.hypr_error_display_operation_failed ) ,
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            throw new HyprException( hsr );
        }

        //Find the correct auth info
        AsmIntentInfo asmII = _hyprClientIf.getClientDataModel().getAsmIntentInfo( blAaidsAvailable.get( aaidIndex ) );
        if( asmII == null )
        {
            HyprStatusResult hsr = new HyprStatusResult(
                HyprStatusResult.StatusType.FIDO_CLIENT,
                255 ,
                "processOperation asmIntentInfo null - mIndex:" + aaidIndex ,
                4010 ,
                _hyprClientIf.getBaseActivity().getString( R.string.hypr_error_display_operation_failed ) ,
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            throw new HyprException( hsr );
        }

        AuthenticatorInfo authenticatorInfo = asmII.getAuthenticatorInfo();
        // Read from the list at the cursor, not from the intent info as the get-info manager does.
        String aaid = blAaidsAvailable.get( aaidIndex );
        short authIndex = authenticatorInfo.getAuthenticatorIndex();

        //send to correct Auth authenticatorIndex
        AsmV1_0_GetReg asmBuilder = new AsmV1_0_GetReg();
        ASMRequest asmReg = asmBuilder.build(
            _hyprClientIf ,
            authIndex );

        //send it
        if( App.isShowDebug( _hyprClientIf.getBaseActivity() , -1L ) )
        {
            asmReg.getJsonObjectString();
        }
        // The cursor moves only after this send returns. An exception thrown anywhere above leaves
        // aaidIndex unchanged, so a retry targets the same AAID.
        sendAsmRequest( _hyprClientIf , aaid , asmReg );

        //Set next aaid index
        ++aaidIndex;
    }

    private final String tag;
    /**
     * Not final, unlike tag, because dispatchRequest advances it. Nothing resets it, so walking
     * the list again needs a fresh instance.
     */
    private int aaidIndex;
}
