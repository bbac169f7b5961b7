package unnamed;

public final class EmptyValues {
    public static final fd3.a_2 EMPTY = fd3.a_2.a("", "", "");
}
