/*
 * A mutable holder for one chat room. Being a data class, its equals and hashCode compare all ten
 * properties, so changing any var changes its hash.
 */
package me.welrenor.spcharedittool.bean

data class ChatRoomBean(
    /**
     * 创建人ID
     */
    var creatorId: Int,
    /**
     * 房间自定义Id
     */
    var customUnique: String,
    /**
     * 默认权限
     */
    var defaultPermission: Int,
    /**
     * 历史限制
     */
    var historyLimit: Int,
    /**
     * 聊天室图标
     */
    var icon: String,
    var id: Int,
    /**
     * 是否公开
     */
    var isPublic: Boolean,
    /**
     * 聊天室用户人数
     */
    var number: Int,
    /**
     *聊天室名称
     */
    var roomName: String,
    /**
     *聊天室管理员ID
     */
    var roomOwnId: Int
)
