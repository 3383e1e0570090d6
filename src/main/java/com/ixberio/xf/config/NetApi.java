package com.ixberio.xf.config;

import com.ixberio.xf.base.RegisterStatusbean;
import com.ixberio.xf.bean.AccountPasswLoginbean;
import com.ixberio.xf.bean.AdvertisementListbean;
import com.ixberio.xf.bean.AllLabelListbean;
import com.ixberio.xf.bean.Amountbean;
import com.ixberio.xf.bean.AppVersionbean;
import com.ixberio.xf.bean.BankListbean;
import com.ixberio.xf.bean.BindPhoneSmsbean;
import com.ixberio.xf.bean.BindPhonebean;
import com.ixberio.xf.bean.BrandGoodsbean;
import com.ixberio.xf.bean.BrandListbean;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.bean.CashRecordlistBean;
import com.ixberio.xf.bean.CategoryListbean;
import com.ixberio.xf.bean.CollectGoodsbean;
import com.ixberio.xf.bean.CommentListbean;
import com.ixberio.xf.bean.CreateOrderCodebean;
import com.ixberio.xf.bean.DetailOfferbean;
import com.ixberio.xf.bean.DynamicInfobean;
import com.ixberio.xf.bean.EllerOrderListbean;
import com.ixberio.xf.bean.ExhibitionDetailbean;
import com.ixberio.xf.bean.ExhibitionDetailsbean;
import com.ixberio.xf.bean.ExhibitionListbean;
import com.ixberio.xf.bean.Financebean;
import com.ixberio.xf.bean.GetAreaListbean;
import com.ixberio.xf.bean.GoodsBrandIconbean;
import com.ixberio.xf.bean.GoodsBrandListbean;
import com.ixberio.xf.bean.GoodsCategoryLevelbean;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsCollectionbean;
import com.ixberio.xf.bean.GoodsCommentListbean;
import com.ixberio.xf.bean.GoodsDetailbean;
import com.ixberio.xf.bean.GoodsDisplayListbean;
import com.ixberio.xf.bean.GoodsStoreBrandIconbean;
import com.ixberio.xf.bean.HomeTypelistbean;
import com.ixberio.xf.bean.HotCityListbean;
import com.ixberio.xf.bean.HotExhibitionListDetailCollectionbean;
import com.ixberio.xf.bean.HotSearchbean;
import com.ixberio.xf.bean.ImagesDetailbean;
import com.ixberio.xf.bean.LabelListbean;
import com.ixberio.xf.bean.LookRepairbean;
import com.ixberio.xf.bean.LookgoodsListbean;
import com.ixberio.xf.bean.MyPurchaseCollectionbean;
import com.ixberio.xf.bean.MygoodsListbean;
import com.ixberio.xf.bean.MyuserInfobean;
import com.ixberio.xf.bean.NewsCollectionbean;
import com.ixberio.xf.bean.NewsDetailbean;
import com.ixberio.xf.bean.NewsListbean;
import com.ixberio.xf.bean.NewsTypeListbean;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.PurchaseCollectionbean;
import com.ixberio.xf.bean.PurchaseDetailbean;
import com.ixberio.xf.bean.PurchaseInfobean;
import com.ixberio.xf.bean.PurchaseListbean;
import com.ixberio.xf.bean.PurchaseListsbean;
import com.ixberio.xf.bean.QuickLoginbean;
import com.ixberio.xf.bean.RecruitCollectionbean;
import com.ixberio.xf.bean.RecruitDetailbean;
import com.ixberio.xf.bean.RecruitInfoByIdbean;
import com.ixberio.xf.bean.RecruitListbean;
import com.ixberio.xf.bean.RecruitListsbean;
import com.ixberio.xf.bean.RecruitSalarybean;
import com.ixberio.xf.bean.Registerbean;
import com.ixberio.xf.bean.RepairInfobean;
import com.ixberio.xf.bean.RepairLabelInfobean;
import com.ixberio.xf.bean.RepairUserMessageDetailbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.bean.SalListbean;
import com.ixberio.xf.bean.SaveMechanicTemporaryDetailbean;
import com.ixberio.xf.bean.SearchHistoryListbean;
import com.ixberio.xf.bean.SelectAddressDetaibean;
import com.ixberio.xf.bean.SelectApplySettledbean;
import com.ixberio.xf.bean.SelectBankbean;
import com.ixberio.xf.bean.SelectBrandListbean;
import com.ixberio.xf.bean.SelectBuyerOrderListbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;
import com.ixberio.xf.bean.SelectCartListbean;
import com.ixberio.xf.bean.SelectDefaultAddressbean;
import com.ixberio.xf.bean.SelectExhibitionListbean;
import com.ixberio.xf.bean.SelectGoodsListbean;
import com.ixberio.xf.bean.SelectGoodsListbeans;
import com.ixberio.xf.bean.SelectGoodsSpecDetailbean;
import com.ixberio.xf.bean.SelectGoodsSpecbean;
import com.ixberio.xf.bean.SelectHotExhibitionListbean;
import com.ixberio.xf.bean.SelectNewPurchaseListbean;
import com.ixberio.xf.bean.SelectOfferListbean;
import com.ixberio.xf.bean.SelectOrderAmountbean;
import com.ixberio.xf.bean.SelectReadbean;
import com.ixberio.xf.bean.SelectRefundOrderDetailbean;
import com.ixberio.xf.bean.SelectRefundOrderlistbean;
import com.ixberio.xf.bean.SelectRongYunCustomerbean;
import com.ixberio.xf.bean.SelectSystemSettingbean;
import com.ixberio.xf.bean.SelectTabGoodsListbeans;
import com.ixberio.xf.bean.SelectUserAddressbean;
import com.ixberio.xf.bean.SelectUserPreCartbean;
import com.ixberio.xf.bean.SelectVipbean;
import com.ixberio.xf.bean.SellerOrderDetailbean;
import com.ixberio.xf.bean.ServiCeollectionbean;
import com.ixberio.xf.bean.StartAdvertisingbean;
import com.ixberio.xf.bean.StoreCollectionbean;
import com.ixberio.xf.bean.StoreInfobean;
import com.ixberio.xf.bean.StoreRepairCollection;
import com.ixberio.xf.bean.StoreUserMessagebean;
import com.ixberio.xf.bean.SubmitOrderbean;
import com.ixberio.xf.bean.SubmitVipOrderbean;
import com.ixberio.xf.bean.SystemListbean;
import com.ixberio.xf.bean.UnBindThirdbean;
import com.ixberio.xf.bean.XiaofengNodatebean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's API, relative to MvpConfig.baseUrl. Every call is a POST to the method's own
 * name; a signed-in call sends the token in the "token" header and its parameters as a JSON body.
 */
