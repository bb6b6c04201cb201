/*
 * Receives reverse-geocoding results for the check-in screen; forward geocode results are ignored.
 * After logging the elapsed time, a failed lookup marks the address unresolved, shows a locate
 * error and closes the shake popup. A successful lookup stores the returned address and passes it
 * to onAddressResolved. When the reply carries no usable address or location, it counts the
 * failure and shows a dialog whose text changes from the second failure on. Pressing that dialog's
 * button closes the shake popup through LocateRetryListener.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import com.galnovex.deviceinfo.TimeUtils;
import wa.android.dialog.DialogUtil;

import galnovex.u8.ma.hrattendance.R;

class LocateCallbackListener implements OnGetGeoCoderResultListener {

    final CheckInActivity activity;

    LocateCallbackListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        activity.endTime = TimeUtils.currentTimeMillis();
        activity.logTiming("从开始逆编码到返回逆编码地理信息(毫秒) : ", false);
        activity.startTime = TimeUtils.currentTimeMillis();

        // A null result or any error code other than NO_ERROR counts as a failed lookup.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            activity.addressResolved = false;
            activity.showLoadError(activity.getString(R.string.error_locate));
            activity.addressText.setText("");
            if (activity.shakePopup != null && activity.shakePopup.isShowing()) {
                activity.shakePopup.dismiss();
            }
        } else {
            // Stored on the activity before it is checked, so a null or empty address still
            // replaces the previous one.
            activity.address = result.getAddress();
            if (activity.address != null) {
                Log.i("++++++myLocationAddress++++", activity.address);
            }
            // 4.9E-324 (Double.MIN_VALUE) marks an invalid location
            if (!Double.toString(result.getLocation().longitude).equals("4.9E-324")
                    && activity.address != null
                    && !activity.address.equals("")) {
                activity.onAddressResolved(activity.address);
            } else {
                // counter grows by one per unusable reply and is not reset here, so the first
                // failure asks for a refresh and later ones, from counter 2 up, point to network
                // settings.
                activity.counter += 1;

                String titleString = "提示";
                String messageString = "定位失败！请刷新后重试。";
                if (activity.counter > 1) {
                    messageString = "定位失败！请检查网络设置。";
                }
                String[] negativeAndPositiveBtns = new String[]{"确定"};
                DialogUtil.showDialog(titleString, messageString, negativeAndPositiveBtns,
                        activity, new LocateRetryListener(this));
            }

        }
    }
}
