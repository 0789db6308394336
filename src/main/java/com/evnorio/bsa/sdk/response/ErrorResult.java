/*
 * Mutable error holder, filled through its setters and then passed to
 * SdkResponseCallback.onFailed.
 */
package com.evnorio.bsa.sdk.response;

/**
 * Error handed to onFailed: an SDK or server code, its message ("" until one is set) and, for HTTP
 * errors, the HTTP status.
 */
public class ErrorResult {
    private int errorCode;
    private String errorMessage = "";
    /**
     * Stays 0 unless setHttpStatus is called, so 0 means no status was recorded.
     */
    private int httpStatus;

    public ErrorResult() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Also accepts null, which then replaces the empty default.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }
}
