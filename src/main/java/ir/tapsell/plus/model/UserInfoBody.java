/*
 * Plain public fields describing the app build and the device, with no behavior. Each field stays
 * null or 0 until it is set.
 */
package ir.tapsell.plus.model;

/**
 * The app and device description kept by the data provider.
 */
public final class UserInfoBody {
    public String deviceOs;
    public String developmentPlatform;
    public int appVersionCode;
    public String appVersionName;
    public String deviceManufacturer;
    public String deviceBrand;
    public String deviceModel;
    public String packageName;
    public String deviceLanguage;
    public int deviceOsVersion;
    public String androidId;
}
