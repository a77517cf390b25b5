package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library's view, which is not served: only its wheel types.
 */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
