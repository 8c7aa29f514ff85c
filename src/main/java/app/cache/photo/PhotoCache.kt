/*
 * Keeps an MMKV-backed boolean flag and links itself to an owner's lifecycle. Construction loads
 * the stored flag into the shared enabledState and hands the owner's lifecycle and itself to
 * AdLog.addObserver; on ON_DESTROY it logs and drops itself from the shared ListenerRegistry.
 */
package app.cache.photo

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ad.sdk.core.util.ext.AdLog
import app.base.framework.core.di.holder.baseAppComponent
import app.base.framework.core.di.scope.OwnerScope
import app.base.framework.core.util.log.Logger
import app.cache.photo.registry.ListenerRegistry
import app.common.text.codec.impl.StringCodec
import app.lifecycle.observer.StateChangeListener
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import androidx.lifecycle.MutableLiveData

class PhotoCache(context: Context, owner: LifecycleOwner): StateChangeListener {
	
	/**
	 * Built on first read from the owner property, which init has already set.
	 */
	val componentLazy: Lazy<OwnerScope> = lazy {
		OwnerScope(this.owner)
	}
	val baseComponentLazy = lazy {
		baseAppComponent.provideComponent()
	}
	val kv: MMKV
	lateinit var owner: LifecycleOwner
	
	init {
		kv = MMKV.defaultMMKV()
		// 创建后不保留引用
		WeakReference(context)
		this.owner = owner
		
		// MMKV returns false when the key is absent.
		val decodeBoolean = kv.decodeBool(StringCodec.decode(byteArrayOf(), 21), false)
		// setValue must run on the main thread, so this constructor must be called there.
		enabledState.setValue(decodeBoolean)
		val lifecycle = owner.lifecycle
		AdLog.addObserver(lifecycle, this)
	}
	
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			val logger = Logger.tag(o0oo00oO.oO0oooOo(byteArrayOf(), 109))
			logger.log(o0oo00oO.oO0oooOo(byteArrayOf(), 166))
			
			val registry = ListenerRegistry.lazyInstance.value
			synchronized(registry) {
				registry.observers.remove(this)
			}
		}
	}
	
	companion object {
		/**
		 * Shared by all instances; each new PhotoCache overwrites it with the stored flag.
		 */
		val enabledState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	}
}
