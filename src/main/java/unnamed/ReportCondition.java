package unnamed;

/**
 * A condition under which a report is still to be sent, ranked by priority.
 */
public interface ReportCondition {
    boolean isReportPending();

    int getPriority();
}
