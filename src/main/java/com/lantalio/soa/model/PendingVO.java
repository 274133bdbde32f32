/*
 * Holds a code and a name with a selection flag, each set and read through plain accessors.
 */
package com.lantalio.soa.model;

public class PendingVO {
    private String rtrCode;
    private String rtrName;
    /**
     * Primitive boolean, so new instances start unchecked and the flag cannot be null.
     */
    private boolean checked;

    public String getRtrCode() {
        return rtrCode;
    }

    public String getRtrName() {
        return rtrName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setRtrCode(String rtrCode) {
        this.rtrCode = rtrCode;
    }

    public void setRtrName(String rtrName) {
        this.rtrName = rtrName;
    }

}
