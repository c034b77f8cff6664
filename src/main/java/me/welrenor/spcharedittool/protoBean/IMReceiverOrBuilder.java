/*
 * Read-only accessors shared by IMReceiver and its Builder, giving the type as a raw number or an
 * enum, and the receiver id list.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMReceiverOrBuilder extends MessageOrBuilder {
    public int getTypeValue();

    public EnumReceiver getType();

    public List<Long> getReceiverIdsList();

    public int getReceiverIdsCount();

    public long getReceiverIds(int index);
}
