/*
 * Declares no fields, so Gson ignores every key inside keys_language_translation.
 */
package com.tortefen.crict20.model.yipeeteams;

public class KeysLanguageTranslation {
}