public interface NetApi {
    //启动页广告
    @POST("selectFindStar")
    Call<StartAdvertisingbean> selectFindStar();

    //账号密码登录
    @POST("login")
    Call<AccountPasswLoginbean> login(@Body Map<String, Object> map);

    //广告列表
    @POST("advertisementList")
    Call<AdvertisementListbean> advertisementList(@Body Map<String, Object> map);

    //商品标签列表
    @POST("getAllLabelList")
    Call<AllLabelListbean> getAllLabelList(@Header("token") String token);

    //钱包余额和收入
    @POST("amount")
    Call<Amountbean> amount(@Header("token") String token);

    //查询app版本
    @POST("selectAppVersion")
    Call<AppVersionbean> selectAppVersion(@Body Map<String, Object> map);

    //提现账号列表
    @POST("bankList")
    Call<BankListbean> bankList(@Header("token") String token);

    //绑定手机-发送验证码
    @POST("bindPhoneSms")
    Call<BindPhoneSmsbean> bindPhoneSms(@Body Map<String, Object> map);

    //绑定手机
    @POST("bindPhone")
    Call<BindPhonebean> bindPhone(@Body Map<String, Object> map);

    //品牌商品列表
    @POST("brandListDetail")
    Call<BrandGoodsbean> brandListDetail(@Body Map<String, Object> map);

    //找品牌-品牌列表
    @POST("brandList")
    Call<BrandListbean> brandList(@Body Map<String, Object> map);

    //发布商品-选择品牌列表（带token，与上一个同一路径）
    @POST("brandList")
    Call<GoodsBrandListbean> brandList(@Header("token") String token, @Body Map<String, Object> map);

