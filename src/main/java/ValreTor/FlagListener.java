package ValreTor;

import java.util.EventListener;

/**
 * Interface for an object implementing the callbacks on a bit flags object
 */
public interface FlagListener extends EventListener {
	/**
	 * Receive an update from a bit flags object.
	 *
	 * @param pos      the beginning position of the set of rows included
	 * @param len      the number of rows included
	 * @param flags    an array of the statuses of the bits
	 */ 
    void onFlags(int pos, int len, boolean[] flags);
}
