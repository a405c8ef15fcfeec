package ValreTor;

/**
 * A query condition.
 */
public interface QueryCondition {
}
