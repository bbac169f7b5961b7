package com.lansano.otpublisherssdk;

/** How the consent data's download ended: 1 done (or cached), -1 failed, and its message. */
public class DownloadCompleteStatus {
    private final int status;
    private final String message;

    public DownloadCompleteStatus(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DownloadCompleteStatus{status=" + status + ", message='" + message + "'}";
    }
}
