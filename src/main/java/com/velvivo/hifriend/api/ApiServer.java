/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method POSTs its argument as a
 * JSON request body, with a Content-Type application/json header, to a path resolved against the
 * Retrofit instance's base URL. Each method returns an RxJava Observable of one BaseResponse,
 * typed with the bean the reply data is parsed into. With Retrofit's RxJava adapter the request is
 * sent on subscription, and each new subscription sends it again. Most calls take a BaseBean body;
 * sendAddress, discussOrder and sendSeviceOrder take their own bean types.
 */
package com.velvivo.hifriend.api;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.bean.LoginSuccessBean;
import com.velvivo.hifriend.page.bean.SendSmsSuccessBean;
import com.velvivo.hifriend.page.bean.WXPayInfoBean;
import com.velvivo.hifriend.page.main.bean.SendAdressBean;
import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;
import com.velvivo.hifriend.page.main.fragment.bean.SelectTypeBean;
import com.velvivo.hifriend.page.main.fragment.bean.TittleBannerBean;
import com.velvivo.hifriend.page.main.location.bean.OpenCityBean;
import com.velvivo.hifriend.page.mine.getmoney.bean.MyWalletBean;
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;
import com.velvivo.hifriend.page.mine.minepurse.bean.MyPurseDetilsBean;
import com.velvivo.hifriend.page.mine.minepurse.bean.UMoneyListBean;
import com.velvivo.hifriend.page.mine.report.bean.ReportTagBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.FirstRewardBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.JifenListBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.MonthbillboardBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.UserwalletBean;
import com.velvivo.hifriend.page.mine.vip.bean.VipPriceBean;
import com.velvivo.hifriend.page.order.fragment.get.bean.DiscussOrderBean;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderBean;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderDetilsBean;
import com.velvivo.hifriend.page.order.fragment.get.bean.SendOrderBean;
import com.velvivo.hifriend.page.order.fragment.send.bean.SendOrderDetilsBean;
import com.velvivo.hifriend.page.order.orderdiscuss.bean.DiscussListBean;
import com.velvivo.hifriend.page.order.sendneedservice.bean.SendServiceBean;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;
import com.velvivo.hifriend.page.order.totop.bean.ToTopBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Some paths appear twice with different response types. getOrder and sendOrder both post to
 * api/order/getMyOrder, and getorderDetils and sendOrderDetils both post to
 * api/releasetask/getOrderInfo, so only the request body tells the server which case is meant, and
 * the caller must pick the method whose bean matches the reply that body produces. getWYToken and
 * checkUpData parse their reply data into BaseBean, the same class used for request bodies.
 * Methods typed with raw BaseResponse leave the reply data untyped, and getReportTag expects the
 * data to be a JSON array.
 */
public interface ApiServer {

