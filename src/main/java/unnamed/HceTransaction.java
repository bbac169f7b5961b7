/*
 * Wraps a LocationRecord and presents it as a card payment transaction. The currency is derived
 * from the record's address object, and toString prints each record accessor under a
 * transaction-style label. The mapping between labels and accessors is fixed in toString; for
 * example, merchantName comes from getContent and cardBin from getNickname.
 */
package unnamed;

import java.util.Currency;

public final class HceTransaction {

    public final LocationRecord transaction;

    public HceTransaction(final LocationRecord transaction) {
        this.transaction = transaction;
    }

    public final Currency getCurrency() {
        final Algorithm2 amount = transaction.address;
        // Returns null when address is null. Currency.getInstance throws IllegalArgumentException
        // for a code that is not an ISO 4217 currency code.
        return amount == null ? null : Currency.getInstance(amount.getCurrencyCode());
    }

    @Override
    public final String toString() {
        // A null merchantCategoryCode or merchantPostalCode prints as an empty string, while other
        // null fields print as "null". isGeolocated treats -1 as "no coordinate" and is true when
        // either coordinate differs from it; for example, longitude -1 and latitude 10.0 gives
        // true.
        return "HceTransaction{"
                + "id=" + transaction.summary
                + ", currency=" + getCurrency()
                + ", amount=" + transaction.getAmount()
                + ", merchantName=" + transaction.getContent()
                + ", merchantCategoryCode=" + (transaction.getUrl() == null ? "" : transaction.getUrl())
                + ", longitude=" + transaction.getLongitude()
                + ", latitude=" + transaction.getLatitude()
                + ", isGeolocated=" + (transaction.longitude != -1D || transaction.latitude != -1D)
                + ", cardLabel=" + transaction.getTitle()
                + ", cardBin=" + transaction.getNickname()
                + ", cardLastDigits=" + transaction.getRegion()
                + ", accountNumber=" + transaction.getCountry()
                + ", issuerAccountId=" + transaction.getUserId()
                + ", accountLabel=" + transaction.getZipCode()
                + ", cardId=" + transaction.getCategory()
                + ", emvApplicationGroupLabel=" + transaction.getDescription()
                + ", emvApplicationGroupId=" + transaction.getNote()
                + ", date=" + transaction.getCreatedAt()
                + ", cardGraphicResource=" + transaction.getLabel()
                + ", cardDisplay=" + transaction.extra
                + ", status=" + transaction.owner
                + ", transactionType=" + transaction.trackingMode
                + ", typeTransit=" + transaction.isActive()
                + ", isHighValueTransaction=" + transaction.isEnabled()
                + ", isOfflineTransaction=" + transaction.isOffline()
                + ", isSignatureRequired=" + transaction.isTracked()
                + ", isOnlinePinRequired=" + transaction.isVerified()
                + ", merchantPostalCode=" + (transaction.getImageUrl() == null ? "" : transaction.getImageUrl())
                + '}';
    }
}
