package com.velvivo.hifriend.utils;

import java.util.Comparator;

/**
 * Sorts strings by char code via compareTo; null arguments throw NullPointerException.
 */
public class ASCIICompartor implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
