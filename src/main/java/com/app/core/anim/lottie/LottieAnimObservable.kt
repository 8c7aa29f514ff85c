/*
 * Wraps Lottie's asset loading as an RxJava Observable. Each subscription creates an
 * AnimSubscription, passes it to the observer as its disposable, then starts loading the asset
 * named by anim.name. A non-null result emits onNext then onComplete, while a null result or a
 * load failure emits onError. onDispose does nothing, so a load keeps running after disposal, but
 * the isDisposed checks drop its results.
 */
package com.app.core.anim.lottie

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

import base.core.app.BaseApp.baseAppComponent

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Emits the Lottie composition loaded for [anim], then completes.
 */
class LottieAnimObservable(private val anim: LottieAnim) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val subscription = AnimSubscription(observer)
        // onSubscribe comes before run so the observer holds the disposable before any result or
        // error can reach it.
        observer.onSubscribe(subscription)
        subscription.run()
    }


    inner class AnimSubscription(
        private val observer: Observer<in LottieComposition>
    ) : MainThreadDisposable(), Runnable {

        override fun run() {
            LottieCompositionFactory.fromAsset(baseAppComponent.context(), anim.name).addListener(callback)
                .addFailureListener { e -> if (!isDisposed) observer.onError(e) }
        }

        override fun onDispose() {
        }

        /**
         * Property initializers run when the object is built, so callback is already set when
         * subscribeActual calls run, even though it is declared below run.
         */
        private val callback = object : LottieListener<LottieComposition> {
            override fun onResult(t: LottieComposition?) {
                if (t == null) {
                    if (!isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!isDisposed) {
                        observer.onNext(t)
                        observer.onComplete()
                    }
                }
            }
        }
    }
}
