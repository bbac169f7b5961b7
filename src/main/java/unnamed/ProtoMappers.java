/*
 * Converts crash-report data into protobuf messages. toProtoLogRequest turns an exception record
 * into an ExceptionMessage: it maps each stack frame through toProtoLogEvent, copies the optional
 * app info and recurses into the cause, so a chain of exceptions becomes nested messages. Every
 * field write follows the same order: a builder.c() call, then a write into the cast builder.b_3.
 * The finished message comes from builder.a(). A null string field is rejected by a getClass()
 * call before it reaches a setter.
 */
package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProtoMappers {

    public static final CrashProto.ExceptionMessage toProtoLogRequest(ErrorReport.AndroidErrorReport.ExceptionInfo exception) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        GeneratedMessageLite.a_2 builder = CrashProto.ExceptionMessage.newBuilder();
        int timestamp = (int) exception.timestamp;
        builder.c();
        CrashProto.ExceptionMessage.setTimestamp((CrashProto.ExceptionMessage) builder.b_3, timestamp);
        builder.c();
        CrashProto.ExceptionMessage.setThreadIndex((CrashProto.ExceptionMessage) builder.b_3, exception.threadIndex);
        Iterable<ErrorReport.AndroidErrorReport.StackFrame> frames = (Iterable) exception.frames;
        // collectionSizeOrDefault sizes the list to the frame count when frames is a Collection,
        // and to 10 otherwise.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frames, 10));
        // The list holds the mapped frames in iteration order.
        for (ErrorReport.AndroidErrorReport.StackFrame frame : frames) {
            list.add(toProtoLogEvent(frame));
        }
        builder.c();
        CrashProto.ExceptionMessage message = (CrashProto.ExceptionMessage) builder.b_3;
        com.solraren.protobuf.b0.e frameEntries = CrashProto.ExceptionMessage.getFrames(message);
        // When d() on the current frame list returns false, the list is first replaced by a
        // mutableCopy of itself; only then are the mapped frames appended with addAll.
        if (!frameEntries.d()) {
            CrashProto.ExceptionMessage.setFrames(message, GeneratedMessageLite.mutableCopy(frameEntries));
        }
        com.solraren.protobuf.a_2.addAll(list, CrashProto.ExceptionMessage.getFrames(message));
        ErrorReport.AndroidErrorReport.AppInfo appInfo = exception.appInfo;
        // App info is optional; when it is absent, neither the AppInfoMessage nor bit value 1 of
        // the bit field is set.
        if (appInfo != null) {
            GeneratedMessageLite.a_2 appInfoBuilder = CrashProto.ExceptionMessage.AppInfoMessage.newBuilder();
            appInfoBuilder.c();
            CrashProto.ExceptionMessage.AppInfoMessage nameTarget =
                    (CrashProto.ExceptionMessage.AppInfoMessage) appInfoBuilder.b_3;
            nameTarget.getClass();
            String name = appInfo.name;
            // getClass() on a null name throws NullPointerException, which aborts the whole
            // conversion, including any outer exception mapping in progress.
            name.getClass();
            CrashProto.ExceptionMessage.AppInfoMessage.setName(nameTarget, name);
            appInfoBuilder.c();
            CrashProto.ExceptionMessage.AppInfoMessage versionTarget =
                    (CrashProto.ExceptionMessage.AppInfoMessage) appInfoBuilder.b_3;
            versionTarget.getClass();
            String version = appInfo.version;
            version.getClass();
            CrashProto.ExceptionMessage.AppInfoMessage.setVersion(versionTarget, version);
            CrashProto.ExceptionMessage.AppInfoMessage appInfoMessage =
                    (CrashProto.ExceptionMessage.AppInfoMessage) appInfoBuilder.a();
            builder.c();
            CrashProto.ExceptionMessage withAppInfo = (CrashProto.ExceptionMessage) builder.b_3;
            withAppInfo.getClass();
            CrashProto.ExceptionMessage.setAppInfo(withAppInfo, appInfoMessage);
            // Bit value 1 is ORed into the bit field next to appInfo; when there is also a cause,
            // bit value 2 follows, so a bit field of 0 becomes 1 and then 3.
            CrashProto.ExceptionMessage.setBitField(withAppInfo, CrashProto.ExceptionMessage.getBitField(withAppInfo) | 1);
        }
        ErrorReport.AndroidErrorReport.ExceptionInfo cause = exception.cause;
        if (cause != null) {
            // Recursion maps the cause first; an exception with two nested causes produces three
            // messages, each one the cause of the one above it.
            CrashProto.ExceptionMessage causeMessage = toProtoLogRequest(cause);
            builder.c();
            CrashProto.ExceptionMessage withCause = (CrashProto.ExceptionMessage) builder.b_3;
            withCause.getClass();
            CrashProto.ExceptionMessage.setCause(withCause, causeMessage);
            CrashProto.ExceptionMessage.setBitField(withCause, CrashProto.ExceptionMessage.getBitField(withCause) | 2);
        }
        return (CrashProto.ExceptionMessage) builder.a();
    }

    /**
     * Builds a FrameMessage from one stack frame, then wraps it in a FrameEntry, which is the
     * element type stored in the frame list of an ExceptionMessage.
     */
    public static final CrashProto.FrameEntry toProtoLogEvent(ErrorReport.AndroidErrorReport.StackFrame frame) {
        Intrinsics.checkNotNullParameter(frame, "<this>");
        GeneratedMessageLite.a_2 builder = CrashProto.FrameMessage.newBuilder();
        int index = frame.index;
        builder.c();
        CrashProto.FrameMessage.setIndex((CrashProto.FrameMessage) builder.b_3, index);
        builder.c();
        CrashProto.FrameMessage fileTarget = (CrashProto.FrameMessage) builder.b_3;
        fileTarget.getClass();
        String fileName = frame.fileName;
        // fileName, className and methodName must each be non-null, because getClass() throws on
        // null before the setter runs.
        fileName.getClass();
        CrashProto.FrameMessage.setFileName(fileTarget, fileName);
        builder.c();
        CrashProto.FrameMessage classTarget = (CrashProto.FrameMessage) builder.b_3;
        classTarget.getClass();
        String className = frame.className;
        className.getClass();
        CrashProto.FrameMessage.setClassName(classTarget, className);
        builder.c();
        CrashProto.FrameMessage methodTarget = (CrashProto.FrameMessage) builder.b_3;
        methodTarget.getClass();
        String methodName = frame.methodName;
        methodName.getClass();
        CrashProto.FrameMessage.setMethodName(methodTarget, methodName);
        builder.c();
        CrashProto.FrameMessage.setLineNumber((CrashProto.FrameMessage) builder.b_3, frame.lineNumber);
        int column = frame.column;
        builder.c();
        CrashProto.FrameMessage.setColumn((CrashProto.FrameMessage) builder.b_3, column);
        CrashProto.FrameMessage frameMessage = (CrashProto.FrameMessage) builder.a();
        GeneratedMessageLite.a_2 entryBuilder = CrashProto.FrameEntry.newBuilder();
        entryBuilder.c();
        CrashProto.FrameEntry entry = (CrashProto.FrameEntry) entryBuilder.b_3;
        entry.getClass();
        CrashProto.FrameEntry.setFrame(entry, frameMessage);
        // markFrameSet runs after setFrame on the same entry, and both run before entryBuilder.a()
        // builds the result.
        CrashProto.FrameEntry.markFrameSet(entry);
        return (CrashProto.FrameEntry) entryBuilder.a();
    }

}
