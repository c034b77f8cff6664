/*
 * Lists the members of one chat room in a five-column grid. launch passes the room id as an Intent
 * extra. initData asks ChatMemberPresenter for page 1, with 40 members per page. The presenter
 * answers through membersResult, which fills the adapter.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import me.welrenor.spcharedittool.adapter.ChatMemberUserAdapter
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.bean.ChatMemberBean
import me.welrenor.spcharedittool.contract.ChatMemberContract
import me.welrenor.spcharedittool.databinding.ActivityChatMemberBinding
import me.welrenor.spcharedittool.http.bean.PageResult
import me.welrenor.spcharedittool.presenter.ChatMemberPresenter

/**
 *  @des:群成员
 */
class ChatMemberActivity :
    BaseViewBindingActivity2<ActivityChatMemberBinding>(),ChatMemberContract.View {

    // 每页显示的成员数量
    private val size = 40
    private var page = 1

    private val roomId: Long by lazy {
        // This falls back to 0 if the activity was started without the extra.
        intent.getLongExtra(ID, 0L)
    }

    private val mAdapter: ChatMemberUserAdapter by lazy {
        // The second argument, 5, equals the span count of the grid set in initView.
        ChatMemberUserAdapter(ArrayList(), 5)
    }

    private val mPresenter: ChatMemberPresenter by lazy {
        ChatMemberPresenter(this)
    }

    override fun initViewBinding() {
        binding = ActivityChatMemberBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.included.tvTitle.text = "成员列表"
        binding.rvList.layoutManager = GridLayoutManager(mContext, 5)
        binding.rvList.adapter = mAdapter
    }

    override fun initClickListener() {
        binding.included.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mPresenter.members(size = size, roomId = roomId, current = page)
    }


    override fun showToastMsg(msg: String) {

    }

    override fun membersResult(result: PageResult<ChatMemberBean>?) {
        // A null result or an empty list changes nothing, so the rows already shown stay on
        // screen.
        result?.takeIf { it.list.isNotEmpty() }
            ?.let { t ->
                if (t.page == 1) {
                    mAdapter.setList(t.list)
                } else {
                    mAdapter.addData(t.list)
                }
            }
    }


    companion object {
        private const val ID = "id"

        @JvmStatic
        fun launch(context: Context?, roomId: Long) {
            // If the context is null, nothing is started.
            context?.also {
                val intent = Intent(context, ChatMemberActivity::class.java)
                intent.putExtra(ID, roomId)
                context.startActivity(intent)
            }
        }

    }

}
