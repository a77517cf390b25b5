package com.irozon.alertview;

/**
 * Stand-in for AlertView's themes (the library is not served), each naming the dialog theme it
 * shows with.
 */
public enum AlertTheme {
    LIGHT(android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);

    final int style;

    AlertTheme(int style) {
        this.style = style;
    }
}
