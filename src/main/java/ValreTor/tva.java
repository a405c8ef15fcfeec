package ValreTor;

import java.util.EventListener;

/**
 * The base of the listener interfaces a caller implements.
 */
public interface tva extends EventListener {
}
