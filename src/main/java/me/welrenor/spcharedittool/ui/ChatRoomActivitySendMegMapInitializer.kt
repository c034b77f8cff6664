/*
 * Returns a new empty insertion-ordered map from Long to Int.
 */
package me.welrenor.spcharedittool.ui

internal object ChatRoomActivitySendMegMapInitializer : () -> LinkedHashMap<Long, Int> {
    override fun invoke(): LinkedHashMap<Long, Int> {
        return LinkedHashMap()
    }
}
