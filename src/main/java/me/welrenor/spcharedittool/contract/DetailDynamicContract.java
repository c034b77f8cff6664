/*
 * Contract between a detail screen for one discover post and its presenter. Each presenter action
 * (thumb-up, follow, collect, reply, share, detail, comment page, room list) has a matching result
 * callback on the view. Simple actions report back as plain strings, while lists arrive as
 * PageResult pages.
 */
package me.welrenor.spcharedittool.contract;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.ChatRoomListBean;
import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean;
import me.welrenor.spcharedittool.bean.DiscoverOneDataBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface DetailDynamicContract {

    interface View extends BaseView<Presenter> {


        //点赞的result
        void actionThumbUpResult(String result);

        //跟随
        void actionFollowResult(String result);

        //收藏
        void actionCollectResult(String result);

        //评论结果
        void actionDiscoverReplyResult(String result);

        //评论列表
        void discoverCommentsListResult(PageResult<DetailDynamicCommentBean> result);

        //分享结果
        void shareResult(String result);

        //详情
        void discoverOneQueryResult(DiscoverOneDataBean bean);

        //频道列表
        void queryRoomsResult(PageResult<ChatRoomListBean> bean);
    }

    /**
     * Every call takes its target as a string id except two: actionDiscoverReply takes only the
     * text, and queryRooms takes only page and size, without the parent id that
     * ChatRoomListContract passes.
     */
    interface Presenter extends BasePresenter {

        //点赞行为
        void actionThumbUp(String id, String type, boolean thumbUp);

        //跟随行为
        void actionFollow(String id, boolean follow);

        //收藏行为
        void actionCollect(String id, boolean collect, String type);

        //文章评论
        void actionDiscoverReply(String content);

        //动态评论列表数据
        void discoverCommentsList(String id, int page, int size);


        //分享
        void share(String id);

        //详情
        void discoverOneQuery(String id);
        //频道列表
        void queryRooms(int page, int size);
    }

}
