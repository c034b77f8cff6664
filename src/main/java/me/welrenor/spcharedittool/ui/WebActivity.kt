/*
 * Opens the URL passed through launch in an in-app WebView with JavaScript and DOM storage
 * enabled, showing load progress and the page title. Back, from the button or the system, walks
 * the WebView history first and closes the screen only when there is none.
 */
package me.welrenor.spcharedittool.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import me.welrenor.spcharedittool.base.BaseViewBindingActivity2
import me.welrenor.spcharedittool.databinding.ActivityWebBinding

/**
 *  @des:app内打开网页
 */
class WebActivity : BaseViewBindingActivity2<ActivityWebBinding>() {

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun launch(context: Context, url: String?) {
            // A null url is stored as a null extra, and initData then loads an empty string.
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(URL, url))
        }
    }

    override fun initViewBinding() {
        binding = ActivityWebBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient makes links load inside this WebView rather than in another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressbar.progress = newProgress
                // The bar hides at 100 and shows again when the next load reports progress.
                binding.progressbar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.tvTitle.text = title
            }
        }
    }

    override fun initClickListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun showToastMsg(msg: String?) {
    }
}
