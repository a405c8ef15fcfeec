package ValreTor;

/**
 * The context that statements and the parser are handed.
 */
public class ParserContext {
}
