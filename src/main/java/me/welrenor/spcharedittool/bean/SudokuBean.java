/*
 * Holds a grid block: a background type and image, a border flag, int showHead and showTail
 * values, optional head and tail rich-text cells, the grid cells and a separator. Its view type
 * comes from the inherited type string.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class SudokuBean extends HomeBaseEntityBean implements Serializable {

    private String bgType;
    private ImageBean bg;
    private boolean border;
    /**
     * Stored as int rather than boolean; this class passes it through unchanged.
     */
    private int showHead;
    private int showTail;
    private RichTxtBean head;
    private RichTxtBean tail;
    /**
     * The grid cells in order; any cell count is stored, with no size check here.
     */
    private List<RichTxtBean> sudoku;
    private SeperatorBean seperator;

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public ImageBean getBg() {
        return bg;
    }

    public void setBg(ImageBean bg) {
        this.bg = bg;
    }

    /**
     * Returns the same field as getBorder, so either accessor reads the one flag.
     */
    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public int getShowHead() {
        return showHead;
    }

    public void setShowHead(int showHead) {
        this.showHead = showHead;
    }

    public int getShowTail() {
        return showTail;
    }

    public void setShowTail(int showTail) {
        this.showTail = showTail;
    }

    public RichTxtBean getHead() {
        return head;
    }

    public void setHead(RichTxtBean head) {
        this.head = head;
    }

    public RichTxtBean getTail() {
        return tail;
    }

    public void setTail(RichTxtBean tail) {
        this.tail = tail;
    }

    public List<RichTxtBean> getSudoku() {
        return sudoku;
    }

    public void setSudoku(List<RichTxtBean> sudoku) {
        this.sudoku = sudoku;
    }

    /**
     * Same value as isBorder, kept alongside it so either accessor name can read the flag.
     */
    public boolean getBorder() {
        return border;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }
}
