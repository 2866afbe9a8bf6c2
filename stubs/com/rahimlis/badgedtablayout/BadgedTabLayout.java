/*
 * Lays out equal-width tabs in a row, one per page of the pager's adapter and titled with it. A
 * tab click sets the pager's page, and each page change, like the current page at setup, marks its
 * tab selected with bold white text.
 */
package com.rahimlis.badgedtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the badged tab layout library: a horizontal row of tabs over a ViewPager, one per
 * page, each with the page title.
 */
public class BadgedTabLayout extends LinearLayout {

    private static final int SELECTED = Color.WHITE;
    private static final int UNSELECTED = 0xFFBBDEFB;

    private ViewPager viewPager;

    public BadgedTabLayout(Context context) {
        this(context, null);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per page of the pager's adapter; a tab click selects its page. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(createTab(i, adapter.getPageTitle(i)), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private View createTab(final int index, CharSequence title) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> viewPager.setCurrentItem(index));

        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.addView(titleView);
        return tab;
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            TextView titleView = (TextView) ((LinearLayout) tab).getChildAt(0);
            titleView.setTextColor(i == position ? SELECTED : UNSELECTED);
            titleView.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
