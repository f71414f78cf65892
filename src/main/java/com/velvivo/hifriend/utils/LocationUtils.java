/*
 * getLoacattion starts a one-shot, high-accuracy AMap request with address lookup and returns at
 * once; the result later reaches the listener's onSuccess or onFail.
 */
package com.velvivo.hifriend.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velvivo.hifriend.common.MyApp;

/**
 * One AMap fix with its address. Each call starts its own client: on success it is handed to the
 * listener, which destroys it; on failure it is destroyed here.
 */
public class LocationUtils {
    /**
     * Holds no state, so calls are independent and each one runs its own client.
     */
    private static final LocationUtils INSTANCE = new LocationUtils();

    public interface OnLocationChangedListener {
        void onSuccess(double latitude, double longitude, String province, String city, String area,
                       String address, AMapLocationClient client);

        void onFail(int errorCode, String errorInfo);
    }

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    public void getLoacattion(final OnLocationChangedListener listener) {
        // The application context is used, so the client keeps no activity alive.
        final AMapLocationClient client = new AMapLocationClient(MyApp.APP_CONTEXT);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode makes the client stop after its first result, so the listener fires once per
        // call.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // AMap reports success as error code 0; a non-null location with any other code
                // counts as a failure.
                if (location != null && location.getErrorCode() == 0) {
                    listener.onSuccess(location.getLatitude(), location.getLongitude(), location.getProvince(),
                            location.getCity(), location.getDistrict(), location.getAddress(), client);
                } else {
                    // Destroyed before onFail so that the client is released even if the listener
                    // throws.
                    client.onDestroy();
                    if (location != null) {
                        listener.onFail(location.getErrorCode(), location.getErrorInfo());
                    } else {
                        listener.onFail(-1, "定位失败");
                    }
                }
            }
        });
        client.startLocation();
    }
}
