/*
 * Profile record with a title, subtitle and reference, plus a static sequence counter that starts
 * at 1.
 */
package unnamed;

public final class ProfileRecord extends BaseRecord {

    public String title;

    public String subtitle;

    public String reference;

    public static int sequence = 1;
}
