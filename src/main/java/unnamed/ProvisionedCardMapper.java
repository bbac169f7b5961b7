/*
 * Converts an internal ProvisionedCard into the public model of the same name. Its card goes
 * through DtoMapper.cardMapper, and its device list is passed on unchanged.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.internal.dto.ProvisionedCard;
import com.fenlenix.cloud.client.idcm.model.EnrolledCard;

public final class ProvisionedCardMapper implements Transformer {
    @Override
    public final Object apply(Object paramObject) {
        ProvisionedCard card = (ProvisionedCard)paramObject;
        return new com.fenlenix.cloud.client.idcm.model.ProvisionedCard().setEnrolledCard((EnrolledCard)DtoMapper.cardMapper.apply(card.getCard())).setDevices(card.getDevices());
    }
}
