/*
 * Read accessors shared by the auth-action message and its builder: the action type as an enum or
 * raw int, the login or logout body, and getMessageBodyCase, which reports which body is set.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

public interface IMAuthActionOrBuilder extends
        MessageOrBuilder {
    int getTypeValue();

    EnumAuthAction getType();

    boolean hasLogin();

    IMAuthActionLogin getLogin();

    IMAuthActionLoginOrBuilder getLoginOrBuilder();

    boolean hasLogout();

    IMAuthActionLogout getLogout();

    IMAuthActionLogoutOrBuilder getLogoutOrBuilder();

    IMAuthAction.MessageBodyCase getMessageBodyCase();
}
