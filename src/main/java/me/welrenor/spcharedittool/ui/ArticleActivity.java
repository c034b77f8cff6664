/*
 * Shows the ActivityArticleBinding layout through BaseViewBindingActivity; all three hooks here
 * are empty, so showToastMsg drops any message it gets.
 */
package me.welrenor.spcharedittool.ui;

import android.os.Bundle;
import android.view.View;

import me.welrenor.spcharedittool.base.BaseViewBindingActivity;
import me.welrenor.spcharedittool.databinding.ActivityArticleBinding;

public class ArticleActivity extends BaseViewBindingActivity<ActivityArticleBinding> {

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showToastMsg(String msg) {

    }
}
