/*
 * Fixed set of tab kinds; MenusTabBean carries one in tabType.
 */
package me.welrenor.spcharedittool.bean

enum class MenusTabType {
    Tendency,
    Calculator,
    Im,
    Dynamic
}
