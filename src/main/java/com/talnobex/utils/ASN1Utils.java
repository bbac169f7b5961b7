package com.talnobex.utils;

import com.talnobex.asn1types.gp.ContainerContent;
import com.talnobex.asn1types.gp.UnblockSDRequest;
import com.talnobex.asn1types.gp.constants.ContainerTypes;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.unblocksdresp.UnblockSDRespSecurityContainer;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.SDKException;
import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1TagValue;
import com.velvefen.pcd.util.asn1.BERDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * ASN.1 helpers of the agent.
 */
public final class ASN1Utils {

    private ASN1Utils() {
    }

    /**
     * Decodes one BER element of the given type; bytes that do not decode raise an SDKException.
     */
    public static <T> T decodeASN1(byte[] encoded, Class<T> type) throws SDKException {
        try {
            return new BERDecoder(new ByteArrayInputStream(encoded)).readObject(type);
        } catch (IOException | RuntimeException e) {
            throw new SDKException("unable to decode a " + type.getSimpleName() + ": " + e.getMessage(), e);
        }
    }

    /**
     * The request that the TAM server answers with the unblock command of a security domain: the
     * domain's own Unblock SD answer, kept in its definition, handed back in a container.
     */
    public static UnblockSDRequest buildUnblockRequest(GetSdDefRespSecurityContainer sdDefinition) throws SDKException {
        try {
            UnblockSDRespSecurityContainer unblockResponse = sdDefinition.getContainerContent().getCmdRespPayload()
                    .getGetSdDefCmdRespSecurityDomain().getEmbeddedSecurityContainer().getSecurityContainer();
            return new UnblockSDRequest(unblockResponse.getVersion(),
                    new ContainerContent(ContainerTypes.ADMIN_GENERIC_CONT_TYPE, null, unblockResponse.getContainerContent().getCommandResponse()));
        } catch (NullPointerException e) {
            throw new SDKException("the SD definition holds no Unblock SD response", e);
        }
    }

    /**
     * Picks the packaged unblock command (the SET's first security container, APPLICATION 23) out
     * of the SET that the TAM server answers, and returns its whole encoding.
     */
    public static byte[] extractUnblockCommandFromSet(byte[] set, Logger logger) throws SDKException {
        try {
            BERDecoder decoder = new BERDecoder(new ByteArrayInputStream(set));
            if (!ASN1TagValue.UNIVERSAL(17).equals(decoder.getTagOptional())) {
                throw new SDKException("the unblock response is not a SET");
            }
            decoder.openContent();
            while (!decoder.eof()) {
                int start = (int) decoder.getPosition();
                ASN1TagValue tag = decoder.getTagOptional();
                decoder.openContent();
                decoder.readBytes(new byte[decoder.getLength()]);
                decoder.closeContent();
                if (tag.getASN1Class() == ASN1Class.APPLICATION && tag.getNumber() == 23) {
                    return Arrays.copyOfRange(set, start, (int) decoder.getPosition());
                }
                logger.trace("skipping element %s of the unblock response", tag);
            }
            throw new SDKException("the unblock response holds no security container");
        } catch (IOException e) {
            throw new SDKException("unable to read the unblock response: " + e.getMessage(), e);
        }
    }
}
