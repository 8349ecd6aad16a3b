/*
 * Checked exception that adds an error code, a category and optional details to the message and
 * wrapped cause it passes to Exception.
 */
package com.oblevex.justinmobile.obscured;

public class SdkException extends Exception {

    private ErrorCode errorCode;
    private ErrorCategory errorCategory;
    private ErrorDetails errorDetails;

    /* SerialVersionUID */
    private static final long serialVersionUID = 4362053831847081229L;

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public ErrorCategory getErrorCategory() {
        return errorCategory;
    }

    /**
     * The cast is unchecked, so asking for the wrong details type fails with a ClassCastException
     * where the caller uses the result, not here.
     */
    @SuppressWarnings("unchecked")
    public <C extends ErrorDetails> C getErrorDetails() {
        return (C) errorDetails;
    }

    public SdkException(ErrorCode errorCode, ErrorCategory errorCategory, Exception inner, String errorMessage, ErrorDetails errorDetails) {
        super(errorMessage, inner);
        this.errorCode = errorCode;
        this.errorCategory = errorCategory;
        this.errorDetails = errorDetails;
    }
}
