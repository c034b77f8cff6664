/*
 * Models one chat-room message: sender details, text, an image, share and red-envelope references,
 * a creation time and a list of receiver ids. It implements ChatEntityBean, so a list can ask each
 * message for its item type, which comes from its ChatEntity type field. It is Serializable, and
 * its send state starts as success unless a caller changes it.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

import me.welrenor.spcharedittool.bean.ChatEntityBean.ChatEntity;

public class ImChatRoomBean implements ChatEntityBean, Serializable {
    /**
     * Holds the message kind, which getItemType reads directly, so it must be set before any code
     * calls getItemType or a NullPointerException follows.
     */
    private ChatEntity type;
    /**
     * Starts as success, so an object never given a state reports success; a caller tracking an
     * outgoing message sets sending and later success or fail.
     */
    private SendState sendState = SendState.success;
    private long creationTime;
    private String id;
    private String msgId;
    private String userId;
    private String userName;
    private String userHead;
    private String textTitle;
    private String textContent;
    private String imageUrl;
    private String shareUserHead;
    private String redEnvelopId;
    private List<Long> receiverIdsList;

    @Override
    public int getItemType() {
        return type.getTemperature();
    }

    /**
     * Three send states, declared in the order sending, success, fail; inside this class only the
     * field default selects one.
     */
    public enum SendState {
        sending, success, fail
    }

    public ChatEntity getType() {
        return type;
    }

    public void setType(ChatEntity type) {
        this.type = type;
    }

    public SendState getSendState() {
        return sendState;
    }

    public void setSendState(SendState sendState) {
        this.sendState = sendState;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareUserHead() {
        return shareUserHead;
    }

    public void setShareUserHead(String shareUserHead) {
        this.shareUserHead = shareUserHead;
    }

    public String getRedEnvelopId() {
        return redEnvelopId;
    }

    public void setRedEnvelopId(String redEnvelopId) {
        this.redEnvelopId = redEnvelopId;
    }

    public List<Long> getReceiverIdsList() {
        return receiverIdsList;
    }

    public void setReceiverIdsList(List<Long> receiverIdsList) {
        this.receiverIdsList = receiverIdsList;
    }
}
