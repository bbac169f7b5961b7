/*
 * Handles a deregistration operation. It first checks that the incoming request is present and
 * valid. Then, for each listed authenticator whose AAID is among the client's available AAIDs, it
 * builds an ASM deregister request from that authenticator's index, the header app ID and the key
 * ID. It sends that request through the base class's sendAsmRequestForResult with code 12120 and
 * records the AAID as part of the current operation. A missing request, an invalid request or
 * missing ASM intent info stops dispatch with a HyprException.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregisterAuthenticator;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregistrationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.util.List;

import org.json.JSONException;

public final class OperationManagerDereg extends OperationManagerBase
{
    private static final long serialVersionUID = 42L;

    public OperationManagerDereg()
    {
        tag = "HYPR_CM_OperationManagerDereg";
    }

    @Override
    public final Operation getOperation()
    {
        return Operation.Dereg;
    }

    @Override
    public final void dispatchRequest( HyprFidoClientInterface _hyprClientIf , UafMessage _message , BaseHeaderRequest _baseRequest , String _assertionInstruction )
    throws
        JSONException ,
        NullPointerException ,
        HyprException
    {
        //**************************************
        //Verify Request
        //**************************************

        if( _baseRequest == null )
        {
            // A null request is rejected before the cast below. The status carries the FIDO_CLIENT
            // type, the codes 255 and 4010, a localized display message read from the base
            // activity, and CONTACT_SUPPORT as the resolve action.
            HyprStatusResult hsr = new HyprStatusResult(
                HyprStatusResult.StatusType.FIDO_CLIENT,
                255 ,
                "processOperation BaseHeaderRequest DeregistrationRequest null",
                4010 ,
                _hyprClientIf.getBaseActivity().getString( R.string.hypr_error_display_operation_failed ) ,
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            throw new HyprException( hsr );
        }

        // The cast assumes this operation is always handed a DeregistrationRequest; any other
        // BaseHeaderRequest subtype throws ClassCastException here.
        DeregistrationRequest dereq = ( DeregistrationRequest ) _baseRequest;

        if( dereq.isValid( false ) == false )
        {
            // Same status shape as the null case, but the message embeds the request's toString so
            // the rejected content appears in the error.
            HyprStatusResult hsr = new HyprStatusResult(
                HyprStatusResult.StatusType.FIDO_CLIENT,
                255 ,
                "DeregistrationRequest invalid: " + dereq.toString(),
                4010 ,
                _hyprClientIf.getBaseActivity().getString( R.string.hypr_error_display_operation_failed ) ,
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            throw new HyprException( hsr );
        }

        //**************************************
        //Loop and send messages
        //**************************************

        if( dereq.getDeregisterAuthenticators() != null &&
           dereq.getDeregisterAuthenticators().size() > 0 )
        {
            // Read once before the loop. An entry whose AAID is not in this list is skipped
            // without error, so a request naming only unavailable AAIDs sends nothing and tracks
            // nothing.
            List< String > blAaidsAvailable = _hyprClientIf.getClientDataModel().getAvailAaids();

            for( DeregisterAuthenticator item : dereq.getDeregisterAuthenticators() )
            {
                if( blAaidsAvailable.contains( item.getAaid() ) == true )
                {
                    //Find the correct auth info
                    String blAaid = item.getAaid();
                    AsmIntentInfo asmII = _hyprClientIf.getClientDataModel().getAsmIntentInfo( blAaid );
                    if( asmII == null )
                    {
                        // Thrown mid-loop, this leaves requests for earlier entries already sent
                        // and tracked, while later entries are never processed.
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

                    // The authenticator index comes from the ASM's intent info, while the app ID
                    // comes from the request header and is shared by every entry.
                    short blAuthIndex = asmII.getAuthenticatorInfo().getAuthenticatorIndex();
                    String blAppID = dereq.getHeader().getAppID();
                    String blKeyID = item.getKeyId();

                    //send to correct Auth
                    AsmV1_0_Dereg asmBuilder = new AsmV1_0_Dereg();
                    // Each matching entry yields its own ASM request, so two entries with the same
                    // AAID but different key IDs send two requests and call addCurrentOpAaid twice
                    // with that AAID.
                    ASMRequest< DeregisterIn > asmReg = asmBuilder.build(
                        _hyprClientIf ,
                        blAuthIndex ,
                        blAppID ,
                        blKeyID );

                    //send it
                    App.isShowDebug( _hyprClientIf.getBaseActivity() , -1L );
                    // Sent with request code 12120, the same code the get-info and open-settings
                    // managers pass.
                    sendAsmRequestForResult( _hyprClientIf , blAaid , asmReg , 12120 );

                    //add for tracking
                    _hyprClientIf.getClientDataModel().addCurrentOpAaid( _hyprClientIf.getBaseActivity() , blAaid );
                }
            }
        }
    }

    /**
     * Assigned once in the constructor and fixed afterwards.
     */
    private final String tag;


}
