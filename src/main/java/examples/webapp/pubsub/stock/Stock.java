/*
 * Holds one simulated stock quote and turns it into JSON. The open price and the current price
 * start equal. Callers change price, quantity and timestamp through the setters, while the symbol
 * and the open price stay fixed.
 */
package examples.webapp.pubsub.stock;

import org.json.JSONObject;

/**
 * A stock whose trades the publishers simulate: it opens at a random price between 10 and 100.
 */
public class Stock {

	private String symbol;
	private double openPrice;
	private double price;
	private long quantity;
	private long timestamp;

	public Stock(String symbol) {
		this.symbol = symbol;
		// Random value in [10, 100) rounded to cents: 0.12345 gives 21.1105, times 100 is 2111.05,
		// which rounds to 2111 and becomes 21.11.
		this.openPrice = Math.round((10 + Math.random() * 90) * 100) / 100.0;
		this.price = openPrice;
		this.timestamp = System.currentTimeMillis();
	}

	public String getSymbol() {
		return symbol;
	}

	public double getOpenPrice() {
		return openPrice;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getFormatedPrice() {
		return String.format("%.2f", price);
	}

	public String getFormatedOpenPrice() {
		return String.format("%.2f", openPrice);
	}

	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		json.put("symbol", symbol);
		// Prices go out as two-decimal strings, while quantity and timestamp stay numbers.
		json.put("price", getFormatedPrice());
		json.put("openPrice", getFormatedOpenPrice());
		json.put("quantity", quantity);
		json.put("timestamp", timestamp);
		return json;
	}
}