    //买家订单详情
    @POST("selectBuyerOrderDetail")
    Call<BuyerOrderDetaibean> selectBuyerOrderDetail(@Header("token") String token, @Body Map<String, Object> map);

    //提现记录
    @POST("cashRecord")
    Call<CashRecordlistBean> cashRecord(@Header("token") String token, @Body Map<String, Object> map);

    //分类列表
    @POST("selectcategoryList")
    Call<CategoryListbean> selectcategoryList(@Body Map<String, Object> map);

    //收藏商品
    @POST("collectGoods")
    Call<CollectGoodsbean> collectGoods(@Header("token") String token, @Body Map<String, Object> map);

    //我的评价列表
    @POST("commentList")
    Call<CommentListbean> commentList(@Header("token") String token, @Body Map<String, Object> map);

    //生成核销码
    @POST("createOrderCode")
    Call<CreateOrderCodebean> createOrderCode(@Header("token") String token, @Body Map<String, Object> map);

    //报价详情
    @POST("detailOffer")
    Call<DetailOfferbean> detailOffer(@Header("token") String token, @Body Map<String, Object> map);

    //动态详情
    @POST("dynamicInfo")
    Call<DynamicInfobean> dynamicInfo(@Header("token") String token, @Body Map<String, Object> map);

    //卖家订单列表
    @POST("selectSellerOrderList")
    Call<EllerOrderListbean> selectSellerOrderList(@Header("token") String token, @Body Map<String, Object> map);

    //参展列表
    @POST("exhibitionList")
    Call<ExhibitionListbean> exhibitionList(@Header("token") String token, @Body Map<String, Object> map);

    //商品收入明细
    @POST("getFinance")
    Call<Financebean> getFinance(@Header("token") String token, @Body Map<String, Object> map);

    //城市的区县列表
    @POST("getAreaList")
    Call<GetAreaListbean> getAreaList(@Body Map<String, Object> map);

    //首页推荐品牌
    @POST("GoodsBrandIconList")
    Call<GoodsBrandIconbean> GoodsBrandIconList();

    //商品三级分类
    @POST("goodsCategoryLevel")
    Call<GoodsCategoryLevelbean> goodsCategoryLevel(@Header("token") String token);

    //商品一级分类
    @POST("goodsCategory")
    Call<GoodsCategorybean> goodsCategory();

    //商品收藏列表
    @POST("goodsCollection")
    Call<GoodsCollectionbean> goodsCollection(@Header("token") String token, @Body Map<String, Object> map);

    //商品评论列表
    @POST("selectGoodsCommentList")
    Call<GoodsCommentListbean> selectGoodsCommentList(@Body Map<String, Object> map);

    //商品详情
    @POST("selectGoodsDetail")
    Call<GoodsDetailbean> selectGoodsDetail(@Header("token") String token, @Body Map<String, Object> map);

    //首页分类商品列表
    @POST("goodsDisplayList")
    Call<GoodsDisplayListbean> goodsDisplayList(@Body Map<String, Object> map);

    //找产品-筛选品牌列表
    @POST("goodsStoreBrandIcon")
    Call<GoodsStoreBrandIconbean> goodsStoreBrandIcon();

    //第三方登录-注册状态
    @POST("PostupdateRegister")
    Call<RegisterStatusbean> PostupdateRegister(@Body Map<String, Object> map);

    //热门城市列表
    @POST("getHotCityList")
    Call<HotCityListbean> getHotCityList();

    //招聘薪资区间列表
    @POST("getRecruitSalary")
    Call<RecruitSalarybean> getRecruitSalary();

    //维修师傅技能标签列表
    @POST("getRepairLabelInfo")
    Call<RepairLabelInfobean> getRepairLabelInfo(@Header("token") String token);

    //个人信息
    @POST("getUserInfo")
    Call<MyuserInfobean> getUserInfo(@Header("token") String token);

    //找产品-商品列表
    @POST("goodsList")
    Call<LookgoodsListbean> goodsList(@Body Map<String, Object> map);

    //我的发布-商品列表（与上一个同名，带 token）
    @POST("goodsList")
    Call<MygoodsListbean> goodsList(@Header("token") String token, @Body Map<String, Object> map);

