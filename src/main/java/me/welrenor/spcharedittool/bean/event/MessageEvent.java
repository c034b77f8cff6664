/*
 * An empty event type: its instances carry no data, only their class.
 */
package me.welrenor.spcharedittool.bean.event;

public class MessageEvent {
}
