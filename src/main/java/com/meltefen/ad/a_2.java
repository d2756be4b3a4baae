package com.meltefen.ad;

/**
 * The SDK's state shared with its adapters.
 */
public class a_2 {
    /**
     * True once MelteFenSDK.initSDK has succeeded. The adapters refuse every load and show before.
     */
    public static boolean a_5;
}