    //首页一级分类
    @POST("homePageList")
    Call<HomeTypelistbean> homePageList();

    //展会详情-收藏/取消收藏展商
    @POST("hotExhibitionListDetailCollection")
    Call<HotExhibitionListDetailCollectionbean> hotExhibitionListDetailCollection(@Header("token") String token, @Body Map<String, Object> map);

    //热门搜索
    @POST("hotSearch")
    Call<HotSearchbean> hotSearch(@Body Map<String, Object> map);

    //广告图片（按 type）
    @POST("imagesDetail")
    Call<ImagesDetailbean> imagesDetail(@Header("token") String token, @Query("type") int type);

    //招聘标签列表
    @POST("labelList")
    Call<LabelListbean> labelList(@Header("token") String token);

    //我的收藏-资讯收藏列表
    @POST("mynewsCollection")
    Call<NewsCollectionbean> mynewsCollection(@Header("token") String token, @Body Map<String, Object> map);

    //我的收藏-采购收藏列表
    @POST("mypurchaseCollection")
    Call<MyPurchaseCollectionbean> mypurchaseCollection(@Header("token") String token, @Body Map<String, Object> map);

    //资讯详细
    @POST("newsDetail")
    Call<NewsDetailbean> newsDetail(@Body Map<String, Object> map);

    //资讯列表
    @POST("newsList")
    Call<NewsListbean> newsList(@Body Map<String, Object> map);

    //资讯分类列表
    @POST("newsTypeList")
    Call<NewsTypeListbean> newsTypeList();

    //订单重新支付
    @POST("payOrderAgain")
    Call<PayOrderAgainbean> payOrderAgain(@Header("token") String token, @Body Map<String, Object> map);

    //收藏/取消收藏采购单
    @POST("purchaseCollection")
    Call<PurchaseCollectionbean> purchaseCollection(@Header("token") String token, @Body Map<String, Object> map);

    //求购详情
    @POST("purchaseDetail")
    Call<PurchaseDetailbean> purchaseDetail(@Body Map<String, Object> map);

    //我的采购-采购详情
    @POST("purchaseInfo")
    Call<PurchaseInfobean> purchaseInfo(@Header("token") String token, @Body Map<String, Object> map);

    //进采购单-采购单列表
    @POST("purchaseList")
    Call<PurchaseListbean> purchaseList();

    //我的采购-采购列表
    @POST("purchaseLists")
    Call<PurchaseListsbean> purchaseLists(@Header("token") String token, @Body Map<String, Object> map);

    //验证码快捷登录
    @POST("quickLogin")
    Call<QuickLoginbean> quickLogin(@Body Map<String, Object> map);

    //收藏/取消收藏招聘
    @POST("recruitCollection")
    Call<RecruitCollectionbean> recruitCollection(@Header("token") String token, @Body Map<String, Object> map);

    //招聘详情
    @POST("recruitDetail")
    Call<RecruitDetailbean> recruitDetail(@Body Map<String, Object> map);

    //我的招聘-招聘详情
    @POST("recruitInfoById")
    Call<RecruitInfoByIdbean> recruitInfoById(@Header("token") String token, @Body Map<String, Object> map);

    //我的招聘-招聘列表（带 token；不带 token 的 recruitList(map) 返回 RecruitListbean）
    @POST("recruitList")
    Call<RecruitListsbean> recruitList(@Header("token") String token, @Body Map<String, Object> map);

    //聊天对象的融云信息（调用方传 Map<String, String>、Map<String, Object> 或原始 Map，故用原始 Map）
    @POST("rongYunRegister")
    Call<RongYunRegisterbean> rongYunRegister(@Header("token") String token, @Body Map map);

    //维修师傅详情
    @POST("storeRepairUserMessageDetail")
    Call<RepairUserMessageDetailbean> storeRepairUserMessageDetail(@Body Map<String, Object> map);

    //注册
    @POST("toRegister")
    Call<Registerbean> toRegister(@Body Map<String, Object> map);

    //发送短信验证码（type 区分注册、找回密码、登录等）
    @POST("PostsendSms")
    Call<XiaofengNodatebean> PostsendSms(@Body Map<String, Object> map);

