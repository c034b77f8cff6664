/*
 * Lets the user pick from the numbers 01 to 49 or from twelve single-character SX items, then
 * enter a group size of 1 to 7. It shows how many combinations of the picks that size yields, and
 * lists each one when there are at most 10000. Selection lives in the isSelect flags of two lazily
 * built lists; chooseType swaps the list the grid shows and clear resets both. The more-choices
 * button opens a dialog over the full result list.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import me.welrenor.spcharedittool.R
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.CalculatorBean
import me.welrenor.spcharedittool.bean.CalculatorEnum
import me.welrenor.spcharedittool.databinding.ActivityCalcilatorBinding
import me.welrenor.spcharedittool.ui.dialog.CalculatorDialog
import me.welrenor.spcharedittool.util.CommonUtils
import me.welrenor.spcharedittool.util.ToastUtils

/**
 * 复式计算：选出的号码或生肖按每组个数列出全部组合
 */
class CalculatorActivity : BaseViewBindingActivity2<ActivityCalcilatorBinding>() {

    companion object {
        //组数超过它只给出组数，不再逐组列出
        private const val MAX_LIST = 10000

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CalculatorActivity::class.java))
        }
    }

    private var type = CalculatorEnum.Number
    /**
     * %02d pads each title to two digits, e.g. 7 becomes 07.
     */
    private val numberList by lazy {
        (1..49).map { CalculatorBean(String.format("%02d", it), false, CalculatorEnum.Number) }
    }
    private val sxList by lazy {
        "鼠牛虎兔龙蛇马羊猴鸡狗猪".map { CalculatorBean(it.toString(), false, CalculatorEnum.SX) }
    }
    /**
     * Left empty when the count exceeds MAX_LIST; generate uses that emptiness to show only the
     * count and hide the more-choices button.
     */
    private var resultList: List<String> = arrayListOf()
    private var count = 0L

    private val mAdapter = object : BaseQuickAdapter<CalculatorBean, BaseViewHolder>(R.layout.item_calculator_dialog_title) {
        override fun convert(holder: BaseViewHolder, item: CalculatorBean) {
            holder.setText(R.id.tv_title, item.title)
                .setTextColor(R.id.tv_title, if (item.isSelect) Color.WHITE else ContextCompat.getColor(context, R.color.normal_black))
                .setBackgroundColor(R.id.tv_title, ContextCompat.getColor(context, if (item.isSelect) R.color.theme_color else R.color.black_f3))
        }
    }

    override fun initViewBinding() {
        binding = ActivityCalcilatorBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        CommonUtils.fullScreen(this, true, false, Color.WHITE, null)
        binding.imclude.tvTitle.text = "复式计算"
        binding.rvList.adapter = mAdapter
        // chooseType ends with clear, which is what first loads a list into the adapter.
        chooseType(CalculatorEnum.Number)
    }

    override fun initClickListener() {
        binding.imclude.ivBack.setOnClickListener { finish() }
        binding.tvChooseNumber.setOnClickListener { chooseType(CalculatorEnum.Number) }
        binding.tvChooseSx.setOnClickListener { chooseType(CalculatorEnum.SX) }
        // Toggling sets the flag on the bean itself, so it survives until clear. The summary is
        // rebuilt from selected(), in list order rather than click order.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item.isSelect = !item.isSelect
            mAdapter.notifyItemChanged(position)
            binding.tvChooseNumberContent.text = selected().joinToString(",")
        }
        binding.tvGenerate.setOnClickListener { generate() }
        binding.tvClear.setOnClickListener { clear() }
        binding.tvMoreChoices.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(CalculatorDialog(this, "共${count}组", resultList))
                .show()
        }
    }

    override fun initData() {
    }

    override fun showToastMsg(msg: String?) {
    }

    private fun chooseType(type: CalculatorEnum) {
        this.type = type
        val isNumber = type == CalculatorEnum.Number
        binding.tvChooseTitle.text = if (isNumber) "请选择号码" else "请选择生肖"
        binding.tvChooseNumber.setTextColor(if (isNumber) ContextCompat.getColor(this, R.color.theme_color) else Color.GRAY)
        binding.tvChooseSx.setTextColor(if (isNumber) Color.GRAY else ContextCompat.getColor(this, R.color.theme_color))
        // Seven columns fill seven rows with 49 numbers; six columns fill two rows with twelve
        // items.
        binding.rvList.layoutManager = GridLayoutManager(this, if (isNumber) 7 else 6)
        clear()
    }

    private fun selected(): List<String> =
        (if (type == CalculatorEnum.Number) numberList else sxList).filter { it.isSelect }.map { it.title }

    private fun generate() {
        val chosen = selected()
        // Empty or non-numeric input becomes 0 and fails the range check.
        val size = binding.etInput.text.toString().toIntOrNull() ?: 0
        if (size < 1 || size > 7) {
            ToastUtils.showLongToast(this, "每组个数请输入1-7")
            return
        }
        if (chosen.size < size) {
            ToastUtils.showLongToast(this, "至少选择${size}个")
            return
        }
        // C(n, k)
        count = 1L
        for (i in 0 until size) {
            // Multiplying before dividing keeps each step exact, since after step i the value is
            // C(n, i+1). With 5 picked and size 3: 1·5/1=5, then 5·4/2=10, then 10·3/3=10.
            count = count * (chosen.size - i) / (i + 1)
        }
        // The cap bounds the list: 49 numbers in groups of 7 give 85900584 groups, so only the
        // count is shown.
        resultList = if (count <= MAX_LIST) combinations(chosen, size) else arrayListOf()
        // A non-empty list shows its first ten groups after the count, with an ellipsis when there
        // are more.
        binding.tvCompoundResult.text = if (resultList.isEmpty()) {
            "共${count}组"
        } else {
            "共${count}组\n" + resultList.take(10).joinToString("  ") + if (resultList.size > 10) " …" else ""
        }
        binding.tvMoreChoices.visibility = if (resultList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun combinations(chosen: List<String>, size: Int): List<String> {
        val result = arrayListOf<String>()
        // index holds ascending positions into chosen, starting at 0, 1, …, size-1, so
        // combinations come out in lexicographic order of position.
        val index = IntArray(size) { it }
        while (true) {
            result.add(index.joinToString("-") { chosen[it] })
            var i = size - 1
            // Finds the rightmost position still below its maximum, chosen.size - size + i; none
            // means the last combination was just added. With 5 items and size 3, after 0,1,4
            // position 1 moves to 2 and the next combination is 0,2,3.
            while (i >= 0 && index[i] == chosen.size - size + i) i--
            if (i < 0) return result
            index[i]++
            for (j in i + 1 until size) index[j] = index[j - 1] + 1
        }
    }

    private fun clear() {
        // Both lists are cleared so switching type never brings back old selections.
        numberList.forEach { it.isSelect = false }
        sxList.forEach { it.isSelect = false }
        mAdapter.setList(if (type == CalculatorEnum.Number) numberList else sxList)
        binding.etInput.setText("")
        binding.tvChooseNumberContent.text = ""
        binding.tvCompoundResult.text = ""
        binding.tvMoreChoices.visibility = View.GONE
        resultList = arrayListOf()
    }
}
