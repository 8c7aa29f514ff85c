package app.news.ui.hot;

import android.view.View;

import app.news.appwidget.hot.widget.WidgetUpdater;
import app.news.hot.ui.databinding.HotInputContentView;
import telrinex.ui.provider.WidgetProvider;
import news.hotinput.HotInputActivity;

public final class SaveAndFinishListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View it) {
        HotInputActivity self = this.activity;
        WidgetProvider.Companion.save(((HotInputContentView) self.getBinding()).inputView.getText().toString());
        WidgetUpdater.instance.update();
        this.activity.finish();
    }

    public SaveAndFinishListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
