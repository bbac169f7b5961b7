/*
 * StoredDataObject is an APPLICATION 0x07 ASN.1 sequence that describes a stored object by its id,
 * its numeric type and an access and share rights value. It can also carry optional metadata, a
 * raw data stream and a list of attributes. The constructors fix the id, the type and the rights,
 * and the setters fill the optional parts afterward. The rights come either from OR-ing DataFlags
 * values or from a raw int.
 */
package com.talnobex.asn1types.gp.storeddataobject;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.DataFlags;
import com.talnobex.asn1types.gp.constants.ObjectTypes;

import java.util.List;

/**
 * StoredDataObject structure
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x07)
public class StoredDataObject extends ASN1Encodable
{
    private ObjectId objID;
    /**
     * Holds the numeric value of the ObjectTypes passed in, not the enum constant.
     */
    private Long     objType;

    /**
     * The optional members stay null until their setters run.
     */
    @ASN1Optional
    private MetadataSequence       metadata;
    @ASN1Optional
    private byte[]                 datastream;
    @ASN1Optional
    private List<Attribute> attributes;
    /**
     * Starts at zero, so OR-ing flags into it in the varargs constructor builds up from an empty
     * set.
     */
    private Integer                     accessAndShareRights = 0x00;

    private StoredDataObject(){}

    /**
     * @return the attribute list
     */
    public List<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * @return the datastream
     */
    public byte[] getDatastream() {
        return datastream;
    }

    /**
     * @return the metadata attribute
     */
    public MetadataSequence getMetadata() {
        return metadata;
    }

    /**
     * @return the object's id
     */
    public ObjectId getObjID() {
        return this.objID;
    }

    /**
     * @return the object's type
     */
    public Long getObjType() {
        return this.objType;
    }

    /**
     * Setter for object attributes
     *
     * @param attributes
     */
    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Setter for binary data
     *
     * @param data
     */
    public void setDatastream(byte[] data) {
        this.datastream = data;
    }

    /**
     * Setter for metadata attribute
     *
     * @param dataObjectMetadata
     */
    public void setMetadata(MetadataSequence dataObjectMetadata) {
        this.metadata = dataObjectMetadata;
    }

    /**
     * Each flag is ORed in, so repeated flags change nothing, and passing no flags leaves the
     * rights at zero. For example, flags with values 0x01 and 0x04 give 0x05. A null objectType
     * throws on getValue.
     */
    public StoredDataObject(final ObjectId objectIdentifier, final ObjectTypes objectType, DataFlags...accessAndShareRights)
    {
        objID = objectIdentifier;
        objType = objectType.getValue();
        for(DataFlags dataFlag : accessAndShareRights)
            this.accessAndShareRights|=dataFlag.getValue();
    }

    /**
     * The int is stored unchanged, with no check that its bits match any DataFlags value.
     */
    public StoredDataObject(final ObjectId objectIdentifier, final ObjectTypes objectType, final int accessAndShareRights)
    {
        objID = objectIdentifier;
        objType = objectType.getValue();
        this.accessAndShareRights=accessAndShareRights;
    }
}
