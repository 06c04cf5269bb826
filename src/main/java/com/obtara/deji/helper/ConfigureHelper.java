/*
 * Supplies fixed picker content for publishing and label text for tracked pages. getEmojiList and
 * getStickerList build lists from numbered drawable resources, with each item paired with an empty
 * string, in ascending resource number. getCurrentPageName and getCurrentPageTabName each turn one
 * content type code into a label. Codes 2 to 5 carry both a page label and a tab label, so calling
 * both methods with the same code names a page and the tab within it. Every call returns a fresh
 * result and no state is kept between calls.
 */
package com.obtara.deji.helper;

import com.obtara.deji.R;
import com.obtara.deji.ui.publish.bean.Emoji;
import com.obtara.deji.ui.publish.bean.Sticker;

import java.util.ArrayList;
import java.util.List;

public class ConfigureHelper {

    /**
     * Builds a new list on every call, so a caller may add, remove or reorder items without
     * affecting any other caller. Position i holds emoji_(i+1), giving 85 items from index 0 to
     * 84.
     */
    public static List<Emoji> getEmojiList() {
        List<Emoji> list = new ArrayList<>();
        // Every entry passes an empty string as its second argument, so only the resource id tells
        // entries apart.
        list.add(new Emoji(R.mipmap.emoji_1,""));
        list.add(new Emoji(R.mipmap.emoji_2,""));
        list.add(new Emoji(R.mipmap.emoji_3,""));
        list.add(new Emoji(R.mipmap.emoji_4,""));
        list.add(new Emoji(R.mipmap.emoji_5,""));
        list.add(new Emoji(R.mipmap.emoji_6,""));
        list.add(new Emoji(R.mipmap.emoji_7,""));
        list.add(new Emoji(R.mipmap.emoji_8,""));
        list.add(new Emoji(R.mipmap.emoji_9,""));
        list.add(new Emoji(R.mipmap.emoji_10,""));
        list.add(new Emoji(R.mipmap.emoji_11,""));
        list.add(new Emoji(R.mipmap.emoji_12,""));
        list.add(new Emoji(R.mipmap.emoji_13,""));
        list.add(new Emoji(R.mipmap.emoji_14,""));
        list.add(new Emoji(R.mipmap.emoji_15,""));
        list.add(new Emoji(R.mipmap.emoji_16,""));
        list.add(new Emoji(R.mipmap.emoji_17,""));
        list.add(new Emoji(R.mipmap.emoji_18,""));
        list.add(new Emoji(R.mipmap.emoji_19,""));
        list.add(new Emoji(R.mipmap.emoji_20,""));
        list.add(new Emoji(R.mipmap.emoji_21,""));
        list.add(new Emoji(R.mipmap.emoji_22,""));
        list.add(new Emoji(R.mipmap.emoji_23,""));
        list.add(new Emoji(R.mipmap.emoji_24,""));
        list.add(new Emoji(R.mipmap.emoji_25,""));
        list.add(new Emoji(R.mipmap.emoji_26,""));
        list.add(new Emoji(R.mipmap.emoji_27,""));
        list.add(new Emoji(R.mipmap.emoji_28,""));
        list.add(new Emoji(R.mipmap.emoji_29,""));
        list.add(new Emoji(R.mipmap.emoji_30,""));
        list.add(new Emoji(R.mipmap.emoji_31,""));
        list.add(new Emoji(R.mipmap.emoji_32,""));
        list.add(new Emoji(R.mipmap.emoji_33,""));
        list.add(new Emoji(R.mipmap.emoji_34,""));
        list.add(new Emoji(R.mipmap.emoji_35,""));
        list.add(new Emoji(R.mipmap.emoji_36,""));
        list.add(new Emoji(R.mipmap.emoji_37,""));
        list.add(new Emoji(R.mipmap.emoji_38,""));
        list.add(new Emoji(R.mipmap.emoji_39,""));
        list.add(new Emoji(R.mipmap.emoji_40,""));
        list.add(new Emoji(R.mipmap.emoji_41,""));
        list.add(new Emoji(R.mipmap.emoji_42,""));
        list.add(new Emoji(R.mipmap.emoji_43,""));
        list.add(new Emoji(R.mipmap.emoji_44,""));
        list.add(new Emoji(R.mipmap.emoji_45,""));
        list.add(new Emoji(R.mipmap.emoji_46,""));
        list.add(new Emoji(R.mipmap.emoji_47,""));
        list.add(new Emoji(R.mipmap.emoji_48,""));
        list.add(new Emoji(R.mipmap.emoji_49,""));
        list.add(new Emoji(R.mipmap.emoji_50,""));
        list.add(new Emoji(R.mipmap.emoji_51,""));
        list.add(new Emoji(R.mipmap.emoji_52,""));
        list.add(new Emoji(R.mipmap.emoji_53,""));
        list.add(new Emoji(R.mipmap.emoji_54,""));
        list.add(new Emoji(R.mipmap.emoji_55,""));
        list.add(new Emoji(R.mipmap.emoji_56,""));
        list.add(new Emoji(R.mipmap.emoji_57,""));
        list.add(new Emoji(R.mipmap.emoji_58,""));
        list.add(new Emoji(R.mipmap.emoji_59,""));
        list.add(new Emoji(R.mipmap.emoji_60,""));
        list.add(new Emoji(R.mipmap.emoji_61,""));
        list.add(new Emoji(R.mipmap.emoji_62,""));
        list.add(new Emoji(R.mipmap.emoji_63,""));
        list.add(new Emoji(R.mipmap.emoji_64,""));
        list.add(new Emoji(R.mipmap.emoji_65,""));
        list.add(new Emoji(R.mipmap.emoji_66,""));
        list.add(new Emoji(R.mipmap.emoji_67,""));
        list.add(new Emoji(R.mipmap.emoji_68,""));
        list.add(new Emoji(R.mipmap.emoji_69,""));
        list.add(new Emoji(R.mipmap.emoji_70,""));
        list.add(new Emoji(R.mipmap.emoji_71,""));
        list.add(new Emoji(R.mipmap.emoji_72,""));
        list.add(new Emoji(R.mipmap.emoji_73,""));
        list.add(new Emoji(R.mipmap.emoji_74,""));
        list.add(new Emoji(R.mipmap.emoji_75,""));
        list.add(new Emoji(R.mipmap.emoji_76,""));
        list.add(new Emoji(R.mipmap.emoji_77,""));
        list.add(new Emoji(R.mipmap.emoji_78,""));
        list.add(new Emoji(R.mipmap.emoji_79,""));
        list.add(new Emoji(R.mipmap.emoji_80,""));
        list.add(new Emoji(R.mipmap.emoji_81,""));
        list.add(new Emoji(R.mipmap.emoji_82,""));
        list.add(new Emoji(R.mipmap.emoji_83,""));
        list.add(new Emoji(R.mipmap.emoji_84,""));
        list.add(new Emoji(R.mipmap.emoji_85,""));
        // Any index a caller keeps refers to this order, so inserting an entry in the middle would
        // shift every later index by one.
        return list;
    }

