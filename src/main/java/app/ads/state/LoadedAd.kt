package app.ads.state

import ads.view.nativead.NativeAdSlot
import app.ads.sdk.core.loader.session.model.Descriptor
import app.sdk.ad.AdItem

/** A native ad that a load put into the pool. */
class LoadedAd(descriptor: Descriptor, ad: AdItem) : NativeAdSlot(descriptor, ad)
