package unnamed;

public final class FillKeys {
    public static final fd3.a_2 fillEnabledKey = fd3.a_2.a("", "", "", "fillEnabled", "", "");
}
