package unnamed;

/** The platform that a crash event comes from, by its number in the crash message. */
public enum OsPlatform {
    OS_ANDROID(1);

    private final int number;

    OsPlatform(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
