package unnamed;

/**
 * What ProgressAnimatorListener drives: it takes each animated progress value.
 */
public interface ProgressTarget {
    void setProgress(float progress);
}
