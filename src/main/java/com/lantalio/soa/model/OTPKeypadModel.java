/*
 * Pairs a keypad number with an icon id; both ints default to 0 until set.
 */
package com.lantalio.soa.model;

public class OTPKeypadModel {
    private int icon;
    private int number;

    public int getIcon() { return icon; }
    public int getNumber() { return number; }

    public void setIcon(int icon) { this.icon = icon; }
    public void setNumber(int number) { this.number = number; }
}
