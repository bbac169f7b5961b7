/*
 * Contract that returns an ArrayList of records for a ViewLightNode key and a long value.
 */
package unnamed;

import java.util.ArrayList;

public interface RecordQuery {

    ArrayList queryRecords(ViewLightNode searchKey, long customInt);
}
