/*
 * A DragTopLayout that drops any saved state on restore, so it always comes back in its freshly
 * built state. The constructors add nothing to the parent's.
 */
package com.belnotra.projector.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import github.chenupt.dragtoplayout.DragTopLayout;

public class StatelessDragTopLayout extends DragTopLayout {
    public StatelessDragTopLayout(Context context) {
        super(context);
    }

    public StatelessDragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatelessDragTopLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Whatever state is passed in, the parent is given the empty state instead.
        super.onRestoreInstanceState(View.BaseSavedState.EMPTY_STATE);
    }
}
