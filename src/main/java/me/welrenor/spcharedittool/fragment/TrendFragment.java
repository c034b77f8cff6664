/*
 * Lets the user tick number conditions on a grid of checkable views and redraws the balls that
 * meet all ticked conditions. Each click in onClick updates one selection field and then calls
 * screenBall, which reloads the full ball list, narrows it group by group and draws one TextView
 * per remaining ball. Options inside a group combine as OR, and the groups combine as AND. The
 * screened list lives in alllist, which getSingle filters and the copy button joins into clipboard
 * text, while clearAllBalls returns every field and view to its starting state. Separately,
 * testSocket runs a Netty client with a length-prefixed protobuf pipeline that sends a heartbeat
 * ping whenever nothing has been written for five seconds.
 */
package me.welrenor.spcharedittool.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.stetho.common.LogUtil;
import com.youth.banner.util.LogUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.databinding.FragmentThendBinding;
import me.welrenor.spcharedittool.protoBean.EnumHeartBeat;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMHeartBeat;
import me.welrenor.spcharedittool.protoBean.IMPing;
import me.welrenor.spcharedittool.threadpool.ThreadTaskObject;
import me.welrenor.spcharedittool.util.ToastUtils;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

/**
 * Acts as the single click listener for every option view and button. The int fields below are the
 * only state screenBall reads, so a new option needs a field, a branch in onClick, a block in
 * screenBall and a reset in clearAllBalls.
 */
public class TrendFragment extends BaseViewBindingFragment2<FragmentThendBinding> implements View.OnClickListener {
    /**
     * Tri-state parity selection. In screenBall, 0 keeps odd numbers and 1 keeps even ones.
     * onClick keeps the dan and shuang views exclusive by unchecking the other view when
     * switching.
     */
    private int monoduplex = -1;//-1默认0单1双
    /**
     * Tri-state size selection. In screenBall, 0 keeps numbers of 25 and above and 1 keeps numbers
     * below 25.
     */
    private int size = -1;//-1默认0大1小
    /**
     * In screenBall, value 0 keeps beans whose species text equals 野兽 and value 1 keeps those
     * equal to 家畜. Beans with empty species text are dropped either way.
     */
    private int poultryOrBeast = -1; //-1默认0家禽  1野兽
    /**
     * This flag and each int flag after it is 0 when off and 1 when on. screenBall tests some
     * flags as non-zero and some as equal to 1, and the two tests agree only while onClick writes
     * nothing but 0 and 1.
     */
    private int bigSingular;//大单
    private int smallSingular;//小单
    private int bigEven;//大双
    private int smallEven;//小双
    private int metal;//金
    private int wood;//木
    private int water;//水
    private int fire;//火
    private int earth;//土
    private int shengxiao_shu;//鼠
    private int shengxiao_niu;//牛
    private int shengxiao_hu;//虎
    private int shengxiao_tu;//兔
    private int shengxiao_long;//龙
    private int shengxiao_she;//蛇
    private int shengxiao_ma;//马
    private int shengxiao_yang;//羊
    private int shengxiao_hou;//猴
    private int shengxiao_ji;//鸡
    private int shengxiao_gou;//狗
    private int shengxiao_zhu;//猪
    private int wei_0;//尾0
    private int wei_1;//尾1
    private int wei_2;//尾2
    private int wei_3;//尾3
    private int wei_4;//尾4
    private int wei_5;//尾5
    private int wei_6;//尾6
    private int wei_7;//尾7
    private int wei_8;//尾8
    private int wei_9;//尾9
    private int wei_big;//尾大
    private int wei_small;//尾小
    private int tou_0;//头0
    private int tou_1;//头1
    private int tou_2;//头2
    private int tou_3;//头3
    private int tou_4;//头4
    private int hongbo;//红波
    private int lanbo;//蓝波
    private int lvbo;//绿波
    private int hongdan;//红单
    private int hongshuang;//红双
    private int landan;//蓝单
    private int lanshuang;//蓝双
    private int lvdan;//绿单
    private int lvshuang;//绿双
    /**
     * Current screened result. initData first sets it to the full list. Each screenBall run
     * empties it and rebuilds it. getSingle filters it, and the copy button reads it.
     */
    ArrayList<BallBean> alllist;

    /**
     * Returns a fresh fragment with no arguments. All selections start from the field defaults.
     */
    public static TrendFragment newInstance() {
        return new TrendFragment();
    }

    /**
     * Public no-argument constructor, which Android's fragment manager needs when it re-creates
     * the fragment.
     */
    public TrendFragment() {
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false inflates without attaching to the container, which leaves adding the root
        // view to the fragment machinery.
        binding = FragmentThendBinding.inflate(inflater, container, false);
    }


    @Override
    public BasePresenter getPresenter() {
        // Returns null, so this fragment runs its logic itself without a presenter.
        return null;
    }

