/*
 * Wraps a list of StoreDataCmdsSecurityContainer entries as an ASN.1 type. The field's
 * ASN1DefinedBy annotation names the nested Definer, which supplies the element class for that
 * list.
 */
package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1DefinedBy;
import com.velvefen.pcd.util.asn1.ASN1Definer;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.securitycontainer.personalization.StoreDataCmdsSecurityContainer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

@ASN1Type
public class PersonalizationBundle extends ASN1Encodable {

    @ASN1DefinedBy(Definer.class)
    private List<StoreDataCmdsSecurityContainer> packagedPersoCommands = null;

    public PersonalizationBundle(List<StoreDataCmdsSecurityContainer> packagedPersoCommands) {
        this.packagedPersoCommands = packagedPersoCommands;
    }

    private PersonalizationBundle() {
        this.packagedPersoCommands = null;
    }

    public List<StoreDataCmdsSecurityContainer> getPackagedPersoCommands() {
        return packagedPersoCommands;
    }

    public void setPersoCommands(List<StoreDataCmdsSecurityContainer> packagedPersoCommands) {
        this.packagedPersoCommands = packagedPersoCommands;
    }

    /**
     * getFieldType ignores the field it is given and always reports
     * StoreDataCmdsSecurityContainer. Being a non-static inner class with a private constructor, a
     * Definer can only be created with an enclosing PersonalizationBundle.
     */
    public class Definer implements ASN1Definer {

        private Definer() {
        }

        @Override
        public Type getFieldType(Field field) {
            return StoreDataCmdsSecurityContainer.class;
        }

    }
}
