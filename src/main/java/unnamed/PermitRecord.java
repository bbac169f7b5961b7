/*
 * Value holder for a label, a mutable count and start and end dates, each returned by its getter.
 * Every getter also rewrites the static previous and counter fields, which all instances share.
 */
package unnamed;

import java.util.Date;

public final class PermitRecord {
    public static int previous;
    public static int counter = 1;
    public final Date endDate;
    public int count;
    public final String label;
    public final Date startDate;

    public PermitRecord(String str, int i, Date date, Date date2) {
        this.label = str;
        this.count = i;
        this.startDate = date;
        this.endDate = date2;
    }

    public final String getLabel() {
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is previous + 65, and the method throws a
        // NullPointerException when next is even. With previous at its initial 0, next is 65,
        // which is odd, so the label is returned.
        int current = previous;
        int sum = current + 67;
        counter = sum % 128;
        int parity = sum % 2;
        int next = (current ^ 0x41) + ((current & 0x41) << 1);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.label;
    }

    public final int getCount() {
        int current = counter;
        int sum = (current & 0x33) + (current | 0x33);
        int low = previous = sum % 128;
        int parity = sum % 2;
        int count = this.count;
        int next = low + 55;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return count;
    }

    public final Date getStartDate() {
        int current = counter;
        int sum = (current & 0xb) + (current | 0xb);
        int low = sum % 128;
        previous = low;
        int parity = sum % 2;
        int next = ((low | 0x5f) << 1) - (low ^ 0x5f);
        counter = next % 128;
        int nextParity = next % 2;
        return this.startDate;
    }

    public final Date getEndDate() {
        int sum = counter + 123;
        int low = sum % 128;
        previous = low;
        int parity = sum % 2;
        int next = (low ^ 0x29) + ((low & 0x29) << 1);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.endDate;
    }
}
