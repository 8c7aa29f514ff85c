/*
 * Declares the abstract data-binding holder for a phrase screen. It keeps final references to ten
 * views of the inflated layout, so screen code can reach them without looking them up by id. A
 * subclass finds the views and passes them to the constructor, which stores each one once.
 */
package app.phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class PhraseBinding extends ViewDataBinding {
    public final FrameLayout adLayout;

    public final RecyclerView answerRecycler;

    public final ConstraintLayout contentLayout;

    public final TextView dayRemainingCountTv;

    public final ImageView dayRewardIv;

    public final TextView dayRewardRemainingCountTv;

    public final CommonHeaderToolbar header;

    public final RecyclerView recycler;

    /**
     * The layout's top-level view; PhraseBindingImpl takes it from slot 0 of its mapped view
     * array.
     */
    public final RelativeLayout root;

    public final TextView totalRightCountTv;

    /**
     * Parameter order must match the cast list in PhraseBindingImpl, where each argument is one
     * slot of the mapped view array. A swapped pair of different types fails there with a
     * ClassCastException, and a swapped pair of the same type silently binds the wrong view.
     */
    public PhraseBinding(Object obj, View view, int i, FrameLayout frameLayout, RecyclerView recyclerView,
                            ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2,
                            ConstraintLayout constraintLayout2, CommonHeaderToolbar commonHeaderToolbar, RecyclerView recyclerView2,
                            RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                            NestedScrollView nestedScrollView, TextView textView3) {
        super(obj, view, i);
        this.adLayout =  frameLayout;
        this.answerRecycler =  recyclerView;
        this.contentLayout =  constraintLayout;
        this.dayRemainingCountTv =  textView;
        this.dayRewardIv =  imageView;
        this.dayRewardRemainingCountTv =  textView2;
        this.header =  commonHeaderToolbar;
        this.recycler =  recyclerView2;
        this.root =  relativeLayout;
        this.totalRightCountTv =  textView3;
    }
}
