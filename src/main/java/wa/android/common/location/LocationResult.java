/*
 * A serializable value object that carries one location outcome to a LocationCallback. Its setters
 * copy fields from a fix, and setLocType also runs describeLocType, which maps the return code to
 * a description and to the success flag. As a result, success follows the code unless setSuccess
 * is called afterwards. Only some fields have getters; the rest are stored but have no accessor in
 * this class.
 */
package wa.android.common.location;

import android.util.Log;

import java.io.Serializable;

public class LocationResult implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Starts false, so a result whose type is never set, or whose code is unlisted, reads as
     * failed.
     */
    private boolean success = false;//定位是否成功
    private String message = "";//定位信息
    private String time;//定位时间
    private int locType;//定位类型
    private String locTypeDescription = ""; //定位类型说明
    private double longitude;//经度
    private double latitude;//纬度
    private float radius;//定位半径
    private float speed;//速度
    private int satelliteNumber;//卫星数
    private float direction;//方向
    private String address;//地址
    private int operators;//运营商

    public boolean isSuccess() {
        return success;
    }

    // 根据定位返回码设置说明和是否成功
    public void describeLocType(int pCode) {
        Log.v("baidulocation==errcode", pCode + "");

        // The checks run in order, so the specific codes 502, 505, 601 and 602 win over the
        // 501–700 range below. For example, 550 falls to the key verification branch and 164 to
        // the 162–167 server branch. A code that matches none, such as 64, leaves description and
        // success unchanged.
        if (pCode == 61) {
            this.locTypeDescription = "GPS定位结果";
            this.success = true;
        } else if (pCode == 62) {
            this.locTypeDescription = " 扫描整合定位依据失败。此时定位结果无效。";
            this.success = false;
        } else if (pCode == 63) {
            this.locTypeDescription = "网络异常，没有成功向服务器发起请求。此时定位结果无效。";
            this.success = false;
        } else if (pCode == 65) {
            this.locTypeDescription = "定位缓存的结果。";
            this.success = true;
        } else if (pCode == 66) {
            this.locTypeDescription = "离线定位结果。通过requestOfflineLocaiton调用时对应的返回结果";
            this.success = true;
        } else if (pCode == 67) {
            this.locTypeDescription = " 离线定位失败。通过requestOfflineLocaiton调用时对应的返回结果";
            this.success = false;
        } else if (pCode == 68) {
            this.locTypeDescription = "网络连接失败";
            this.success = false;
        } else if (pCode == 161) {
            this.locTypeDescription = "表示网络定位结果";
            this.success = true;
        } else if (pCode == 502) {
            this.locTypeDescription = "key参数错误";
            this.success = false;
        } else if (pCode == 505) {
            this.locTypeDescription = "key不存在或者非法";
            this.success = false;
        } else if (pCode == 601) {
            this.locTypeDescription = "key服务被开发者自己禁用";
            this.success = false;
        } else if (pCode == 602) {
            this.locTypeDescription = "key mcode不匹配";
            this.success = false;
        } else if (pCode >= 162 && pCode <= 167) {
            this.locTypeDescription = "百度服务端定位失败";
            this.success = false;
        } else if (pCode >= 501 && pCode <= 700) {
            this.locTypeDescription = "key验证失败";
            this.success = false;
        }
    }

    /**
     * Overrides what describeLocType derived; a later call to setLocType overwrites it again.
     */
    public void setSuccess(boolean pA) {
        this.success = pA;
    }

    public void setMessage(String pB) {
        message = pB;
    }

    public void setTime(String pC) {
        time = pC;
    }

    /**
     * Stores the code, then derives success and description from it, so it must be called before
     * any manual setSuccess that should stick.
     */
    public void setLocType(int pD) {
        locType = pD;
        describeLocType(locType);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double pF) {
        longitude = pF;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double pG) {
        latitude = pG;
    }

    public void setRadius(float pH) {
        radius = pH;
    }

    public void setSpeed(float pI) {
        speed = pI;
    }

    public void setSatelliteNumber(int pJ) {
        satelliteNumber = pJ;
    }

    public void setDirection(float pK) {
        direction = pK;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOperators(int operators) {
        this.operators = operators;
    }

}
