// Stand-in for the material-dialogs library's button ids.
package com.afollestad.materialdialogs;

/**
 * Lacks NEUTRAL, which the library's DialogAction has.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
