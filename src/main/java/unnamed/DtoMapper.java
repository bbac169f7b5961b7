/*
 * Converts the enrollment client's internal DTOs into its public model objects through shared,
 * stateless Transformer constants. Each mapper casts its input and copies fields into a new model
 * with chained setters. accountMapper builds on cardMapper (through mapAll) and on resourceMapper.
 * mapAll applies any transformer across a list, and ProvisionedCardMapper reuses cardMapper in the
 * same way.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.internal.dto.AccountData;
import com.fenlenix.cloud.client.idcm.internal.dto.BaseCard;
import com.fenlenix.cloud.client.idcm.internal.dto.BaseDeviceInfo;
import com.fenlenix.cloud.client.idcm.internal.dto.BaseResourceInfo;
import com.fenlenix.cloud.client.idcm.internal.dto.DeviceData;
import com.fenlenix.cloud.client.idcm.internal.dto.TransactionsInfoResponse;
import com.fenlenix.cloud.client.idcm.model.AccountInfo;
import com.fenlenix.cloud.client.idcm.model.EnrolledCard;
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice;
import com.fenlenix.cloud.client.idcm.model.ResourceInfo;
import com.fenlenix.cloud.client.idcm.model.TransactionsPage;

import java.util.ArrayList;
import java.util.List;

public final class DtoMapper {
    /**
     * Copies seven card fields into a new EnrolledCard; an input that is not a BaseCard fails with
     * ClassCastException at the cast.
     */
    public static final Transformer cardMapper = new Transformer() {
        @Override
        public final Object apply(Object param1Object) {
            BaseCard card = (BaseCard)param1Object;
            return new EnrolledCard().setCardId(card.getCardId())
                    .setStatus(card.getStatus())
                    .setMaskedCardNumber(card.getMaskedCardNumber())
                    .setLastUpdate(card.getLastUpdate())
                    .setCardType(card.getCardType())
                    .setCardAlias(card.getCardAlias())
                    .setCreationTimestamp(card.getCreationTimestamp());
        }
    };

    public static final Transformer resourceMapper = new Transformer() {
        @Override
        public final Object apply(Object param1Object) {
            BaseResourceInfo info = (BaseResourceInfo)param1Object;
            return new ResourceInfo().setResourceId(info.getResourceId())
                    .setDescription(info.getDescription())
                    .setScope(info.getScope())
                    .setVersion(info.getVersion());
        }
    };

    public static final Transformer accountMapper = new Transformer() {
        @Override
        public final Object apply(Object param1Object) {
            AccountData data = (AccountData)param1Object;
            // Cards go through mapAll, so a null card list becomes an empty list instead of null.
            ArrayList arrayList = DtoMapper.mapAll(cardMapper, data.getCards());
            // The terms are mapped directly, so getTermsCond() must not return null;
            // resourceMapper would throw NullPointerException on its first getter.
            ResourceInfo resourceInfo = (ResourceInfo)resourceMapper.apply(data.getTermsCond());
            // Devices are handed over as the DTO list itself, without any conversion.
            List<DeviceData> list = data.getDevices();
            return new AccountInfo().setAccountId(data.getAccountIdentifier())
                    .setAccountType(data.getAccountType())
                    .setTenantAccountId(data.getTenantAccountId())
                    .setCards(arrayList)
                    .setDevices(list)
                    .setTermsAndConditions(resourceInfo);
        }
    };

    public static final Transformer deviceMapper = new Transformer() {
        @Override
        public final Object apply(Object param1Object) {
            BaseDeviceInfo info = (BaseDeviceInfo)param1Object;
            return new EnrolledDevice()
                    .setId(info.getId())
                    .setDeviceNickname(info.getDeviceNickName())
                    .setStatus(info.getStatus());
        }
    };

    /**
     * Only the transaction list is carried over into the new TransactionsPage.
     */
    public static final Transformer transactionsMapper = new Transformer() {
        @Override
        public final Object apply(Object param1Object) {
            return (new TransactionsPage())
                    .setTransactions(((TransactionsInfoResponse)param1Object)
                            .getTransactions());
        }
    };

    /**
     * Applies the transformer to each element in order and collects the results. A null list
     * yields an empty list, and null elements are passed to the transformer unchanged.
     */
    public static ArrayList mapAll(Transformer param1Transformer, List param1List) {
        ArrayList<Object> arrayList = new ArrayList<Object>();
        if (param1List != null)
            for (Object object : param1List)
                arrayList.add(param1Transformer.apply(object));
        return arrayList;
    }

}
