package me.welrenor.spcharedittool.im.bean;

/**
 * 内容消息，IMessageProcessor的参数类型
 */
public class ContentMessage extends BaseMessage {
}
