/*
 * Serves symbol autocompletion. A GET request with a match parameter returns a JSON array holding
 * a two-element array for every known symbol that starts with that text in upper case.
 */
package examples.webapp.pubsub.stock;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DataProviderServlet extends HttpServlet{
	private static final long serialVersionUID = 3350457474765930858L;
	
	private SymbolsProvider symbolsProvider = new SymbolsProvider();
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String match = request.getParameter("match");
		
		// Without a match parameter nothing is written, and the response is left empty.
		if(match!=null){
			outputMatchedSymbols(response, match);
			
			return ;
		}
	}
	
	private void outputMatchedSymbols(HttpServletResponse response, String match) throws IOException{
		PrintWriter out = response.getWriter();
		String[] symbols = symbolsProvider.getAllSymbols();
		
		// Upper-casing lets a lower-case prefix match upper-case symbols. For match=ab and the
		// symbols ABC and ABD, the body is [["ABC", "ABC"],["ABD", "ABD"]]; when nothing matches,
		// the body is [].
		match = match.toUpperCase();
		
		out.print("[");
		boolean first = true;
		for(int i=0;i<symbols.length;i++){
			if(symbols[i].startsWith(match)){
				// The first flag suppresses the comma before the first entry, so the array stays
				// well formed.
				if(first){
					first = false;
				}
				else{
					out.print(",");
				}
				
				out.print("[\"");
				out.print(symbols[i]);
				out.print("\", \"");
				out.print(symbols[i]);
				out.print("\"]");
			}
		}
		out.print("]");
	}
}
