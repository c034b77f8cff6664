/*
 * Declares message processing: three sendMsg overloads, picked by the argument's static type, for
 * content, base and app messages, plus receiveMsg for incoming app messages.
 */
package me.welrenor.spcharedittool.im;

import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.bean.BaseMessage;
import me.welrenor.spcharedittool.im.bean.ContentMessage;

public interface IMessageProcessor {
    void sendMsg(ContentMessage contentMessage);

    void sendMsg(BaseMessage baseMessage);

    void sendMsg(AppMessage appMessage);

    void receiveMsg(AppMessage appMessage);
}
