/*
 * Holds one mutable record of user, place and money data: text fields, coordinates, a creation
 * date, flags and references to other model objects. Fields are public, but each getter and setter
 * also advances two shared static counters, read and read2. The result of a call therefore depends
 * on the counter values left by earlier calls on any instance. copy builds a new record mostly
 * through those setters, so the order of its steps matters. Coordinates use -1 as a no-position
 * marker, both by default and when updateLocation gets null.
 */
package unnamed;

import android.location.Location;

import java.math.BigDecimal;
import java.util.Date;

public final class LocationRecord {
    public String userId;
    public String note;
    public String label;
    public String summary;
    public String description;
    public String deviceModel;
    public String title;
    public String category;
    public String content;
    public String url;
    public String subtitle;
    /**
     * nickname through zipCode are set to null explicitly; Java already starts the other reference
     * fields at null, so these initializers add nothing.
     */
    public String nickname = null;
    public String region = null;
    public String country = null;
    public String city = null;
    public String zipCode = null;
    public String tag;
    public String imageUrl;
    public Date createdAt;
    /**
     * -1 marks a record with no known position, and updateLocation writes it back when it is given
     * a null Location.
     */
    public double latitude = -1;
    public double longitude = -1;
    public int count;
    public RecordType owner;
    public byte[] payload;
    public boolean enabled;
    public boolean offline;
    public boolean verified;
    public boolean tracked;
    public CertCodec trackingMode;
    public CardDisplay extra;
    public Algorithm2 address;
    public BigDecimal amount;
    public BigDecimal price;
    public boolean active;

    // Shared state stepped by every accessor; some states make an accessor throw.
    public static int read;
    /**
     * Both counters stay within 0..127, because every write is a non-negative sum reduced mod 128.
     * read2 starts at 1 and read at 0, so a first getCreatedAt call computes 1 + 123 = 124.
     */
    public static int read2 = 1;

    public LocationRecord() {}

    /**
     * Returns a field-by-field copy. subtitle, url, imageUrl and active are not carried over.
     * payload, extra, address and owner are shared references. A null content comes back as "",
     * because getContent maps null to "". A null createdAt is copied as null.
     */
    public final LocationRecord copy() {
        LocationRecord copy = new LocationRecord();
        // Each setter below steps the counters from values left by the previous one, so adding,
        // removing or reordering a line changes the state seen by every later check in this
        // method.
        copy.setUserId(this.getUserId());
        copy.setDeviceModel(this.getDeviceModel());
        copy.setAmount(this.getAmount());
        // price, count, owner, payload, tag and the four flags are read straight from the fields,
        // so no getter step runs for them; only their setters advance the counters.
        copy.setPrice(price);
        copy.setAddress(this.getAddress());
        copy.setTitle(this.getTitle());
        copy.setCategory(this.getCategory());
        copy.setLabel(this.getLabel());
        copy.setDescription(this.getDescription());
        copy.setNote(this.getNote());
        copy.setSummary(this.getSummary());
        copy.setCount(count);
        copy.setContent(this.getContent());
        copy.setNickname(this.getNickname());
        copy.setRegion(this.getRegion());
        copy.setCountry(this.getCountry());
        copy.setCity(this.getCity());
        copy.setZipCode(this.getZipCode());
        copy.setLatitude(this.getLatitude());
        copy.setLongitude(this.getLongitude());
        copy.setCreatedAt(this.getCreatedAt());
        copy.setOwner(owner);
        copy.setPayload(payload);
        copy.setTrackingMode(this.getTrackingMode());
        copy.setEnabled(enabled);
        copy.setOffline(offline);
        copy.setVerified(verified);
        copy.setTracked(tracked);
        copy.setTag(tag);
        // extra has no setter, so it is assigned directly and leaves the counters unchanged.
        copy.extra = extra;

        // r is read2 as left by the last setter call above, setTag, so the outcome depends on the
        // whole chain of setter calls before it.
        int r = read2;
        int pad = r + 67;
        read = pad % 128;
        if (pad % 2 != 0) {
            throw null;
        }
        // This starts again from r, the read2 captured above, not from the read just written. With
        // r = 1, the result is 1 + 0x4D = 78.
        int pad2 = ((r | 0x4D) << 1) - (r ^ 0x4D);
        read = pad2 % 128;
        if (pad2 % 2 != 0) {
            int pad3 = 24 / 0;
        }
        return copy;
    }

