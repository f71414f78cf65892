// Stand-in for a NetEase NIM SDK internal type (the names are those the first commit's
// superteam/c/TeamMemberListResponse.java uses): reads lists from a packet body.
package com.netease.nimlib.o.d.c;

import java.util.ArrayList;
import java.util.List;

public class d {
    /** Reads a list of strings: the count, then each string. */
    public static List<String> b(f packet) {
        int count = packet.readInt();
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(packet.readString());
        }
        return list;
    }
}
