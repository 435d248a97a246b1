package examples.webapp.pubsub.stock;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides the stock symbols.
 */
public class SymbolsProvider {
	
	private String[] symbols = null;
	
	/**
	 * Returns all the stock symbols, loaded on first use from the
	 * first column of symbols.csv in the classpath.
	 * 
	 * @return All the symbols
	 */
	public String[] getAllSymbols() {
		// This check is unsynchronized, but loadSymbols checks again under the lock, so the file
		// is loaded at most once.
		if (symbols == null) {
			loadSymbols();
		}
		return symbols;
	}
	
	private synchronized void loadSymbols() {
		if (symbols != null) {
			return;
		}
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream is = loader.getResourceAsStream("symbols.csv");
        LineNumberReader reader = new LineNumberReader(new InputStreamReader(is));
        String line;
        List<String> symbolList = new ArrayList<String>();
        try {
	        while ((line = reader.readLine()) != null) {
	        	String[] values = line.split(",");
	        	// Only the text before the first comma is kept. A line without commas is taken
	        	// whole, and a blank line adds an empty symbol.
	        	symbolList.add(values[0]);
	        }
        } catch (IOException e) {
        	e.printStackTrace();
        } finally {
        	try {
        		is.close();
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
        }
        symbols = symbolList.toArray(new String[symbolList.size()]);
	}
}
