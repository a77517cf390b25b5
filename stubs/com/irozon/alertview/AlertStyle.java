package com.irozon.alertview;

/**
 * Stand-in for AlertView's styles (the library is not served): the app only shows dialogs.
 */
public enum AlertStyle {
    DIALOG
}
