/*
 * Wraps a list of chat records, each with an id, a send timestamp, the sender's id, name and
 * avatar, message and content type codes, and the content text. Values are stored exactly as
 * given, with no validation or conversion.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class ChatDataListBean {
    /**
     * The list stays null until set, so an absent list differs from an empty one.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * The record id is a string while the sender id is a long.
         */
        private String id;
        /**
         * Primitive long and int fields read 0 when never set, so 0 cannot be told apart from
         * absent.
         */
        private long sendTimestamp;
        private long fromUserId;
        private String fromUserName;
        private String fromUserAvatar;
        /**
         * Message and content types are bare int codes; this class defines no constants for them.
         */
        private int messageType;
        private int contentType;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getSendTimestamp() {
            return sendTimestamp;
        }

        public void setSendTimestamp(long sendTimestamp) {
            this.sendTimestamp = sendTimestamp;
        }

        public long getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(long fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        public void setFromUserAvatar(String fromUserAvatar) {
            this.fromUserAvatar = fromUserAvatar;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
