/*
 * Wraps one shared Logging.Logger, created as a PUBLIC logger, with String.format-based methods
 * that stamp each message with a tag. Instance methods log under the instance's composed tag, and
 * static ones under the bare TAG. Most methods skip logging when the format is null. The methods
 * that return Integer pass back the logger's result, or null when nothing was logged.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.JvmStatic;

public final class TaggedLogger {
    public static final String TAG = "CSLIB";
    public static Logging.Logger logger;
    public final String tag;
  
    /**
     * Logs a raw message under the bare TAG, and returns null without logging when the message is
     * null.
     */
    public static final class LogCodeHelper {
      @JvmStatic
      public static Integer verboseCode(String msg) {
        if (msg != null) {
          return logger.log(TaggedLogger.TAG, msg);
        }
        return null;
      }
    }
    
    @JvmStatic
    public static final void logStatic(String format, Object... args) {
      Logging.Logger logger = TaggedLogger.logger;
      // The varargs are copied before formatting; a null args array would throw
      // NullPointerException at args.length.
      Object[] objArr = Arrays.copyOf(args, args.length);
      logger.log(TAG, String.format(format, objArr));
    }
    
    // The tag is the shared prefix, followed by "|" and the given sub-tag when there is one.
    public TaggedLogger(String str) {
      // For example, new TaggedLogger("net") gets the tag "CSLIB|net", while the no-argument
      // constructor gets "CSLIB".
      this.tag = str != null ? TAG + "|" + str : TAG;
    }
    
    static {
      // Created once when the class loads and shared by every instance.
      logger = Logging.create(Logging.LogType.PUBLIC);
    }
    
    public final Integer logAndReturn(String message) {
      return message != null ? logger.debug(this.tag, message) : null;
    }
    
    public final void logDebug(String format, Object... args) {
      Logging.Logger logger = TaggedLogger.logger;
      Object[] objArr = Arrays.copyOf(args, args.length);
      logger.debug(this.tag, String.format(format, objArr));
    }
    
    public final void logError(Throwable t, String format, Object... args) {
      if (t != null && format != null) {
        Logging.Logger logger = TaggedLogger.logger;
        Object[] objArr = Arrays.copyOf(args, args.length);
        logger.error(this.tag, String.format(format, objArr), t);
      }
    }
    
    public final void logInfo(String format, Object... args) {
      if (format != null) {
        Logging.Logger logger = TaggedLogger.logger;
        Object[] objArr = Arrays.copyOf(args, args.length);
        logger.info(this.tag, String.format(format, objArr));
      }
    }
    
    public TaggedLogger() {
      this(null);
    }
    
    public final void logTrace(String format, Object... args) {
      if (format != null) {
        Logging.Logger logger = TaggedLogger.logger;
        Object[] objArr = Arrays.copyOf(args, args.length);
        logger.trace(this.tag, String.format(format, objArr));
      }
    }
    
    /**
     * Shared instance that logs under the bare TAG.
     */
    public static final TaggedLogger sentinel = new TaggedLogger();
    
    public final void logException(Exception e, String format, Object... args) {
      if (format != null) {
        Logging.Logger logger = TaggedLogger.logger;
        Object[] objArr = Arrays.copyOf(args, args.length);
        logger.exception(this.tag, String.format(format, objArr), e);
      }
    }
    
    /**
     * Unlike the other methods, it formats with Locale.ENGLISH, so numbers are rendered the same
     * whatever the default locale is.
     */
    public static Integer logFormatted(String format, Object... list) {
      if (format != null) {
        Logging.Logger logger = TaggedLogger.logger;
        Locale locale = Locale.ENGLISH;
        Object[] objArr = Arrays.copyOf((Object[])list, ((Object[])list).length);
        return logger.formatted(TAG, String.format(locale, format, Arrays.copyOf(objArr, objArr.length)));
      }
      return null;
    }
    
    /**
     * A null throwable is still passed to the logger; only a null format skips the call.
     */
    public final void logWarning(Throwable th, String format, Object... args) {
      if (format != null) {
        Logging.Logger logger = TaggedLogger.logger;
        Object[] objArr = Arrays.copyOf(args, args.length);
        logger.warning(this.tag, String.format(format, objArr), th);
      }
    }
  }
