package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;

/**
 * Plain holder for query results that select a code and a name under the aliases "code" and
 * "name", such as the distributor and sub-channel pickers.
 */
public class CodeNameView {

    @ColumnInfo(name = "code")
    private String code;

    @ColumnInfo(name = "name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