    public final BigDecimal getAmount() {
        int r = read;
        // ((r | k) << 1) - (r ^ k) equals r + k for any ints. The forms (r & k) + (r | k) and (r ^
        // k) + ((r & k) << 1) used elsewhere also equal r + k. For example, with read = 5 this
        // gives 5 + 0x31 = 54, so read2 becomes 54.
        int t1 = ((r | 0x31) << 1) - (r ^ 0x31);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        BigDecimal val = this.amount;
        // This step builds on the read2 just stored, so read2 = 54 gives read = (54 + 51) % 128 =
        // 105.
        int t3 = ((read2 | 0x33) << 1) - (read2 ^ 0x33);
        read = t3 % 128;
        int t4 = t3 % 2;
        return val;
    }

    public final double getLongitude() {
        int r = read;
        int t1 = (r & 0x43) + (r | 0x43);
        read2 = t1 % 128;
        if (t1 % 2 == 0) {
            throw null;
        }
        return this.longitude;
    }

    public final String getSubtitle() {
        int r = read;
        int t1 = r + 75;
        read2 = t1 % 128;
        int t2 = t1 % 2;
        String val = this.subtitle;
        // The second step starts from the entry value r, not from the read2 just written, so it
        // overwrites read2 with r + 0x47.
        int t3 = ((r | 0x47) << 1) - (r ^ 0x47);
        read2 = t3 % 128;
        int t4 = t3 % 2;
        return val;
    }

    public final String getNote() {
        int r = read;
        int t1 = ((r | 0x71) << 1) - (r ^ 0x71);
        int t2 = t1 % 128;
        read2 = t2;
        int t3 = t1 % 2;
        String val = this.note;
        if (t3 == 0) { int t4 = 61 / 0; }
        // t2 is the read2 stored above, so read becomes read2 + 47. For example, read2 = 30 gives
        // read = 77.
        t2 += 47;
        read = t2 % 128;
        int t5 = t2 % 2;
        return val;
    }

    public final String getCity() {
        int r = read;
        int t1 = (r ^ 0x69) + ((r & 0x69) << 1);
        read2 = t1 % 128;
        if (t1 % 2 == 0) {
            throw null;
        }
        return this.city;
    }

    public final void setLatitude(double v) {
        int r = read2;
        int t1 = (r & 0x27) + (r | 0x27);
        read = t1 % 128;
        int t2 = t1 % 2;
        this.latitude = v;
        if (t2 != 0) { throw null; }
    }

    public final void setCity(String v) {
        int r = read2;
        int t1 = (r ^ 0xF) + ((r & 0xF) << 1);
        read = t1 % 128;
        int t2 = t1 % 2;
        this.city = v;
        // Both steps start from the read2 captured on entry and both write read, so only r + 0x49
        // survives.
        int t3 = ((r | 0x49) << 1) - (r ^ 0x49);
        read = t3 % 128;
        int t4 = t3 % 2;
    }

    public final void setDeviceModel(String v) {
        int r = read2;
        int t1 = (r & 0x61) + (r | 0x61);
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        this.deviceModel = v;
        // This builds on the read just stored. With read = 10, read2 becomes 10 + 0x2F = 57.
        int t4 = (t2 & 0x2F) + (t2 | 0x2F);
        read2 = t4 % 128;
        if (t4 % 2 == 0) { int t5 = 66 / 0; }
    }

    public final void setCreatedAt(Date v) {
        int r = read2;
        int t1 = ((r | 0x13) << 1) - (r ^ 0x13);
        read = t1 % 128;
        int t2 = t1 % 2;
        // The caller's Date object itself is stored, unlike getCreatedAt, which hands back a copy,
        // so later changes to that Date show through here.
        this.createdAt = v;
        if (t2 != 0) { throw null; }
        // r is still the read2 captured on entry, so this overwrites read with read2 + 13 rather
        // than building on the earlier step.
        r += 13;
        read = r % 128;
        int t3 = r % 2;
    }

