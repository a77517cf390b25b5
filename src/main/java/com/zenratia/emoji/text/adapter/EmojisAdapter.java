/*
 * Supplies an AbsListView grid with one square TextView per code point in the int array, turning
 * each code point into its character string when the cell is bound. The list may hand back a
 * recycled view. Only a new cell gets its size and padding, while color, alignment, text size and
 * text are set again on every call.
 */
package com.zenratia.emoji.text.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenratia.emoji.text.R;

public class EmojisAdapter extends BaseAdapter {
    private int[] emojiList;
    private final Context mContext;

    @Override
    public int getCount() {
        return emojiList.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public EmojisAdapter(Context context, int[] emojiList) {
        mContext = context;
        this.emojiList = emojiList;

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = new TextView(mContext);
            // The cell side comes from a dimension resource converted to pixels and truncated to
            // int, so width and height are always equal.
            int cell_size = (int) mContext.getResources().getDimension(R.dimen.emoji_grid_layout_param);
            view.setLayoutParams(new AbsListView.LayoutParams(cell_size, cell_size));
            view.setPadding(8, 8, 8, 8);
        }
        TextView textView = (TextView) view;

        // Set the cell to display the emoji at position
        textView.setTextColor(Color.BLACK);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextSize(30);
        textView.setText(getEmojiByUnicode(emojiList[position]));
        Log.e("Text", getEmojiByUnicode(emojiList[position]));
        return textView;
    }

    public String getEmojiByUnicode(int unicode) {
        // Character.toChars gives two chars (a surrogate pair) for code points above U+FFFF, such
        // as 0x1F600, and throws IllegalArgumentException for values outside the Unicode range.
        return new String(Character.toChars(unicode));
    }
}
