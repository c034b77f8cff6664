package me.welrenor.spcharedittool.data

/**
 * 标记接口：携带数据的span.
 */
interface DataSpan {
}
