/*
 * Makes a TextView square by measuring it normally and then setting both sides to the larger
 * measured side.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EqualWidthHeightTextView extends TextView {
    public EqualWidthHeightTextView(Context context) {
        super(context);
    }

    public EqualWidthHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EqualWidthHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // super.onMeasure must run first so the measured values exist; for example, a measured 120
        // by 80 becomes 120 by 120.
        int maxSize = Math.max(width, height);

        setMeasuredDimension(maxSize, maxSize
        );

    }
}
