/*
 * Walks the network interfaces in the order the system lists them and returns the first IPv4
 * address that is not loopback, as dotted text.
 */
package com.zenreria.zdzq.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtils {
    /**
     * The device's own IPv4 address on its network, dotted; null when it has none.
     */
    public static String getPrivateIp(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped, and the first match wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no interface has a match or the listing throws SocketException.
        return null;
    }
}