    /**
     * Returns a new Date each time, so callers cannot alter the stored one, or null when
     * createdAt is null. Throws when read2+123 is odd.
     */
    public final Date getCreatedAt() {
        Date val = this.createdAt == null ? null : new Date(this.createdAt.getTime());
        int r = read2;
        int t1 = (r & 0x7B) + (r | 0x7B);
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        return val;
    }

    public final void setOwner(RecordType v) {
        int r = read;
        int t1 = (r ^ 0x67) + ((r & 0x67) << 1);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.owner = v;
        // The earlier write to read2 is overwritten by read + 31, taken from the entry value.
        int t3 = r + 31;
        read2 = t3 % 128;
        int t4 = t3 % 2;
    }

    public final void setNote(String v) {
        int r = read;
        int t1 = r + 17;
        int t2 = t1 % 128;
        read2 = t2;
        int t3 = t1 % 2;
        this.note = v;
        // This builds on t2, the read2 just stored, so read2 = 40 gives read = 40 + 0x47 = 111.
        int t4 = (t2 & 0x47) + (t2 | 0x47);
        read = t4 % 128;
        int t5 = t4 % 2;
    }

    public final boolean isEnabled() {
        int r = read2;
        int t1 = (r & 0x13) + (r | 0x13);
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        boolean val = this.enabled;
        // r is still read2 from entry, so this step is read2 + 71 and ignores the read written
        // above.
        r += 71;
        read = r % 128;
        if (r % 2 != 0) {
            throw null;
        }
        return val;
    }

    public final String getUrl() {
        int r = read2;
        int t1 = r + 117;
        int t2 = t1 % 128;
        read = t2;
        if (t1 % 2 != 0) {
            throw null;
        }
        String val = this.url;
        // t2 is the read written above, so read2 ends as read + 63. For example, read = 4 gives
        // 67.
        t2 += 63;
        read2 = t2 % 128;
        int t3 = t2 % 2;
        return val;
    }

    public final String getImageUrl() {
        int r = read;
        // Split over three lines, this is still r + 91. With read = 10, read2 becomes 101.
        int t1 = (r | 91) << 1;
        int t2 = r ^ 91;
        t1 = t1 - t2;
        int t3 = t1 % 128;
        read2 = t3;
        if (t1 % 2 == 0) {
            throw null;
        }
        String val = this.imageUrl;
        t3 += 11;
        read = t3 % 128;
        if (t3 % 2 != 0) {
            int t4 = 45 / 0;
        }
        return val;
    }

    public final void setTag(String v) {
        int r = read2;
        int t1 = r + 7;
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        this.tag = v;
        // The next read2 is built from the read just stored, as t2 + 0x2B. With t2 = 20, that
        // gives 63.
        int t4 = (t2 ^ 0x2B) + ((t2 & 0x2B) << 1);
        read2 = t4 % 128;
        int t5 = t4 % 2;
    }

    public final boolean isTracked() {
        int r = read;
        // As in getImageUrl, the three lines compute r + 101.
        int t1 = (r | 101) << 1;
        int t2 = r ^ 101;
        t1 = t1 - t2;
        read2 = t1 % 128;
        if (t1 % 2 == 0) {
            throw null;
        }
        return this.tracked;
    }

    public final void setTitle(String v) {
        int r = read2;
        int t1 = (r & 0x61) + (r | 0x61);
        read = t1 % 128;
        int t2 = t1 % 2;
        this.title = v;
        if (t2 != 0) { throw null; }
    }

    public final void setRegion(String v) {
        int r = read;
        int t1 = r + 19;
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.region = v;
        if (t2 == 0) { throw null; }
    }

    public final boolean isVerified() {
        int r = read;
        int t1 = r + 19;
        read2 = t1 % 128;
        int t2 = t1 % 2;
        boolean val = this.verified;
        if (t2 == 0) {
            int t3 = 69 / 0;
        }
        // Both steps write read2 from the entry value, so only r + 0x39 survives.
        int t4 = (r ^ 0x39) + ((r & 0x39) << 1);
        read2 = t4 % 128;
        int t5 = t4 % 2;
        return val;
    }

