/*
 * Supplies a ViewPager with one inflated text page per string of the given array. The pager calls
 * instantiateItem to add a page and destroyItem to remove it, and the page view itself serves as
 * the key object.
 */
package com.elnevan.quranic_verses.Common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.elnevan.quranic_verses.R;

/** Act_Am's pager adapter: one page per verse, showing its text. */
public class Slider extends PagerAdapter {

    private final Context context;
    private final String[] verses;

    public Slider(Context context, String[] verses) {
        this.context = context;
        this.verses = verses;
    }

    @Override
    public int getCount() {
        return verses.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds only because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the page is added exactly once, below; the slide layout's root
        // must be a TextView or the cast fails.
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.slide, container, false);
        page.setText(verses[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
