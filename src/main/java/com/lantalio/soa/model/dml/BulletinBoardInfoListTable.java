/*
 * Room entity for the BulletinBoardInfoList table, with one row per bulletin message holding its
 * subject, body, attachment reference, expiry and read flag. Fields are private and reached
 * through the getters and setters. Each field is stored under its @ColumnInfo name, which is
 * capitalised differently from the field name, and queries must use that column spelling.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "BulletinBoardInfoList")
public class BulletinBoardInfoListTable {

    /**
     * Room treats an int key of 0 as unset on insert, so SQLite assigns a new id; any nonzero
     * value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "Attachement")
    private String attachement;
    @ColumnInfo(name = "DistCode")
    private String distCode;
    /**
     * The expiry is a plain string, so SQL compares it as text. A date filter matches calendar
     * order only if the stored format puts year before month and day.
     */
    @ColumnInfo(name = "ExpiryDate")
    private String expiryDate;
    @ColumnInfo(name = "MessageCode")
    private String messageCode;
    @ColumnInfo(name = "MessageDesc")
    private String messageDesc;
    /**
     * The read flag is a String rather than a boolean, so queries and callers must match whatever
     * exact text value is stored.
     */
    @ColumnInfo(name = "MsgReadFlag")
    private String msgReadFlag;
    @ColumnInfo(name = "Subject")
    private String subject;

    public String getAttachement() {
        return attachement;
    }

    public String getDistCode() {
        return distCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getId() {
        return id;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMessageDesc() {
        return messageDesc;
    }

    public String getMsgReadFlag() {
        return msgReadFlag;
    }

    public String getSubject() {
        return subject;
    }

    public void setAttachement(String attachement) {
        this.attachement = attachement;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setMessageDesc(String messageDesc) {
        this.messageDesc = messageDesc;
    }

    public void setMsgReadFlag(String msgReadFlag) {
        this.msgReadFlag = msgReadFlag;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
