/*
 * Base for every block bean: it stores a type string and a json string and turns the type into the
 * int view type declared in HomeBaseProviderEntity. Subclasses add their own fields but share this
 * mapping. The String constants here name the accepted type strings. Because they reuse the
 * interface's constant names, inside this class they hide the inherited int constants, which is
 * why getItemType qualifies each int with the interface name.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;

import me.welrenor.spcharedittool.base.HomeBaseProviderEntity;

public class HomeBaseEntityBean implements HomeBaseProviderEntity, Serializable {

    /**
     * Drives getItemType and must be set first, since that method calls toLowerCase on it.
     */
    private String type;
    private String json;

    //富文本集合
    public static final String multiRich = "multirich";
    //多图
    public static final String multiVertical = "multivertical";
    //菜单栏
    public static final String menu = "menu";
    //tab
    public static final String tab = "tab";
    //客服消息
    public static final String message = "message";
    //a-left-right
    public static final String typeLeftRight = "typeleftright";
    //orange type
    public static final String typeLeftCenterRight = "typeleftcenterright";
    //sudoku
    public static final String sudoku = "sudoku";
    //multibtn
    public static final String multiBtn = "multibtn";
    //开奖
    public static final String openMain = "openmain";
    //查询历史
    public static final String openList = "openlist";
    //多列
    public static final String multiColumn = "multicolumn";
    //banner
    public static final String banner = "banner";

    /**
     * These five strings have no case in getItemType, so a block typed with one of them maps to 0.
     */
    public static final String IMG = "img";
    public static final String seperator = "seperator";
    public static final String richTxt = "richtxt";
    public static final String image = "image";
    public static final String COLOR = "color";

    //说明固定内容
    public static final String article_info = "article-info";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Matches the lower-cased type against literal strings. For example, "MultiRich" becomes
     * "multirich" and returns 100001, and "BANNER" returns 100011. Any type without a case, such
     * as "img", falls through and returns 0. A new block kind needs an int in the interface, a
     * string here and a matching case.
     */
    @Override
    public int getItemType() {
        int type = 0;
        // Lower-casing makes the match case-insensitive, but a null type throws here.
        switch (getType().toLowerCase()) {
            case "multirich":
                type = HomeBaseProviderEntity.multiRich;
                break;
            case "multivertical":
                type = HomeBaseProviderEntity.multiVertical;
                break;
            case "menu":
                type = HomeBaseProviderEntity.menu;
                break;
            case "tab":
                type = HomeBaseProviderEntity.tab;
                break;
            case "message":
                type = HomeBaseProviderEntity.message;
                break;
            case "typeleftright":
                type = HomeBaseProviderEntity.typeLeftRight;
                break;
            case "typeleftcenterright":
                type = HomeBaseProviderEntity.typeLeftCenterRight;
                break;
            case "sudoku":
                type = HomeBaseProviderEntity.sudoku;
                break;
            case "multibtn":
                type = HomeBaseProviderEntity.multiBtn;
                break;
            case "openmain":
                type = HomeBaseProviderEntity.openMain;
                break;
            case "openlist":
                type = HomeBaseProviderEntity.openList;
                break;
            case "multicolumn":
                type = HomeBaseProviderEntity.multiColumn;
                break;
            case "banner":
                type = HomeBaseProviderEntity.banner;
                break;
            case "article-info":
                type = HomeBaseProviderEntity.article_info;
                break;
        }
        return type;
    }
}
