/*
 * Read access to the logout user id, shared by the message and its builder.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

public interface IMAuthActionLogoutOrBuilder extends MessageOrBuilder {
    long getUserId();
}
