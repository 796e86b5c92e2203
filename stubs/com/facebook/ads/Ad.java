package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public interface Ad {
}
