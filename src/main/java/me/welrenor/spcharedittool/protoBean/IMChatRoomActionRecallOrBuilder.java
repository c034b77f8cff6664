/*
 * Read-only accessors for the recall fields, letting code read a built message or a builder
 * through one type without building.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMChatRoomActionRecallOrBuilder extends MessageOrBuilder {
    long getChatRoomId();

    String getMessageId();

    ByteString getMessageIdBytes();

    IMSender getSender();

    IMSenderOrBuilder getSenderOrBuilder();

    boolean hasSender();
}
