/*
 * Inflates the console layout and wraps it in WebLayoutBinding directly. It checks that the
 * binding's root is the inflated view and that its view fields are the views found under checkbox,
 * linearLayout and recv. It also checks that DataBindingUtil returns this binding for the root and
 * that rootLayout is set.
 */
package app.web.binding;

import static org.junit.Assert.assertNotNull;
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
public class WebLayoutBindingTest {

    @Test
    public void bindsTheConsoleLayoutViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View root = inflater.inflate(R.layout.nqdt_layout_console, null, false);

        WebLayoutBinding binding = new WebLayoutBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.checkbox), binding.checkBox);
        assertSame(root.findViewById(R.id.linearLayout), binding.linearLayout);
        assertSame(root.findViewById(R.id.recv), binding.recyclerView);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNotNull(binding.rootLayout);
    }
}
