/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Each method maps to a
 * relative path resolved against the client's base URL, and its annotated parameters become query
 * parameters, path segments, a request body or multipart parts. Every call returns an RxJava 1
 * Observable around the BaseResult envelope, and paged endpoints nest a PageResult inside it, so
 * callers subscribe to run the request and then unwrap both layers. No state is kept here: the
 * base URL, converters and any headers come from the Retrofit instance that builds the proxy.
 */
package me.welrenor.spcharedittool.http.service;

import java.util.List;

import me.welrenor.spcharedittool.bean.AllVersionBean;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.ChatDataListBean;
import me.welrenor.spcharedittool.bean.ChatMemberBean;
import me.welrenor.spcharedittool.bean.ChatRoomListBean;
import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.DiscoverOneDataBean;
import me.welrenor.spcharedittool.bean.GeneratingAddImageBean;
import me.welrenor.spcharedittool.bean.GeneratingBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.ItemRedEnvelopeBean;
import me.welrenor.spcharedittool.bean.LoginBean;
import me.welrenor.spcharedittool.bean.MoreListBean;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.bean.NoticeBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.PageRecommendBean;
import me.welrenor.spcharedittool.bean.PoultryBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.bean.UpImageBean;
import me.welrenor.spcharedittool.bean.UserCenterBean;
import me.welrenor.spcharedittool.bean.VideoBean;
import me.welrenor.spcharedittool.bean.WholeNetworkBean;
import me.welrenor.spcharedittool.http.bean.BaseResult;
import me.welrenor.spcharedittool.http.bean.PageResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several methods share a path or a Java name, and Retrofit tells them apart only by their Java
 * signature, so the overloads below must keep distinct parameter lists.
 */
public interface RequestService {

    /**
     * Query values are appended in declaration order, e.g. captcha(1) requests
     * common/captcha?type=1.
     */
    @GET("common/captcha")
    Observable<BaseResult<CaptchaBean>> captcha(@Query("type") int type);

    /**
     * Register and login both post a RequestBody built by the caller, so its content type and JSON
     * layout come from the caller; both decode into LoginBean.
     */
    @POST("auth/register")
    Observable<BaseResult<LoginBean>> register(@Body RequestBody body);

    @GET("setting/needful")
    Observable<BaseResult<NeedfulBean>> needful();

    @POST("auth/login")
    Observable<BaseResult<LoginBean>> login(@Body RequestBody body);

    /**
     * timeStamp and isDown are sent as query values, with booleans written as true or false, e.g.
     * history(20, 5, 0, true) requests ?size=20&roomId=5&timeStamp=0&isDown=true.
     */
    @GET("chat/message/history")
    Observable<BaseResult<ChatDataListBean>> history(
            @Query("size") int size,
            @Query("roomId") long roomId,
            @Query("timeStamp") long timeStamp,
            @Query("isDown") boolean isDown
    );

    @GET("chat/rooms/members")
    Observable<BaseResult<PageResult<ChatMemberBean>>> members(
            @Query("page") int page,
            @Query("size") int size,
            @Query("roomId") long roomId
    );

    @GET("my/base/info")
    Observable<BaseResult<UserCenterBean>> myBaseInfo();

    /**
     * The file part carries its own name and content type, while remark goes in the URL query, not
     * as a form part; a null remark is left out of the query.
     */
    @Multipart
    @POST("common/image/upload")
    Observable<BaseResult<UpImageBean>> imageUpload(@Part MultipartBody.Part file, @Query("remark") String remark);

    /**
     * The data is declared as a raw String, so any structure inside it must be parsed by the
     * caller.
     */
    @GET("config/site/query/v2")
    Observable<BaseResult<String>> getPreview(@Query("type") int type);

