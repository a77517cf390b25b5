package com.irozon.alertview;

/**
 * Stand-in for AlertView's action styles (the library is not served).
 */
public enum AlertActionStyle {
    DEFAULT
}
