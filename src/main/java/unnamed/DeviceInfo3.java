/*
 * Plain mutable holder for device attributes. Its public fields are all null until assigned, and
 * toString renders them as a debugging string.
 */
package unnamed;

public final class DeviceInfo3 {
    public String apiLevel;
    public String androidId;
    public String brand;
    public String build;
    public String product;
    public String deviceType;
    public String name;
    public String hardware;
    public Boolean nfcCapable;
    public String manufacturer;
    public String model;
    public String osVersion;
    public FormFactor formFactor;
    public String language;
    public String country;
    public String resolution;
    public String device;

    public DeviceInfo3() {
    }

    @Override
    public final String toString() {
        // The os and serial entries are fixed literals, not fields. The language, country and
        // resolution fields never appear in the output, and unset fields print as "null".
        return "DeviceInfo{" +
                "os='" + "android" + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", formFactor=" + formFactor +
                ", model='" + model + '\'' +
                ", name='" + name + '\'' +
                ", build='" + build + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", apiLevel='" + apiLevel + '\'' +
                ", device='" + device + '\'' +
                ", serial='" + "UNKNOWN" + '\'' +
                ", brand='" + brand + '\'' +
                ", androidId='" + androidId + '\'' +
                ", product='" + product + '\'' +
                ", hardware='" + hardware + '\'' +
                ", type='" + deviceType + '\'' +
                ", nfcCapable=" + nfcCapable +
                '}';
    }
}
