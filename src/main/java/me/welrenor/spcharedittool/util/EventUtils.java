/*
 * Turns a jump type and its content string into one in-app action: opening screens, a browser, the
 * clipboard, or firing follow, thumb-up, share and reply calls to the server. eventSkip picks the
 * action from setType and, for the domain type, from the host-url prefix of the content.
 * FollowLikeSkip reads the prefix from setType itself and returns results as a JSON string through
 * OnBack. Both take IDs from {…} segments via getBracketContent. Sharing runs queryRooms first,
 * then share, which opens the room picker. Every network call runs through RxSchedulerUtils and
 * reports back in BaseSubscriber callbacks.
 */
package me.welrenor.spcharedittool.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.welrenor.spcharedittool.base.BaseActivity;
import me.welrenor.spcharedittool.bean.ChatRoomListBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.BaseSubscriber;
import me.welrenor.spcharedittool.http.bean.PageResult;
import me.welrenor.spcharedittool.ui.ChatRoomActivity;
import me.welrenor.spcharedittool.ui.ConventionActivity;
import me.welrenor.spcharedittool.ui.LoginActivity;
import me.welrenor.spcharedittool.ui.MainActivity2;
import me.welrenor.spcharedittool.ui.RegisterActivity;
import me.welrenor.spcharedittool.ui.TrendListActivity;
import me.welrenor.spcharedittool.ui.VideoPlayerListActivity;
import me.welrenor.spcharedittool.ui.WebActivity;
import me.welrenor.spcharedittool.ui.dialog.ReplyPopup;
import me.welrenor.spcharedittool.ui.dialog.ShareGroupDialog;

/**
 * 事件工具
 */
public class EventUtils {
    /**
     * Matched case-sensitively against setType; the content must be an integer, which is passed to
     * TrendListActivity.
     */
    public static final String openMain="openMain";
    public static final String copy="copy";//复制文本
    /**
     * The host-url prefixes below are checked with startsWith against the lowercased content (or
     * lowercased setType in FollowLikeSkip). Their IDs come from the braced segments that follow.
     */
    public static final String page="host-url://page/";//app内的跳转链接
    public static final String goChat="goChatRoomId";//跳聊天房间(通过chatRoomId)
    public static final String article_detail="host-url://article/detail/";//文章详情
    public static final String article_history="host-url://article/history/";//文章版本记录
    public static final String shareAction="host-url://action/share/";//分享
    public static final String action_thumbUp="host-url://action/thumbup/";//点赞
    public static final String action_follow="host-url://action/follow/";//关注
    public static final String action_reply="host-url://action/article/reply";//评论
    public static final String linkBrowser="linkBrowser";//调起系统浏览器
    public static final String register="host-url://auth/register";//跳注册
    public static final String login="host-url://auth/login";//跳登陆
    public static final String link="link";//跳原有webview
    public static final String domain="domain";//域名
    public static final String none="none";//不跳转
    public static final String home="tabbar:home";//跳底部导航指定tab首页
    public static final String goAppointPage="goappointpage";
    public static final String tendency="tabbar:tendency";//跳底部倾向tab
    public static final String help="tabbar:help";//跳底部帮助tab
    public static final String discover="tabbar:discover";//跳底部发现tab
    public static final String module="goappointmodule";//跳底部跳模块
    public static final String video="module:video";//页面跳视频

