/*
 * Builder calls only store state in fields until build() turns the colours made by density() into
 * a single-choice list. Row taps and the OK button share selectedColor, so OK reports the last
 * tapped colour. density() must run before build(), or the list is empty.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stand-in for the colour picker library's dialog builder, which is not served: a list of
 * `density` colours spread over the hue circle, each row painted in its colour. The initial colour
 * stands until a row is tapped; OK hands the chosen colour on. The wheel type is not drawn.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private Integer[] colors = new Integer[0];
    private OnColorSelectedListener colorSelectedListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colors = new Integer[density];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, selectedColor, colors));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(builder.getContext(), android.R.layout.simple_list_item_single_choice, colors) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(String.format("#%06X", colors[position] & 0xFFFFFF));
                row.setBackgroundColor(colors[position]);
                return row;
            }
        };
        builder.setSingleChoiceItems(adapter, -1, (dialog, which) -> {
            selectedColor = colors[which];
            colorSelectedListener.onColorSelected(selectedColor);
        });
        return builder.create();
    }
}
