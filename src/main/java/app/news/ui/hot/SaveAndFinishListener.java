/*
 * Handles a click in HotInputActivity by storing the edit field's text as the widget provider's
 * last action, refreshing the widgets through WidgetUpdater, and then closing the activity.
 */
package app.news.ui.hot;

import android.view.View;

import app.news.appwidget.hot.widget.WidgetUpdater;
import core.module.news.hot.databinding.HotInputBinding;
import telrinex.ui.provider.WidgetProvider;
import news.hotinput.HotInputActivity;

public final class SaveAndFinishListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View it) {
        HotInputActivity self = this.activity;
        WidgetProvider.Companion.setLastAction(((HotInputBinding) self.getBinding()).editText.getText().toString());
        // Runs after setLastAction, so the refresh comes after the new text is stored.
        WidgetUpdater.INSTANCE.update();
        this.activity.finish();
    }

    public SaveAndFinishListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
