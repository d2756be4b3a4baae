package com.mobi.mobiadsdk.config;

/**
 * Stand-in for the Mobi cross-promotion SDK's settings: the screen orientations.
 */
public class AdConfig {
    public static final int VERTICAL = 1;
}
