// Stand-in for the NetEase NIM IM SDK (not served in a usable form): the online status of the
// IM connection.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0),
    LOGINED(4),
    KICKOUT(5),
    KICK_BY_OTHER_CLIENT(6),
    FORBIDDEN(7),
    PWD_ERROR(8);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * True for the states the client does not leave by itself: the user has to log in again.
     */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
