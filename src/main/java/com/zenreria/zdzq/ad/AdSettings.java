package com.zenreria.zdzq.ad;

/**
 * isCollect defaults to false, and the report sends it as the text false.
 */
public class AdSettings {
    /** Sent with the device report. */
    public static boolean isCollect;
}