    /**
     * 发送短信
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/login/loginCaptcha")
    Observable<BaseResponse<SendSmsSuccessBean>> sendSms(@Body BaseBean baseBean);


    /**
     * 登录
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/login/login")
    Observable<BaseResponse<LoginSuccessBean>> login(@Body BaseBean baseBean);

    /**
     * 获取标签
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/index/getTagsList")
    Observable<BaseResponse<TittleBannerBean>> getTittleBanner(@Body BaseBean baseBean);

    /**
     * 获取首页列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/index/getMainIndex")
    Observable<BaseResponse<MainOrderBean>> mainOrder(@Body BaseBean baseBean);

    /**
     * 首页搜索
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/index/getIndexSearch")
    Observable<BaseResponse<MainOrderBean>> search(@Body BaseBean baseBean);

    /**
     * 获取开放城市
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/index/getCity")
    Observable<BaseResponse<OpenCityBean>> openCity(@Body BaseBean baseBean);

    /**
     * 获取VIP套餐价格
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getVips")
    Observable<BaseResponse<VipPriceBean>> getVipPrice(@Body BaseBean baseBean);

    /**
     * 获取微信支付信息
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/buyregcode/wechatPay")
    Observable<BaseResponse<WXPayInfoBean>> payInfo(@Body BaseBean baseBean);

    /**
     * 获取我的个人资料
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/getUserInfo")
    Observable<BaseResponse<MineInfoListBean>> getUserInfo(@Body BaseBean baseBean);

    /**
     * 获取我的钱包的东西(Userwallet)
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getMyCode")
    Observable<BaseResponse<UserwalletBean>> getUserwallet(@Body BaseBean baseBean);

    /**
     * 获取积分列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getJifenList")
    Observable<BaseResponse<JifenListBean>> getJifenList(@Body BaseBean baseBean);

    /**
     * 获取积分排名信息
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userjifen/getJifenRankList")
    Observable<BaseResponse<MonthbillboardBean>> getMonthbillboard(@Body BaseBean baseBean);

    /**
     * 获取首次下单列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userjifen/getOrderList")
    Observable<BaseResponse<FirstRewardBean>> firstBuyList(@Body BaseBean baseBean);

    /**
     * 获取奖励列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userjifen/getMainList")
    Observable<BaseResponse<FirstRewardBean>> firstRewardList(@Body BaseBean baseBean);


    /**
     * 反馈
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/getMyFeedback")
    Observable<BaseResponse> myFeedback(@Body BaseBean baseBean);

    /**
     * 积分兑换
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getMyJifenDuHuan")
    Observable<BaseResponse> myJifenDuHuan(@Body BaseBean baseBean);

    /**
     * 获取积分详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getMyJifen")
    Observable<BaseResponse<MyWalletBean>> myWallet(@Body BaseBean baseBean);

    /**
     * 获取钱包详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getMyWellet")
    Observable<BaseResponse<MyPurseDetilsBean>> myPurseDetils(@Body BaseBean baseBean);

    /**
     * 获取U币信息
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userwallet/getUlist")
    Observable<BaseResponse<UMoneyListBean>> uMoneyList(@Body BaseBean baseBean);

    /**
     * 获取举报类型
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/taskappraise/getReportType")
    Observable<BaseResponse<ArrayList<ReportTagBean>>> getReportTag(@Body BaseBean baseBean);

    /**
     * 获取筛选项
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/index/getIndexScreen")
    Observable<BaseResponse<SelectTypeBean>> selectType(@Body BaseBean baseBean);

    /**
     * 绑定身份证
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/saveRealName")
    Observable<BaseResponse> bindIdcard(@Body BaseBean baseBean);

    /**
     * 删除图片
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/delAliyunImages")
    Observable<BaseResponse> deletePic(@Body BaseBean baseBean);

    /**
     * 发单U币添加
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/editReleaseTask")
    Observable<BaseResponse> addSaveMoney(@Body BaseBean baseBean);

    /**
     * 解绑银行卡
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/delBandCard")
    Observable<BaseResponse> deleteBankCard(@Body BaseBean baseBean);

    /**
     * 获取网易云信token
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/getUserWyYxToken")
    Observable<BaseResponse<BaseBean>> getWYToken(@Body BaseBean baseBean);

    /**
     * 改变定位
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/saveLangLat")
    Observable<BaseResponse> sendAddress(@Body SendAdressBean sendAdressBean);


    /**
     * 获取新的升级信息
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/download/checkVersion")
    Observable<BaseResponse<BaseBean>> checkUpData(@Body BaseBean baseBean);

    /**
     * 用户信息修改
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/saveUserInfo")
    Observable<BaseResponse> editInfo(@Body BaseBean baseBean);

    /**
     * 绑定银行卡
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/userinfo/saveBandCard")
    Observable<BaseResponse> bindBankCard(@Body BaseBean baseBean);


    /**
     * 我的接单
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/order/getMyOrder")
    Observable<BaseResponse<GetOrderBean>> getOrder(@Body BaseBean baseBean);

    /**
     * 我的发单
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/order/getMyOrder")
    Observable<BaseResponse<SendOrderBean>> sendOrder(@Body BaseBean baseBean);

    /**
     * 获取取消接单
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/makeInvited")
    Observable<BaseResponse> getCancleOrder(@Body BaseBean baseBean);

    /**
     * 完成订单
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/makeTaskEnd")
    Observable<BaseResponse> makeOrderSuccess(@Body BaseBean baseBean);

    /**
     * 选中为接单人
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/makeUserTask")
    Observable<BaseResponse> selectUser(@Body BaseBean baseBean);

    /**
     * 获取我接单详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/getOrderInfo")
    Observable<BaseResponse<GetOrderDetilsBean>> getorderDetils(@Body BaseBean baseBean);

    /**
     * 获取我发单详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/getOrderInfo")
    Observable<BaseResponse<SendOrderDetilsBean>> sendOrderDetils(@Body BaseBean baseBean);

    /**
     * 评价列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/taskappraise/getUserPingJia")
    Observable<BaseResponse<DiscussListBean>> discussList(@Body BaseBean baseBean);

    /**
     * 评价
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/taskappraise/dealTaskPingJia")
    Observable<BaseResponse> discussOrder(@Body DiscussOrderBean discussOrderBean);

    /**
     * 发起举报
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/taskappraise/dealTaskJvBao")
    Observable<BaseResponse> sendReport(@Body BaseBean baseBean);

    /**
     * 获取标签
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/getTaskData")
    Observable<BaseResponse<UMoneyTagBean>> getUTag(@Body BaseBean baseBean);

    /**
     * 下单
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/publicReleaseTask")
    Observable<BaseResponse> sendSeviceOrder(@Body SendServiceBean sendServiceBean);

    /**
     * 获取是否可以置顶
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/topList")
    Observable<BaseResponse> toTopBand(@Body BaseBean baseBean);

    /**
     * 获取置顶时间
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/getTaskBidd")
    Observable<BaseResponse<ToTopBean>> toTopList(@Body BaseBean baseBean);

    /**
     * 置顶请求
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/releasetask/topTaskBidd")
    Observable<BaseResponse> toTop(@Body BaseBean baseBean);


}
