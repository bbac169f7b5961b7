package unnamed;

public enum AppState {
    FOREGROUND,
    BACKGROUND,
    UNKNOWN
}
