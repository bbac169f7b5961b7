package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;
import com.solraren.protobuf.b0;
import com.solraren.protobuf.f;

/**
 * An Android crash: the app's package and version, the exception, the mapping version and every
 * thread with its frames; bit 1 of bitField0 marks the exception as set.
 */
public final class AndroidErrorMessage extends GeneratedMessageLite<AndroidErrorMessage> {
    private int bitField0;
    private String name = "";
    private String message = "";
    private CrashProto.ExceptionMessage type;
    private String description = "";
    private b0.e<Object> threads = f.empty();

    public static GeneratedMessageLite.a_2<AndroidErrorMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new AndroidErrorMessage());
    }

    public static int getBitField0(AndroidErrorMessage error) {
        return error.bitField0;
    }

    public static void setBitField0(AndroidErrorMessage error, int bits) {
        error.bitField0 = bits;
    }

    public static void setName(AndroidErrorMessage error, String value) {
        error.name = value;
    }

    public static void setMessage(AndroidErrorMessage error, String value) {
        error.message = value;
    }

    public static void setType(AndroidErrorMessage error, CrashProto.ExceptionMessage value) {
        error.type = value;
    }

    public static void setDescription(AndroidErrorMessage error, String value) {
        error.description = value;
    }

    public static b0.e<Object> getThreads(AndroidErrorMessage error) {
        return error.threads;
    }

    public static void setThreads(AndroidErrorMessage error, b0.e<Object> threads) {
        error.threads = threads;
    }

    @Override
    protected void makeImmutable() {
        ((f) threads).a = false;
    }

    @Override
    protected void copyLists() {
        threads = mutableCopy(threads);
    }

    /** One thread of the crash: its id, name and frames. */
    public static final class ThreadMessage extends GeneratedMessageLite<ThreadMessage> {
        private int id;
        private String name = "";
        private b0.e<Object> frames = f.empty();

        public static GeneratedMessageLite.a_2<ThreadMessage> newBuilder() {
            return new GeneratedMessageLite.a_2<>(new ThreadMessage());
        }

        public static void setId(ThreadMessage thread, int value) {
            thread.id = value;
        }

        public static void setName(ThreadMessage thread, String value) {
            thread.name = value;
        }

        public static b0.e<Object> getFrames(ThreadMessage thread) {
            return thread.frames;
        }

        public static void setFrames(ThreadMessage thread, b0.e<Object> frames) {
            thread.frames = frames;
        }

        @Override
        protected void makeImmutable() {
            ((f) frames).a = false;
        }

        @Override
        protected void copyLists() {
            frames = mutableCopy(frames);
        }
    }
}
