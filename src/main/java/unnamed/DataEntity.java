/*
 * Immutable record of one queued data item: a timestamp, a unique id and a string payload.
 */
package unnamed;

import java.util.Date;
import java.util.UUID;

public final class DataEntity {

    public final String data;
    public final String uniqueIdentifier;

    public final Date timeStamp;

    /**
     * Stamps the item with the current time and a fresh random UUID, so two items with equal data
     * still get different ids.
     */
    public DataEntity(String data) {
        this(new Date(), UUID.randomUUID().toString(), data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataEntity{uniqueIdentifier='");
        sb.append(this.uniqueIdentifier);
        sb.append("', timeStamp=");
        sb.append(this.timeStamp);
        sb.append(", data=");
        return BindingUtils.appendWithSuffix(sb, this.data, '}');
    }

    public DataEntity(Date timeStamp, String uniqueIdentifier, String data) {
        this.uniqueIdentifier = uniqueIdentifier;
        this.timeStamp = timeStamp;
        this.data = data;
    }
}
