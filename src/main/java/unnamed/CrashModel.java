package unnamed;

import java.util.List;

/** The screen-analytics SDK's model of a crash, as its protobuf mappers read it. */
public final class CrashModel {
    private CrashModel() {
    }

    public static final class Crash {
        private Crash() {
        }

        /** One exception of the crash: its time, its thread, its frames, the app and its cause. */
        public static final class ExceptionInfo {
            public final long timestamp;
            public final int threadIndex;
            public final List<StackFrame> frames;
            public final AppInfo appInfo;
            public final ExceptionInfo cause;

            public ExceptionInfo(long timestamp, int threadIndex, List<StackFrame> frames, AppInfo appInfo, ExceptionInfo cause) {
                this.timestamp = timestamp;
                this.threadIndex = threadIndex;
                this.frames = frames;
                this.appInfo = appInfo;
                this.cause = cause;
            }
        }

        /** One frame of an exception's stack. */
        public static final class StackFrame {
            public final int index;
            public final String fileName;
            public final String className;
            public final String methodName;
            public final int lineNumber;
            public final int column;

            public StackFrame(int index, String fileName, String className, String methodName, int lineNumber, int column) {
                this.index = index;
                this.fileName = fileName;
                this.className = className;
                this.methodName = methodName;
                this.lineNumber = lineNumber;
                this.column = column;
            }
        }

        /** The app that crashed: its name and version. */
        public static final class AppInfo {
            public final String name;
            public final String version;

            public AppInfo(String name, String version) {
                this.name = name;
                this.version = version;
            }
        }
    }
}
