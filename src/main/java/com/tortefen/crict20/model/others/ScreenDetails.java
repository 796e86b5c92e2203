/*
 * Carries a display's pixel width, pixel height and density as one mutable value object. The
 * constructor sets all three fields, and the setters can change them later.
 */
package com.tortefen.crict20.model.others;

public class ScreenDetails {

    /**
     * These are raw pixel counts that nothing here scales. Turning dp into pixels means
     * multiplying by density: 48 dp at density 2.0 gives 96 px.
     */
    public int widthPixels,heightPixels;
    public float density;

    public ScreenDetails(int widthPixels, int heightPixels, float density) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setHeightPixels(int heightPixels) {
        this.heightPixels = heightPixels;
    }

    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }
}
