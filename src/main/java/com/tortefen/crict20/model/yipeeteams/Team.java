/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.tortefen.crict20.model.yipeeteams;

public class Team {
}
