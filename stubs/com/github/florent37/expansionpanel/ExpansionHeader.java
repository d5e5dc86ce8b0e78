// Stands in for com.github.florent37:expansionpanel's ExpansionHeader, which is not served. A layout puts the header
// views inside it, directly before the ExpansionLayout they open.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Toggles the ExpansionLayout that follows it in its parent when clicked. */
public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ExpansionLayout) {
                    ((ExpansionLayout) parent.getChildAt(i)).toggle(true);
                    return;
                }
            }
        });
    }
}
