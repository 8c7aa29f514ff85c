package com.phrase.ui.common.util

/** The game pages' UI settings; the scratch page makes one lazily and reads none of it. */
class UiConfig
