package core.console.base.ui;

/** The colours of the scratch game's pages that its activity reads by name (the page's status bar). */
public final class ConsoleFragment {
    public static final int colorStatusBar = android.mzctswc.yxectsapple.R.color.phrase_status_bar;

    private ConsoleFragment() {
    }
}
