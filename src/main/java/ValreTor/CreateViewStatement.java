package ValreTor;

public class CreateViewStatement extends ltb {
	
	private tqb<uqb> source = null;
	private boolean local;
	private boolean derived;
	private etb asSelect = null;

	private CreateViewStatement(anb context) {
		super(context);
	}

	public CreateViewStatement(ttb tokens, anb context) throws Exception {
		super(context);
		parse(tokens);
	}

	@Override
	public void a(rob visitor) throws Exception {
		
	}
	
	private void parse(ttb tokens) throws Exception {
		stb token = tokens.b();
		if(token.b("LOCAL")){
			local = true;
			tokens.c();
		}else if(token.b("DERIVED")){
			derived = true;
			tokens.c();
		}
		tokens.c("VIEW");
		k = dpc.b(tokens, h);
		j = k.c();
		if (tokens.b().equals(stb.k)) {
			tokens.c();
			source = dpc.b(tokens, this);
			tokens.c(stb.l.b);
		}
		tokens.c("AS");
		asSelect = dpc.d(tokens, h);
	}


	@Override
	public Object clone() {
		CreateViewStatement result = new CreateViewStatement(h);
		result.a(this);
		return result;
	}

	@Override
	protected void a(ltb source) {
		super.a(source);	
		CreateViewStatement v = (CreateViewStatement)source;
		this.source = v.a();
		this.local = v.isLocal();
	    this.derived = v.isDerived();
	    this.asSelect = v.getAsSelect();
	}
	
	public tqb<uqb> a() {
		return source;
	}

	public boolean isLocal() {
		return local;
	}

	public boolean isDerived() {
		return derived;
	}

	public etb getAsSelect(){
		return asSelect;
	}

}