    /**
     * The id is substituted into the path and URL-encoded, so an id containing a slash cannot add
     * extra path segments.
     */
    @GET("page/{id}")
    Observable<BaseResult<PageResult<HomeListBean>>> page(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    @GET("article/detail/{id}")
    Observable<BaseResult<PageResult<HomeListBean>>> articleDetail(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    @GET("notice/history")
    Observable<BaseResult<List<NoticeBean>>> noticeHistory(@Query("noticeType") int noticeType);

    /**
     * The third Java parameter is named dress but is sent as the type query parameter, and the
     * argument order differs from actionThumbUp, so callers must follow each signature.
     */
    @POST("action/collect")
    Observable<BaseResult<String>> actionCollect(@Query("linkId") String linkId,
                                                  @Query("isUp") boolean isUp,
                                                  @Query("type") String dress);


    @POST("action/thumbUp")
    Observable<BaseResult<String>> actionThumbUp(@Query("type") String type,
                                                 @Query("linkId") String linkId,
                                                 @Query("isUp") boolean isUp);

    @POST("action/follow")
    Observable<BaseResult<String>> actionFollow(@Query("authorId") String authorId,
                                                @Query("isFollow") boolean isFollow);

    /**
     * All three ids are path segments, so none may be null; Retrofit rejects a null path value
     * when the call is built.
     */
    @GET("action/share/{articleId}/{chatId}/{chatRoomId}")
    Observable<BaseResult<String>> articleShare(@Path("articleId") String articleId,
                                                @Path("chatId") String chatId,
                                                @Path("chatRoomId") String chatRoomId);

    @GET("article/history/{uid}")
    Observable<BaseResult<PageResult<HomeListBean>>> articleHistory(@Path("uid") String uid,
                                                                    @Query("page") int page,
                                                                    @Query("size") int size);

    @GET("page/normal")
    Observable<BaseResult<PageResult<HomeListBean>>> normal(@Query("size") int size, @Query("page") int page);

    @GET("chat/rooms/one")
    Observable<BaseResult<ChatRoomListBean>> chatRoomsOne(@Query("chatRoomId") String chatRoomId);

    /**
     * Two overloads share notice/query: this one sends entrance and site, and the next one sends
     * no parameters.
     */
    @GET("notice/query")
    Observable<BaseResult<List<QueryBean>>> noticeQuery(@Query("entrance") int entrance, @Query("site") int site);

    @GET("notice/query")
    Observable<BaseResult<List<QueryBean>>> noticeQuery();

    @POST("action/article/reply")
    Observable<BaseResult<String>> actionReply(@Body RequestBody body);

    @GET("chat/rooms/query")
    Observable<BaseResult<PageResult<ChatRoomListBean>>> queryRooms(@Query("page") int page,
                                                                   @Query("size") int size,
                                                                    @Query("chatId") String chatId);

    /**
     * period is a String, so passing null drops it from the query, while site, page, size and
     * year, being ints, are always sent.
     */
    @GET("mac/video/query/list")
    Observable<BaseResult<PageResult<VideoBean>>> videoList(@Query("site") int site,
                                                            @Query("page") int page,
                                                            @Query("size") int size,
                                                            @Query("year") int year,
                                                            @Query("period") String period);

    @GET("mac/query/live-url")
    Observable<BaseResult<String>> liveUrl(@Query("site") int site);

    @GET("version/all")
    Observable<BaseResult<List<AllVersionBean>>> getAllVersion();

    @GET("my/collect/list")
    Observable<BaseResult<PageResult<DiscoverBean>>> collectList(
            @Query("type") String type,
            @Query("page") int page,
            @Query("size") int size
    );


    @GET("zodiac/species/list")
    Observable<BaseResult<List<PoultryBean>>> zodiacSpeciesList();

    @GET("zodiac/number/list/{time}")
    Observable<BaseResult<List<BallBean>>> getDefaultList(@Path("time") int time);

    @GET("ad/list")
    Observable<BaseResult<PageResult<MoreListBean>>> moreList(
            @Query("size") int size,
            @Query("page") int page
    );


    /**
     * Paged draw results filtered by site and year; latest and latest2 below call the same
     * endpoint but decode the same JSON into different bean types.
     */
    @GET("e49x7/list")
    Observable<BaseResult<PageResult<TrendBean>>> getList(@Query("site") int site,
                                                      @Query("year") int year,
                                                      @Query("page") int page,
                                                      @Query("size") int size);

    // 开奖号码
    @GET("e49x7/latest")
    Observable<BaseResult<OpenMainBean>> latest(@Query("site") int site);

    @GET("e49x7/latest")
    Observable<BaseResult<SiteBean.OpenMainBean>> latest2(@Query("site") int site);

    @GET("page/recommend")
    Observable<BaseResult<PageRecommendBean>> pageRecommend(@Query("site") int site);

    @GET("page/site")
    Observable<BaseResult<SiteBean>> pageSite();

    @GET("page/site/v2")
    Observable<BaseResult<WholeNetworkBean>> pageSiteV2();//全网站


    /**
     * discoverFollowsList has three overloads: this one and the type-filtered one further down
     * both call discover/follows/list but decode into different beans, while the single-id one
     * queries discover/one/query/v2.
     */
    @GET("discover/follows/list")
    Observable<BaseResult<PageResult<DiscoverFollowsListBean>>> discoverFollowsList(@Query("size")int size, @Query("page")int page);


    @GET("discover/one/query/v2")
    Observable<BaseResult<DiscoverOneDataBean>> discoverFollowsList(@Query("id")String id);

    @POST("discover/create")
    Observable<BaseResult<String>> discoverCreate( @Body RequestBody body);

    @GET("discover/category/list")
    Observable<BaseResult<List<SiteBean.SiteInformation>>> discoverCategoryList();

    //素材列表
    @GET("discover/list")
    Observable<BaseResult<PageResult<DiscoverBean>>> discoverList(@Query("searchInfo")String searchInfo,
                                                                    @Query("categoryId")String categoryId,
                                                                    @Query("size")int size, @Query("page")int page);

    //生图v2
    @GET("discover/recently")
    Observable<BaseResult<GeneratingBean>> discoverRecently();


    /**
     * uid is sent as a query parameter here, whereas articleHistory places its uid in the path.
     */
    @GET("discover/history")
    Observable<BaseResult<PageResult<DiscoverBean>>> discoverHistory(@Query("uid")String uid, @Query("page")int page, @Query("size")int size);

    //发送图片
    @POST("discover/resource/add")
    Observable<BaseResult<GeneratingAddImageBean>> discoverResourceAdd(@Body RequestBody body);


    @GET("discover/follows/list")
    Observable<BaseResult<PageResult<DiscoverBean>>> discoverFollowsList(@Query("type")String type, @Query("size")int size, @Query("page")int page);


    //查询评论列表
    @GET("discover/comments/list")
    Observable<BaseResult<PageResult<DetailDynamicCommentBean>>> discoverCommentsList(
            @Query("discoverId")String discoverId,
            @Query("page")int page,
            @Query("size")int size);

    @POST("action/discover/reply")
    Observable<BaseResult<String>> actionDiscoverReply(@Body RequestBody body);


    //获取点赞/浏览等历史
    @GET("my/thumb-up/list")
    Observable<BaseResult<PageResult<DiscoverBean>>> thumbUpList(@Query("type")String type,
                                                                  @Query("page")int page,
                                                                  @Query("size")int size);


    /**
     * The envelope id is an int placed in the path, e.g. collect(7) posts to
     * red/envelope/collect/7 with no body.
     */
    @POST("red/envelope/collect/{redEnvelopId}")
    Observable<BaseResult<ItemRedEnvelopeBean>> collect(@Path("redEnvelopId") int redEnvelopId);

    @POST("discover/one/share")
    Observable<BaseResult<String>> share(@Body RequestBody body);

    /**
     * Reports a device by uuid and project number; the reply is read as a bare String.
     */
    @GET("setting/device/statistics")
    Observable<BaseResult<String>> statistics(@Query("uuid")String uuid, @Query("project")int project);
}
