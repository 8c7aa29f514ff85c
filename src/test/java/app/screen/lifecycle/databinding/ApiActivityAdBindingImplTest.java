/*
 * Checks that an ApiActivityAdBindingImpl built directly over an inflated api_activity_ad layout,
 * with no binding component, returns that same root view. It also checks that its frAd and adRoot
 * fields hold the very views with those ids, and that it registers itself so
 * DataBindingUtil.getBinding finds it from the root.
 */
package app.screen.lifecycle.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.mzctswc.yxectsapple.R;

@RunWith(RobolectricTestRunner.class)
public class ApiActivityAdBindingImplTest {

    @Test
    public void bindsTheAdActivityViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflating without a parent hands the layout's own root to the binding, so the identity
        // checks below can compare against it.
        View root = inflater.inflate(R.layout.api_activity_ad, null, false);

        ApiActivityAdBindingImpl binding = new ApiActivityAdBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.fr_ad), binding.frAd);
        assertSame(root.findViewById(R.id.ad_root), binding.adRoot);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
