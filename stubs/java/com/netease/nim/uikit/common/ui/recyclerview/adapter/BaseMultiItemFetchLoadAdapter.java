// Stand-in for the NetEase NIM UI kit (not served by any registry): the message list adapter that
// view holders are made for. The plain chat screen lays its holders out itself, so it holds nothing.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public class BaseMultiItemFetchLoadAdapter {
}
