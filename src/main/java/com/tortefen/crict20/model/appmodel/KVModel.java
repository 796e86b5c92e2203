/*
 * Holds one key and its value as public strings read through getters; nothing here sets them, so
 * both stay null until assigned.
 */
package com.tortefen.crict20.model.appmodel;

/**
 * One entry of the config file's "ids" list, written to the key-value store as it is.
 */
public class KVModel {

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
