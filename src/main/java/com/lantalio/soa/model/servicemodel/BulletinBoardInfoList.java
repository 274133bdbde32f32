/*
 * Holds one bulletin message as Gson reads it from the reply. Every value, the expiry date and
 * read flag included, stays the text the server sent.
 */
package com.lantalio.soa.model.servicemodel;

import com.google.gson.annotations.SerializedName;

/**
 * One bulletin board message. The JSON keys are the column names of BulletinBoardInfoListTable.
 */
public class BulletinBoardInfoList {
    /**
     * Gson matches these keys exactly, case included; a key missing from the reply leaves its
     * field null.
     */
    @SerializedName("Attachement")
    private String attachement;
    @SerializedName("DistCode")
    private String distCode;
    @SerializedName("ExpiryDate")
    private String expiryDate;
    @SerializedName("MessageCode")
    private String messageCode;
    @SerializedName("MessageDesc")
    private String messageDesc;
    /**
     * The read flag is kept as text, with no conversion to a boolean.
     */
    @SerializedName("MsgReadFlag")
    private String msgReadFlag;
    @SerializedName("Subject")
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
}
