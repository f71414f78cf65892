/*
 * Reads a list of account strings and a long from the object passed to a, and keeps them in two
 * fields that the getters expose. The list is read only when q() returns 5, and it is read before
 * the long.
 */
package com.netease.nimlib.superteam.c;

import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.d.d.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 21, b = {"5", "6"})
public class TeamMemberListResponse extends a_2 {
    private long updateTime;
    private List<String> memberAccounts;

    public final long getUpdateTime() {
        return updateTime;
    }

    // Returns a fresh copy on each call, so callers can change it without touching the stored
    // list; the result is null while no list has been stored.
    public final ArrayList<String> getMemberAccounts() {
        List<String> accounts = memberAccounts;
        if (accounts == null) {
            return null;
        }

        return new ArrayList<String>(accounts);
    }

    @Override
    public final com.netease.nimlib.o.d.c.f a(com.netease.nimlib.o.d.c.f fVar) throws Exception {

        // member accounts are only present in the type-5 response
        if (q() == 5) {
            memberAccounts = com.netease.nimlib.o.d.c.d.b(fVar);
        }
        updateTime = fVar.g();
        return null;
    }


    @Override
    protected final boolean m() {
        return q() == 5 && r() == 813;
    }
}
