package com.app.core.anim.lottie

/**
 * 动画
 */
data class LottieAnim(val name: String, val imageDir: String, val zipPath: String = "")
