/*
 * Turns the gap between an estimated size and an actual size into a rating of 1, 2 or 3, and
 * records that rating per endpoint.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ErrorRateReporter {
    public static final ClosedFloatingPointRange<Double> LOW_RANGE = RangesKt.rangeTo(Double.NEGATIVE_INFINITY, 0.4);
    public static final ClosedFloatingPointRange<Double> MEDIUM_RANGE = RangesKt.rangeTo(0.4, 1.0);
    public final LibraryInterface analysisInterface;

    public ErrorRateReporter(LibraryInterface analysisInterface) {
        this.analysisInterface = analysisInterface;
    }

    public final void reportErrorRate(String endpoint, long estimatedSize, long actualSize) {
        // The relative error is (estimated - actual) / actual. For example, 130 vs 100 gives 0.3
        // (rating 1) and 300 vs 100 gives 2.0 (rating 3). Underestimates are negative and always
        // rate 1, and an actual size of 0 gives 0.
        float error = (actualSize == 0) ? 0 : (((float) (estimatedSize - actualSize)) / actualSize);
        // 1 = low, 2 = medium, 3 = high
        int rating;
        if (LOW_RANGE.contains(Double.valueOf(error))) {
            rating = 1;
        } else if (MEDIUM_RANGE.contains(Double.valueOf(error))) {
            rating = 2;
        } else {
            rating = 3;
        }
        analysisInterface.recordErrorRating(endpoint, rating);
    }
}
