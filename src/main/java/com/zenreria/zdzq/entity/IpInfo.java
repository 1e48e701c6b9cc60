package com.zenreria.zdzq.entity;

/**
 * The IP look-up's reply.
 */
public class IpInfo {
    /**
     * Filled from the JSON member ip, as the tests show; the class has no setter.
     */
    private String ip;

    public String getIp() {
        return ip;
    }
}
