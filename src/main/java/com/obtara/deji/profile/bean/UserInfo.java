/*
 * Holds one user's profile, membership-level, wallet and coupon data and passes it between Android
 * components as a Parcelable, while also being Serializable. Many getters and setters are plain
 * storage; others turn server strings into display text, such as credit and balances shortened to
 * 万 or 百万 units, the upgrade tip and progress percentage built from the consumption amounts, and
 * the membership pop-up decision in isShowDialog. writeToParcel and the Parcel constructor share
 * one fixed slot order, which must stay identical on both sides. The nested coupon object is
 * reduced to its amountB string in the parcel and rebuilt from that string on read.
 */
package com.obtara.deji.profile.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.R;
import com.obtara.common_ui.util.url.StringUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.util.SubscribeUtil;
import com.obtara.deji.util.ex.StringExKt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class UserInfo implements Parcelable, Serializable {

    public static final long ACCOUNT_GENDER_MALE = 1;               // 男
    public static final long ACCOUNT_GENDER_FEMALE = 2;             // 女
    private boolean forbiddenMember = false;//T:手机号被永久关闭 F:手机号未关闭
    //个人信息
    private String userId;         //用户ID
    private String memberId;       //会员ID
    private String headImage;      //用户头像
    private String headImageFrame; //头像框
    private String phone;          //手机号码
    private String nickName;       //用户昵称
    private long gender;           //性别：1-男 2-女
    private String vipType = "1";//会员类型 1-普通会员  2-VIP会员
    /**
     * This deprecated flag still takes a byte slot in the parcel, but isSubscribed and
     * setSubscribed work on subscribeStatus instead and never read it.
     */
    @Deprecated
    private boolean subscribed;    //是否订阅
    private String subscribeStatus;//用户订阅状态 1订阅 0 不订阅
    private String ownCircle;      //是否有DejiCircle权益"T"-有"F"-没有
    private String hasCircle;      //是否加入DejiShopping权益"T"-有"F"-没有
    private String accountType;    //账户类型：1-普通用户 2-vip用户
    //账户状态；1-普通用户 2-KOL用户 3-官方會員
    //常量对应设置在 ACCOUNT_LEVEL_XX
    private String accountLevel = ACCOUNT_LEVEL_NORMAL;
    private String crmVipCard;     //CRM VIP Card号
    private boolean isBindWx;      //会员是否绑定微信
    private String credit;         //用户防刷分数
    /**
     * Whole-number cache of credit. getLongCredit fills it from credit while it is still 0, and
     * the parcel also carries it.
     */
    private long longCredit;       //用户防刷分数
    private String ewallet;        //用户E钱包
    private String carNo;          //用户车子编号
    private String carNobak;       //用户车子编号
    private String desc;           //个人简介
    private String signature;      //个性签名
    private String location;       //用户所在城市
    private String job;            //职业
    private String constellation;  //用户星座
    private long feedNum;          //草稿数
    private String chosenNum;      //精选数
    private long subscribeNum;     //订阅内容数
    private long followNum;        //粉丝数
    private long likeNum;          //用户的点赞数（Deji发布内容+Deji动态的点赞）【注：不包括Deji社区发布内容】
    private long collectNum;       //用户的收藏数（Deji发布内容+Deji动态的收藏）【注：不包括Deji社区发布内容】
    private String backgroundImage;//个人主页背景图:默认背景，后台上传
    private String birthday;       //用户生日:yyyy-MM-dd
    private long status;           //用户状态;1-正常 2-异常
    private long systemScore;      //用户活跃度分数
    private long manualScore;      //后台用户活跃度分数
    private long createTime;       //用户创建时间
    private long modifyTime;       //用户修改
    private long progress = 0;        //进度
    private String footprintNum;//浏览次数
    private String colonyNum;  //园地数量

    private String walletBalance; //钱包余额
    private String cardNum;       //卡券个数
    private String cashGift;      //现金礼包数量
    private String couponNum;     //优惠券总数
    private String ticketCount;   //体验券数量
    private String personCenterLevelBackIcon;

    private String levelBaseName;  //会员信息"铜牌会员"

    private String levelBaseIcon; //图标
    private String levelNextBaseName;  //下一级别名
    private String consumeAmount = "0";//累计消费金额
    private String currentConsumeAmount = "0";//当前升级金额
    private String nextLevelMinConsumeAmount = "0";//升级所需金额
    private String popImageUrl = "";//明纳弹窗引导消费 默认展示图片url
    private String popJumpUrl = "";//明纳弹窗引导消费 默认展示图片跳转url
    private String rightCarNo = "";//明纳权益-车位号
    private String rightCarNobak = "";//明纳权益-备用车位号
    /**
     * Only its amountB string crosses the parcel. A null object is written as "0", and reading a
     * parcel always builds a new, non-null object.
     */
    private CouponChangeResponse couponChangeResponse;
    /**
     * The empty-string default gives the equals calls in isShowDialog a non-null receiver on
     * instances built with the no-arg constructor.
     */
    private String memberLevelBaseId = "";//会员等级
    private int initFlag = 0;//标识符，弹镜标记 1 标识要每日首次弹窗，0 可以直接跳转和弹窗

    /**
     * The && binds tighter than ||, so the middle test is "both parking numbers empty, or initFlag
     * is 1". Example: level "4" with rightCarNo "A12" gives false while initFlag is 0. Setting
     * initFlag to 1 makes it true, provided popImageUrl is non-empty.
     */
    public boolean isShowDialog() {

        // 会员等级为4或5，且未分配车位或需每日首次弹窗，并有弹窗图片时才展示
        return (memberLevelBaseId.equals("4") || memberLevelBaseId.equals("5")) && ("".equals(rightCarNo) && "".equals(rightCarNobak) || initFlag == 1) && !TextUtils.isEmpty(popImageUrl);
    }

    public int getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(int initFlag) {
        this.initFlag = initFlag;
    }

    public String getMemberLevelBaseId() {
        return memberLevelBaseId;
    }

    public void setMemberLevelBaseId(String memberLevelBaseId) {
        this.memberLevelBaseId = memberLevelBaseId;
    }

    public String getPopImageUrl() {
        return popImageUrl;
    }

    public void setPopImageUrl(String popImageUrl) {
        this.popImageUrl = popImageUrl;
    }

    public String getPopJumpUrl() {
        return popJumpUrl;
    }

    public void setPopJumpUrl(String popJumpUrl) {
        this.popJumpUrl = popJumpUrl;
    }

    public String getRightCarNo() {
        return rightCarNo;
    }

    public void setRightCarNo(String rightCarNo) {
        this.rightCarNo = rightCarNo;
    }

    public String getRightCarNobak() {
        return rightCarNobak;
    }

    public void setRightCarNobak(String rightCarNobak) {
        this.rightCarNobak = rightCarNobak;
    }

    /**
     * Reads slots in exactly the order writeToParcel writes them. A field added, removed or moved
     * on one side must change the same way on the other, or every later field shifts and gets the
     * wrong value or type.
     */
    protected UserInfo(Parcel in) {
        userId = in.readString();
        memberId = in.readString();
        headImage = in.readString();
        headImageFrame = in.readString();
        phone = in.readString();
        nickName = in.readString();
        gender = in.readLong();
        // Booleans travel as one byte, and any non-zero byte reads as true. This matches the 1/0
        // byte written in writeToParcel.
        subscribed = in.readByte() != 0;
        subscribeStatus = in.readString();
        ownCircle = in.readString();
        // progress sits between ownCircle and hasCircle here, not in declaration order. Only this
        // shared parcel order matters.
        progress = in.readLong();
        hasCircle = in.readString();
        accountType = in.readString();
        accountLevel = in.readString();
        crmVipCard = in.readString();
        isBindWx = in.readByte() != 0;
        credit = in.readString();
        longCredit = in.readLong();
        ewallet = in.readString();
        carNo = in.readString();
        carNobak = in.readString();
        forbiddenMember = in.readByte() != 0;
        desc = in.readString();
        signature = in.readString();
        location = in.readString();
        job = in.readString();
        constellation = in.readString();
        feedNum = in.readLong();
        chosenNum = in.readString();
        subscribeNum = in.readLong();
        followNum = in.readLong();
        likeNum = in.readLong();
        collectNum = in.readLong();
        backgroundImage = in.readString();
        birthday = in.readString();
        status = in.readLong();
        systemScore = in.readLong();
        manualScore = in.readLong();
        createTime = in.readLong();
        modifyTime = in.readLong();
        footprintNum = in.readString();
        colonyNum = in.readString();
        walletBalance = in.readString();
        cardNum = in.readString();
        cashGift = in.readString();
        couponNum = in.readString();
        vipType = in.readString();
        ticketCount = in.readString();
        levelBaseName = in.readString();
        levelBaseIcon = in.readString();
        levelNextBaseName = in.readString();
        consumeAmount = in.readString();
        currentConsumeAmount = in.readString();
        nextLevelMinConsumeAmount = in.readString();
        personCenterLevelBackIcon = in.readString();
        popImageUrl = in.readString();
        popJumpUrl = in.readString();
        rightCarNo = in.readString();
        rightCarNobak = in.readString();
        memberLevelBaseId = in.readString();
        initFlag = in.readInt();
        // The last slot is the coupon amount. It is passed through StringExKt.toSafe with "0" as
        // the fallback and wrapped in a fresh CouponChangeResponse.
        couponChangeResponse = new CouponChangeResponse(StringExKt.toSafe(in.readString(),"0"));
    }


    /**
     * The Parcelable framework needs this static creator. It rebuilds instances through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back. Keep the two lists
     * aligned slot for slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(memberId);
        dest.writeString(headImage);
        dest.writeString(headImageFrame);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeLong(gender);
        dest.writeByte((byte) (subscribed ? 1 : 0));
        dest.writeString(subscribeStatus);
        dest.writeString(ownCircle);
        dest.writeLong(progress);
        dest.writeString(hasCircle);
        dest.writeString(accountType);
        dest.writeString(accountLevel);
        dest.writeString(crmVipCard);
        dest.writeByte((byte) (isBindWx ? 1 : 0));
        dest.writeString(credit);
        dest.writeLong(longCredit);
        dest.writeString(ewallet);
        dest.writeString(carNo);
        dest.writeString(carNobak);
        dest.writeByte((byte) (forbiddenMember ? 1 : 0));
        dest.writeString(desc);
        dest.writeString(signature);
        dest.writeString(location);
        dest.writeString(job);
        dest.writeString(constellation);
        dest.writeLong(feedNum);
        dest.writeString(chosenNum);
        dest.writeLong(subscribeNum);
        dest.writeLong(followNum);
        dest.writeLong(likeNum);
        dest.writeLong(collectNum);
        dest.writeString(backgroundImage);
        dest.writeString(birthday);
        dest.writeLong(status);
        dest.writeLong(systemScore);
        dest.writeLong(manualScore);
        dest.writeLong(createTime);
        dest.writeLong(modifyTime);
        dest.writeString(footprintNum);
        dest.writeString(colonyNum);
        dest.writeString(walletBalance);
        dest.writeString(cardNum);
        dest.writeString(cashGift);
        dest.writeString(couponNum);
        dest.writeString(vipType);
        dest.writeString(ticketCount);
        dest.writeString(levelBaseName);
        dest.writeString(levelBaseIcon);
        dest.writeString(levelNextBaseName);
        dest.writeString(consumeAmount);
        dest.writeString(currentConsumeAmount);
        dest.writeString(nextLevelMinConsumeAmount);
        dest.writeString(personCenterLevelBackIcon);
        dest.writeString(popImageUrl);
        dest.writeString(popJumpUrl);
        dest.writeString(rightCarNo);
        dest.writeString(rightCarNobak);
        dest.writeString(memberLevelBaseId);
        dest.writeInt(initFlag);
        // Writes a string in either branch, so the reader can always consume a final string slot.
        if (couponChangeResponse != null) {
            dest.writeString(couponChangeResponse.getAmountB());
        } else {
            dest.writeString("0");
        }
    }

    /**
     * Leaves each field at its declared default, for example vipType "1", accountLevel
     * ACCOUNT_LEVEL_NORMAL and empty pop-up strings.
     */
    public UserInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImageFrame() {
        return headImageFrame;
    }

    public void setHeadImageFrame(String headImageFrame) {
        this.headImageFrame = headImageFrame;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Derives the answer from subscribeStatus through SubscribeUtil, not from the deprecated
     * subscribed field.
     */
    public boolean isSubscribed() {
        return SubscribeUtil.isSubscribe(subscribeStatus);
    }

    /**
     * Rewrites subscribeStatus from its current value and the new flag, so the status string stays
     * the single source of truth.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribeStatus = SubscribeUtil.setSubscribe(subscribeStatus,subscribed);
    }

    /**
     * Returns "" for null, so callers can compare without a null check.
     */
    public String getSubscribeStatus() {
        return subscribeStatus == null ? "" : subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public void setBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }

    public String getOwnCircle() {
        return ownCircle;
    }

    public void setOwnCircle(String ownCircle) {
        this.ownCircle = ownCircle;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCrmVipCard() {
        return crmVipCard;
    }

    public void setCrmVipCard(String crmVipCard) {
        this.crmVipCard = crmVipCard;
    }

    /**
     * This second accessor pair reads and writes the same isBindWx field as isBindWx and
     * setBindWx.
     */
    public boolean isIsBindWx() {
        return isBindWx;
    }

    public void setIsBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }

    /**
     * Returns 0 for null, empty or unparseable text, and also for values outside int range.
     * Example: "1234.0" becomes "1234" and then 1234. "12.5" fails to parse, so it returns 0.
     */
    public int getCredit() {
        if (!TextUtils.isEmpty(credit)) {
            // replace removes every literal ".0" in the string, not only a trailing one.
            String str = credit.replace(".0" , "");
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Lazily converts credit once: with longCredit at 0 and credit "1234.9", the cast truncates
     * and caches 1234. A non-zero cached value is returned as is.
     */
    public long getLongCredit() {
        if (longCredit == 0 && StrUtil.isDecimal(credit)) {
            longCredit = (long) Double.parseDouble(credit);
        }
        return longCredit;
    }

    public String getStringCredit() {
        return credit;
    }

    /**
     * A parse failure leaves the local at 0 and falls through to the plain-number branch. That
     * branch uses getCredit, which also yields 0 for the same bad input.
     */
    public String getCreditFormattedString() {
        double credit = 0;
        try {
            if (!TextUtils.isEmpty(this.credit)) {
               credit = Double.parseDouble(this.credit);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // RoundingMode.DOWN cuts instead of rounding. For example, 2,560,000 becomes 2.56, which
        // is formatted as "2.5/百万".
        if (credit >=1000000) {
            DecimalFormat df = new DecimalFormat("#.0/百万");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(credit / 1000000);
        }
        // Example: 15,890 becomes 1.589, which is formatted as "1.5/万".
        if (credit >= 10000) {
            DecimalFormat df = new DecimalFormat("#.0/万");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(credit / 10000);
        }
        // Below 10,000, the integer from getCredit is shown, with "0" as the toSafe fallback.
        return StringExKt.toSafe(String.valueOf(this.getCredit()),"0");
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Null or empty gives "0". Otherwise only trailing zero decimals are stripped.
     */
    public String getEwallet() {
        if (!TextUtils.isEmpty(ewallet)) {
            // The regex needs a dot followed only by zeros at the end. "25.00" becomes "25", while
            // "25.50" and "25" stay unchanged.
            return ewallet.replaceAll("\\.0+$", "");
        }
        return "0";
    }

    public void setEwallet(String ewallet) {
        this.ewallet = ewallet;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNobak() {
        return carNobak;
    }

    public void setCarNobak(String carNobak) {
        this.carNobak = carNobak;
    }

    public boolean isForbiddenMember() {
        return forbiddenMember;
    }

    public void setForbiddenMember(boolean forbiddenMember) {
        this.forbiddenMember = forbiddenMember;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public long getFeedNum() {
        return feedNum;
    }

    public void setFeedNum(long feedNum) {
        this.feedNum = feedNum;
    }

    /**
     * Parses the stored string on each call. Null, empty or non-numeric text gives 0.
     */
    public long getChosenNum() {
        long chosenNumLong = 0;
        if(TextUtils.isEmpty(chosenNum)) {
            return chosenNumLong;
        }
        try {
            chosenNumLong = Long.parseLong(chosenNum);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return chosenNumLong;
    }

    public void setChosenNum(String chosenNum) {
        this.chosenNum = chosenNum;
    }

    public long getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(long subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getSystemScore() {
        return systemScore;
    }

    public void setSystemScore(long systemScore) {
        this.systemScore = systemScore;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public long getManualScore() {
        return manualScore;
    }

    public void setManualScore(long manualScore) {
        this.manualScore = manualScore;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getHasCircle() {
        return hasCircle;
    }

    public void setHasCircle(String hasCircle) {
        this.hasCircle = hasCircle;
    }

    public String getFootprintNum() {
        return footprintNum;
    }

    public void setFootprintNum(String footprintNum) {
        this.footprintNum = footprintNum;
    }

    public String getColonyNum() {
        return colonyNum;
    }

    public void setColonyNum(String colonyNum) {
        this.colonyNum = colonyNum;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getPersonCenterLevelBackIcon() {
        return personCenterLevelBackIcon;
    }

    public void setPersonCenterLevelBackIcon(String personCenterLevelBackIcon) {
        this.personCenterLevelBackIcon = personCenterLevelBackIcon;
    }

    /**
     * Null or bad text ends up as 0 because the catch takes any Exception, including the one a
     * null argument causes.
     */
    public String getWalletBalanceFormattedString() {
        double num = 0;
        try {
            num = Double.parseDouble(walletBalance);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Example: 1,234,567 divided by 1,000,000 is 1.234567, which is cut to "1.23百万".
        // Similarly, 56,789 becomes "5.67万".
        if (num >=1000000) {
            DecimalFormat df = new DecimalFormat("#.00百万");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(num / 1000000);
        }
        if (num >= 10000) {
            DecimalFormat df = new DecimalFormat("#.00万");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(num / 10000);
        }
        // Below 10,000, the stored string is returned unformatted, so "99.5" stays "99.5". toSafe
        // supplies "0.00" as its fallback.
        return StringExKt.toSafe(walletBalance, "0.00");
    }


    /**
     * The amount comes from couponChangeResponse.amountB, not the cashGift field. A null object or
     * unparseable amount counts as 0.
     */
    public String getCashGiftFormattedString() {
        double num = 0;
        try {
            if (couponChangeResponse != null) {
                num = Double.parseDouble(couponChangeResponse.getAmountB());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (num >= 1000000) {
            DecimalFormat df = new DecimalFormat("#.00百万");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(num / 1000000);
        }
        if (num >= 10000) {
            // This branch uses the suffix "W", while the wallet and credit formatters use 万 for
            // the same range.
            DecimalFormat df = new DecimalFormat("#.00W");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(num / 10000);
        }
        // Smaller amounts keep two decimals, cut down. For example, 5 becomes "5.00" and 12.349
        // becomes "12.34".
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(num);

    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * These counts fall back to "0" through StringUtil.filterNullStr, so callers get a display
     * string.
     */
    public String getCardNum() {
        return StringUtil.filterNullStr(cardNum, "0");
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCashGift() {
        return StringUtil.filterNullStr(cashGift, "0");
    }

    public void setCashGift(String cashGift) {
        this.cashGift = cashGift;
    }

    public String getCouponNum() {
        return StringUtil.filterNullStr(couponNum, "0");
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    /**
     * These instance checks delegate to the static helpers below using the stored accountLevel,
     * which defaults to ACCOUNT_LEVEL_NORMAL.
     */
    public boolean isNormalAccount() {
        return isNormalAccount(this.accountLevel);
    }
    public boolean isKOLAccount() {
        return isKOLAccount(this.accountLevel);
    }
    public boolean isOfficialAccount() {
        return isOfficialAccount(this.accountLevel);
    }

    /**
     * Gender is compared against the numeric constants 1 and 2. Any other value, including the
     * default 0, is neither male nor female.
     */
    public boolean isMale () {
        return ACCOUNT_GENDER_MALE == this.gender;
    }
    public boolean isFemale() {
        return ACCOUNT_GENDER_FEMALE == this.gender;
    }

    // 性别文案，非男非女时显示“未知”
    public String getGenderTxt() {
        return BaseApplication.getApp().getString(
                isMale() ? R.string.gender_male :
                        isFemale() ? R.string.gender_female : R.string.gender_unknown
        );
    }
    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }


    /**
     * TextUtils.equals accepts null, so a null vipType simply reads as not VIP. The default "1"
     * also reads as not VIP.
     */
    public boolean isVipUser () {
        return TextUtils.equals("2", vipType);
    }


    public CouponChangeResponse getCouponChangeResponse() {
        return couponChangeResponse;
    }

    public void setCouponChangeResponse(CouponChangeResponse couponChangeResponse) {
        this.couponChangeResponse = couponChangeResponse;
    }


    /****************** 账号等级 ***********************/
    public static boolean isNormalAccount (String accountLevel) {
        // The constant is the receiver of equals, so a null accountLevel returns false instead of
        // failing.
        return ACCOUNT_LEVEL_NORMAL.equals(accountLevel);
    }

    public static boolean isKOLAccount(String accountLevel){
        return ACCOUNT_LEVEL_KOL.equals(accountLevel);
    }

    public static boolean isOfficialAccount (String accountLevel) {
        return ACCOUNT_LEVEL_OFFICIAL.equals(accountLevel);
    }

    /**
     * 会员类型
     * 1-普通会员
     * 2-VIP会员
     */
    public static final String ACCOUNT_TYPE_NORMAL = "1";           // 1-普通会员
    public static final String ACCOUNT_TYPE_VIP = "2";              // 2-VIP会员

    /**
     * 账号等级
     * 1-普通账号
     * 2-KOL账号
     * 3-官方账号
     */
    public static final String ACCOUNT_LEVEL_NORMAL = "1";
    /**
     * These level codes are compared as strings, so the server must send "2" and "3" exactly, not
     * numbers.
     */
    public static final String ACCOUNT_LEVEL_KOL = "2";
    public static final String ACCOUNT_LEVEL_OFFICIAL = "3";


    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getLevelBaseName() {
        return levelBaseName;
    }

    public void setLevelBaseName(String levelBaseName) {
        this.levelBaseName = levelBaseName;
    }

    public String getLevelBaseIcon() {
        return levelBaseIcon;
    }

    public void setLevelBaseIcon(String levelBaseIcon) {
        this.levelBaseIcon = levelBaseIcon;
    }

    public String getLevelNextBaseName() {
        return levelNextBaseName;
    }

    public void setLevelNextBaseName(String levelNextBaseName) {
        this.levelNextBaseName = levelNextBaseName;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getCurrentConsumeAmount() {
        return currentConsumeAmount;
    }

    public void setCurrentConsumeAmount(String currentConsumeAmount) {
        this.currentConsumeAmount = currentConsumeAmount;
    }

    public String getNextLevelMinConsumeAmount() {
        return nextLevelMinConsumeAmount;
    }

    public void setNextLevelMinConsumeAmount(String nextLevelMinConsumeAmount) {
        this.nextLevelMinConsumeAmount = nextLevelMinConsumeAmount;
    }

    /**
     * An empty nextLevelMinConsumeAmount is read as the top level. Example: threshold "30000" and
     * current "4200" give "再消费2万升到下一等级".
     */
    public String getNextLevelTipTitle(){
        StringBuilder title = new StringBuilder();
        // A null threshold also takes this branch. The remaining amount then fails to compute and
        // shows as "0".
        if(!"".equals(nextLevelMinConsumeAmount)){
            title.append("再消费");
            title.append(getCountFormattedString());
            title.append("升到下一等级");
        }else{
            title.append("已升至最高等级");
        }
        return title.toString();
    }

    /**
     * Returns a percentage truncated to an int, for example 4200 * 100 / 30000 = 14. The result is
     * not capped, so a current amount above the threshold gives more than 100.
     */
    public int getAnountProgress() {
        int progress = 0;
        try {
            if(!"".equals(nextLevelMinConsumeAmount)){
                Double max = Double.parseDouble(String.valueOf(nextLevelMinConsumeAmount));
                Double min = Double.parseDouble(String.valueOf(currentConsumeAmount));
                // A threshold of 0 or below gives 0 instead of dividing. Unparseable text,
                // including a null threshold that String.valueOf turns into "null", is caught and
                // leaves 0.
                progress = max > 0 ? (int) (min * 100 / max) : 0;
            }else{
                // An empty threshold means no next level, so the bar is full.
                progress = 100;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        return progress;
    }

    /**
     * Used only by getNextLevelTipTitle to fill in the amount still to spend.
     */
    private String getCountFormattedString() {
        BigDecimal credit = BigDecimal.ZERO;
        try {
            // what is left to spend: the next level's threshold less the amount counted toward it
            credit = new BigDecimal(nextLevelMinConsumeAmount).subtract(new BigDecimal(currentConsumeAmount));

        } catch (Exception e) {
            // On a parse failure the difference stays BigDecimal.ZERO, so the tip shows "0".
            e.printStackTrace();
        }
        // Whole ten-thousands only, cut down: 25,800 gives "2万". Under 10000 the difference is
        // returned in the amounts' own digits.
        if (credit.doubleValue() >= 10000) {
            DecimalFormat df = new DecimalFormat("#万");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(credit.doubleValue() / 10000);
        }
        // A negative difference, where the current amount is above the threshold, also comes out
        // here unchanged, for example "-200".
        return credit.toPlainString();
    }

}
