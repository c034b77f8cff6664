/*
 * Holds a single content string and defines a nested Bean that groups a button with a list of
 * RichTxtBean nodes. The outer class has no Bean field, so the nested type stands on its own. The
 * button's title, background color, event and URL type are all strings stored without parsing.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class BottomBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, so a Bean needs no BottomBean instance.
     */
    public static class Bean {
        private ButtonDTO button;
        /**
         * The node list is stored by reference as given, not copied.
         */
        private List<RichTxtBean> node;

        public ButtonDTO getButton() {
            return button;
        }

        public void setButton(ButtonDTO button) {
            this.button = button;
        }

        public List<RichTxtBean> getNode() {
            return node;
        }

        public void setNode(List<RichTxtBean> node) {
            this.node = node;
        }

        /**
         * Colors, event and URL type stay raw strings; nothing here checks their format.
         */
        public static class ButtonDTO {
            private String title;
            private String backgroundColor;
            private String event;
            private String urlType;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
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
