// Stand-in for Audience Network's ad error: the message a failed load reports.
package com.facebook.ads;

public class AdError {
    private final String message;

    /**
     * No error code here, unlike the SDK's AdError, which carries one.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
