package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;
import com.solraren.protobuf.b0;
import com.solraren.protobuf.f;

/** The screen-analytics SDK's crash messages: an exception with its frames, app and cause. */
public final class CrashProto {
    private CrashProto() {
    }

    /** An exception; bit 1 of bitField marks the app info as set, bit 2 the cause. */
    public static final class ExceptionMessage extends GeneratedMessageLite<ExceptionMessage> {
        private int bitField;
        private int timestamp;
        private int threadIndex;
        private b0.e<Object> frames = f.empty();
        private AppInfoMessage appInfo;
        private ExceptionMessage cause;

        public static GeneratedMessageLite.a_2<ExceptionMessage> newBuilder() {
            return new GeneratedMessageLite.a_2<>(new ExceptionMessage());
        }

        public static int getBitField(ExceptionMessage message) {
            return message.bitField;
        }

        public static void setBitField(ExceptionMessage message, int bits) {
            message.bitField = bits;
        }

        public static void setTimestamp(ExceptionMessage message, int value) {
            message.timestamp = value;
        }

        public static void setThreadIndex(ExceptionMessage message, int value) {
            message.threadIndex = value;
        }

        public static b0.e<Object> getFrames(ExceptionMessage message) {
            return message.frames;
        }

        public static void setFrames(ExceptionMessage message, b0.e<Object> frames) {
            message.frames = frames;
        }

        public static void setAppInfo(ExceptionMessage message, AppInfoMessage appInfo) {
            message.appInfo = appInfo;
        }

        public static void setCause(ExceptionMessage message, ExceptionMessage cause) {
            message.cause = cause;
        }

        @Override
        protected void makeImmutable() {
            ((f) frames).a = false;
        }

        @Override
        protected void copyLists() {
            frames = mutableCopy(frames);
        }

        @Override
        public String toString() {
            return "ExceptionMessage(timestamp=" + timestamp + ", threadIndex=" + threadIndex + ", frames=" + frames
                    + ", appInfo=" + appInfo + ", cause=" + cause + ")";
        }

        /** The crashed app's name and version. */
        public static final class AppInfoMessage extends GeneratedMessageLite<AppInfoMessage> {
            private String name = "";
            private String version = "";

            public static GeneratedMessageLite.a_2<AppInfoMessage> newBuilder() {
                return new GeneratedMessageLite.a_2<>(new AppInfoMessage());
            }

            public static void setName(AppInfoMessage message, String value) {
                message.name = value;
            }

            public static void setVersion(AppInfoMessage message, String value) {
                message.version = value;
            }

            @Override
            public String toString() {
                return "AppInfoMessage(name=" + name + ", version=" + version + ")";
            }
        }
    }

    /** A stack frame. */
    public static final class FrameMessage extends GeneratedMessageLite<FrameMessage> {
        private int index;
        private String fileName = "";
        private String className = "";
        private String methodName = "";
        private int lineNumber;
        private int column;

        public static GeneratedMessageLite.a_2<FrameMessage> newBuilder() {
            return new GeneratedMessageLite.a_2<>(new FrameMessage());
        }

        public static void setIndex(FrameMessage message, int value) {
            message.index = value;
        }

        public static void setFileName(FrameMessage message, String value) {
            message.fileName = value;
        }

        public static void setClassName(FrameMessage message, String value) {
            message.className = value;
        }

        public static void setMethodName(FrameMessage message, String value) {
            message.methodName = value;
        }

        public static void setLineNumber(FrameMessage message, int value) {
            message.lineNumber = value;
        }

        public static void setColumn(FrameMessage message, int value) {
            message.column = value;
        }

        @Override
        public String toString() {
            return "FrameMessage(" + index + " " + className + "." + methodName + "(" + fileName + ":" + lineNumber + ":" + column + "))";
        }
    }

    /** An exception's entry of one frame; frameSet tells that the frame is set. */
    public static final class FrameEntry extends GeneratedMessageLite<FrameEntry> {
        private FrameMessage frame;
        private boolean frameSet;

        public static GeneratedMessageLite.a_2<FrameEntry> newBuilder() {
            return new GeneratedMessageLite.a_2<>(new FrameEntry());
        }

        public static void setFrame(FrameEntry entry, FrameMessage frame) {
            entry.frame = frame;
        }

        public static void markFrameSet(FrameEntry entry) {
            entry.frameSet = true;
        }

        @Override
        public String toString() {
            return "FrameEntry(" + (frameSet ? frame : "") + ")";
        }
    }
}
