/*
 * Holds one calculator entry: its title, a mutable selection flag and its CalculatorEnum kind.
 */
package me.welrenor.spcharedittool.bean

data class CalculatorBean(
    val title: String,
    var isSelect: Boolean,
    val type: CalculatorEnum
)
