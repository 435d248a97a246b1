package examples.webapp.pubsub.stock;

import java.util.Random;

/**
 * This class simulates a trade.
 */
public class TradeSimulator {

	public void simulateTrade(Stock stock) {
        Random random = new Random();
        double value = random.nextGaussian();
        double sigma = 0.2;
        
        // Mixes two standard normal draws and scales them to a small step. With draws 1 and 0,
        // variation is 0.2/300, about 0.00067.
        double variation = sigma * value + (1 - sigma) * random.nextGaussian();
        variation /= 300;

        double price_diff = 0;
        if (stock.getPrice() >= stock.getOpenPrice())
            price_diff = stock.getPrice() * variation;
        else
            price_diff = stock.getPrice() * variation / (1 - variation);

        double price_diff_rate = stock.getPrice() - stock.getOpenPrice() + price_diff;
        price_diff_rate *= 100;
        // For example, open 100, price 104 and step 0.5 give 4.5.
        price_diff_rate /= stock.getOpenPrice();    // the percent of (new price - open price)/(open price)

        // the further the price moves from the open price, the likelier the move is reversed
        if ((price_diff > 0 && price_diff_rate > 0 && Math.random() < (price_diff_rate / 10)) ||
                (price_diff < 0 && price_diff_rate < 0 && Math.random() < (price_diff_rate / -10)))
            stock.setPrice(stock.getPrice() - price_diff);
        else
            stock.setPrice(stock.getPrice() + price_diff);
        
        // Quantity is a whole number from 0 to 10000.
        stock.setQuantity(Math.round(Math.random() * 10000));
        stock.setTimestamp(System.currentTimeMillis());
	}
}
