/*
 * Declares no fields or methods, so its instances hold no data.
 */
package me.welrenor.spcharedittool.bean;

public class SuspensionButtonBean {
}
