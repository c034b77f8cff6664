package me.welrenor.spcharedittool.im.bean;

/**
 * 消息基类，IMessageProcessor的参数类型（消息内容都在IMBusinessMsg中，见AppMessage）
 */
public class BaseMessage {
}
