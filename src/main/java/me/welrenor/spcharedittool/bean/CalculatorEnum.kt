/*
 * The two kinds of calculator entry, Number and SX, stored in CalculatorBean.type.
 */
package me.welrenor.spcharedittool.bean

enum class CalculatorEnum {
    Number, SX
}
