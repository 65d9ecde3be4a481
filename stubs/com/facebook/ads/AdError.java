package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError: made with a code and a message, which the
 * app never reads.
 */
public class AdError {
    public AdError(int errorCode, String errorMessage) {
    }
}
