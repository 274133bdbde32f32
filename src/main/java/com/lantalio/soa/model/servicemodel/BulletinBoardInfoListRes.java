package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills these from "BulletinBoardInfoList" and "AppVersion"; a missing key leaves its list
 * null.
 */
public class BulletinBoardInfoListRes {
    @SerializedName("BulletinBoardInfoList")
    private List<BulletinBoardInfoList> bulletinBoardInfoList;

    @SerializedName("AppVersion")
    private List<AppVersion> appVersion;

    public List<AppVersion> getAppVersion() {
        return appVersion;
    }

    public List<BulletinBoardInfoList> getBulletinBoardInfoList() {
        return bulletinBoardInfoList;
    }
}