    public final void setAmount(BigDecimal v) {
        int r = read;
        int t1 = r + 113;
        // The chained assignment gives read2 and t2 the same value, and the next step builds on
        // it. For example, read = 2 gives read2 = 115, and then read = (115 + 121) % 128 = 108.
        int t2 = read2 = t1 % 128;
        int t3 = t1 % 2;
        this.amount = v;
        int t4 = t2 + 121;
        read = t4 % 128;
        if (t4 % 2 != 0) {
            throw null;
        }
    }

    public final String getContent() {
        int r = read;
        int t1 = ((r | 0x25) << 1) - (r ^ 0x25);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        String val = this.content;
        // The null and non-null branches step read2 by different amounts, r + 9 and r + 1. Whether
        // content is null therefore changes the counter state seen by later calls.
        if (val == null) {
            int t3 = (r & 9) + (r | 9);
            read2 = t3 % 128;
            int t4 = t3 % 2;
            return "";
        } else {
            int t5 = ((r | 1) << 1) - (r ^ 1);
            read2 = t5 % 128;
            if (t5 % 2 == 0) {
                throw null;
            } else {
                return val;
            }
        }
    }

    public final double getLatitude() {
        int r = read2;
        // read2 = 3 gives 3 + 21 = 24, which becomes read.
        int t1 = r + 21;
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        return this.latitude;
    }

    public final int getCount() {
        int r = read2;
        int t1 = (r & 0x1F) + (r | 0x1F);
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        return this.count;
    }

    public final String getCountry() {
        int r = read;
        int t1 = (r ^ 0x53) + ((r & 0x53) << 1);
        int t2 = t1 % 128;
        read2 = t2;
        if (t1 % 2 == 0) {
            throw null;
        }
        String val = this.country;
        // This builds on t2, the read2 written above. read2 = 50 gives read = 65.
        t2 += 15;
        read = t2 % 128;
        if (t2 % 2 != 0) {
            int t3 = 71 / 0;
        }
        return val;
    }

    public final String getCategory() {
        int r = read2;
        int t1 = r + 37;
        read = t1 % 128;
        int t2 = t1 % 2;
        String val = this.category;
        // Both steps start from the entry read2 and both write read, so the first write is lost.
        int t3 = (r ^ 0x2F) + ((r & 0x2F) << 1);
        read = t3 % 128;
        if (t3 % 2 != 0) {
            throw null;
        } else {
            return val;
        }
    }

    public final String getDescription() {
        int r = read;
        int t1 = ((r | 0x17) << 1) - (r ^ 0x17);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        String val = this.description;
        // read2 is written twice from the same entry value, and only r + 35 remains.
        int t3 = r + 35;
        read2 = t3 % 128;
        int t4 = t3 % 2;
        return val;
    }

    public final String getLabel() {
        int r = read2;
        int t1 = ((r | 0x5D) << 1) - (r ^ 0x5D);
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        String val = this.label;
        // This builds on the read just stored. read = 7 gives read2 = 7 + 0x59 = 96.
        int t4 = ((t2 | 0x59) << 1) - (t2 ^ 0x59);
        read2 = t4 % 128;
        int t5 = t4 % 2;
        return val;
    }

    public final void setCountry(String v) {
        int r = read2;
        int t1 = (r ^ 0x63) + ((r & 0x63) << 1);
        read = t1 % 128;
        int t2 = t1 % 2;
        this.country = v;
        // As in setCity, both steps start from r and both write read, so only r + 0xF is kept.
        int t3 = (r ^ 0xF) + ((r & 0xF) << 1);
        read = t3 % 128;
        int t4 = t3 % 2;
    }

    public final void setUserId(String v) {
        int r = read;
        int t1 = (r & 0x2F) + (r | 0x2F);
        int t2 = t1 % 128;
        read2 = t2;
        int t3 = t1 % 2;
        this.userId = v;
        if (t3 == 0) { throw null; }
        // This builds on t2, the read2 just stored, so read2 = 12 gives read = 12 + 0x3B = 71.
        int t4 = ((t2 | 0x3B) << 1) - (t2 ^ 0x3B);
        read = t4 % 128;
        int t5 = t4 % 2;
    }

    public final void setNickname(String v) {
        int r = read2;
        int t1 = (r | 0x0B) << 1;
        int t2 = r ^ 0x0B;
        t1 = t1 - t2;
        int t3 = t1 % 128;
        read = t3;
        int t4 = t1 % 2;
        this.nickname = v;
        if (t4 != 0) {
            throw null;
        }
        // This builds on the read just stored. read = 20 gives read2 = 37.
        t3 += 17;
        read2 = t3 % 128;
        int t5 = t3 % 2;
    }

