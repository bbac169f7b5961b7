/*
 * Supplies the DERValueEncoder for EmptyTag entities: the value is always zero bytes long and
 * writes nothing, while the fallback tag and the constructed flag come from the EmptyTag itself.
 * Under an implicit tag the output is just identifier octets and a 00 length.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;

class EmptyTagDerValueEncoder {

    public EmptyTagDerValueEncoder() {
    }

    static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder()
    {
        // Gives a descriptive IllegalArgumentException before the casts in getTag and
        // isConstructed.
        private void isExpectedType(Object entity) {
            if(!(entity instanceof EmptyTag)) {
                throw new IllegalArgumentException("the object should be an instance of " + EmptyTag.class.getName()
                        + " but is " + entity.getClass().getName());
            }
        }

        // Returns 0 without a type check, matching writeValue, which emits nothing.
        @Override
        public int getValueLength(Object entity)
        {
            return 0;
        }

        @Override
        public ASN1TagValue getTag(Object entity)
        {
            isExpectedType(entity);
            return ((EmptyTag)entity).getTag();
        }

        @Override
        public boolean isConstructed(Object entity)
        {
            isExpectedType(entity);
            return ((EmptyTag)entity).isConstructed();
        }

        @Override
        public void writeValue(DEREncoder derEncoder, Object entity) throws IOException
        {
        	// Nothing to write !
        }
    };

    public static byte[] readBERAsByteArray(BERDecoder decoder) throws IOException {
        throw new UnsupportedOperationException("not supported yet");
    }
}
