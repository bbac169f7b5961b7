package com.talnobex.components.thpagent.agent;

import android.util.Log;

import java.util.Locale;

/**
 * The agent's logger: writes to the Android log under its tag, prefixed with the use case, the
 * messages at or above its level. Messages are format strings when arguments follow.
 */
public class Logger {

    /** Android's log priority of each level, by the level's number. */
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.ERROR};

    private LogLevel level;
    private final String tag;
    private final UseCases useCase;

    public Logger(LogLevel level, String tag) {
        this(level, tag, null);
    }

    public Logger(LogLevel level, String tag, UseCases useCase) {
        this.level = level;
        this.tag = tag;
        this.useCase = useCase;
    }

    public LogLevel getLevel() {
        return level;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public UseCases getUseCase() {
        return useCase;
    }

    public boolean isLoggable(LogLevel messageLevel) {
        return level != null && messageLevel.getLevel() >= level.getLevel();
    }

    public void trace(String message, Object... args) {
        if (isLoggable(LogLevel.TRACE)) Log.v(tag, format(message, args));
    }

    public void debug(String message, Object... args) {
        if (isLoggable(LogLevel.DEBUG)) Log.d(tag, format(message, args));
    }

    public void info(String message, Object... args) {
        if (isLoggable(LogLevel.INFO)) Log.i(tag, format(message, args));
    }

    public void error(String message, Object... args) {
        if (isLoggable(LogLevel.ERROR)) Log.e(tag, format(message, args));
    }

    /**
     * Writes the exception with its stack trace, if the level is enabled.
     */
    public void logException(Throwable throwable, LogLevel messageLevel) {
        if (isLoggable(messageLevel)) Log.println(PRIORITIES[messageLevel.getLevel()], tag, format(Log.getStackTraceString(throwable)));
    }

    private String format(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(Locale.US, message, args);
        return useCase == null ? text : "[" + useCase + "] " + text;
    }
}