    public final void setSubtitle(String v) {
        int r = read;
        int t1 = (r ^ 0x1D) + ((r & 0x1D) << 1);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.subtitle = v;
        if (t2 == 0) { throw null; }
        // r is still the entry read, so read2 is overwritten by read + 117.
        r += 117;
        read2 = r % 128;
        int t3 = r % 2;
    }

    public final void setCategory(String v) {
        int r = read2;
        int t1 = (r ^ 0x3D) + ((r & 0x3D) << 1);
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        this.category = v;
        // This builds on the read just stored, so read = 6 gives read2 = 6 + 0x51 = 87.
        int t4 = (t2 & 0x51) + (t2 | 0x51);
        read2 = t4 % 128;
        int t5 = t4 % 2;
    }

    public final void setPrice(BigDecimal v) {
        int r = read2;
        int t1 = r + 111;
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        this.price = v;
        int t4 = ((t2 | 0x11) << 1) - (t2 ^ 0x11);
        read2 = t4 % 128;
        int t5 = t4 % 2;
    }

    public final void setEnabled(boolean v) {
        int r = read;
        int t1 = (r | 0x65) << 1;
        int t2 = r ^ 0x65;
        t1 = t1 - t2;
        int t3 = t1 % 128;
        read2 = t3;
        int t4 = t1 % 2;
        this.enabled = v;
        // (t3 ^ 7) + ((t3 & 7) << 1) is t3 + 7, taken from the read2 just stored.
        int t5 = (t3 ^ 7) + ((t3 & 7) << 1);
        read = t5 % 128;
        int t6 = t5 % 2;
    }

    public final void setLabel(String v) {
        int r = read;
        int t1 = (r & 0x7D) + (r | 0x7D);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.label = v;
        if (t2 == 0) { throw null; }
    }

    public final void setTracked(boolean v) {
        int r = read2;
        int t1 = (r & 0x41) + (r | 0x41);
        read = t1 % 128;
        int t2 = t1 % 2;
        this.tracked = v;
        // Both steps write read from the entry read2, so read ends as r + 31.
        int t3 = r + 31;
        read = t3 % 128;
        int t4 = t3 % 2;
    }

    public final void setAddress(Algorithm2 v) {
        int r = read2;
        int t1 = (r | 0x73) << 1;
        int t2 = r ^ 0x73;
        t1 = t1 - t2;
        read = t1 % 128;
        int t3 = t1 % 2;
        this.address = v;
        if (t3 != 0) { throw null; }
        int t4 = (r ^ 0x7D) + ((r & 0x7D) << 1);
        read = t4 % 128;
        if (t4 % 2 != 0) { throw null; }
    }

    public final void setZipCode(String v) {
        int r = read;
        int t1 = r + 21;
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.zipCode = v;
        if (t2 == 0) { throw null; }
    }

    public final void setCount(int v) {
        int r = read2;
        int t1 = (r | 27) << 1;
        int t2 = r ^ 27;
        t1 = t1 - t2;
        int t3 = t1 % 128;
        read = t3;
        int t4 = t1 % 2;
        this.count = v;
        // This is the same r + k identity, applied to the read just stored. With t3 = 40, read2
        // becomes 71.
        int t5 = (t3 | 31) << 1;
        int t6 = t3 ^ 31;
        t5 = t5 - t6;
        read2 = t5 % 128;
        if (t5 % 2 == 0) { throw null; }
    }

    public final void setDescription(String v) {
        int r = read;
        int t1 = r + 111;
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.description = v;
        if (t2 == 0) { throw null; }
    }

    public final void setTrackingMode(CertCodec v) {
        int r = read;
        int t1 = r + 41;
        int t2 = t1 % 128;
        read2 = t2;
        int t3 = t1 % 2;
        this.trackingMode = v;
        // This builds on the read2 just stored. read2 = 9 gives read = 9 + 0x13 = 28.
        int t4 = (t2 & 0x13) + (t2 | 0x13);
        read = t4 % 128;
        int t5 = t4 % 2;
    }

