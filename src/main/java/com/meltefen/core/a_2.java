package com.meltefen.core;

/**
 * The SDK's report settings.
 */
public class a_2 {
    /**
     * 1 when load requests and their results are reported as well; shows and clicks always are.
     */
    public static int d = 1;
}
