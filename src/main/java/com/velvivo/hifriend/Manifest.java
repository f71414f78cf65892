/*
 * Holds the app's RECEIVE_MSG permission name as a string constant in Manifest.permission.
 */
package com.velvivo.hifriend;

public final class Manifest {
    public static final class permission{
        public static final String RECEIVE_MSG= "com.velvivo.hifriend.permission.RECEIVE_MSG";
    }
}