    //短信验证后重设登录密码
    @POST("PostPassword")
    Call<XiaofengNodatebean> PostPassword(@Body Map<String, Object> map);

    //修改登录密码
    @POST("updatePassword")
    Call<XiaofengNodatebean> updatePassword(@Header("token") String token, @Body Map<String, Object> map);

    //设置支付密码
    @POST("setPayPwd")
    Call<XiaofengNodatebean> setPayPwd(@Header("token") String token, @Body Map<String, Object> map);

    //修改支付密码
    @POST("updatePayPwd")
    Call<XiaofengNodatebean> updatePayPwd(@Header("token") String token, @Body Map<String, Object> map);

    //修改个人资料
    @POST("updateUserInfo")
    Call<XiaofengNodatebean> updateUserInfo(@Header("token") String token, @Body Map<String, Object> map);

    //解绑第三方账号
    @POST("unBindThird")
    Call<UnBindThirdbean> unBindThird(@Header("token") String token, @Body Map<String, Object> map);

    //提交意见反馈
    @POST("postAddFeedBack")
    Call<XiaofengNodatebean> postAddFeedBack(@Header("token") String token, @Body Map<String, Object> map);

    //平台设置（协议、VIP 说明、关于我们）
    @POST("selectSystemSetting")
    Call<SelectSystemSettingbean> selectSystemSetting();

    //我的订单各状态数量
    @POST("selectOrderAmount")
    Call<SelectOrderAmountbean> selectOrderAmount(@Header("token") String token);

    //消息未读数
    @POST("selectRead")
    Call<SelectReadbean> selectRead(@Header("token") String token);

    //系统消息列表
    @POST("selectSystemList")
    Call<SystemListbean> selectSystemList(@Header("token") String token, @Body Map<String, Object> map);

    //平台客服的融云账号
    @POST("selectRongYunCustomer")
    Call<SelectRongYunCustomerbean> selectRongYunCustomer(@Header("token") String token);

    //搜索历史
    @POST("searchHistoryList")
    Call<SearchHistoryListbean> searchHistoryList(@Body Map<String, Object> map);

    //清空搜索历史
    @POST("searchHistoryDelete")
    Call<XiaofengNodatebean> searchHistoryDelete(@Header("token") String token, @Body Map<String, Object> map);

    //分类下的子类目
    @POST("SelectGoodsListbean")
    Call<SelectGoodsListbean> SelectGoodsListbean(@Body Map<String, Object> map);

    //按类目筛选的商品列表
    @POST("selectTabGoodsList")
    Call<SelectTabGoodsListbeans> selectTabGoodsList(@Body Map<String, Object> map);

    //搜索商品
    @POST("selectGoodsList")
    Call<SelectGoodsListbeans> selectGoodsList(@Body Map<String, Object> map);

    //搜索品牌（店铺及其商品）
    @POST("selectBrandList")
    Call<SelectBrandListbean> selectBrandList(@Body Map<String, Object> map);

    //商品规格
    @POST("selectGoodsSpec")
    Call<SelectGoodsSpecbean> selectGoodsSpec(@Body Map<String, Object> map);

    //所选规格组合的价格、库存和图片
    @POST("selectGoodsSpecDetail")
    Call<SelectGoodsSpecDetailbean> selectGoodsSpecDetail(@Body Map<String, Object> map);

    //加入购物车
    @POST("addCart")
    Call<XiaofengNodatebean> addCart(@Header("token") String token, @Body Map<String, Object> map);

    //发布商品
    @POST("publishGoods")
    Call<XiaofengNodatebean> publishGoods(@Header("token") String token, @Body Map<String, Object> map);

    //修改我发布的商品状态
    @POST("updateStatus")
    Call<XiaofengNodatebean> updateStatus(@Header("token") String token, @Body Map<String, Object> map);

    //购物车列表
    @POST("selectCartList")
    Call<SelectCartListbean> selectCartList(@Header("token") String token);

    //保存购物车商品数量
    @POST("updateUserCart")
    Call<XiaofengNodatebean> updateUserCart(@Header("token") String token, @Body Map<String, Object> map);

    //删除购物车商品
    @POST("deleteCart")
    Call<XiaofengNodatebean> deleteCart(@Header("token") String token, @Body Map<String, Object> map);

