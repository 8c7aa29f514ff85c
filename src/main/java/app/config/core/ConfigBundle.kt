/*
 * Gson-mapped container for one configuration payload. Fields with SerializedName come from the
 * named JSON keys, while the four FieldKey fields carry single-letter keys a to d. ConfigStore
 * reaches the bundle through AppConfigManager's config state, and hasData reports whether any of
 * the core sections arrived.
 */
package app.config.core

import app.cache.pagekey.AppSettings
import app.config.core.model.FieldKey
import app.cache.pagekey.LoadingMessage
import app.cache.pagekey.NewsConfig
import app.config.core.model.NovConfig
import app.cache.pagekey.RemoteSwitches
import app.cache.pagekey.SdkComponentHolder
import app.cache.pagekey.TaskList
import app.cache.pagekey.ToolSwitch
import com.google.gson.annotations.SerializedName

// 封装配置数据
class ConfigBundle {

    @SerializedName("novCfg")
    var novConfig: NovConfig? = null

    /**
     * Source of ConfigStore.getParams; stays null when the payload has no params key, and the
     * readers then fall back to empty strings.
     */
    @SerializedName("params")
    var params: Map<String, String>? = null

    @SerializedName("winMsg")
    var winMessages: List<LoadingMessage>? = null

    @FieldKey("a")
    var childBundle: RemoteSwitches? = null

    @FieldKey("b")
    var infoRef: NewsConfig? = null

    // infoRef as the popup gates read it
    @JvmName("infoRefOf")
    fun getInfoRef(): NewsConfig? = infoRef

    @FieldKey("c")
    var configStore: SdkComponentHolder? = null

    @FieldKey("d")
    var extraConfig: TaskList? = null

    @SerializedName("msgCfg")
    var msgConfig: AppSettings? = null

    // the tool switches (ThrottleHelper)
    @SerializedName("toolCfg")
    var toolConfig: ToolSwitch? = null

    /**
     * Returns the same reference as toolConfig, null until a payload with toolCfg has been
     * deserialized.
     */
    fun getTool(): ToolSwitch? = toolConfig

    // the ad positions (RemoteConfigProvider's snapshot, loaded by LoadConfigTask)
    @SerializedName("adCfg")
    var adConfig: List<app.remote.config.model.ConfigSource>? = null


    // a、b、c或params任一存在时返回true
    fun hasData(): Boolean {
        // winMessages, novConfig, msgConfig, toolConfig and adConfig are not checked, so a payload
        // holding only those still reports false.
        return childBundle != null || configStore != null || params != null || infoRef != null
    }
}
