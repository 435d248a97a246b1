/*
 * Simulates stock trades and publishes price updates every two seconds through a Client supplied
 * by the subclass. The constructor creates one Stock per symbol from SymbolsProvider, and startup
 * schedules publish on a Timer. Each run randomly picks roughly 70 percent of the stocks, advances
 * them with TradeSimulator and sends them in one batch, where the i-th channel /stock/SYMBOL pairs
 * with the i-th JSON payload. halt cancels the timer and closes the client, so startup must be
 * called first.
 */
package examples.webapp.pubsub.stock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public abstract class AbstractPublisher {

	private SymbolsProvider symbolsProvider;
	private TradeSimulator tradeSimulator;
	private Stock[] stocks;
	private Timer timer;
	
	protected AbstractPublisher() {
		symbolsProvider = new SymbolsProvider();
		tradeSimulator = new TradeSimulator();
		
		initStockList();
	}

	private void initStockList() {
		String[] symbols = getSymbolsProvider().getAllSymbols();
		stocks = new Stock[symbols.length];
		for(int i=0;i<symbols.length;i++){
			stocks[i] = new Stock(symbols[i]);
		}
	}
	
	protected abstract Client getClient();

	protected SymbolsProvider getSymbolsProvider() {
		return symbolsProvider;
	}
	
	protected TradeSimulator getTradeSimulator(){
		return tradeSimulator;
	}
	
	protected void printMessage(String message){
		System.out.println(message);
	}
	
	public void startup(){
		final AbstractPublisher publisher = this;
		
		timer = new Timer();
		// With an initial delay of 0 and a period of 2000 ms, the first batch goes out at once and
		// then every two seconds on the timer's own thread.
		timer.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				publisher.publish();
			}
		}, 0, 2000);
		
		return ;
	}

	public void halt(){
		timer.cancel();
		
		try {
			getClient().close();
		} catch (IOException e) {
			printMessage(e.toString());
		}
	}
	
	public void publish(){
		List channels = new ArrayList();
		List data = new ArrayList();
		
		for(int i=0;i<stocks.length;i++) {
			// Math.random() is below 0.3 about 30 percent of the time, so on average 7 of 10
			// stocks are updated per run.
			if(Math.random()<0.3) continue; // omit stock with 30% possibility.
			
			getTradeSimulator().simulateTrade(stocks[i]);
			
			JSONObject data_ = new JSONObject();
			data_.put("stock", stocks[i].toJSONObject());
			
			// Channels and data are appended together, so index i in both lists refers to the same
			// stock; the client relies on that pairing.
			channels.add("/stock/"+stocks[i].getSymbol());
			data.add(data_);
			
			printMessage(stocks[i].getSymbol()
					+ ", " + stocks[i].getFormatedPrice()
					+ ", " + stocks[i].getFormatedOpenPrice()
					+ ", " + stocks[i].getQuantity());
		}
		
		try {
			getClient().publish(
					(String[]) channels.toArray(new String[channels.size()]),
					(JSONObject[]) data.toArray(new JSONObject[data.size()]));
		} catch (IOException e) {
			// A failed send is only printed; the timer keeps running and the next batch is tried
			// two seconds later.
			printMessage(e.toString());
		}
	}
}
