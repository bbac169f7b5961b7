package unnamed;

/** The view model of the alert section; its binding reads nothing of it yet. */
public final class AlertSectionViewModel {
}
