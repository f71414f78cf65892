// Stand-in for a NetEase NIM SDK internal type (the names are those the first commit's
// superteam/c/TeamMemberListResponse.java uses): a packet body read in order (big-endian ints and
// longs, strings as an int byte length then UTF-8 bytes).
package com.netease.nimlib.o.d.c;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class f {
    private final ByteBuffer buffer;

    public f(byte[] body) {
        buffer = ByteBuffer.wrap(body);
    }

    public int readInt() {
        return buffer.getInt();
    }

    /** Reads a long. */
    public long g() {
        return buffer.getLong();
    }

    public String readString() {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
