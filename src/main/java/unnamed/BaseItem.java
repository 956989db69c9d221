package unnamed;

/**
 * Base of the list items; LabelItem, a section label, extends it.
 */
public class BaseItem {
}
