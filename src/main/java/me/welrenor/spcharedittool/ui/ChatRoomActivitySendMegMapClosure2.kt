package me.welrenor.spcharedittool.ui

internal object ChatRoomActivitySendMegMapClosure2 : () -> LinkedHashMap<Long, Int> {
    override fun invoke(): LinkedHashMap<Long, Int> {
        return LinkedHashMap()
    }
}
