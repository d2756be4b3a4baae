package com.meltefen.listener;

/**
 * Listener for plain native ads, which the TopOn adapter does not support: it reports their
 * failure through the AdShowListener alone.
 */
public interface NeoNativeAdListener {
}
