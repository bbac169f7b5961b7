package com.lansano.otpublisherssdk;

/** The consent data download's stage (-1 undefined, 2 in progress, 3 done, 4 cached, 5 timed out) and its end. */
public class DownloadStatus {
    private final DownloadCompleteStatus downloadCompleteStatus;
    private final int downloadStatus;

    public DownloadStatus(DownloadCompleteStatus downloadCompleteStatus, int downloadStatus) {
        this.downloadCompleteStatus = downloadCompleteStatus;
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public DownloadCompleteStatus getDownloadCompleteStatus() {
        return downloadCompleteStatus;
    }

    public String getMessage() {
        return downloadCompleteStatus == null ? null : downloadCompleteStatus.getMessage();
    }
}
