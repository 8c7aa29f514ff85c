package telrinex.ui.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import android.mzctswc.yxectsapple.R;
import app.cache.AppContextHolder;
import app.image.config.ImageConfig;
import app.news.appwidget.hot.worker.HotNewsWorker;
import app.news.appwidget.hot.worker.HotTimeWorker;
import app.widget2.HotWordsService;
import com.vellafen.apiimpl.news.appwidget.hot.worker.views.TelriNexRemoteViews;
import share.model.ShareData;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setApplication(app);
        WidgetProvider.stateRef.set(new ImageConfig());
        androidx.work.Configuration config = new androidx.work.Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(app, config,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @Test
    public void everyDayOfTheWeekHasAName() {
        assertEquals(7, TelriNexRemoteViews.WEEK_DAYS.size());
    }

    // Fails while the date and time patterns are hidden strings: SimpleDateFormat refuses the decoder's token.
    @Test
    public void addingTheWidgetShowsWeekdayDateTimeAndTheSavedWord() {
        WidgetProvider.Companion.setLastAction("saved word");
        ShadowAppWidgetManager shadow = shadowOf(AppWidgetManager.getInstance(app));
        int id = shadow.createWidget(WidgetProvider.class, R.layout.news_layout_hot_appwidget);
        View view = shadow.getViewFor(id);
        java.util.Calendar now = java.util.Calendar.getInstance();
        assertEquals(TelriNexRemoteViews.WEEK_DAYS.get(now.get(java.util.Calendar.DAY_OF_WEEK) - 1),
                ((TextView) view.findViewById(R.id.hot_week_tv)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.hot_date_tv)).getText().length() > 0);
        assertTrue(((TextView) view.findViewById(R.id.hot_time_tv)).getText().length() > 0);
        assertEquals("saved word", ((TextView) view.findViewById(R.id.hot_search_tv)).getText().toString());
    }

    @Test
    public void aRowShowsItsNumberedHotWord() {
        ShareData word = new ShareData();
        word.setAuthor("w1");
        ImageConfig state = WidgetProvider.Companion.getState();
        state.setItems(Arrays.asList(word));
        state.setCount(3);
        HotWordsService.HotWordsFactory factory = new HotWordsService.HotWordsFactory(app);
        factory.onCreate();
        View row = factory.getViewAt(0).apply(app, new FrameLayout(app));
        String text = ((TextView) row.findViewById(R.id.item_hot_text_tv)).getText().toString();
        assertTrue(text.endsWith("w1"));
    }

    @Test
    public void removingTheLastWidgetCancelsTheRefreshWorkers() throws Exception {
        WidgetProvider provider = new WidgetProvider();
        provider.onEnabled(app);
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(HotTimeWorker.class.getName()).get();
        assertEquals(1, infos.size());
        provider.onDisabled(app);
        infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(HotTimeWorker.class.getName()).get();
        assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
    }
}