    /**
     * Dispatches on setType through an if/else chain, so at most one branch runs. Most types are
     * compared after lowercasing setType, but linkBrowser and openMain need exact case. Empty
     * setType, or "none" in any case, does nothing.
     */
    public static void eventSkip(Context context, String content, String setType){
        if (!TextUtils.isEmpty(setType) && !TextUtils.equals(none,setType.toLowerCase())){//不为none
            if (TextUtils.equals(link,setType.toLowerCase())){//app内webview打开链接
                WebActivity.launch(context,content);
            }else {
                // Exact-case match. A lowercased "linkbrowser" reaches none of the branches, since
                // the link check before this needs the whole value to equal "link".
                if (TextUtils.equals(linkBrowser,setType)){//系统浏览器访问链接地址
                    if (!TextUtils.isEmpty(content) && content.startsWith("http")){ //网址需带http协议
                        Uri uri = Uri.parse(content);
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }else {
                    if (TextUtils.equals(openMain,setType)){
                        // A non-numeric or empty content makes parseInt throw, and the catch
                        // swallows it, so nothing opens.
                        try {
                            TrendListActivity.launch(context,Integer.parseInt(content));
                        }catch (Exception e){
                        }
                    }else {
                        if (TextUtils.equals(goAppointPage.toLowerCase(),setType.toLowerCase())){//跳转底部具体Tab
                            MainActivity2.launchToDiscover(context,content);
                        }else {
                            if (TextUtils.equals(module,setType.toLowerCase())){//跳转至具体模块
                                // Example: content "Module:Video:Abc" lowers to
                                // "module:video:abc". Replacing "module:video:" leaves "abc",
                                // which goes to VideoPlayerListActivity. Because content is
                                // lowercased first, the passed ID is always lowercase.
                                String toLowerCase = content.toLowerCase();
                                if (toLowerCase.startsWith(video)){
                                    VideoPlayerListActivity.launch(context,toLowerCase.replace(video+":",""));
                                }
                            }else {
                                if (TextUtils.equals(EventUtils.domain,setType.toLowerCase())){//域名
                                    String[] strings = getBracketContent(content.toLowerCase());
                                    if (content.toLowerCase().startsWith(page)){//含有前置域名标记
                                        // The page and article screens open only when at least one
                                        // braced segment exists. Otherwise the click does nothing.
                                        if (strings.length!=0){
                                            ConventionActivity.launch(context,strings[0],page);
                                        }
                                    }else {
                                        if (content.toLowerCase().startsWith(article_detail)){//含有前置域名标记
                                            if (strings.length!=0){
                                                ConventionActivity.launch(context,strings[0],article_detail);
                                            }
                                        }else {
                                            if (content.toLowerCase().startsWith(article_history)){//含有前置域名标记
                                                if (strings.length!=0){
                                                    ConventionActivity.launch(context,strings[0],article_history);
                                                }
                                            }else {
                                                if (content.toLowerCase().startsWith(login)){//登陆
                                                    // A login is treated as present when a non-empty
                                                    // "token" string is stored in SPUtil. Without one
                                                    // the login screen opens; with one only a toast
                                                    // appears.
                                                    String token = SPUtil.newInstance(context).getString("token", "");
                                                    if (TextUtils.isEmpty(token)) {
                                                        context.startActivity(new Intent(context,LoginActivity.class));
                                                    }else {
                                                        ToastUtils.showToast(context,"已登录");
                                                    }
                                                }else {
                                                    if (content.toLowerCase().startsWith(register)){//注册
                                                        String token = SPUtil.newInstance(context).getString("token", "");
                                                        if (TextUtils.isEmpty(token)) {
                                                            context.startActivity(new Intent(context,RegisterActivity.class));
                                                        }else {
                                                            ToastUtils.showToast(context,"已登录");
                                                        }
                                                    }else {
                                                        if (content.toLowerCase().startsWith(action_follow)){//关注
                                                            // Expects at least one braced segment. Follow is
                                                            // always sent as true from this path, the success
                                                            // result is ignored, and failures are only logged.
                                                            ApiClient.requestService.actionFollow(strings[0],true)
                                                                    .compose(RxSchedulerUtils.normalSchedulersTransformer())
                                                                    .subscribe(new BaseSubscriber<BaseResult<String>>() {
                                                                        @Override
                                                                        public void onSuccess(BaseResult<String> baseResult) {

                                                                        }
                                                                        @Override
                                                                        public void onFailure(BaseResult<String> baseResult, int code,String msg) {
                                                                            Log.e("onFailure",msg);
                                                                        }
                                                                    });
                                                        }else {
                                                            if (content.toLowerCase().startsWith(action_thumbUp)){//点赞
                                                                ApiClient.requestService.actionThumbUp(strings[0],strings[1],true)
                                                                        .compose(RxSchedulerUtils.normalSchedulersTransformer())
                                                                        .subscribe(new BaseSubscriber<BaseResult<String>>() {
                                                                            @Override
                                                                            public void onSuccess(BaseResult<String> baseResult) {

                                                                            }
                                                                            @Override
                                                                            public void onFailure(BaseResult<String> baseResult, int code,String msg) {
                                                                                Log.e("onFailure",msg);
                                                                            }
                                                                        });
                                                            }else {
                                                                if (content.toLowerCase().startsWith(shareAction)){//分享
                                                                    // Loads the user's chat rooms first; the room picker
                                                                    // opens only after that request succeeds.
                                                                    queryRooms(context,strings[0]);

                                                                }else {
                                                                    if (content.toLowerCase().startsWith(action_reply)){//评论
                                                                        // Opens the reply popup with the first two braced
                                                                        // segments. The popup is destroyed on dismiss and
                                                                        // moves up with the soft keyboard.
                                                                        new XPopup.Builder(context).isDestroyOnDismiss(true).autoFocusEditText(true).moveUpToKeyboard(true)
                                                                                .asCustom(new ReplyPopup(context,strings[0],strings[1])).show();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    if (TextUtils.equals(copy,setType.toLowerCase())){//复制文本
                                        // Puts the raw, non-lowercased content on the system
                                        // clipboard and echoes it back in a toast.
                                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        cm.setText(content);
                                        ToastUtils.showToast(context,"复制内容:"+content);
                                    }else {
                                        // Here content is the chat room ID, sent as is to
                                        // chatRoomsOne.
                                        if (TextUtils.equals(goChat.toLowerCase(),setType.toLowerCase())){//跳聊天房间(通过chatRoomId)
                                            // The loading dialog is shown only when the caller is
                                            // a BaseActivity; other contexts get no progress UI.
                                            BaseActivity baseActivity=null;
                                            if (context instanceof BaseActivity){
                                                baseActivity=(BaseActivity)context;
                                                baseActivity.showLoadingDialog();
                                            }
                                            // baseActivity is reassigned above, so it is not
                                            // effectively final. The anonymous subscriber needs
                                            // this final copy to capture it.
                                            BaseActivity finalBaseActivity = baseActivity;
                                            ApiClient.requestService.chatRoomsOne(content)
                                                    .compose(RxSchedulerUtils.normalSchedulersTransformer())
                                                    .subscribe(new BaseSubscriber<BaseResult<ChatRoomListBean>>() {
                                                        @Override
                                                        public void onSuccess(BaseResult<ChatRoomListBean> baseResult) {
                                                            // Both callbacks hide the dialog, so it never stays
                                                            // up after the request ends.
                                                            if (finalBaseActivity !=null){
                                                                finalBaseActivity.hideLoadingDialog();
                                                            }
                                                            // A null body or null data skips the launch.
                                                            // Otherwise the room opens with its ID, name, public
                                                            // flag and password from the response.
                                                            if (baseResult!=null && baseResult.getData()!=null){
                                                                ChatRoomListBean datum = baseResult.getData();
                                                                ChatRoomActivity.launch(context,datum.getId(),datum.getRoomName(),datum.isPublic(),datum.getPwd());
                                                            }
                                                        }
                                                        @Override
                                                        public void onFailure(BaseResult<ChatRoomListBean> baseResult, int code,String msg) {
                                                            if (finalBaseActivity !=null){
                                                                finalBaseActivity.hideLoadingDialog();
                                                            }
                                                            Log.e("onFailure",msg);
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Here setType carries the host-url string and isChecked is the on/off state sent to the
     * server. OnBack receives a JSON string describing what finished. A null context makes the
     * call do nothing.
     */
    public static void FollowLikeSkip(Context context, String setType, boolean isChecked,OnBack onBack){
        if (context!=null){
            String toLowerCase = setType.toLowerCase();
            // Segments come from the lowercased string, so IDs reach the server lowercased. An
            // input without braces yields an empty array.
            String[] strings = getBracketContent(toLowerCase);
            if (setType.toLowerCase().startsWith(EventUtils.action_follow)){//关注
                if (context instanceof BaseActivity){
                    ((BaseActivity)context).showLoadingDialog();
                }
                // Expects one braced segment. isChecked decides follow versus unfollow.
                ApiClient.requestService.actionFollow(strings[0],isChecked)
                        .compose(RxSchedulerUtils.normalSchedulersTransformer())
                        .subscribe(new BaseSubscriber<BaseResult<String>>() {
                            @Override
                            public void onSuccess(BaseResult<String> baseResult) {
                                if (context!=null && context instanceof BaseActivity){
                                    ((BaseActivity)context).hideLoadingDialog();
                                }
                                // On success the caller gets {"type": setType}, with the original,
                                // non-lowercased setType, so it can tell which action completed.
                                // Failures only hide the dialog and never reach onBack.
                                if (onBack!=null){
                                    JSONObject jsonObject=new JSONObject();
                                    jsonObject.put("type",setType);
                                    onBack.onSuccess(jsonObject.toJSONString());
                                }
                            }
                            @Override
                            public void onFailure(BaseResult<String> baseResult, int code,String msg) {
                                if (context!=null && context instanceof BaseActivity){
                                    ((BaseActivity)context).hideLoadingDialog();
                                }
                            }
                        });
            }else {
                if (setType.toLowerCase().startsWith(EventUtils.shareAction)){//分享
                    // Sharing does not report through onBack; it only opens the room picker once
                    // the rooms load.
                    queryRooms(context,strings[0]);
                }else {
                    if (setType.toLowerCase().startsWith(EventUtils.action_thumbUp)){//点赞
                        if (context instanceof BaseActivity){
                            ((BaseActivity)context).showLoadingDialog();
                        }
                        // Expects two braced segments, the same way eventSkip does. isChecked sets
                        // the thumb-up state instead of a fixed true.
                        ApiClient.requestService.actionThumbUp(strings[0],strings[1],isChecked)
                                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                                .subscribe(new BaseSubscriber<BaseResult<String>>() {
                                    @Override
                                    public void onSuccess(BaseResult<String> baseResult) {
                                        if (context!=null && context instanceof BaseActivity){
                                            ((BaseActivity)context).hideLoadingDialog();
                                        }
                                        if (onBack!=null){
                                            JSONObject jsonObject=new JSONObject();
                                            jsonObject.put("type",setType);
                                            onBack.onSuccess(jsonObject.toJSONString());
                                        }
                                    }
                                    @Override
                                    public void onFailure(BaseResult<String> baseResult, int code,String msg) {
                                        if (context!=null && context instanceof BaseActivity){
                                            ((BaseActivity)context).hideLoadingDialog();
                                        }
                                    }
                                });
                    }else {
                        // Nothing is sent here; the popup posts the reply itself. The lambda
                        // forwards what was published back to the caller.
                        if (setType.toLowerCase().startsWith(EventUtils.action_reply)){//评论(点击发布评论后的回调)
                            new XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .autoFocusEditText(true)
                                    //弹窗随软键盘上移
                                    .moveUpToKeyboard(true)
                                    .asCustom(new ReplyPopup(context,strings[0],strings[1])
                                            .setReplyOnBack((remark,families) -> {
                                                // Example result: {"remark": text, "type": setType,
                                                // "upList": families}, serialized with fastjson.
                                                if (onBack!=null){
                                                    JSONObject jsonObject=new JSONObject();
                                                    jsonObject.put("remark",remark);
                                                    jsonObject.put("type",setType);
                                                    jsonObject.put("upList",families);
                                                    onBack.onSuccess(jsonObject.toJSONString());
                                                }
                                            })
                                    )
                                    .show();
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取花括号内的字符串,例如：{key}
     */
    public static String[] getBracketContent(String input) {
        // Starts empty, so input without any {…} returns a zero-length array, never null.
        String[] result = new String[0];
        // Matches non-nested braces and captures everything up to the first "}". For "x{a}y{}z{b}"
        // the result is ["a", "", "b"]; empty braces still add an empty string.
        Matcher matcher = Pattern.compile("\\{([^}]*)\\}").matcher(input);
        while (matcher.find()) {
            // The array is grown by one copy per match, so the segments keep their left-to-right
            // order.
            result = Arrays.copyOf(result, result.length + 1);
            result[result.length - 1] = matcher.group(1);
        }
        return result;
    }


    /**
     * Callback holding the JSON string built by FollowLikeSkip; it fires only on success.
     */
    public interface OnBack{
        void onSuccess(String jsonStr);
    }


    /**
     * 分享内容至各聊天室
     */
    private static void share(Context context,String articleId,List<ChatRoomListBean> datumList) {
        // Each room the user picks in the dialog sends one articleShare call with the article ID,
        // the current user's chat ID and the room's ID. A null pick sends nothing.
        ShareGroupDialog dialog=new ShareGroupDialog(context, (datum1, position) -> {
            if (datum1!=null){
                ApiClient.requestService.articleShare(articleId,String.valueOf(UsersCache.getInstance().getUserInfoBean().getChatId()),String.valueOf(datum1.getId()))
                        .compose(RxSchedulerUtils.normalSchedulersTransformer())
                        .subscribe(new BaseSubscriber<BaseResult<String>>() {
                            @Override
                            public void onSuccess(BaseResult<String> baseResult) {
                                // The loading dialog is hidden and the success toast shown only
                                // when the context is a BaseActivity.
                                if (context!=null && context instanceof BaseActivity){
                                    ((BaseActivity)context).hideLoadingDialog();
                                    ToastUtils.showToast(context,"分享成功");
                                }
                            }
                            @Override
                            public void onFailure(BaseResult<String> baseResult, int code,String msg) {
                                if (context!=null && context instanceof BaseActivity){
                                    ((BaseActivity)context).hideLoadingDialog();
                                }
                            }
                        });
            }
        });
        // The room list must be set before the popup is built and shown, so the dialog opens
        // already filled.
        dialog.setDateList(datumList);
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog)
                .show();
    }

    /**
     * 查询所有聊天室列表
     */
    private static void queryRooms(Context context,String articleId) {
        // Asks for page 1 with up to 1000 rooms in one request, tied to the cached user's chat ID.
        // Failures are ignored, so nothing appears when the request fails.
        ApiClient.requestService.queryRooms(1, 1000,String.valueOf(UsersCache.getInstance().getUserInfoBean().getChatId()))
                .compose(RxSchedulerUtils.normalSchedulersTransformer())
                .subscribe(new BaseSubscriber<BaseResult<PageResult<ChatRoomListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<PageResult<ChatRoomListBean>> baseResult) {
                        // Only a response with data opens the share dialog, passing the page's
                        // list through unchanged.
                        if (baseResult!=null && baseResult.getData()!=null){
                            PageResult<ChatRoomListBean> data = baseResult.getData();
                            List<ChatRoomListBean> list = data.getList();
                            share(context,articleId,list);
                        }
                    }
                    @Override
                    public void onFailure(BaseResult<PageResult<ChatRoomListBean>> baseResult, int code,String msg) {
                    }
                });
    }


}