    public final void setContent(String v) {
        int r = read2;
        int t1 = r + 77;
        read = t1 % 128;
        int t2 = t1 % 2;
        this.content = v;
        // Both steps start from r and both write read, so only r + 0x25 is kept.
        int t3 = (r ^ 0x25) + ((r & 0x25) << 1);
        read = t3 % 128;
        int t4 = t3 % 2;
    }

    public final void setSummary(String v) {
        int r = read;
        int t1 = (r & 63) + (r | 63);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.summary = v;
        if (t2 == 0) { int t3 = 7 / 0; }
        // r is still the entry read, so read2 is overwritten by read + 29.
        int t4 = (r & 29) + (r | 29);
        read2 = t4 % 128;
        int t5 = t4 % 2;
    }

    public final void setPayload(byte[] v) {
        int r = read2;
        int t1 = (r & 15) + (r | 15);
        read = t1 % 128;
        int t2 = t1 % 2;
        // The caller's array itself is kept, and copy passes the same array on. Byte changes made
        // through one record therefore show in the other.
        this.payload = v;
        if (t2 != 0) { int t3 = 74 / 0; }
        r += 81;
        read = r % 128;
        int t4 = r % 2;
    }

    public final void setOffline(boolean v) {
        int r = read2;
        int t1 = r + 11;
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        this.offline = v;
        if (t3 != 0) { throw null; }
        // This builds on t2, the read just stored. read = 30 gives read2 = 117.
        t2 += 87;
        read2 = t2 % 128;
        if (t2 % 2 == 0) { throw null; }
    }

    public final void updateLocation(Location loc) {
        int r = read2;
        int t1 = (r | 85) << 1;
        int t2 = r ^ 85;
        t1 = t1 - t2;
        read = t1 % 128;
        int t3 = t1 % 2;
        if (t3 != 0) {
            int t4 = 13 / 0;
            if (loc == null) {
                this.latitude = -1;
                this.longitude = -1;
                return;
            }
        } else if (loc == null) {
            this.latitude = -1;
            this.longitude = -1;
            return;
        }

        // Only latitude and longitude are taken from the Location; its time, accuracy and other
        // data are not kept.
        this.latitude = loc.getLatitude();
        this.longitude = loc.getLongitude();
        // This starts from read as written on entry, so read = 10 gives read2 = 75.
        int t5 = read + 65;
        read2 = t5 % 128;
        if (t5 % 2 == 0) { throw null; }
    }

    public final String getTitle() {
        int r = read2;
        int t1 = r + 5;
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        return this.title;
    }

    public final String getZipCode() {
        int r = read2;
        int t1 = (r ^ 0x49) + ((r & 0x49) << 1);
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        return this.zipCode;
    }

    public final String getRegion() {
        int r = read;
        int t1 = r + 119;
        read2 = t1 % 128;
        if (t1 % 2 == 0) {
            throw null;
        }
        String val = this.region;
        // The second step also starts from the entry read and overwrites the read2 written by the
        // first.
        int t2 = ((r | 0x43) << 1) - (r ^ 0x43);
        read2 = t2 % 128;
        if (t2 % 2 == 0) {
            throw null;
        }
        return val;
    }

    public final String getNickname() {
        int r = read2;
        int t1 = (r ^ 0x65) + ((r & 0x65) << 1);
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        String val = this.nickname;
        // This builds on the read just stored. read = 14 gives read2 = 14 + 5 = 19.
        int t4 = ((t2 | 5) << 1) - (t2 ^ 5);
        read2 = t4 % 128;
        if (t4 % 2 == 0) {
            int t5 = 61 / 0;
        }
        return val;
    }

    public final String getUserId() {
        int r = read2;
        int t1 = (r ^ 0x37) + ((r & 0x37) << 1);
        read = t1 % 128;
        if (t1 % 2 != 0) {
            throw null;
        }
        String val = this.userId;
        // r is still the entry read2, so read becomes read2 + 87, not a step from the earlier
        // value.
        r += 87;
        read = r % 128;
        if (r % 2 != 0) {
            throw null;
        }
        return val;
    }

