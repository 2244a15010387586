// Stand-in for the downloader library's failure cause (com.stark.downloader.FailCause): why a download
// failed, as an HTTP status or the error met.
package com.stark.downloader;

public class FailCause {
    private final String message;
    private final Throwable error;

    public FailCause(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }

    @Override
    public String toString() {
        return error == null ? message : message + ": " + error;
    }
}
