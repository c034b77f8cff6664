/*
 * Immutable value holding a tab's Int icon, title text and MenusTabType.
 */
package me.welrenor.spcharedittool.bean

data class MenusTabBean(val icon:Int,val title:String,val tabType:MenusTabType)
