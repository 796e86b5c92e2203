/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.tortefen.crict20.model.pmodel;

public class BowlingStats {
}
