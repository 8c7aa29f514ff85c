package app.main.ui.home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** The views of the main screen's layout (ybn): the page pager and the bottom tabs. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final TabLayout mainBottomLayout;

    public final ViewPager mainViewpager;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TabLayout mainBottomLayout, ViewPager mainViewpager) {
        super(bindingComponent, root, localFieldCount);
        this.mainBottomLayout = mainBottomLayout;
        this.mainViewpager = mainViewpager;
    }
}
