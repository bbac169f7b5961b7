package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/** Where a crash happened: project, session, screen, app version and user; bit 1 of bitField0 marks the user. */
public final class CrashContextMessage extends GeneratedMessageLite<CrashContextMessage> {
    private int bitField0;
    private int projectId;
    private int sessionNumber;
    private int screenNumber;
    private String appVersion = "";
    private String userId = "";

    public static GeneratedMessageLite.a_2<CrashContextMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new CrashContextMessage());
    }

    public static int getBitField0(CrashContextMessage message) {
        return message.bitField0;
    }

    public static void setBitField0(CrashContextMessage message, int bits) {
        message.bitField0 = bits;
    }

    public static void setProjectId(CrashContextMessage message, int value) {
        message.projectId = value;
    }

    public static void setSessionNumber(CrashContextMessage message, int value) {
        message.sessionNumber = value;
    }

    public static void setScreenNumber(CrashContextMessage message, int value) {
        message.screenNumber = value;
    }

    public static void setAppVersion(CrashContextMessage message, String value) {
        message.appVersion = value;
    }

    public static void setUserId(CrashContextMessage message, String value) {
        message.userId = value;
    }

    public String getUserId() {
        return userId;
    }

    public int getSessionNumber() {
        return sessionNumber;
    }

    public int getScreenNumber() {
        return screenNumber;
    }
}
