// Stand-in for PushAgent of the Umeng push SDK (com.umeng.umsdk:push 6.0.1). The real SDK can't run under
// Robolectric (its obfuscated classes fail bytecode verification: "Expecting a stackmap frame"), and the push
// service it reports to can't be had here, so onAppStart() has nothing to do.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
