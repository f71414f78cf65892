/*
 * String keys and fixed values for passing a location's address, coordinates, image, zoom level
 * and callback. The first static map URL part ends in the markers parameter and the second begins
 * with more query parameters, so a value goes between them.
 */
package com.velvivo.hifriend.page.message;

/**
 * 位置相关的参数键与常量
 */
public interface LocationExtras {
    String ADDRESS = "address";

    String LATITUDE = "latitude";

    String LONGITUDE = "longitude";

    String IMG_URL = "img_url";

    String ZOOM_LEVEL = "zoom_level";

    String CALLBACK = "callback";

    String STATIC_MAP_URL_1 = "http://maps.google.cn/maps/api/staticmap?size=200x100&zoom=13&markers=color:red|label:YourPosition|"; // 静态图url

    String STATIC_MAP_URL_2 = "&maptype=roadmap&sensor=false&format=jpg";

    int DEFAULT_ZOOM_LEVEL = 15;
}
