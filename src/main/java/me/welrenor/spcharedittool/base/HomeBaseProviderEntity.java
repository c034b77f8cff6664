package me.welrenor.spcharedittool.base;

/**
 * Each code is defaultType plus its own offset, e.g. banner = 0 + 100011; codes must stay
 * distinct.
 */
public interface HomeBaseProviderEntity {

    //默认类型
    int defaultType = 0;
    //富文本
    int multiRich = defaultType + 100001;
    //多图
    int multiVertical = defaultType + 100002;
    //文本
    int message = defaultType + 100003;
    //orange type
    int typeLeftRight = defaultType + 100004;
    //orange type
    int typeLeftCenterRight = defaultType + 100005;
    //sudoku
    int sudoku = defaultType + 100006;
    //multibtn
    int multiBtn = defaultType + 100007;
    //开奖区
    int openMain = defaultType + 100008;
    //查询历史
    int openList = defaultType + 100009;
    //多列
    int multiColumn = defaultType + 100010;
    //banner
    int banner = defaultType + 100011;
    //tab
    int tab = defaultType + 100012;
    //menu
    int menu = defaultType + 100013;
    //说明固定内容
    int article_info = defaultType + 100014;

    /**
     * 0 (defaultType) means no known type.
     */
    int getItemType();
}
