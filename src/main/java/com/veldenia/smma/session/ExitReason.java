package com.veldenia.smma.session;

/**
 * How a session ended. Declaration order matters: when the parallel start branches join, the
 * reason declared last wins, so None comes first and Error last.
 */
public enum ExitReason {
    None,
    Completed,
    Aborted,
    TimedOut,
    SilenceTimedOut,
    ExternalAuth,
    ChallengeFail,
    NoEnrollments,
    DiskSpace,
    MediaUnavailable,
    Perms,
    Error
}
