/*
 * Supplies the section title for a list position.
 */
package unnamed;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
