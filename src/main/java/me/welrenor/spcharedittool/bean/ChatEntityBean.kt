/*
 * Chat entries carry a mutable ChatEntity kind, and the item type they report is that kind's
 * temperature number.
 */
package me.welrenor.spcharedittool.bean

import me.welrenor.spcharedittool.base.HomeBaseProviderEntity

interface ChatEntityBean : HomeBaseProviderEntity {
    /**
     * A TEXT entry reports 2 and a RED_ENVELOPE entry reports 6.
     */
    override fun getItemType(): Int = type.temperature

    var type: ChatEntity

    /**
     * The temperature values run 1 to 6 with no repeats, so no two kinds share an item type.
     */
    enum class ChatEntity(val temperature: Int) {
        /**
         * 图片
         */
        IMAGE(1),

        /**
         * 文字
         */
        TEXT(2),

        /**
         * 系统通知
         */
        INFORM(3),

        /**
         * 分享
         */
        SHARE(4),

        /**
         *其他
         */
        DEFAULT(5),

        /*
        * 红包
        * */
        RED_ENVELOPE(6)
    }
}
