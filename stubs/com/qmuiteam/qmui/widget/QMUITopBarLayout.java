// Stand-in: QMUI's top bar on framework views, with the obfuscated members the app calls:
// n(title) shows the title, j() adds the left back button and returns it.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends LinearLayout {
    private final TextView titleView;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setPadding(24, 0, 24, 0);
        addView(titleView);
    }

    public TextView n(String title) {
        titleView.setText(title);
        return titleView;
    }

    public Button j() {
        Button back = new Button(getContext());
        back.setText("Back");
        addView(back, 0);
        return back;
    }
}
