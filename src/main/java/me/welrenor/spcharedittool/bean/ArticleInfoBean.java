/*
 * Data holder adding author, publish time, view count and a bar to the fields inherited from
 * HomeBaseEntityBean. The bar carries an alignment string and a list of nodes, each with an
 * attachment, an image, colors for normal and selected states, a size, a selected flag and an
 * event string. Every member is a plain getter or setter with no checks, so any object field stays
 * null until set.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class ArticleInfoBean extends HomeBaseEntityBean {
    private String author;
    private String publishTime;
    /**
     * The view count is kept as a string, so no parsing or number formatting happens here.
     */
    private String views;
    private BarDTO bar;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public BarDTO getBar() {
        return bar;
    }

    public void setBar(BarDTO bar) {
        this.bar = bar;
    }

    /**
     * Static nested class, so a bar exists without any enclosing article instance.
     */
    public static class BarDTO {
        private String align;
        /**
         * The setter stores the list reference as given, so changes through either reference are
         * shared.
         */
        private List<NodeDTO> node;

        public String getAlign() {
            return align;
        }

        public void setAlign(String align) {
            this.align = align;
        }

        public List<NodeDTO> getNode() {
            return node;
        }

        public void setNode(List<NodeDTO> node) {
            this.node = node;
        }

        public static class NodeDTO {
            private String attachment;
            private String image;
            private String color;
            private String selectColor;
            /**
             * Size is a float, unlike the string font sizes in BtnBean and ChildrenBean.
             */
            private float size;
            /**
             * Primitive flag, so it reads false until set.
             */
            private boolean isSelect;
            private String event;

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getSelectColor() {
                return selectColor;
            }

            public void setSelectColor(String selectColor) {
                this.selectColor = selectColor;
            }

            public float getSize() {
                return size;
            }

            public void setSize(float size) {
                this.size = size;
            }

            /**
             * Accessor names keep the field's own is prefix, giving isIsSelect and setIsSelect.
             */
            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getEvent() {
                return event;
            }

            public void setEvent(String event) {
                this.event = event;
            }
        }
    }
}
