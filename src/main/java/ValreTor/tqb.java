package ValreTor;

import java.util.ArrayList;

/**
 * A list of names.
 */
public class tqb<T> extends ArrayList<T> {
}
