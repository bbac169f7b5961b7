/*
 * Data model for crash reports, with two variants under one abstract base. The Android variant
 * holds package and version strings, a top ExceptionInfo linked to others through cause, and
 * per-thread stack frame lists. StackFrame defines value equality over file, class, method and
 * line, and hashCode uses the same fields. The React Native variant has no fields: its equals
 * treats any two instances as equal, and its toString returns fixed text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorReport {

    public static final class AndroidErrorReport extends ErrorReport {

        public final String packageName;

        public final String applicationVersion;

        /**
         * The top exception; further exceptions are reached through its cause field.
         */
        public final ExceptionInfo exceptionInfo;

        public final List<ThreadInfo> threads;

        public final String mappingVersion;

        /**
         * Only packageName, applicationVersion and mappingVersion go through Intrinsics.checkNotNullParameter. The lists are
         * stored as given, so later changes to them show through.
         */
        public AndroidErrorReport(String packageName, String applicationVersion, ExceptionInfo exceptionInfo, ArrayList threads, String mappingVersion) {
            super();
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(applicationVersion, "applicationVersion");
            Intrinsics.checkNotNullParameter(mappingVersion, "mappingVersion");
            this.packageName = packageName;
            this.applicationVersion = applicationVersion;
            this.exceptionInfo = exceptionInfo;
            this.threads = threads;
            this.mappingVersion = mappingVersion;
        }

        /**
         * One exception in a chain: cause links to another ExceptionInfo, and the frames list is
         * stored as given.
         */
        public static final class ExceptionInfo {

            public final long timestamp;

            public final int threadIndex;

            public final AppInfo appInfo;

            public final ExceptionInfo cause;

            public final List<StackFrame> frames;

            public ExceptionInfo(long timestamp, int threadIndex, AppInfo appInfo, ExceptionInfo cause, ArrayList frames) {
                this.timestamp = timestamp;
                this.threadIndex = threadIndex;
                this.appInfo = appInfo;
                this.cause = cause;
                this.frames = frames;
            }
        }

        public static final class AppInfo {

            public final String name;

            public final String version;

            public AppInfo(String name, String version) {
                this.name = name;
                this.version = version;
            }
        }

        public static final class StackFrame {

            /**
             * index and column are the only mutable fields and take no part in equals or hashCode.
             * Changing them on a frame held in a hash set does not change its bucket.
             */
            public int index;
            public int column;

            public final String fileName;

            public final String className;

            public final String methodName;
            public final int lineNumber;

            /**
             * index and column stay at their default of 0.
             */
            public StackFrame(int lineNumber, String fileName, String className, String methodName) {
                this.fileName = fileName;
                this.className = className;
                this.methodName = methodName;
                this.lineNumber = lineNumber;
            }

            /**
             * Compares the three names with Intrinsics.areEqual, so two null names count as equal,
             * and compares the line number with ==.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StackFrame)) {
                    return false;
                }
                StackFrame other = (StackFrame) obj;
                String otherFileName = other.fileName;
                if (!Intrinsics.areEqual(this.fileName, otherFileName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.className, other.className)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.methodName, other.methodName)) {
                    return false;
                }
                return this.lineNumber == other.lineNumber;
            }

            @Override
            public final int hashCode() {
                // fileName is dereferenced directly, so it must be non-null here. className and
                // methodName go through HashUtils.combine instead.
                int hashCode = HashUtils.combine(this.methodName, HashUtils.combine(this.className, this.fileName.hashCode() * 31, 31), 31);
                return Integer.hashCode(this.lineNumber) + hashCode;
            }

            @Override
            public final String toString() {
                // Produces text such as Frame(file=A.kt, clazz=Foo, method=bar, line=12).
                StringBuilder append = new StringBuilder("Frame(file=").append(this.fileName).append(", clazz=").append(this.className).append(", method=").append(this.methodName).append(", line=");
                // PreferenceUtils.buildString receives the line number and the closing parenthesis.
                return PreferenceUtils.buildString(append, this.lineNumber, ")");
            }
        }

        public static final class ThreadInfo {
            /**
             * A thread's id and name with its stack frames; the list is stored as given.
             */
            public final long threadId;

            public final String threadName;

            public final List<StackFrame> frames;

            public ThreadInfo(long threadId, String threadName, ArrayList frames) {
                this.threadId = threadId;
                this.threadName = threadName;
                this.frames = frames;
            }
        }
    }

    public static final class ReactNativeErrorReport extends ErrorReport {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReactNativeErrorReport)) {
                return false;
            }
            ReactNativeErrorReport reactNativeErrorReport = (ReactNativeErrorReport) obj;
            reactNativeErrorReport.getClass();
            // Both checks compare null with null, which is always equal, so any two
            // ReactNativeErrorReport instances are equal.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // Fixed text that is the same for every instance.
            return "ReactNativeThreadReport(appInfo=null, exception=null, timestamp=0)";
        }
    }
}
