/*
 * Shows a hot-topic search input screen. On creation it finishes every other tracked activity,
 * hides both action bars and draws under a transparent status bar and display cutout. It then
 * prefills the text field with a word from the intent and raises the keyboard after a delay.
 * Listeners built with this activity go on the save button, the field's editor action and the back
 * button. submitSearch turns the typed text into a token key and opens the news detail page.
 */
package news.hotinput

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.news.web.NewsDetailActivity
import com.qq.e.base.IBase
import app.screen.lifecycle.ActivityTracker
import app.api.base.ApiService
import app.api.base.ApiViewModel
import app.api.base.ui.BaseMvvmActivity
import core.module.base.log.ext.d
import app.screen.lifecycle.AppLog
import core.module.news.hot.R
import core.module.news.hot.databinding.HotInputBinding
import ads.cpu.feed.SdkInitializer
import app.news.ui.hot.BackClickListener
import app.news.ui.hot.SaveAndFinishListener
import app.news.ui.hot.SearchActionListener
import app.news.ui.hot.ShowKeyboardRunnable
import core.strings.codec.bytes.impl.ByteDecoder
import support.strings.codec.util.StringDecoderUtil

/**
 * 热点搜索输入页面
 */
class HotInputActivity : BaseMvvmActivity<HotInputBinding, ApiViewModel>(), IBase {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Result intentionally unused
            ByteDecoder.decode(byteArrayOf(), 176)
        }
    }

    @JvmField
    val handler = Handler()

    override fun initObserver() {
        (binding as HotInputBinding).saveButton.setOnClickListener(SaveAndFinishListener(this))
        (binding as HotInputBinding).editText.setOnEditorActionListener(SearchActionListener(this))
        (binding as HotInputBinding).backButton.setOnClickListener(BackClickListener(this))
    }


    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only instances other than this one are finished, so this screen outlives the rest.
        ActivityTracker.instance.createdActivities.forEach {
            if (this != it) {
                it.finish()
            }
        }
        // The runnable gets this activity and runs 500 ms later on the handler's thread.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)
        actionBar?.hide()
        supportActionBar?.hide()
        // 设置透明状态栏
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // These two flags let content extend under the transparent status bar while keeping
            // insets stable.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            
            // Android 9.0及以上支持异形屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are copied, changed and assigned back because the window applies
                // layout params only on assignment.
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }

        // 获取传入的搜索词
        val searchWord = intent?.getStringExtra(StringDecoderUtil.decode(byteArrayOf(), 189)) ?: ""
        AppLog.d(StringDecoderUtil.decode(byteArrayOf(), 38), StringDecoderUtil.decode(byteArrayOf(), 242) + searchWord)

        // 设置搜索输入框内容
        (binding as HotInputBinding).editText.setText(searchWord)
        // 将光标移动到文本末尾
        (binding as HotInputBinding).editText.setSelection((binding as HotInputBinding).editText.text?.length ?: 0)

    }

    override fun createViewModel(): ApiViewModel {
        // ApiService is returned as the ApiViewModel type, and the provider keeps one instance per
        // activity scope across configuration changes.
        return ViewModelProvider(this).get(ApiService::class.java)
    }

    fun submitSearch(): Boolean {
        val searchText = (binding as HotInputBinding).editText.text.toString()
        var success = true

        val tokenKey = SdkInitializer.buildTokenKey(searchText)
        // A null or empty key shows a toast and returns false. Otherwise the detail page opens
        // with the text, the key and the fixed value 2, and true is returned.
        if (tokenKey.isNullOrEmpty()) {
            Toast.makeText(this, ByteDecoder.decode(byteArrayOf(), 185), Toast.LENGTH_SHORT).show()
            success = false
        } else {
            NewsDetailActivity.startActivity(this, searchText, tokenKey, 2, null)
        }
        return success
    }

    override fun initData() {

    }

}
