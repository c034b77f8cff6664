package me.welrenor.spcharedittool.base;

/**
 * FileName: ViewInterface
 */

public interface ViewInterface {
}
