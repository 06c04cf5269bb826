/*
 * Lists the landing pages whose URLs LandingPage looks up. Each constant's value is the key
 * expected in the JSON given to useConfig.
 */
package com.obtara.deji.app

/**
 * Callers pass the constant, but the map stores entries under value, so renaming a constant keeps
 * lookups working.
 */
enum class LandingPageKey(val value: String) {
    MyAssets("myAssets"),
    MyPoints("myPoints"),
    MyWallet("myWallet"),
    MyCoupon("myCoupon"),
    CultureCoupon("cultureCoupon"),
    MyTicket("myTicket"),
    MyCard("myCard"),
    SignRule("signRule"),
    TaskCenter("taskCenter"),
    UserProtocol("userProtocol"),
    PrivacyPolicy("privacyPolicy"),

    CommunityRule("communityRule"),
    MemberShip("memberShip"),
    InvoiceMain("invoiceMain"),
    FindCar("findCar"),
    BindVipCard("bindVipCard"),
    ParkPay("parkPay"),
    ParkRecharge("parkRecharge"),
    SetVipMsg("setVipMsg"),
    ParkAmount("parkAmount"),
    SetPhone("setPhone"),
    EditPwd("editPwd"),
    MyGiftCash("myGiftCash"),
    AddressManager("addressManager"),
    VipService("vipService"),
    MemberShipLevel("memberShipLevel"),


}