    //清除购物车失效商品
    @POST("deleteInvalidGoods")
    Call<XiaofengNodatebean> deleteInvalidGoods(@Header("token") String token);

    //清空购物车
    @POST("emptyUserCart")
    Call<XiaofengNodatebean> emptyUserCart(@Header("token") String token);

    //生成待提交订单（立即购买或购物车结算）
    @POST("addPreCart")
    Call<XiaofengNodatebean> addPreCart(@Header("token") String token, @Body Map<String, Object> map);

    //待提交订单的商品
    @POST("selectUserPreCart")
    Call<SelectUserPreCartbean> selectUserPreCart(@Header("token") String token);

    //提交订单并取得支付参数
    @POST("submitOrder")
    Call<SubmitOrderbean> submitOrder(@Header("token") String token, @Body Map<String, Object> map);

    //收货地址列表
    @POST("PostselectUserAddress")
    Call<SelectUserAddressbean> PostselectUserAddress(@Header("token") String token);

    //默认收货地址
    @POST("selectDefaultAddress")
    Call<SelectDefaultAddressbean> selectDefaultAddress(@Header("token") String token);

    //收货地址详情
    @POST("selectAddressDetai")
    Call<SelectAddressDetaibean> selectAddressDetai(@Header("token") String token, @Body Map<String, Object> map);

    //新增收货地址
    @POST("addUserAddress")
    Call<XiaofengNodatebean> addUserAddress(@Header("token") String token, @Body Map<String, Object> map);

    //修改收货地址
    @POST("updateUserAddress")
    Call<XiaofengNodatebean> updateUserAddress(@Header("token") String token, @Body Map<String, Object> map);

    //删除收货地址
    @POST("deleteUserAddress")
    Call<XiaofengNodatebean> deleteUserAddress(@Header("token") String token, @Body Map<String, Object> map);

    //买家订单列表
    @POST("selectBuyerOrderList")
    Call<SelectBuyerOrderListbean> selectBuyerOrderList(@Header("token") String token, @Body Map<String, Object> map);

    //取消订单原因列表
    @POST("selectCancelReasonList")
    Call<SelectCancelReasonListbean> selectCancelReasonList(@Header("token") String token);

    //取消订单
    @POST("cancelOrder")
    Call<XiaofengNodatebean> cancelOrder(@Header("token") String token, @Body Map<String, Object> map);

    //提醒发货
    @POST("remindOrder")
    Call<XiaofengNodatebean> remindOrder(@Header("token") String token, @Body Map<String, Object> map);

    //确认收货
    @POST("confirmOrder")
    Call<XiaofengNodatebean> confirmOrder(@Header("token") String token, @Body Map<String, Object> map);

    //发送到店自提码
    @POST("sendOrderCode")
    Call<XiaofengNodatebean> sendOrderCode(@Header("token") String token, @Body Map<String, Object> map);

    //评价订单
    @POST("addOrderComment")
    Call<XiaofengNodatebean> addOrderComment(@Header("token") String token, @Body Map<String, Object> map);

    //卖家订单详情
    @POST("selectSellerOrderDetail")
    Call<SellerOrderDetailbean> selectSellerOrderDetail(@Header("token") String token, @Body Map<String, Object> map);

    //卖家发货
    @POST("deliverOrder")
    Call<XiaofengNodatebean> deliverOrder(@Header("token") String token, @Body Map<String, Object> map);

    //核销到店服务码
    @POST("codeOrder")
    Call<XiaofengNodatebean> codeOrder(@Header("token") String token, @Body Map<String, Object> map);

    //申请售后
    @POST("refundOrder")
    Call<XiaofengNodatebean> refundOrder(@Header("token") String token, @Body Map<String, Object> map);

    //重新申请售后
    @POST("refundOrderAgain")
    Call<XiaofengNodatebean> refundOrderAgain(@Header("token") String token, @Body Map<String, Object> map);

    //售后订单列表
    @POST("selectRefundOrder")
    Call<SelectRefundOrderlistbean> selectRefundOrder(@Header("token") String token, @Body Map<String, Object> map);

    //售后订单详情
    @POST("selectRefundOrderDetail")
    Call<SelectRefundOrderDetailbean> selectRefundOrderDetail(@Header("token") String token, @Body Map<String, Object> map);

