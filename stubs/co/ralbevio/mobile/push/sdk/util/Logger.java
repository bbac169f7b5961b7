// Stand-in for the Acoustic (Mce) push SDK's logger: only its log levels, which a configuration names.
package co.ralbevio.mobile.push.sdk.util;

public final class Logger {
    public enum LogLevel {
        error
    }
}
