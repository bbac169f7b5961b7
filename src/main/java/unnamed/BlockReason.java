/*
 * Names four block reasons as enum constants, in a fixed declared order.
 */
package unnamed;

public enum BlockReason {
    FraudulentUseSuspected,
    StopService,
    StrongestCvmAttemptCountExceeded,
    OtherReason;
}
