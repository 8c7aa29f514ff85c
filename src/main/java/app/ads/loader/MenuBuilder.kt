/*
 * Holds one lazily created, shared set of ad-preload settings: allowed id, type and value lists, a
 * name-to-number map, descriptor filters and slot consumers, plus two LiveData holders. Callers
 * reach it through the companion accessors and chain the put and add methods, each of which
 * changes the shared collections and returns the same instance. Name lookups read whichever
 * DescriptorSet was last set on listeners.
 */
package app.ads.loader

import app.ads.loader.menu.MenuKey
import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Descriptor
import app.ads.sdk.core.loader.session.model.DescriptorSet
import app.ads.loader.menu.state.SlotState
import app.cache.model.Consumer
import app.cache.model.Filter
import app.cache.model.Tagged
import app.core.text.codec.ByteDecoder
import androidx.lifecycle.MutableLiveData

class MenuBuilder private constructor() {
    val listeners = MutableLiveData<Tagged<DescriptorSet>>();
    val observers = MutableLiveData<Tagged<MenuKey>>();
    val titles = mutableListOf<String>();
    val labels = mutableListOf<String>();
    val tags = mutableListOf<String>();
    /**
     * The timeouts getter returns this same map, so an entry put through either name is seen under
     * both.
     */
    val counters = mutableMapOf<String, Long>();
    /** The load timeouts per ad type: the counters App.onCreate puts. */
    val timeouts: MutableMap<String, Long>
        get() = counters
    var items = mutableListOf<Consumer<MenuSlot<SlotState>>>();
    var filters = mutableListOf<Filter<Descriptor, Boolean>>();
    var initialized = false;
    /** Preloading is on once the app has set the placements up. */
    val enabled: Boolean get() = initialized
    /** What may be preloaded: by ad id, by ad type (the labels App.onCreate adds), by placement. */
    val allowedIds: List<String> get() = titles
    val allowedTypes: List<String> get() = labels
    val allowedValues: List<String> get() = tags

    /**
     * Returns null while listeners holds no value; otherwise it passes the name to find on the
     * current set, with 0 as the second argument.
     */
    operator fun get(name: String): Descriptor? {
        val current = currentItem();
        return current?.find(name, 0);
    }

    fun putCounter(name: String, count: Long): MenuBuilder {
        counters[name] = count;
        return this;
    }

    fun addFilter(filter: Filter<Descriptor, Boolean>): MenuBuilder {
        filters.add(filter);
        return this;
    }

    fun addLabel(name: String): MenuBuilder {
        labels.add(name);
        return this;
    }

    fun currentItem(): DescriptorSet? = listeners.getValue()?.value;

    companion object SharedHolder {
        /**
         * Created on first access under lazy's default synchronized mode; instance, getInstance
         * and getConfig all return this one object.
         */
        val sharedInstance by lazy { MenuBuilder() };

        @get:JvmName("instance")
        val instance: MenuBuilder
            get() = sharedInstance

        @JvmStatic
        fun getInstance(): MenuBuilder = sharedInstance

        @JvmStatic
        fun getConfig(): MenuBuilder = sharedInstance

        init {
            ByteDecoder.decode(byteArrayOf(), 69);
        }
    }
}