    //修改售后申请
    @POST("updateRefundOrder")
    Call<XiaofengNodatebean> updateRefundOrder(@Header("token") String token, @Body Map<String, Object> map);

    //撤销售后申请
    @POST("cancelRefundOrder")
    Call<XiaofengNodatebean> cancelRefundOrder(@Header("token") String token, @Body Map<String, Object> map);

    //填写退货物流
    @POST("addBuyerLogistics")
    Call<XiaofengNodatebean> addBuyerLogistics(@Header("token") String token, @Body Map<String, Object> map);

    //确认收到换货
    @POST("confirmRefundGoods")
    Call<XiaofengNodatebean> confirmRefundGoods(@Header("token") String token, @Body Map<String, Object> map);

    //提现账户、可提现金额和是否设置支付密码
    @POST("selectBank")
    Call<SelectBankbean> selectBank(@Header("token") String token);

    //设为默认提现账户
    @POST("updatebank")
    Call<XiaofengNodatebean> updatebank(@Header("token") String token, @Body Map<String, Object> map);

    //添加支付宝提现账户
    @POST("accountNumber")
    Call<XiaofengNodatebean> accountNumber(@Header("token") String token, @Body Map<String, Object> map);

    //申请提现
    @POST("cashSave")
    Call<XiaofengNodatebean> cashSave(@Header("token") String token, @Body Map<String, Object> map);

    //入驻申请的审核状态
    @POST("selectApplySettled")
    Call<SelectApplySettledbean> selectApplySettled(@Body Map<String, Object> map);

    //暂存商户入驻资料
    @POST("saveCompanyTemporary")
    Call<XiaofengNodatebean> saveCompanyTemporary(@Header("token") String token, @Body Map<String, Object> map);

    //提交商户入驻申请
    @POST("saveCompany")
    Call<XiaofengNodatebean> saveCompany(@Header("token") String token, @Body Map<String, Object> map);

    //暂存机修师傅认证资料
    @POST("saveMechanicTemporary")
    Call<XiaofengNodatebean> saveMechanicTemporary(@Header("token") String token, @Body Map<String, Object> map);

    //提交机修师傅认证申请
    @POST("saveMechanic")
    Call<XiaofengNodatebean> saveMechanic(@Header("token") String token, @Body Map<String, Object> map);

    //已暂存的入驻/认证资料
    @POST("saveMechanicTemporaryDetail")
    Call<SaveMechanicTemporaryDetailbean> saveMechanicTemporaryDetail(@Header("token") String token, @Body Map<String, Object> map);

    //重新申请入驻（清除审核失败状态）
    @POST("updateCheckFalse")
    Call<XiaofengNodatebean> updateCheckFalse(@Header("token") String token);

    //店铺简介
    @POST("storeInfo")
    Call<StoreInfobean> storeInfo(@Header("token") String token);

    //修改店铺简介
    @POST("storeUpdate")
    Call<XiaofengNodatebean> storeUpdate(@Header("token") String token, @Body Map<String, Object> map);

    //店铺名片（名称、简介、二维码）
    @POST("storeUserMessage")
    Call<StoreUserMessagebean> storeUserMessage(@Body Map<String, Object> map);

    //收藏的店铺
    @POST("storeCollection")
    Call<StoreCollectionbean> storeCollection(@Header("token") String token, @Body Map<String, Object> map);

    //保存店铺广告图片
    @POST("updateImages")
    Call<XiaofengNodatebean> updateImages(@Header("token") String token, @Body Map<String, Object> map);

    //机修师傅列表
    @POST("storeRepairUserList")
    Call<LookRepairbean> storeRepairUserList(@Body Map<String, Object> map);

    //收藏或取消收藏机修师傅
    @POST("storeRepairCollection")
    Call<StoreRepairCollection> storeRepairCollection(@Header("token") String token, @Body Map<String, Object> map);

    //我的机修名片
    @POST("getrepairInfo")
    Call<RepairInfobean> getrepairInfo(@Header("token") String token);

    //发布机修名片
    @POST("publishRepair")
    Call<XiaofengNodatebean> publishRepair(@Header("token") String token, @Body Map<String, Object> map);