    /**
     * Intentionally empty. Listeners are set in initClickListener and the ball list is loaded in
     * initData.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // Until the first screenBall run this full list is what the copy button reads, because
        // screenBall reloads its own copy each time.
        alllist = (ArrayList<BallBean>) TrendListViewUtils.INSTANCE.getBallList(getMContext());
    }

    /**
     * Starts the Netty client on a ThreadTaskObject thread, so the blocking connect and close
     * waits below hold that thread rather than the caller's.
     */
    public void testSocket() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                Bootstrap bootstrap = new Bootstrap();
                // This group owns the channel's I/O threads. The finally block shuts it down once
                // the session ends or the wait is interrupted.
                EventLoopGroup workerGroup = new NioEventLoopGroup();
                // A connect attempt gives up after 5000 ms. Keepalive lets the OS probe a silent
                // connection, and TCP_NODELAY sends small heartbeat frames at once instead of
                // batching them.
                bootstrap.group(workerGroup)
                        .channel(NioSocketChannel.class)
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                        .option(ChannelOption.SO_KEEPALIVE, true)
                        .option(ChannelOption.TCP_NODELAY, true)
                        .handler(new LoggingHandler(LogLevel.INFO))
                        .handler(new ChannelInitializer<NioSocketChannel>() {
                            @Override
                            protected void initChannel(NioSocketChannel ch) {
                                // Inbound bytes pass these handlers in the order added: idle
                                // detection, varint32 frame splitting, then protobuf parsing into
                                // IMBusinessMsg, then the final handler. Outbound messages run in
                                // reverse, so ProtobufEncoder serializes first and the prepender
                                // then adds the varint length. IdleStateHandler(30, 5, 0) reports
                                // reader idle after 30 s without reads and writer idle after 5 s
                                // without writes, and 0 turns off the all-idle check.
                                ch.pipeline().
                                        addLast(new IdleStateHandler(30, 5, 0, TimeUnit.SECONDS))
                                        .addLast(new ProtobufVarint32FrameDecoder())
                                        .addLast(new ProtobufDecoder(IMBusinessMsg.getDefaultInstance()))
                                        .addLast(new ProtobufVarint32LengthFieldPrepender())
                                        .addLast(new ProtobufEncoder())
                                        .addLast(new SimpleChannelInboundHandler<IMBusinessMsg>() {
                                            @Override
                                            protected void channelRead0(ChannelHandlerContext channelHandlerContext, IMBusinessMsg imBusinessMsg) {
                                                LogUtil.e(imBusinessMsg.toString());
                                            }

                                            @Override
                                            public void channelActive(ChannelHandlerContext ctx) throws Exception {
                                                LogUtil.e("channelActive");
                                                super.channelActive(ctx);
                                            }

                                            @Override
                                            public void channelInactive(ChannelHandlerContext ctx) throws Exception {
                                                LogUtil.e("channelInactive");
                                                super.channelInactive(ctx);
                                            }

                                            @Override
                                            public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
                                                IdleStateEvent event = (IdleStateEvent) evt;
                                                if (event.state() == IdleState.WRITER_IDLE) {
                                                    // The sync field holds the current time in whole
                                                    // seconds. For example, 12345678 ms gives 12345.
                                                    IMPing ping = IMPing.newBuilder()
                                                            .setSyn(System.currentTimeMillis() / 1000)
                                                            .build();
                                                    // The ping is wrapped in a heartbeat of ping type
                                                    // and then in a business message of heartbeat type.
                                                    // This is needed because the pipeline only encodes
                                                    // and decodes IMBusinessMsg.
                                                    IMHeartBeat imHeartBeat = IMHeartBeat.newBuilder().setType(EnumHeartBeat.HeartBeatTypePing).setPing(ping).build();
                                                    IMBusinessMsg imBusinessMsg = IMBusinessMsg.newBuilder().setType(EnumMessage.TypeHeartBeat).setHeatBeat(imHeartBeat).build();
                                                    //发送心跳包
                                                    ctx.writeAndFlush(imBusinessMsg);
                                                }
                                                // Passes every event on to the next handler, whether
                                                // or not a ping was sent.
                                                super.userEventTriggered(ctx, evt);
                                            }
                                        });
                            }
                        });
                try {
                    String host = "203.0.113.10";
                    int port = 52111;
                    // sync() blocks this worker thread until the connect attempt completes, or
                    // until the 5000 ms timeout ends it.
                    ChannelFuture future = bootstrap.connect(host, port).sync();
                    if (future.isSuccess()) {
                        LogUtils.e("连接服务器成功: {}" + "52111");
                    } else {
                        LogUtils.e("连接服务器成功: {}" + "52111");
                    }
                    // Blocks until the channel closes, so the thread and the event loop stay alive
                    // for the whole session.
                    future.channel().closeFuture().sync();
                } catch (InterruptedException e) {
                    // An interrupt during either wait ends the session here, and the finally block
                    // still runs.
                    LogUtils.e("startServer - " + e);
                } finally {
                    // Releases the event-loop threads on every exit path, whether the channel
                    // closed normally or the wait was interrupted.
                    workerGroup.shutdownGracefully();
                }
            }
        }.start();

    }

    @Override
    public void initClickListener() {
        // Every option view and the three buttons route to onClick. A view left out here would
        // never change its selection field.
        binding.dan.setOnClickListener(this);
        binding.shuang.setOnClickListener(this);
        binding.big.setOnClickListener(this);
        binding.small.setOnClickListener(this);
        binding.jiaqin.setOnClickListener(this);
        binding.yeshou.setOnClickListener(this);
        binding.bigdan.setOnClickListener(this);
        binding.bigshuang.setOnClickListener(this);
        binding.smalldan.setOnClickListener(this);
        binding.smallshuang.setOnClickListener(this);
        binding.jin.setOnClickListener(this);
        binding.mu.setOnClickListener(this);
        binding.shui.setOnClickListener(this);
        binding.huo.setOnClickListener(this);
        binding.tu.setOnClickListener(this);
        binding.hongbo.setOnClickListener(this);
        binding.lanbo.setOnClickListener(this);
        binding.lvbo.setOnClickListener(this);
        binding.hongdan.setOnClickListener(this);
        binding.hongshuang.setOnClickListener(this);
        binding.landan.setOnClickListener(this);
        binding.lanshuang.setOnClickListener(this);
        binding.lvdan.setOnClickListener(this);
        binding.lvshuang.setOnClickListener(this);
        binding.shengxiaoShu.setOnClickListener(this);
        binding.shengxiaoNiu.setOnClickListener(this);
        binding.shengxiaoHu.setOnClickListener(this);
        binding.shengxiaoTu.setOnClickListener(this);
        binding.shengxiaoLong.setOnClickListener(this);
        binding.shengxiaoShe.setOnClickListener(this);
        binding.shengxiaoMa.setOnClickListener(this);
        binding.shengxiaoYang.setOnClickListener(this);
        binding.shengxiaoHou.setOnClickListener(this);
        binding.shengxiaoJi.setOnClickListener(this);
        binding.shengxiaoGou.setOnClickListener(this);
        binding.shengxiaoZhu.setOnClickListener(this);
        binding.wei0.setOnClickListener(this);
        binding.wei1.setOnClickListener(this);
        binding.wei2.setOnClickListener(this);
        binding.wei3.setOnClickListener(this);
        binding.wei4.setOnClickListener(this);
        binding.wei5.setOnClickListener(this);
        binding.wei6.setOnClickListener(this);
        binding.wei7.setOnClickListener(this);
        binding.wei8.setOnClickListener(this);
        binding.wei9.setOnClickListener(this);
        binding.weiBig.setOnClickListener(this);
        binding.weiSmall.setOnClickListener(this);
        binding.tou0.setOnClickListener(this);
        binding.tou1.setOnClickListener(this);
        binding.tou2.setOnClickListener(this);
        binding.tou3.setOnClickListener(this);
        binding.tou4.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
    }

    /**
     * Rebuilds alllist from the current selections and redraws screenBallGroup. Each group's
     * filter runs on the previous group's output, so groups narrow the result as AND while the
     * options inside one group widen it as OR. Order matters for the blocks that call getSingle or
     * loop over alllist, because they only see balls that survived the earlier groups.
     */
    private void screenBall() {
        // The old views and old result are dropped first, so the early return below leaves both an
        // empty display and an empty alllist.
        binding.screenBallGroup.removeAllViews();
        alllist.clear();
        //没有选择上任何条件 并且  全部都未选中过
        if (monoduplex == -1 &&
                size == -1 &&
                poultryOrBeast == -1 &&
                bigSingular == 0 &&
                bigEven == 0 &&
                smallEven == 0 &&
                smallSingular == 0 &&
                metal == 0 &&
                wood == 0 &&
                water == 0 &&
                fire == 0 &&
                earth == 0 &&
                shengxiao_shu == 0 &&
                shengxiao_niu == 0 &&
                shengxiao_hu == 0 &&
                shengxiao_tu == 0 &&
                shengxiao_long == 0 &&
                shengxiao_she == 0 &&
                shengxiao_ma == 0 &&
                shengxiao_yang == 0 &&
                shengxiao_hou == 0 &&
                shengxiao_ji == 0 &&
                shengxiao_gou == 0 &&
                shengxiao_zhu == 0 &&
                wei_0 == 0 &&
                wei_1 == 0 &&
                wei_2 == 0 &&
                wei_3 == 0 &&
                wei_4 == 0 &&
                wei_5 == 0 &&
                wei_6 == 0 &&
                wei_7 == 0 &&
                wei_8 == 0 &&
                wei_9 == 0 &&
                wei_big == 0 &&
                wei_small == 0 &&
                hongbo == 0 &&
                lanbo == 0 &&
                lvbo == 0 &&
                hongdan == 0 &&
                hongshuang == 0 &&
                landan == 0 &&
                lanshuang == 0 &&
                lvdan == 0 &&
                lvshuang == 0 &&
                tou_0 == 0 &&
                tou_1 == 0 &&
                tou_2 == 0 &&
                tou_3 == 0 &&
                tou_4 == 0
        ) {
            // With nothing selected, the result stays empty rather than showing every ball. A copy
            // click then copies nothing.
            return;
        }
        // Starts each run from a freshly loaded full list, because alllist was cleared above.
        alllist = (ArrayList<BallBean>) TrendListViewUtils.INSTANCE.getBallList(getMContext());
        //单双
        if (monoduplex != -1) {
            // Odd test is n % 2 != 0. For example, 7 passes here, while 8 would only pass the even
            // branch.
            if (monoduplex == 0) {
                //单
                alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> bean.getNumber() % 2 != 0).collect(Collectors.toList());
            } else {
                //双
                alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> bean.getNumber() % 2 == 0).collect(Collectors.toList());
            }
        }
        //大小
        if (size != -1) {
            // The split is at 25: 25 and above count as big, 24 and below as small.
            if (size == 0) {
                //大
                alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> bean.getNumber() >= 25).collect(Collectors.toList());
            } else {
                //小
                alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> bean.getNumber() < 25).collect(Collectors.toList());
            }
        }
        //家禽与野兽
        if (poultryOrBeast != -1) {
            if (poultryOrBeast == 0) {
                //去掉家禽
                alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> !TextUtils.isEmpty(bean.getZodiacSpecies()) && bean.getZodiacSpecies().equals("野兽")).collect(Collectors.toList());
            } else {
                //去掉野兽
                alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> !TextUtils.isEmpty(bean.getZodiacSpecies()) && bean.getZodiacSpecies().equals("家畜")).collect(Collectors.toList());
            }
        }
        ///大单 小单 大双 小双
        if (bigSingular != 0 || bigEven != 0 || smallEven != 0 || smallSingular != 0) {
            // Collects the numbers of every ticked size-parity combination. The four ranges never
            // overlap: big-odd gives 25, 27 … 49 (13 numbers), big-even 26 … 48 (12), small-even 2
            // … 24 (12) and small-odd 1 … 23 (12). Ticking all four therefore covers 1 through 49
            // once each.
            ArrayList<Integer> numbers = new ArrayList<>();
            //大单
            if (bigSingular != 0) {
                for (int i = 25; i < 50; i++) {
                    if (i % 2 != 0) {
                        numbers.add(i);
                    }
                }
            }
            //大双
            if (bigEven != 0) {
                for (int i = 25; i < 50; i++) {
                    if (i % 2 == 0) {
                        numbers.add(i);
                    }
                }
            }
            //小双
            if (smallEven != 0) {
                for (int i = 1; i < 25; i++) {
                    if (i % 2 == 0) {
                        numbers.add(i);
                    }
                }
            }
            //小单
            if (smallSingular != 0) {
                for (int i = 1; i < 25; i++) {
                    if (i % 2 != 0) {
                        numbers.add(i);
                    }
                }
            }
            // getSingle only keeps beans already in alllist, so the parity, size and species
            // filters above still apply.
            alllist = getSingle(numbers);
        }
        //五行 金木水火土
        if (metal != 0 || wood != 0 || water != 0 || fire != 0 || earth != 0) {
            // The ticked elements are joined into one string. For example, metal plus water gives
            // 金水, and a bean passes if its element text appears in that string, so 水 passes and 木
            // does not.
            StringBuilder stringBuilder = new StringBuilder();
            if (metal == 1) {
                stringBuilder.append("金");
            }
            if (wood == 1) {
                stringBuilder.append("木");
            }
            if (water == 1) {
                stringBuilder.append("水");
            }
            if (fire == 1) {
                stringBuilder.append("火");
            }
            if (earth == 1) {
                stringBuilder.append("土");
            }
            // Beans with empty element text are dropped first. Otherwise contains("") would be
            // true and they would always pass.
            alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> !TextUtils.isEmpty(bean.getNumberMaterial()) && stringBuilder.toString().contains(bean.getNumberMaterial())).collect(Collectors.toList());
        }
        //红蓝绿波
        if (hongbo != 0 || lanbo != 0 || lvbo != 0) {
            // Same scheme with color codes. For example, red plus blue gives #FF0000#0000FF, and a
            // bean passes if its color code is a substring of that.
            StringBuilder stringBuilder = new StringBuilder();
            if (hongbo == 1) {
                stringBuilder.append("#FF0000");
            }
            if (lanbo == 1) {
                stringBuilder.append("#0000FF");
            }
            if (lvbo == 1) {
                stringBuilder.append("#00FF00");
            }
            alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> !TextUtils.isEmpty(bean.getNumberColor()) && stringBuilder.toString().contains(bean.getNumberColor())).collect(Collectors.toList());
        }
        //红单 红双 蓝单 蓝双 绿单 绿双
        if (hongdan != 0 || hongshuang != 0 || landan != 0 || lanshuang != 0 || lvdan != 0 || lvshuang != 0) {
            // These loops read the current alllist rather than a fixed range, so only balls that
            // survived earlier groups are collected. For example, red-odd keeps a surviving 7
            // colored #FF0000.
            ArrayList<Integer> numbers = new ArrayList<>();
            if (hongdan == 1) {
                for (BallBean bean : alllist) {
                    if (bean.getNumberColor().equals("#FF0000") && bean.getNumber() % 2 != 0) {
                        numbers.add(bean.getNumber());
                    }
                }
            }
            if (hongshuang == 1) {
                for (BallBean bean : alllist) {
                    if (bean.getNumberColor().equals("#FF0000") && bean.getNumber() % 2 == 0) {
                        numbers.add(bean.getNumber());
                    }
                }
            }
            if (landan == 1) {
                for (BallBean bean : alllist) {
                    if (bean.getNumberColor().equals("#0000FF") && bean.getNumber() % 2 != 0) {
                        numbers.add(bean.getNumber());
                    }
                }
            }
            if (lanshuang == 1) {
                for (BallBean bean : alllist) {
                    if (bean.getNumberColor().equals("#0000FF") && bean.getNumber() % 2 == 0) {
                        numbers.add(bean.getNumber());
                    }
                }
            }
            if (lvdan == 1) {
                for (BallBean bean : alllist) {
                    if (bean.getNumberColor().equals("#00FF00") && bean.getNumber() % 2 != 0) {
                        numbers.add(bean.getNumber());
                    }
                }
            }
            if (lvshuang == 1) {
                for (BallBean bean : alllist) {
                    if (bean.getNumberColor().equals("#00FF00") && bean.getNumber() % 2 == 0) {
                        numbers.add(bean.getNumber());
                    }
                }
            }
            // distinct() protects getSingle, which adds a bean once for every equal entry in
            // numbers.
            alllist = getSingle((ArrayList<Integer>) numbers.stream().distinct().collect(Collectors.toList()));
        }
        //生肖 鼠牛虎兔龙蛇马羊猴鸡狗猪
        if (shengxiao_shu != 0 || shengxiao_niu != 0 || shengxiao_hu != 0 || shengxiao_tu != 0 || shengxiao_long != 0 ||
                shengxiao_she != 0 || shengxiao_ma != 0 || shengxiao_yang != 0 || shengxiao_hou != 0 || shengxiao_ji != 0 ||
                shengxiao_gou != 0 || shengxiao_zhu != 0) {
            // Same joined-string test as the element filter, this time on the one-character zodiac
            // abbreviation. For example, rat plus ox gives 鼠牛.
            StringBuilder stringBuilder = new StringBuilder();
            if (shengxiao_shu == 1) {
                stringBuilder.append("鼠");
            }
            if (shengxiao_niu == 1) {
                stringBuilder.append("牛");
            }
            if (shengxiao_hu == 1) {
                stringBuilder.append("虎");
            }
            if (shengxiao_tu == 1) {
                stringBuilder.append("兔");
            }
            if (shengxiao_long == 1) {
                stringBuilder.append("龙");
            }
            if (shengxiao_she == 1) {
                stringBuilder.append("蛇");
            }
            if (shengxiao_ma == 1) {
                stringBuilder.append("马");
            }
            if (shengxiao_yang == 1) {
                stringBuilder.append("羊");
            }
            if (shengxiao_hou == 1) {
                stringBuilder.append("猴");
            }
            if (shengxiao_ji == 1) {
                stringBuilder.append("鸡");
            }
            if (shengxiao_gou == 1) {
                stringBuilder.append("狗");
            }
            if (shengxiao_zhu == 1) {
                stringBuilder.append("猪");
            }
            alllist = (ArrayList<BallBean>) alllist.stream().filter(bean -> !TextUtils.isEmpty(bean.getZodiacAbbreviate()) && stringBuilder.toString().contains(bean.getZodiacAbbreviate())).collect(Collectors.toList());
        }
        //尾 0 1 2 3 4 5 6 7 8 9 大 小
        if (wei_0 != 0 || wei_1 != 0 || wei_2 != 0 || wei_3 != 0 || wei_4 != 0 ||
                wei_5 != 0 || wei_6 != 0 || wei_7 != 0 || wei_8 != 0 || wei_9 != 0 ||
                wei_big != 0 || wei_small != 0
        ) {
            // Each ticked tail adds the numbers from 1 to 49 with that last digit. For example,
            // tail 3 adds 3, 13, 23, 33, 43, and tail 0 adds 10, 20, 30, 40.
            ArrayList<Integer> numbers = new ArrayList<>();
            if (wei_0 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 0) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_1 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 1) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_2 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 2) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_3 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 3) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_4 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 4) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_5 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 5) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_6 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 6) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_7 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 7) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_8 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 8) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_9 != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit == 9) {
                        numbers.add(i);
                    }
                }
            }
            // Small tail means last digit 0 to 4 and big tail means 5 to 9, so these overlap the
            // single-digit tails. Ticking tail 3 and small tail adds 3, 13 and the rest twice.
            if (wei_small != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit < 5) {
                        numbers.add(i);
                    }
                }
            }
            if (wei_big != 0) {
                for (int i = 1; i < 50; i++) {
                    int lastDigit = i % 10;
                    if (lastDigit >= 5) {
                        numbers.add(i);
                    }
                }
            }
            // distinct() removes the repeats from overlapping tails, so getSingle adds each
            // matching bean once.
            alllist = getSingle((ArrayList<Integer>) numbers.stream().distinct().collect(Collectors.toList()));
        }
        //头 0 1 2 3 4
        if (tou_0 != 0 || tou_1 != 0 || tou_2 != 0 || tou_3 != 0 || tou_4 != 0
        ) {
            // Heads are tens digits: head 0 adds 1 to 9, head 1 adds 10 to 19, and so on up to
            // head 4 with 40 to 49. The ranges do not overlap.
            ArrayList<Integer> numbers = new ArrayList<>();
            if (tou_0 != 0) {
                for (int i = 1; i < 10; i++) {
                    numbers.add(i);
                }
            }
            if (tou_1 != 0) {
                for (int i = 10; i < 20; i++) {
                    numbers.add(i);
                }
            }
            if (tou_2 != 0) {
                for (int i = 20; i < 30; i++) {
                    numbers.add(i);
                }
            }
            if (tou_3 != 0) {
                for (int i = 30; i < 40; i++) {
                    numbers.add(i);
                }
            }
            if (tou_4 != 0) {
                for (int i = 40; i < 50; i++) {
                    numbers.add(i);
                }
            }
            alllist = getSingle((ArrayList<Integer>) numbers.stream().distinct().collect(Collectors.toList()));
        }
        //绘制展示
        for (BallBean bean : alllist) {
            TextView textView = new TextView(getActivity());
            switch (bean.getNumberColor()) {
                case "#FF0000":
                    textView.setBackgroundResource(R.mipmap.red);
                    break;
                case "#0000FF":
                    textView.setBackgroundResource(R.mipmap.blue);
                    break;
                case "#00FF00":
                    textView.setBackgroundResource(R.mipmap.green);
                    break;
                default:
                    break;
            }
            // Text size is in sp, while setHeight, setWidth and the layout params below are raw
            // pixel values.
            textView.setTextSize(15);
            textView.setTextColor(Color.BLACK);
            textView.setHeight(75);
            textView.setWidth(75);
            // Right and bottom padding of 5 px moves the centered number slightly up and left
            // within its 75 × 75 background.
            textView.setPadding(0, 0, 5, 5);
            textView.setGravity(Gravity.CENTER);
            // A 10 px margin on every side puts 20 px between neighbouring balls.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(75, 75);
            lp.leftMargin = 10;
            lp.bottomMargin = 10;
            lp.rightMargin = 10;
            lp.topMargin = 10;
            lp.gravity = Gravity.CENTER;
            textView.setLayoutParams(lp);
            textView.setText(String.valueOf(bean.getNumber()));
            binding.screenBallGroup.addView(textView);
        }
    }

    /**
     * Returns the beans of alllist whose number appears in numbers, keeping alllist order. A bean
     * is added once per equal entry, which is why callers remove duplicates first, and an empty
     * numbers list gives an empty result. The nested loops cost size × size checks, for example 49
     * × 49 = 2401.
     */
    public ArrayList<BallBean> getSingle(ArrayList<Integer> numbers) {
        ArrayList<BallBean> list = new ArrayList<>();
        for (BallBean bean : alllist) {
            for (Integer integer : numbers) {
                if (bean.getNumber() == integer) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * Updates at most one selection per click and then always reruns screenBall, so the clear,
     * copy and share buttons also redraw the result.
     */
    @Override
    public void onClick(View v) {
        // Tri-state pattern shared by parity, size and species. From -1 the click selects this
        // option, and clicking the active option again returns to -1. Clicking while the other
        // option is active switches and unchecks the other view. For example, dan then shuang
        // gives 0 and then 1, with dan unchecked.
        if (binding.dan.equals(v)) {
            if (monoduplex == -1) {
                monoduplex = 0;
            } else {
                if (monoduplex == 0) {
                    monoduplex = -1;
                } else {
                    monoduplex = 0;
                    if (binding.shuang.isChecked()) {
                        binding.shuang.setChecked(false);
                    }
                }
            }
        } else if (binding.shuang.equals(v)) {
            if (monoduplex == -1) {
                monoduplex = 1;
            } else {
                if (monoduplex == 1) {
                    monoduplex = -1;
                } else {
                    monoduplex = 1;
                    if (binding.dan.isChecked()) {
                        binding.dan.setChecked(false);
                    }
                }
            }
        } else if (binding.big.equals(v)) {
            if (size == -1) {
                size = 0;
            } else {
                if (size == 0) {
                    size = -1;
                } else {
                    size = 0;
                    if (binding.small.isChecked()) {
                        binding.small.setChecked(false);
                    }
                }
            }
        } else if (binding.small.equals(v)) {
            if (size == -1) {
                size = 1;
            } else {
                if (size == 1) {
                    size = -1;
                } else {
                    size = 1;
                    if (binding.big.isChecked()) {
                        binding.big.setChecked(false);
                    }
                }
            }
        } else if (binding.yeshou.equals(v)) {
            // yeshou writes 1 and jiaqin writes 0. screenBall maps those values to its species
            // strings.
            if (poultryOrBeast == -1) {
                poultryOrBeast = 1;
            } else {
                if (poultryOrBeast == 1) {
                    poultryOrBeast = -1;
                } else {
                    poultryOrBeast = 1;
                    if (binding.jiaqin.isChecked()) {
                        binding.jiaqin.setChecked(false);
                    }
                }
            }
        } else if (binding.jiaqin.equals(v)) {
            if (poultryOrBeast == -1) {
                poultryOrBeast = 0;
            } else {
                if (poultryOrBeast == 0) {
                    poultryOrBeast = -1;
                } else {
                    poultryOrBeast = 0;
                    if (binding.yeshou.isChecked()) {
                        binding.yeshou.setChecked(false);
                    }
                }
            }
        } else if (binding.bigdan.equals(v)) {
            // Plain on/off flags from here on. Each click flips between 0 and 1, and the view
            // keeps its own checked state with no exclusivity.
            if (bigSingular == 0) {
                bigSingular = 1;
            } else {
                bigSingular = 0;
            }
        } else if (binding.smalldan.equals(v)) {
            if (smallSingular == 0) {
                smallSingular = 1;
            } else {
                smallSingular = 0;
            }
        } else if (binding.bigshuang.equals(v)) {
            if (bigEven == 0) {
                bigEven = 1;
            } else {
                bigEven = 0;
            }
        } else if (binding.smallshuang.equals(v)) {
            if (smallEven == 0) {
                smallEven = 1;
            } else {
                smallEven = 0;
            }
        } else if (binding.jin.equals(v)) {
            if (metal == 0) {
                metal = 1;
            } else {
                metal = 0;
            }
        } else if (binding.mu.equals(v)) {
            if (wood == 0) {
                wood = 1;
            } else {
                wood = 0;
            }
        } else if (binding.shui.equals(v)) {
            if (water == 0) {
                water = 1;
            } else {
                water = 0;
            }
        } else if (binding.huo.equals(v)) {
            if (fire == 0) {
                fire = 1;
            } else {
                fire = 0;
            }
        } else if (binding.tu.equals(v)) {
            if (earth == 0) {
                earth = 1;
            } else {
                earth = 0;
            }
        } else if (binding.shengxiaoShu.equals(v)) {
            if (shengxiao_shu == 0) {
                shengxiao_shu = 1;
            } else {
                shengxiao_shu = 0;
            }
        } else if (binding.shengxiaoNiu.equals(v)) {
            if (shengxiao_niu == 0) {
                shengxiao_niu = 1;
            } else {
                shengxiao_niu = 0;
            }
        } else if (binding.shengxiaoHu.equals(v)) {
            if (shengxiao_hu == 0) {
                shengxiao_hu = 1;
            } else {
                shengxiao_hu = 0;
            }
        } else if (binding.shengxiaoTu.equals(v)) {
            if (shengxiao_tu == 0) {
                shengxiao_tu = 1;
            } else {
                shengxiao_tu = 0;
            }
        } else if (binding.shengxiaoLong.equals(v)) {
            if (shengxiao_long == 0) {
                shengxiao_long = 1;
            } else {
                shengxiao_long = 0;
            }
        } else if (binding.shengxiaoShe.equals(v)) {
            if (shengxiao_she == 0) {
                shengxiao_she = 1;
            } else {
                shengxiao_she = 0;
            }
        } else if (binding.shengxiaoMa.equals(v)) {
            if (shengxiao_ma == 0) {
                shengxiao_ma = 1;
            } else {
                shengxiao_ma = 0;
            }
        } else if (binding.shengxiaoYang.equals(v)) {
            if (shengxiao_yang == 0) {
                shengxiao_yang = 1;
            } else {
                shengxiao_yang = 0;
            }
        } else if (binding.shengxiaoHou.equals(v)) {
            if (shengxiao_hou == 0) {
                shengxiao_hou = 1;
            } else {
                shengxiao_hou = 0;
            }
        } else if (binding.shengxiaoJi.equals(v)) {
            if (shengxiao_ji == 0) {
                shengxiao_ji = 1;
            } else {
                shengxiao_ji = 0;
            }
        } else if (binding.shengxiaoGou.equals(v)) {
            if (shengxiao_gou == 0) {
                shengxiao_gou = 1;
            } else {
                shengxiao_gou = 0;
            }
        } else if (binding.shengxiaoZhu.equals(v)) {
            if (shengxiao_zhu == 0) {
                shengxiao_zhu = 1;
            } else {
                shengxiao_zhu = 0;
            }
        } else if (binding.wei0.equals(v)) {
            if (wei_0 == 0) {
                wei_0 = 1;
            } else {
                wei_0 = 0;
            }
        } else if (binding.wei1.equals(v)) {
            if (wei_1 == 0) {
                wei_1 = 1;
            } else {
                wei_1 = 0;
            }
        } else if (binding.wei2.equals(v)) {
            if (wei_2 == 0) {
                wei_2 = 1;
            } else {
                wei_2 = 0;
            }
        } else if (binding.wei3.equals(v)) {
            if (wei_3 == 0) {
                wei_3 = 1;
            } else {
                wei_3 = 0;
            }
        } else if (binding.wei4.equals(v)) {
            if (wei_4 == 0) {
                wei_4 = 1;
            } else {
                wei_4 = 0;
            }
        } else if (binding.wei5.equals(v)) {
            if (wei_5 == 0) {
                wei_5 = 1;
            } else {
                wei_5 = 0;
            }
        } else if (binding.wei6.equals(v)) {
            if (wei_6 == 0) {
                wei_6 = 1;
            } else {
                wei_6 = 0;
            }
        } else if (binding.wei7.equals(v)) {
            if (wei_7 == 0) {
                wei_7 = 1;
            } else {
                wei_7 = 0;
            }
        } else if (binding.wei8.equals(v)) {
            if (wei_8 == 0) {
                wei_8 = 1;
            } else {
                wei_8 = 0;
            }
        } else if (binding.wei9.equals(v)) {
            if (wei_9 == 0) {
                wei_9 = 1;
            } else {
                wei_9 = 0;
            }
        } else if (binding.weiBig.equals(v)) {
            if (wei_big == 0) {
                wei_big = 1;
            } else {
                wei_big = 0;
            }
        } else if (binding.weiSmall.equals(v)) {
            if (wei_small == 0) {
                wei_small = 1;
            } else {
                wei_small = 0;
            }
        } else if (binding.tou0.equals(v)) {
            if (tou_0 == 0) {
                tou_0 = 1;
            } else {
                tou_0 = 0;
            }
        } else if (binding.tou1.equals(v)) {
            if (tou_1 == 0) {
                tou_1 = 1;
            } else {
                tou_1 = 0;
            }
        } else if (binding.tou2.equals(v)) {
            if (tou_2 == 0) {
                tou_2 = 1;
            } else {
                tou_2 = 0;
            }
        } else if (binding.tou3.equals(v)) {
            if (tou_3 == 0) {
                tou_3 = 1;
            } else {
                tou_3 = 0;
            }
        } else if (binding.tou4.equals(v)) {
            if (tou_4 == 0) {
                tou_4 = 1;
            } else {
                tou_4 = 0;
            }
        } else if (binding.hongbo.equals(v)) {
            if (hongbo == 0) {
                hongbo = 1;
            } else {
                hongbo = 0;
            }
        } else if (binding.lanbo.equals(v)) {
            if (lanbo == 0) {
                lanbo = 1;
            } else {
                lanbo = 0;
            }
        } else if (binding.lvbo.equals(v)) {
            if (lvbo == 0) {
                lvbo = 1;
            } else {
                lvbo = 0;
            }
        } else if (binding.hongdan.equals(v)) {
            if (hongdan == 0) {
                hongdan = 1;
            } else {
                hongdan = 0;
            }
        } else if (binding.hongshuang.equals(v)) {
            if (hongshuang == 0) {
                hongshuang = 1;
            } else {
                hongshuang = 0;
            }
        } else if (binding.landan.equals(v)) {
            if (landan == 0) {
                landan = 1;
            } else {
                landan = 0;
            }
        } else if (binding.lanshuang.equals(v)) {
            if (lanshuang == 0) {
                lanshuang = 1;
            } else {
                lanshuang = 0;
            }
        } else if (binding.lvdan.equals(v)) {
            if (lvdan == 0) {
                lvdan = 1;
            } else {
                lvdan = 0;
            }
        } else if (binding.lvshuang.equals(v)) {
            if (lvshuang == 0) {
                lvshuang = 1;
            } else {
                lvshuang = 0;
            }
        } else if (binding.btnClear.equals(v)) {
            // Resets every field and view. The screenBall call at the end of onClick then takes
            // its early return and empties the display.
            clearAllBalls();
        } else if (binding.btnCopy.equals(v)) {
            //筛选结果的球为0将不复制
            if (alllist.size() > 0){
            // Copies the result of the previous screenBall run, joined with a full-width comma.
            // For example, 3, 15 and 27 become 3，15，27.
            StringBuilder tempStringBuilder = new StringBuilder();
                for (int i = 0; i < alllist.size(); i++) {
                // The separator is skipped after the last number, so the text has no trailing
                // comma.
                if (i != alllist.size() - 1) {
                    tempStringBuilder.append(alllist.get(i).getNumber()).append("，");
                } else {
                    tempStringBuilder.append(alllist.get(i).getNumber());
                }
            }
            copyText(tempStringBuilder.toString());
                // Shown only when something was copied, because an empty result skips this whole
                // block.
                ToastUtils.showLongToast(getMContext(), "复制成功");
        }
        } else if (binding.btnShare.equals(v)) {
            // Share only shows a toast here and then falls through to the screenBall rerun.
            ToastUtils.showLongToast(getMContext(), "跳转分享页面");
        }
        // Runs after every branch, including copy, which therefore always copies the list from
        // before this call.
        screenBall();
    }

    public void copyText(String text) {
        // requireNonNull throws NullPointerException when the fragment has no context instead of
        // failing later on the clipboard call.
        ClipboardManager cm = (ClipboardManager) Objects.requireNonNull(getMContext()).getSystemService(getMContext().CLIPBOARD_SERVICE);
        // Wraps the text as a plain-text clip labelled copy_text. Setting it replaces whatever was
        // on the system clipboard.
        ClipData mClipData = ClipData.newPlainText("copy_text", text);
        cm.setPrimaryClip(mClipData);
    }


    /**
     * Restores each selection field to its declared start value, -1 for the three tri-states and 0
     * for every flag, and unchecks each option view so state and UI agree again. It leaves alllist
     * and the drawn balls alone, and the screenBall call in onClick clears those.
     */
    private void clearAllBalls() {
        monoduplex = -1;//-1默认0单1双
        size = -1;//-1默认0大1小
        poultryOrBeast = -1; //-1默认0家禽  1野兽
        bigSingular = 0;//大单
        smallSingular = 0;//小单
        bigEven = 0;//大双
        smallEven = 0;//小双
        metal = 0;//金
        wood = 0;//木
        water = 0;//水
        fire = 0;//火
        earth = 0;//土
        hongbo = 0;//红波
        lanbo = 0;//蓝波
        lvbo = 0;//绿波
        hongdan = 0;//红单
        hongshuang = 0;//红双
        landan = 0;//蓝单
        lanshuang = 0;//蓝双
        lvdan = 0;//绿单
        lvshuang = 0;//绿双
        shengxiao_shu = 0;//鼠
        shengxiao_niu = 0;//牛
        shengxiao_hu = 0;//虎
        shengxiao_tu = 0;//兔
        shengxiao_long = 0;//龙
        shengxiao_she = 0;//蛇
        shengxiao_ma = 0;//马
        shengxiao_yang = 0;//羊
        shengxiao_hou = 0;//猴
        shengxiao_ji = 0;//鸡
        shengxiao_gou = 0;//狗
        shengxiao_zhu = 0;//猪
        wei_0 = 0;//尾0
        wei_1 = 0;//尾1
        wei_2 = 0;//尾2
        wei_3 = 0;//尾3
        wei_4 = 0;//尾4
        wei_5 = 0;//尾5
        wei_6 = 0;//尾6
        wei_7 = 0;//尾7
        wei_8 = 0;//尾8
        wei_9 = 0;//尾9
        wei_big = 0;//尾大
        wei_small = 0;//尾小
        tou_0 = 0;//头0
        tou_1 = 0;//头1
        tou_2 = 0;//头2
        tou_3 = 0;//头3
        tou_4 = 0;//头4
        // setChecked does not fire the click listener, so unchecking these views does not flip the
        // fields that were just reset.
        binding.dan.setChecked(false);
        binding.shuang.setChecked(false);
        binding.big.setChecked(false);
        binding.small.setChecked(false);
        binding.jiaqin.setChecked(false);
        binding.yeshou.setChecked(false);
        binding.bigdan.setChecked(false);
        binding.bigshuang.setChecked(false);
        binding.smalldan.setChecked(false);
        binding.smallshuang.setChecked(false);
        binding.jin.setChecked(false);
        binding.mu.setChecked(false);
        binding.shui.setChecked(false);
        binding.huo.setChecked(false);
        binding.tu.setChecked(false);
        binding.hongbo.setChecked(false);
        binding.lanbo.setChecked(false);
        binding.lvbo.setChecked(false);
        binding.hongdan.setChecked(false);
        binding.hongshuang.setChecked(false);
        binding.landan.setChecked(false);
        binding.lanshuang.setChecked(false);
        binding.lvdan.setChecked(false);
        binding.lvshuang.setChecked(false);
        binding.shengxiaoShu.setChecked(false);
        binding.shengxiaoNiu.setChecked(false);
        binding.shengxiaoHu.setChecked(false);
        binding.shengxiaoTu.setChecked(false);
        binding.shengxiaoLong.setChecked(false);
        binding.shengxiaoShe.setChecked(false);
        binding.shengxiaoMa.setChecked(false);
        binding.shengxiaoYang.setChecked(false);
        binding.shengxiaoHou.setChecked(false);
        binding.shengxiaoJi.setChecked(false);
        binding.shengxiaoGou.setChecked(false);
        binding.shengxiaoZhu.setChecked(false);
        binding.wei0.setChecked(false);
        binding.wei1.setChecked(false);
        binding.wei2.setChecked(false);
        binding.wei3.setChecked(false);
        binding.wei4.setChecked(false);
        binding.wei5.setChecked(false);
        binding.wei6.setChecked(false);
        binding.wei7.setChecked(false);
        binding.wei8.setChecked(false);
        binding.wei9.setChecked(false);
        binding.weiBig.setChecked(false);
        binding.weiSmall.setChecked(false);
        binding.tou0.setChecked(false);
        binding.tou1.setChecked(false);
        binding.tou2.setChecked(false);
        binding.tou3.setChecked(false);
        binding.tou4.setChecked(false);
    }

}
