package base.lib.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Base of the reward dialogs: content from a binding, window size, gravity and background from the subclass, and a
 * result code that the dialog's buttons set and that {@link #coroutineScope} reports when the dialog is dismissed.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private int resultCode = 0;
    @Nullable
    private ObservableEmitter<Integer> resultEmitter;

    public abstract ViewDataBinding createContentBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Nullable
    public Drawable getDialogBackground() {
        return null;
    }

    /** The window's background as the money dialogs give it; when null, {@link #getDialogBackground()}. */
    @Nullable
    public Drawable createBackgroundDrawable() {
        return null;
    }

    /** The window's height as the money dialogs name it; {@link #getDialogHeight()} unless overridden. */
    public int getContentHeight() {
        return getDialogHeight();
    }

    /** The window's height as the withdraw dialog names it (the screen less its top offset); {@link #getContentHeight()} unless overridden. */
    public int getTopOffset() {
        return getContentHeight();
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int code) {
        resultCode = code;
    }

    public void setResult(int code) {
        resultCode = code;
    }

    public void dismissWithCode(int code) {
        resultCode = code;
        dismissAllowingStateLoss();
    }

    /** Shows the dialog and reports its result code once it is dismissed. */
    public Observable<Integer> coroutineScope(@NonNull FragmentManager manager, @Nullable String tag) {
        return Observable.create(emitter -> {
            resultEmitter = emitter;
            show(manager, tag);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentBinding(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getTopOffset());
            window.setGravity(getDialogGravity());
            Drawable background = createBackgroundDrawable();
            if (background == null) {
                background = getDialogBackground();
            }
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ObservableEmitter<Integer> emitter = resultEmitter;
        resultEmitter = null;
        if (emitter != null) {
            emitter.onNext(resultCode);
            emitter.onComplete();
        }
    }
}
