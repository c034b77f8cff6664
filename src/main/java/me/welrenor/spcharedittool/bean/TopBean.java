/*
 * Holds a top-area content string along with nested types for what that content describes.
 * CreateBean pairs a type string with a node that arrives as a fastjson JSONObject and becomes an
 * OpenBean or a ButtonBean the first time it is read. OpenBean lists TopImageOpenBase items, each
 * an image with an OpenMainBean. ButtonBean lists NodeDTO rows, each a list of ContentDTO buttons
 * with colors, an optional gradient and an event.
 */
package me.welrenor.spcharedittool.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TopBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class CreateBean {
        private String type;
        /**
         * Declared as Object so it can first hold the parsed JSONObject and later the typed bean
         * that getNode stores in its place.
         */
        private Object node;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        //node 按 type 解析: 图片/开奖为 OpenBean, 其他为 ButtonBean
        public Object getNode() {
            // Only a JSONObject is converted. Null, an already converted bean or any other object
            // comes back unchanged, so a stored JSONObject is converted at most once and later
            // reads return that same instance. A null type matches neither string and gives
            // ButtonBean. Because the result is written back into node, setting type after the
            // first read has no effect, while calling setNode with a new JSONObject makes the next
            // read convert again.
            if (node instanceof JSONObject) {
                // The matches are exact and case-sensitive: fixedTopOpen gives OpenBean, while
                // fixedtopopen or any other string gives ButtonBean.
                node = ((JSONObject) node).toJavaObject("singleImage".equals(type)
                        || "fixedTopOpen".equals(type) ? OpenBean.class : ButtonBean.class);
            }
            return node;
        }

        public void setNode(Object node) {
            this.node = node;
        }
    }

    public static class OpenBean {
        private List<TopImageOpenBase> node;

        public List<TopImageOpenBase> getNode() {
            return node;
        }

        public void setNode(List<TopImageOpenBase> node) {
            this.node = node;
        }
    }

    public static class TopImageOpenBase {
        private String image;
        /**
         * Each image entry carries one OpenMainBean in this field.
         */
        private OpenMainBean e49x7;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public OpenMainBean getE49x7() {
            return e49x7;
        }

        public void setE49x7(OpenMainBean e49x7) {
            this.e49x7 = e49x7;
        }
    }

    public static class ButtonBean {
        private List<NodeDTO> node;

        public List<NodeDTO> getNode() {
            return node;
        }

        public void setNode(List<NodeDTO> node) {
            this.node = node;
        }

        public static class NodeDTO {
            private List<ContentDTO> content;

            public List<ContentDTO> getContent() {
                return content;
            }

            public void setContent(List<ContentDTO> content) {
                this.content = content;
            }

            public static class ContentDTO {
                private String title;
                private String color;
                private String backgroundColor;
                /**
                 * When gradient is false, gradientColorUp and gradientColorDown are still stored;
                 * nothing here chooses between them and backgroundColor.
                 */
                private boolean gradient;
                private String gradientColorUp;
                private String gradientColorDown;
                private String event;
                private String urlType;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public boolean isGradient() {
                    return gradient;
                }

                public void setGradient(boolean gradient) {
                    this.gradient = gradient;
                }

                public String getGradientColorUp() {
                    return gradientColorUp;
                }

                public void setGradientColorUp(String gradientColorUp) {
                    this.gradientColorUp = gradientColorUp;
                }

                public String getGradientColorDown() {
                    return gradientColorDown;
                }

                public void setGradientColorDown(String gradientColorDown) {
                    this.gradientColorDown = gradientColorDown;
                }

                public String getEvent() {
                    return event;
                }

                public void setEvent(String event) {
                    this.event = event;
                }

                public String getUrlType() {
                    return urlType;
                }

                public void setUrlType(String urlType) {
                    this.urlType = urlType;
                }
            }
        }
    }
}
