/*
 * Describes one container's content: an integer type taken from a ContainerTypes value, an
 * optional header, and exactly one body, which is a request payload, a response payload or raw
 * bytes. Each body kind has its own constructor, and each of those constructors first calls
 * validate before it assigns any field. PackagedCommand builds instances with a null header and a
 * CmdReqPayload body.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.ContainerTypes;

/**
 * This class matches the asn1 type ContainerContent.
 */
@ASN1Sequence
public class ContainerContent extends ASN1Encodable {

    /**
     * All constructors validate that "Administration" containers do not have a
     * header.
     *
     * @param containerTypes
     * @param header
     * @throws IllegalArgumentException
     */
    private void validate(ContainerTypes containerTypes, byte[] header) throws IllegalArgumentException {
        // For example, ADMIN_GENERIC_CONT_TYPE with a null header passes, while the same type with
        // any non-null header, even an empty array, throws; every other container type accepts any
        // header.
        if (containerTypes == ContainerTypes.ADMIN_GENERIC_CONT_TYPE && header != null) {
            throw new IllegalArgumentException(
                "header must be null if container typeis " + ContainerTypes.ADMIN_GENERIC_CONT_TYPE.name());
        }
    }

    /**
     * Holds the enum's numeric value from getValue(), not the enum itself, so getType returns an
     * Integer.
     */
    @Position(0)
    private Integer type;

    @ASN1Optional
    @Position(1)
    private byte[] header;

    @ASN1Optional
    @Position(3)
    private CmdReqPayload cmdReqPayload;

    @ASN1Optional
    @Position(4)
    private CmdRespPayload cmdRespPayload;

    /**
     * anyData has package visibility and Position 2, between header and the two payloads.
     */
    @ASN1Optional
    @Position(2)
    byte[] anyData;

    /**
     * Leaves every field null and skips validate.
     */
    public ContainerContent() {

    }

    public byte[] getAnyData() {
        return anyData;
    }

    public CmdReqPayload getCmdReqPayload() {
        return cmdReqPayload;
    }

    public CmdRespPayload getCmdRespPayload() {
        return cmdRespPayload;
    }

    public byte[] getHeader() {
        return header;
    }

    public Integer getType() {
        return type;
    }

    public ContainerContent(ContainerTypes containerTypes, byte[] header, CmdReqPayload cmdReqPayload)
    {
        // Validation runs before any assignment, so a rejected header leaves no partly built
        // object behind.
        validate(containerTypes, header);

        this.type = containerTypes.getValue();
        this.header = header;
        this.cmdReqPayload = cmdReqPayload;
    }

    public ContainerContent(ContainerTypes containerTypes, byte[] header, CmdRespPayload cmdRespPayload)
    {
        validate(containerTypes, header);

        this.type = containerTypes.getValue();
        this.header = header;
        this.cmdRespPayload = cmdRespPayload;
    }

    public ContainerContent(ContainerTypes containerTypes, byte[] header, byte[] anyData)
    {
        validate(containerTypes, header);

        this.type = containerTypes.getValue();
        this.header = header;
        this.anyData = anyData;
    }


}
