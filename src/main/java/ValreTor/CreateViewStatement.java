/*
 * Parses a CREATE VIEW statement from a token stream into an optional LOCAL or DERIVED flag, the
 * view's table name, an optional parenthesized column list and the SELECT that follows AS. clone
 * builds an unparsed instance through the private constructor and copies fields with a(Statement).
 */
package ValreTor;

public class CreateViewStatement extends Statement {
	
	private NameList<QualifiedName> source = null;
	private boolean local;
	private boolean derived;
	private SelectStatement asSelect = null;

	private CreateViewStatement(ParserContext context) {
		super(context);
	}

	public CreateViewStatement(TokenStream tokens, ParserContext context) throws Exception {
		super(context);
		parse(tokens);
	}

	@Override
	public void accept(StatementVisitor visitor) throws Exception {
		
	}
	
	/**
	 * The steps run in a fixed order: optional modifier, VIEW, table name, optional column list,
	 * AS, then the select.
	 */
	private void parse(TokenStream tokens) throws Exception {
		Token token = tokens.b();
		// Because of the else-if, at most one modifier is recognized, and with neither of them
		// both flags stay false.
		if(token.b("LOCAL")){
			local = true;
			tokens.c();
		}else if(token.b("DERIVED")){
			derived = true;
			tokens.c();
		}
		tokens.c("VIEW");
		table = SqlParser.parseTableName(tokens, context);
		name = table.getTable();
		if (tokens.b().equals(Token.OPEN_PARENTHESIS)) {
			tokens.c();
			source = SqlParser.parseNameList(tokens, this);
			tokens.c(Token.CLOSE_PARENTHESIS.text);
		}
		tokens.c("AS");
		asSelect = SqlParser.parseSelect(tokens, context);
	}


	@Override
	public Object clone() {
		CreateViewStatement result = new CreateViewStatement(context);
		result.a(this);
		return result;
	}

	@Override
	protected void a(Statement source) {
		super.a(source);	
		CreateViewStatement v = (CreateViewStatement)source;
		// The column list is cloned when present and stays null when the view had none.
		this.source = v.a() == null ? null : (NameList<QualifiedName>) v.a().clone();
		this.local = v.isLocal();
	    this.derived = v.isDerived();
	    this.asSelect = v.getAsSelect();
	}
	
	public NameList<QualifiedName> a() {
		return source;
	}

	public boolean isLocal() {
		return local;
	}

	public boolean isDerived() {
		return derived;
	}

	public SelectStatement getAsSelect(){
		return asSelect;
	}

}
