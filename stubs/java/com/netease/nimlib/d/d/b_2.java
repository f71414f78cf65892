// Stand-in for a NetEase NIM SDK internal type (the names are those the first commit's
// superteam/c/TeamMemberListResponse.java uses): marks a response class with its service id (a)
// and the command ids it answers (b).
package com.netease.nimlib.d.d;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface b_2 {
    int a();

    String[] b();
}
