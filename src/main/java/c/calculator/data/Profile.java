/*
 * Immutable holder for one saved profile row, read field by field by ProfileAdapter when it fills
 * a list item.
 */
package c.calculator.data;

/**
 * One saved result, a row of the profiles table.
 */
public class Profile {

    public final int id;
    public final String name;
    public final String observations;
    public final String categoryName;
    /**
     * Kept as ready-made display text, not a number, so it is shown exactly as stored.
     */
    public final String imcNumber;
    public final String date;

    public Profile(int id, String name, String observations, String categoryName, String imcNumber, String date) {
        this.id = id;
        this.name = name;
        this.observations = observations;
        this.categoryName = categoryName;
        this.imcNumber = imcNumber;
        this.date = date;
    }
}
