package me.welrenor.spcharedittool.bean;

import java.util.List;

public class MassageBean extends HomeBaseEntityBean {
    private String avatar;
    private ImageBean bg;
    private List<RichTxtBean> main;
    private List<RichTxtBean> sub;
    private List<String> images;
    private BarBean bar;
    private SeperatorBean seperator;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ImageBean getBg() {
        return bg;
    }

    public void setBg(ImageBean bg) {
        this.bg = bg;
    }

    public List<RichTxtBean> getMain() {
        return main;
    }

    public void setMain(List<RichTxtBean> main) {
        this.main = main;
    }

    public List<RichTxtBean> getSub() {
        return sub;
    }

    public void setSub(List<RichTxtBean> sub) {
        this.sub = sub;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public BarBean getBar() {
        return bar;
    }

    public void setBar(BarBean bar) {
        this.bar = bar;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }

    public static class BarBean {
        private String align;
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
            private float size;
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
