package com.velvivo.hifriend.common;

public class Constants {
    /**
     * Two back presses within this many milliseconds leave the app.
     */
    public static final long EXIT_APP = 2000;

    /**
     * The API server (and the web pages it serves). Not final: tests point it at their own server.
     */
    public static String BASE_URL = "http://127.0.0.1:8866/";

    /**
     * The OSS endpoint the photos are uploaded to. A host name, not an IP: the OSS SDK sends to an IP
     * endpoint only with ClientConfiguration.setIpWithHeader set (else its Host header is null).
     */
    public static String OSS_ENDPOINT = "http://localhost:8866";
}
