// Stand-in for the NetEase NIM IM SDK (not served in a usable form): logging in to the IM service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);
}
