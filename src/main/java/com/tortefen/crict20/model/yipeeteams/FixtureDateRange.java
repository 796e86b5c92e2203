/*
 * Plain holder of four strings without @SerializedName annotations, unlike the other models here,
 * so any reflective JSON mapping uses label, name, present and range as keys, and renaming a field
 * changes its key.
 */
package com.tortefen.crict20.model.yipeeteams;

public class FixtureDateRange {

    public String label;
    public String name;
    public String present;
    public String range;

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPresent() {
        return present;
    }

    public String getRange() {
        return range;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setRange(String range) {
        this.range = range;
    }

}
