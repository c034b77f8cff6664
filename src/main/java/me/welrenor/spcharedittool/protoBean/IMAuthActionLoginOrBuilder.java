/*
 * Read-only accessors for a login message: its EnumLogin type, as enum or raw number, and a
 * request or response body, with getMessageBodyCase naming which is set.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

public interface IMAuthActionLoginOrBuilder extends MessageOrBuilder {
    IMLoginReq getLoginReq();

    IMLoginReqOrBuilder getLoginReqOrBuilder();

    IMLoginResp getLoginResp();

    IMLoginRespOrBuilder getLoginRespOrBuilder();

    IMAuthActionLogin.MessageBodyCase getMessageBodyCase();

    EnumLogin getType();

    int getTypeValue();

    boolean hasLoginReq();

    boolean hasLoginResp();
}
