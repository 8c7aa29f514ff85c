/*
 * Maps one layout, game_phrase_fragment_phrase, to its binding for the data binding runtime. A
 * single root view with that id yields a new PhraseBindingImpl, and the layout's tag resolves to
 * the same id. Any other id or tag returns null or 0, and every multi-root request returns null.
 */
package app.phrase;

import android.mzctswc.yxectsapple.R;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.phrase.databinding.PhraseBindingImpl;

/** The binding of the idiom game's page (game_phrase_fragment_phrase), which no module mapper of the tree registers. */
public class PhraseDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.game_phrase_fragment_phrase) {
            return new PhraseBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/game_phrase_fragment_phrase_0".equals(tag)) {
            return R.layout.game_phrase_fragment_phrase;
        }
        return 0;
    }
}
