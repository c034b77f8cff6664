/*
 * Contract for a paged chat-room list. The presenter's queryRooms takes a page, a size and a
 * parent id, and the view receives the resulting PageResult of rooms.
 */
package me.welrenor.spcharedittool.contract;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.ChatRoomListBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface ChatRoomListContract {

    interface View extends BaseView<DetailDynamicContract.Presenter> {

        void queryRoomsResult(PageResult<ChatRoomListBean> bean);

    }

    interface Presenter extends BasePresenter {

        void queryRooms(int page, int size,String parentId);

    }

}
