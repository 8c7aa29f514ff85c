package com.feature.phrase.res;

/** Colour resource ids of the idiom game's module. */
public final class PhraseColors {
    public static final int PhraseStatusBar = android.mzctswc.yxectsapple.R.color.phrase_status_bar;

    private PhraseColors() {
    }
}
