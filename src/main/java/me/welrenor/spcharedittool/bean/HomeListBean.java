/*
 * Carries a module type and its raw content string, and turns the pair into a HomeBaseEntityBean
 * for the home list.
 */
package me.welrenor.spcharedittool.bean;

import android.text.TextUtils;

public class HomeListBean {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    //按模块类型和内容生成列表项
    public HomeBaseEntityBean getEntityBean() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a missing type or
        // content gives null (for example type "x" with content ""), and callers must check the
        // result before using it.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(content)) {
            return null;
        }
        HomeBaseEntityBean entityBean = new HomeBaseEntityBean();
        entityBean.setType(type);
        entityBean.setJson(content);
        return entityBean;
    }
}
