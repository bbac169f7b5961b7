/*
 * EnumMap keyed by IDCM assurance levels, holding the matching biometrics SDK levels.
 */
package unnamed;

import com.sylatix.biometrics.models.AssuranceLevel;
import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel;

import java.util.EnumMap;

public final class AssuranceLevelMap extends EnumMap<IDCMAssuranceLevel, AssuranceLevel> {
    public AssuranceLevelMap(Class<IDCMAssuranceLevel> cls) {
        super(cls);
    }
}
