package model;

/** One title of the main list. */
public final class SuratItem {
    public final String title;
    public final boolean freemium;

    public SuratItem(String title) {
        this.title = title;
        // Always false, since this is the only constructor.
        this.freemium = false;
    }
}
