/*
 * Three ad network choices; declaration order sets their ordinal values.
 */
package app.lookup;

public enum AdNetwork {
    ADMOB,
    FB,
    NONE,
}
