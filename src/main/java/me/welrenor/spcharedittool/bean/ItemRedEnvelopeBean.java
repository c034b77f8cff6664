/*
 * Describes a red envelope as shown in a list: who sent it, a base block with the collected
 * amount, and a collect record of each collection. The data nests from the outer bean through
 * CollectRecordDTO to a list of CollectDetailsDTO entries, and each entry holds an avatar, a
 * username, an update time and an amount.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class ItemRedEnvelopeBean {
    private String sendUserName;
    private String sendUserHead;
    private BaseDTO base;
    private CollectRecordDTO collectRecord;

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserHead() {
        return sendUserHead;
    }

    public void setSendUserHead(String sendUserHead) {
        this.sendUserHead = sendUserHead;
    }

    public BaseDTO getBase() {
        return base;
    }

    public void setBase(BaseDTO base) {
        this.base = base;
    }

    public CollectRecordDTO getCollectRecord() {
        return collectRecord;
    }

    public void setCollectRecord(CollectRecordDTO collectRecord) {
        this.collectRecord = collectRecord;
    }

    /**
     * Wraps a single collected amount kept as a string, so no number parsing or rounding happens
     * here.
     */
    public static class BaseDTO {
        private String collectAmount;

        public String getCollectAmount() {
            return collectAmount;
        }

        public void setCollectAmount(String collectAmount) {
            this.collectAmount = collectAmount;
        }
    }

    /**
     * Holds the list of collection entries; the list stays null until set, so readers should check
     * for null before iterating.
     */
    public static class CollectRecordDTO {
        private List<CollectDetailsDTO> collectDetails;

        public List<CollectDetailsDTO> getCollectDetails() {
            return collectDetails;
        }

        public void setCollectDetails(List<CollectDetailsDTO> collectDetails) {
            this.collectDetails = collectDetails;
        }

        public static class CollectDetailsDTO {
            private String avatar;
            private String username;
            /**
             * The time and the amount are both strings, so sorting or summing entries requires the
             * caller to parse them first.
             */
            private String updateTime;
            private String amount;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