    //修改机修名片
    @POST("repairUpdate")
    Call<XiaofengNodatebean> repairUpdate(@Header("token") String token, @Body Map<String, Object> map);

    //收藏的机修服务
    @POST("serviCeollection")
    Call<ServiCeollectionbean> serviCeollection(@Header("token") String token, @Body Map<String, Object> map);

    //求购列表
    @POST("selectNewPurchaseList")
    Call<SelectNewPurchaseListbean> selectNewPurchaseList(@Body Map<String, Object> map);

    //发布求购
    @POST("publishPurchase")
    Call<XiaofengNodatebean> publishPurchase(@Header("token") String token, @Body Map<String, Object> map);

    //删除求购
    @POST("deleteInfo")
    Call<XiaofengNodatebean> deleteInfo(@Header("token") String token, @Body Map<String, Object> map);

    //对求购报价
    @POST("purchaseOffer")
    Call<XiaofengNodatebean> purchaseOffer(@Header("token") String token, @Body Map<String, Object> map);

    //收到的报价
    @POST("selectOfferList")
    Call<SelectOfferListbean> selectOfferList(@Header("token") String token, @Body Map<String, Object> map);

    //招聘列表
    @POST("recruitList")
    Call<RecruitListbean> recruitList(@Body Map<String, Object> map);

    //薪资选项
    @POST("salList")
    Call<SalListbean> salList(@Header("token") String token);

    //发布招聘
    @POST("publishRecruit")
    Call<XiaofengNodatebean> publishRecruit(@Header("token") String token, @Body Map<String, Object> map);

    //删除招聘
    @POST("deleteRecruit")
    Call<XiaofengNodatebean> deleteRecruit(@Header("token") String token, @Body Map<String, Object> map);

    //热门展会列表
    @POST("selectHotExhibitionList")
    Call<SelectHotExhibitionListbean> selectHotExhibitionList(@Body Map<String, Object> map);

    //热门展会详情
    @POST("hotExhibitionListDetail")
    Call<ExhibitionDetailbean> hotExhibitionListDetail(@Body Map<String, Object> map);

    //报名参展
    @POST("hotExhibitionUserSave")
    Call<XiaofengNodatebean> hotExhibitionUserSave(@Header("token") String token, @Body Map<String, Object> map);

    //报名观展
    @POST("hotExhibitionUserSaveSee")
    Call<XiaofengNodatebean> hotExhibitionUserSaveSee(@Header("token") String token, @Body Map<String, Object> map);

    //展会资讯列表
    @POST("selectExhibitionList")
    Call<SelectExhibitionListbean> selectExhibitionList(@Body Map<String, Object> map);

    //展会资讯详情
    @POST("exhibitionListDetail")
    Call<ExhibitionDetailsbean> exhibitionListDetail(@Body Map<String, Object> map);

    //展会资讯阅读量加一
    @POST("exhibitionReadSave")
    Call<XiaofengNodatebean> exhibitionReadSave(@Header("token") String token, @Body Map<String, Object> map);

    //收藏展会资讯
    @POST("exhibitionCollection")
    Call<XiaofengNodatebean> exhibitionCollection(@Header("token") String token, @Body Map<String, Object> map);

    //收藏资讯
    @POST("newsCollection")
    Call<XiaofengNodatebean> newsCollection(@Header("token") String token, @Body Map<String, Object> map);

    //资讯点赞
    @POST("newsGiveUp")
    Call<XiaofengNodatebean> newsGiveUp(@Header("token") String token, @Body Map<String, Object> map);

    //发布动态
    @POST("publishDynamic")
    Call<XiaofengNodatebean> publishDynamic(@Header("token") String token, @Body Map<String, Object> map);

    //修改动态
    @POST("updateDynamic")
    Call<XiaofengNodatebean> updateDynamic(@Header("token") String token, @Body Map<String, Object> map);

    //VIP 套餐
    @POST("selectVip")
    Call<SelectVipbean> selectVip(@Header("token") String token);

    //购买 VIP 并取得支付参数
    @POST("submitVipOrder")
    Call<SubmitVipOrderbean> submitVipOrder(@Header("token") String token, @Body Map<String, Object> map);
}
