package ValreTor;

import java.util.ArrayList;

/**
 * A list of names.
 */
public class NameList<T> extends ArrayList<T> {
}
