package model;

/** One row of a letter's data table: a label and its value. */
public final class LabelValue {
    /**
     * Both values are held as given; null is not rejected here.
     */
    public final String label;
    public final String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
