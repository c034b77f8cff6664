/*
 * Read accessors for a silence action: a chat room id, a boolean flag, and an optional sender and
 * receiver, each with a presence check.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

public interface IMChatRoomActionSilenceOrBuilder extends MessageOrBuilder {
    long getChatRoomId();

    boolean getFlag();

    IMReceiver getReceiver();

    IMReceiverOrBuilder getReceiverOrBuilder();

    IMSender getSender();

    IMSenderOrBuilder getSenderOrBuilder();

    boolean hasReceiver();

    boolean hasSender();
}
