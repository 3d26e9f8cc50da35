/*
 * Finds addresses for this device. getPublicIp asks a remote HTTP service and returns the data
 * field of its JSON reply, while getIPV4 and getIPV6 scan local network interfaces for the first
 * address of their family that is neither loopback nor link-local. The remote call gives null on
 * any failure; the local scans give an empty string when nothing matches or enumeration throws.
 */
package com.dravator.common.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Enumeration;

import org.json.JSONObject;

/**
 *  FromInfo: IP操作类
 */
public class IpUtils {

    /**
     * 获取公网IP
     */
    public static String getPublicIp() {
        try {
            // 创建URL对象
            URL url = new URL("https://api.service-host.example/core/api/ip");
            // 创建HTTP连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // 设置请求方法为GET
            conn.setRequestMethod("GET");
            // The reply is built up chunk by chunk, each chunk decoded with the platform default
            // charset.
            StringBuilder sb = new StringBuilder();
            // 获取响应流
            try (InputStream in = conn.getInputStream()) {
                // 读取响应内容
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, length));
                }
            } finally {
                // 关闭流和连接
                conn.disconnect();
            }
            // 返回响应内容
            String s = sb.toString();
            JSONObject jsonObject = new JSONObject(s);
            // get throws if data is absent; the catch below turns that, like network or parse
            // errors, into null.
            return jsonObject.get("data").toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getIPV4() {
        try {
            // Interfaces are tried in enumeration order, and the first interface holding a match
            // decides the result.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                InetAddress nextAddress = null;
                NetworkInterface ni = en.nextElement();
                for (Enumeration<InetAddress> inetAddresses = ni.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                    InetAddress next = inetAddresses.nextElement();
                    if (!next.isLinkLocalAddress() && !next.isLoopbackAddress() && next instanceof Inet4Address) {
                        nextAddress = next;
                        // Only the first matching address on this interface is kept.
                        break;
                    }
                }
                if (nextAddress != null) {
                    return nextAddress.getHostAddress();
                }
            }
        } catch (Exception e) {
        }
        // An empty string, not null, means no address was found or enumeration failed.
        return "";
    }

    public static String getIPV6() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                InetAddress nextAddress = null;
                NetworkInterface ni = en.nextElement();
                for (Enumeration<InetAddress> inetAddresses = ni.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                    InetAddress next = inetAddresses.nextElement();
                    if (!next.isLinkLocalAddress() && !next.isLoopbackAddress() && next instanceof Inet6Address) {
                        String ipv6 = next.getHostAddress().toUpperCase();
                        // 去掉作用域标识（%后缀）
                        int index = ipv6.indexOf('%');
                        if (index >= 0) {
                            ipv6 = ipv6.substring(0, index);
                        }
                        // Re-parsing the literal gives an address without a scope, and the
                        // returned text comes from its getHostAddress, so the final formatting is
                        // the platform's rather than the uppercased string.
                        nextAddress = InetAddress.getByName(ipv6);
                        break;
                    }
                }
                if (nextAddress != null) {
                    return nextAddress.getHostAddress();
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
}
