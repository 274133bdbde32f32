/*
 * Pairs a menu label with an int icon id; the label starts empty and the id starts at -1 rather
 * than Java's default 0.
 */
package com.lantalio.soa.model;

public class ExpandedMenuModel {
    private String iconName = "";
    private int iconImg = -1; // menu icon resource id

    public int getIconImg() {
        return this.iconImg;
    }

    public String getIconName() {
        return this.iconName;
    }

    public void setIconImg(final int iconImg) {
        this.iconImg = iconImg;
    }

    public void setIconName(final String iconName) {
        this.iconName = iconName;
    }
}
