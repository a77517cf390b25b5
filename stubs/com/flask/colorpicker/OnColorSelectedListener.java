package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library's listener (the library is not served): told of each tap
 * on a colour.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
