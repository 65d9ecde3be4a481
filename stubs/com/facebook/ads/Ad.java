package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: what the listener callbacks name.
 */
public interface Ad {
}
