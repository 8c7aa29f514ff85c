/*
 * Holds direct references to the nine views of the award-success layout, each looked up by id
 * once, when the binding is built. `inflate` builds the layout and passes its root to the
 * constructor. The layout binds no expressions, so the data-binding hooks report no pending work
 * and do nothing.
 */
package app.award.lib.common.databinding;

import android.mzctswc.yxectsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** The views of libcommon_dialog_award_success (AwardSuccessDialog's content); the layout has no expressions to bind. */
public class DialogAwardSuccessBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public final ImageView closeButton;

    public final MySelfGoldView goldView;

    public final TextView goldText;

    public final TextView quantityText;

    public final TextView confirmButton;

    public final FrameLayout lottieContainer;

    public final TextView countdownText;

    public final TextView hintView;

    protected DialogAwardSuccessBinding(View root) {
        // Passes no binding component and zero local fields to observe. Each findViewById below
        // returns null if the layout lacks that id, so a final field can still hold null.
        super((Object) null, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        closeButton = root.findViewById(R.id.close_button);
        goldView = root.findViewById(R.id.gold_view);
        goldText = root.findViewById(R.id.gold_text);
        quantityText = root.findViewById(R.id.quantity_text);
        confirmButton = root.findViewById(R.id.confirm_button);
        lottieContainer = root.findViewById(R.id.lottie_container);
        countdownText = root.findViewById(R.id.countdown_text);
        hintView = root.findViewById(R.id.hint_view);
    }

    public static DialogAwardSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater returns root rather than the layout's own top
        // view, so the lookups then search everything under root.
        return new DialogAwardSuccessBinding(inflater.inflate(R.layout.libcommon_dialog_award_success, root, attachToRoot));
    }

    @Override
    public boolean hasPendingBindings() {
        // With no expression fields there is never anything to rebind, so this stays false even
        // before any bind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
