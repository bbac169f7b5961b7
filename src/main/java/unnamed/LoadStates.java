/*
 * Holds the three load outcomes as subclasses of one abstract type, with shared single instances
 * for success and in-progress; only a failure carries data.
 */
package unnamed;

public interface LoadStates {
    /**
     * Shared instances, so callers can reuse one object instead of allocating a new one per state
     * change.
     */
    public static final LoadState.Success SUCCESS = new LoadState.Success();
    public static final LoadState.InProgress IN_PROGRESS = new LoadState.InProgress();
    public abstract class LoadState {
        public static final class Failure extends LoadState {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                // A throwable without a message prints as "FAILURE (null)", and a null throwable
                // throws NullPointerException here.
                return "FAILURE (" + throwable.getMessage() + ")";
            }
        }

        public static final class InProgress extends LoadState {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends LoadState {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
