package me.welrenor.spcharedittool.bean

data class MenusTabBean(val icon:Int,val title:String,val tabType:MenusTabType) {
    constructor(title: String, tabType: MenusTabType) : this(0, title, tabType)
}
