/*
 * Holds one filter or theme entry: name, description, drawable id, code, selection flag and
 * intensity. FilterLoader builds the entries, FilterAdapter and FilterLoader set or clear the
 * flag, and the intensity slider writes its value back through setIntensity.
 */
package com.belnotra.projector.filters;

public class Filter implements Cloneable {

    private int iconResId;

    private int intensity; //[0, 100]

    private long id;
    private String name;
    private String description;
    private boolean selected;
    private String code;

    /**
     * Each new entry starts unselected at full intensity 100, and the int id widens into the long
     * field.
     */
    public Filter(int id, String name, String description, int iconResId, String code) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.iconResId = iconResId;
        selected = false;
        intensity = 100;
        this.code = code;
    }

    /**
     * Gives id 1, an empty description and code, and icon id -1.
     */
    public static Filter createOriginal() {
        return new Filter(1, "Оригинал", "", -1, "");
    }

    public String getCode() {
        return code;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Shallow Object.clone, so the copy shares the same String instances; Cloneable is
     * implemented, so the catch is not reached.
     */
    public Filter copy() {
        try {
            return (Filter) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public  Object clone() {
        return copy();
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIntensity() {
        return intensity;
    }

    /**
     * Scales to a fraction, e.g. 45 becomes 0.45 and 100 becomes 1.0.
     */
    public float getIntensityFactor() {
        return ((float) intensity) / 100f;
    }

    public boolean isSelected() {
        return selected;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
