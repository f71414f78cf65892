// Stand-in for the NetEase NIM IM SDK (not served in a usable form): a pending request whose
// answer goes to the callback set on it.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
