// Stand-in for a NetEase NIM SDK internal type (the names are those the first commit's
// superteam/c/TeamMemberListResponse.java uses): the base of a response packet. The header gives
// the command id (q) and the result code (r); a(f) reads the body from the packet.
package com.netease.nimlib.d.d;

import com.netease.nimlib.o.d.c.f;

public abstract class a_2 {
    private int command;
    private int resultCode;

    /** Reads the body; the base class reads nothing and gives the packet back. */
    public f a(f packet) throws Exception {
        return packet;
    }

    /** Whether this response is to be dropped rather than delivered; the base class keeps all. */
    protected boolean m() {
        return false;
    }

    protected int q() {
        return command;
    }

    protected int r() {
        return resultCode;
    }
}
