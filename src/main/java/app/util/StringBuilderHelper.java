/*
 * Chains string appends onto a StringBuilder: newBuilder starts one from two parts, appendAll adds
 * any number of parts and returns the same builder, and appendAndBuild adds two more and returns
 * the text.
 */
package app.util;

/**
 * StringBuilder shorthands for the URL builders in app.data.
 */
public class StringBuilderHelper {

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        // A null part is appended as the text "null", as StringBuilder.append does; an empty parts
        // array leaves the builder unchanged.
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
