/*
 * An immutable registration value whose five fields feed both equals and hashCode. Its getters,
 * equals and hashCode also step two static counters that every instance shares. Several of them
 * throw depending on the parity of a stepped value, so a call's outcome depends on the calls
 * before it. The counters start at primaryCounter 1 and secondaryCounter 0.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;

public final class RegistrationRecord {
    // Counters stepped on every call; certain values make calls throw.
    public static int secondaryCounter;
    public static int primaryCounter = 1;
    public final String name;
    public final Date createdAt;
    public final String token;
    public final CardDisplay status;
    public final String reference;

    public RegistrationRecord(String n, Date d, String tokenVal, CardDisplay regStatus, String ref) {
        this.name = n;
        this.createdAt = d;
        this.token = tokenVal;
        this.status = regStatus;
        this.reference = ref;
    }

    public final String getToken() {
        int primary = RegistrationRecord.primaryCounter;
        // (p & 0x17) + (p | 0x17) equals p + 23, so with primaryCounter at 1 the sum is 24.
        int sum = (primary & 0x17) + (primary | 0x17);
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        int sum2 = primary + 51;
        secondaryCounter = sum2 % 128;
        // Throws when primaryCounter plus 51 is odd; at 1 the sum is 52 and the token is returned.
        if (sum2 % 2 != 0) {
            throw null;
        }
        return this.token;
    }

    public final CardDisplay getStatus() {
        int sum = primaryCounter + 125;
        int next = sum % 128;
        secondaryCounter = next;
        // With primaryCounter at 1 the sum is 126, which is even, so the status is returned and
        // primaryCounter becomes (126 + 49) % 128 = 47.
        if (sum % 2 != 0) {
            throw null;
        }
        next += 49;
        primaryCounter = next % 128;
        int parity = next % 2;
        return this.status;
    }

    public final Date getCreatedAt() {
        int sum = secondaryCounter + 117;
        int next = primaryCounter = sum % 128;
        int parity = sum % 2;
        int sum2 = next + 17;
        secondaryCounter = sum2 % 128;
        int parity2 = sum2 % 2;
        return this.createdAt;
    }

    public final String getName() {
        int sum = secondaryCounter + 125;
        primaryCounter = sum % 128;
        // Throws when secondaryCounter plus 125 is even; at the initial 0 the sum is 125 and the
        // name is returned.
        if (sum % 2 == 0) {
            throw null;
        }
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        int primary = RegistrationRecord.primaryCounter;
        // ((p | 0x19) << 1) - (p ^ 0x19) equals p + 25; the later forms likewise equal p + 0x47, s
        // + 1 and p + 125.
        int sum = ((primary | 0x19) << 1) - (primary ^ 0x19);
        RegistrationRecord.secondaryCounter = sum % 128;
        int parity = sum % 2;
        if (!(obj instanceof RegistrationRecord)) {
            int sum2 = primary + 105;
            RegistrationRecord.secondaryCounter = sum2 % 128;
            int parity2 = sum2 % 2;
            int sum3 = ((primary | 0x47) << 1) - (primary ^ 0x47);
            RegistrationRecord.secondaryCounter = sum3 % 128;
            int parity3 = sum3 % 2;
            return false;
        }
        RegistrationRecord registrationRecord = (RegistrationRecord) obj;
        // The other record's name is read through getName, so a comparison steps the counters and
        // can throw; its other fields are read directly.
        String otherName = registrationRecord.getName();
        if (Objects.equals(this.name, otherName)) {
            int sum2 = RegistrationRecord.secondaryCounter + 11;
            RegistrationRecord.primaryCounter = sum2 % 128;
            int parity2 = sum2 % 2;
            // Objects.equals treats two nulls as equal, so records with the same null fields
            // compare equal.
            if (Objects.equals(this.createdAt, registrationRecord.createdAt) && Objects.equals(this.token, registrationRecord.token) && Objects.equals(this.status, registrationRecord.status) && Objects.equals(this.reference, registrationRecord.reference)) {
                int secondary = RegistrationRecord.secondaryCounter;
                int sum3 = (secondary & 1) + (secondary | 1);
                RegistrationRecord.primaryCounter = sum3 % 128;
                if (sum3 % 2 == 0) {
                    int trap = 0 / 0;
                }
                return true;
            }
        }
        int primaryNow = RegistrationRecord.primaryCounter;
        int sum4 = (primaryNow ^ 0x7d) + ((primaryNow & 0x7d) << 1);
        RegistrationRecord.secondaryCounter = sum4 % 128;
        if (sum4 % 2 != 0) {
            int trap = 22 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sum = secondaryCounter + 29;
        primaryCounter = sum % 128;
        int parity = sum % 2;
        Object[] parts = new Object[5];
        parts[0] = this.name;
        parts[1] = this.createdAt;
        parts[2] = this.token;
        parts[3] = this.status;
        parts[4] = this.reference;
        // Hashes the same five fields that equals compares, so equal records hash alike; null
        // fields are allowed.
        int hash = Objects.hash(parts);
        int sum2 = secondaryCounter + 115;
        primaryCounter = sum2 % 128;
        int parity2 = sum2 % 2;
        return hash;
    }
}