    public final String getDeviceModel() {
        int r = read2;
        int t1 = (r ^ 0x37) + ((r & 0x37) << 1);
        read = t1 % 128;
        int t2 = t1 % 2;
        String val = this.deviceModel;
        if (t2 != 0) {
            int t3 = 54 / 0;
        }
        return val;
    }

    public final String getTag() {
        int r = read2;
        int t1 = r + 9;
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        String val = this.tag;
        // This builds on the read just stored. read = 20 gives read2 = 20 + 0x65 = 121.
        int t4 = (t2 ^ 0x65) + ((t2 & 0x65) << 1);
        read2 = t4 % 128;
        if (t4 % 2 == 0) {
            int t5 = 54 / 0;
        }
        return val;
    }

    public final boolean isActive() {
        int r = read;
        int t1 = r + 55;
        int t2 = t1 % 128;
        read2 = t2;
        if (t1 % 2 == 0) {
            throw null;
        }
        boolean val = this.active;
        // t2 is the read2 just stored, so read becomes read2 + 59.
        t2 += 59;
        read = t2 % 128;
        int t3 = t2 % 2;
        return val;
    }

    public final boolean isOffline() {
        int r = read;
        int t1 = (r ^ 0x51) + ((r & 0x51) << 1);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        boolean val = this.offline;
        // read2 is written twice from the entry read, and only read + 115 is kept.
        int t3 = r + 115;
        read2 = t3 % 128;
        int t4 = t3 % 2;
        return val;
    }

    public final CertCodec getTrackingMode() {
        int r = read2;
        int t1 = r + 77;
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        CertCodec val = this.trackingMode;
        // This builds on the read just stored. read = 3 gives read2 = 3 + 0x61 = 100.
        int t4 = ((t2 | 0x61) << 1) - (t2 ^ 0x61);
        read2 = t4 % 128;
        int t5 = t4 % 2;
        return val;
    }

    public final Algorithm2 getAddress() {
        int r = read2;
        int t1 = (r ^ 0x39) + ((r & 0x39) << 1);
        int t2 = t1 % 128;
        read = t2;
        int t3 = t1 % 2;
        Algorithm2 val = this.address;
        // This builds on the read just stored. read = 2 gives read2 = 2 + 0x3D = 63.
        int t4 = (t2 & 0x3D) + (t2 | 0x3D);
        read2 = t4 % 128;
        int t5 = t4 % 2;
        return val;
    }

    public final String getSummary() {
        int r = read;
        int t1 = ((r | 0x73) << 1) - (r ^ 0x73);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        String val = this.summary;
        // The second step also starts from the entry read, so read2 ends as read + 85.
        int t3 = r + 85;
        read2 = t3 % 128;
        if (t3 % 2 == 0) {
            throw null;
        }
        return val;
    }

    public final void setLongitude(double v) {
        int r = read;
        int t1 = (r & 0x61) + (r | 0x61);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.longitude = v;
        if (t2 == 0) { throw null; }
        // read2 is overwritten by read + 0x1B, taken from the entry value.
        int t3 = ((r | 0x1B) << 1) - (r ^ 0x1B);
        read2 = t3 % 128;
        int t4 = t3 % 2;
    }

    public final void setImageUrl(String v) {
        int r = read;
        int t1 = (r ^ 0x1B) + ((r & 0x1B) << 1);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.imageUrl = v;
        // r is still the entry read, so read2 ends as read + 27.
        int t3 = r + 27;
        read2 = t3 % 128;
        if (t3 % 2 == 0) { int t4 = 55 / 0; }
    }

    public final void setUrl(String v) {
        int r = read2;
        int t1 = (r ^ 0x59) + ((r & 0x59) << 1);
        read = t1 % 128;
        int t2 = t1 % 2;
        this.url = v;
        if (t2 != 0) { int t3 = 80 / 0; }
    }

    public final void setVerified(boolean v) {
        int r = read;
        int t1 = ((r | 0x5F) << 1) - (r ^ 0x5F);
        read2 = t1 % 128;
        int t2 = t1 % 2;
        this.verified = v;
        // read2 is overwritten by read + 57, taken from the entry value.
        int t3 = r + 57;
        read2 = t3 % 128;
        if (t3 % 2 == 0) { throw null; }
    }

    /**
     * This always throws, so copy is the way this class provides to duplicate a record.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
