package com.elnevan.quranic_verses.Common;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The list screens' adapter: one row per verse, showing its text. */
public class VerseListAdapter extends ArrayAdapter<String> {

    public VerseListAdapter(Context context, String[] verses) {
        super(context, android.R.layout.simple_list_item_1, verses);
    }
}