    /**
     * Same pattern as getEmojiList: a fresh list of 40 stickers, with dj_diary_stickers_1 at index
     * 0 through dj_diary_stickers_40 at index 39, each paired with an empty string.
     */
    public static List<Sticker> getStickerList() {
        List<Sticker> list = new ArrayList<>();
        list.add(new Sticker(R.mipmap.dj_diary_stickers_1,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_2,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_3,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_4,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_5,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_6,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_7,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_8,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_9,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_10,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_11,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_12,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_13,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_14,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_15,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_16,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_17,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_18,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_19,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_20,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_21,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_22,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_23,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_24,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_25,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_26,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_27,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_28,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_29,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_30,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_31,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_32,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_33,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_34,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_35,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_36,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_37,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_38,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_39,""));
        list.add(new Sticker(R.mipmap.dj_diary_stickers_40,""));
        return list;
    }

    /**
     * 内容类型对应的页面名称，未知类型原样返回
     */
    public static String getCurrentPageName(String contentType){
        // A null code gives the empty string instead of reaching the switch below, which would
        // throw NullPointerException on null.
        if(null == contentType){
            return "";
        }
        // Starting from the code itself means any code not listed, such as "12" or an empty
        // string, comes back unchanged as its own label.
        String pageName = contentType;

        // A string switch compares with equals, so codes must match exactly, including case and
        // the spaces inside the search codes.
        switch (contentType) {
            case "1":
                pageName = "关注页";
                break;
            // Codes 2 and 3 share one page label, and codes 4 and 5 share another;
            // getCurrentPageTabName is what tells the two codes in each pair apart.
            case "2":
            case "3":
                pageName = "圈子主页";
                break;
            case "4":
            case "5":
                pageName = "话题主页";
                break;
            // Codes 6 to 11 each map to a single page label and have no tab label.
            case "6":
                pageName = "我的";
                break;
            case "7":
                pageName = "他人主页";
                break;
            case "8":
                pageName = "内容详情页";
                break;
            case "9":
                pageName = "全部圈子页";
                break;
            case "10":
                pageName = "NEW";
                break;
            case "11":// 我的足迹
                pageName = "我的足迹";
                break;
            // The search codes are words rather than digits, and each maps to its own search page
            // label.
            case "search matching":// 模糊搜索
                pageName = "模糊搜索页";
                break;
            case "search recommend":// 搜索推荐
                pageName = "搜索推荐页";
                break;
            case "search result":// 搜索结果
                pageName = "搜索结果页";
                break;
        }

        return pageName;
    }

    /**
     * 内容类型对应的标签名称
     */
    public static String getCurrentPageTabName(String contentType){
        // Codes other than 2 to 5 leave this empty string as the result.
        String pageName = "";

        // There is no null check here, so a null code makes this switch throw
        // NullPointerException; callers must pass a non-null value.
        switch (contentType) {
            // For example, code "3" gets the same page label as "2" from getCurrentPageName, but
            // here it gets the latest-tab label while "2" gets the hot-tab label; "5" and "4"
            // split the same way.
            case "3":
            case "5":
                pageName = "最新";
                break;
            case "2":
            case "4":
                pageName = "热门";
                break;
        }

        return pageName;
    }
}
