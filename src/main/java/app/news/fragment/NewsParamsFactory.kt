package app.news.fragment

import app.api.base.ApiViewModel
import app.logging.logEvent
import com.example.apiimpl.news.data.NewsConfigRepository
import app.strings.cipher.StringDecoderUtil
import app.strings.codec.ByteValueDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import share.log.LogLevel

/** Builds the widget params we request from the widget API. */
class NewsParamsFactory() : ApiViewModel() {

  val paramsProvider = lazy { NewsConfigRepository() }
  val listener = NewsListener()

  /** The news config source the SDK key's token is read from. */
  val repository get() = paramsProvider.value

  /** The content SDK's token for the configured key, once loaded. */
  @JvmField var sdkToken: String? = null

  var title: String? = null

  /** Implementation of the news listener interface that logs each event. */
  class NewsListener() : IDPNewsListener() {
    override fun onDPNewsDetailEnter(params: Map<String, Any>?) {
      super.onDPNewsDetailEnter(params)
      LogLevel.DEFAULT.logEvent(
        ByteValueDecoder.decode(byteArrayOf(), 235),
        StringDecoderUtil.decode(byteArrayOf(), 138))
    }

    override fun onDPNewsDetailExit(params: Map<String, Any>?) {
      super.onDPNewsDetailExit(params)
      LogLevel.DEFAULT.logEvent(
        ByteValueDecoder.decode(byteArrayOf(), 135),
        ByteValueDecoder.decode(byteArrayOf(), 160))
    }

    override fun onDPNewsItemClick(params: Map<String, Any>?) {
      super.onDPNewsItemClick(params)
      LogLevel.DEFAULT.logEvent(
        StringDecoderUtil.decode(byteArrayOf(), 151),
        StringDecoderUtil.decode(byteArrayOf(), 181))
    }

    override fun onDPRefreshFinish() {
      super.onDPRefreshFinish()
      LogLevel.DEFAULT.logEvent(
        StringDecoderUtil.decode(byteArrayOf(), 236),
        ByteValueDecoder.decode(byteArrayOf(), 176))
    }

    override fun onDPVideoPlay(params: Map<String, Any>?) {
      super.onDPVideoPlay(params)
      LogLevel.DEFAULT.logEvent(
        StringDecoderUtil.decode(byteArrayOf(), 186),
        ByteValueDecoder.decode(byteArrayOf(), 103))
    }
  }

  /** Builds the widget params to be displayed by init. */
  fun create(): DPWidgetNewsParams {
    val params = DPWidgetNewsParams.obtain()
    params.allowDetailShowLock(true)
    params.listener(listener)
    return params
  }

  companion object {
    init {
      // Result is discarded; only the decoding runs.
      StringDecoderUtil.decode(byteArrayOf(), 186)
    }
  }
}
