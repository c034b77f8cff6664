/*
 * Pairs a message id with the ids of the users who receive it.
 */
package me.welrenor.spcharedittool.bean;

import java.util.ArrayList;

public class MentionBean {
    private String msgId;
    /**
     * Boxed Long ids in a concrete ArrayList; it stays null until the setter runs and may hold
     * duplicates.
     */
    private ArrayList<Long> receiverIdsList;

    public ArrayList<Long> getReceiverIdsList() {
        return receiverIdsList;
    }

    public void setReceiverIdsList(ArrayList<Long> receiverIdsList) {
        this.receiverIdsList = receiverIdsList;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
