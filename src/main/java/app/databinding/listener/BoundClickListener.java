/*
 * Routes a click on a console layout's bound view to one of two actions, chosen by the integer
 * fixed at construction. The value 1 forwards to the launch delegate, the value 2 launches a
 * coroutine in the view model's scope, and any other value does nothing. The handler must be a
 * LayoutConsoleBindingImpl, because onClick casts it to reach the binding's view model.
 */
package app.databinding.listener;

import android.view.View;

import app.launch.internal.ForwardingDelegate;
import app.launch.internal.LaunchApi;
import app.web.binding.AbstractWebBinding;
import app.web.console.startup.binding.LayoutConsoleBindingImpl;
import app.props.console.ConsoleViewModel;
import app.props.console.ConsoleViewModelLambda;
import async.core.coroutines.builders.Builders;
import support.lifecycle.scope.util.StringDecoderUtil;

public final class BoundClickListener implements View.OnClickListener {
    public final int position;
    public final ClickHandler clickHandler;

    public BoundClickListener(ClickHandler clickHandler, int position) {
        this.clickHandler = clickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        ClickHandler clickHandler = this.clickHandler;
        int position = this.position;
        // The cast throws ClassCastException if any other ClickHandler was passed in. The view
        // model is read on every click, so each click uses whatever model the binding holds at
        // that moment.
        AbstractWebBinding binding = (LayoutConsoleBindingImpl) clickHandler;
        // Source 1 hands off to the launch delegate, source 2 starts the view model's coroutine.
        if (position != 1) {
            if (position == 2) {
                ConsoleViewModel viewModel = binding.mViewModel;
                // With no view model set yet, the click is ignored in both branches.
                if (viewModel != null) {
                    Builders.launch(StringDecoderUtil.getViewModelScope(viewModel),
                            null, null, new ConsoleViewModelLambda(viewModel, null), 3,
                            null);
                }
            }
        } else {
            ConsoleViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ForwardingDelegate delegate = LaunchApi.instance.getDelegate();
                if (delegate != null) {
                    delegate.handle();
                }
            }
        }
    }

    public interface ClickHandler {}
}
