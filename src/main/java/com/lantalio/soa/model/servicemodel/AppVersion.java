package com.lantalio.soa.model.servicemodel;

/**
 * One entry of the AppVersion list that every download carries. The path is where a newer build
 * can be had; it is empty while the installed version is current. Its JSON key is the field name.
 */
public class AppVersion {
    private String path;

    public String getPath() {
        return path;
    }
}
