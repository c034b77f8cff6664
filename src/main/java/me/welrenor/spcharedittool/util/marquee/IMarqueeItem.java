package me.welrenor.spcharedittool.util.marquee;

/**
 *  用于提供需要展示的字符串内容
 *
 */
public interface IMarqueeItem {
    /** 消息内容 */
    CharSequence marqueeMessage();
}
