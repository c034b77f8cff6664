/*
 * Read access to a chat-room kick message: its room id plus a sender and a receiver, each with a
 * presence check.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

public interface IMChatRoomActionKickOrBuilder extends MessageOrBuilder {
    IMSender getSender();

    IMSenderOrBuilder getSenderOrBuilder();

    long getChatRoomId();

    IMReceiver getReceiver();

    IMReceiverOrBuilder getReceiverOrBuilder();

    boolean hasSender();

    boolean hasReceiver();
}
