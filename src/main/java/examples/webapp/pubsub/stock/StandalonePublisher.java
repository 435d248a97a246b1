/*
 * Runs a publisher from the command line: the third argument chooses the client, then the main
 * thread starts publishing and blocks.
 */
package examples.webapp.pubsub.stock;

public class StandalonePublisher extends AbstractPublisher {

	public static void main(String[] args) throws Exception {
    	if (args.length < 3) {
    		System.out.println("Usage: java examples.webapp.pubsub.stock.StandalonePublisher host port root");
    		System.out.println("Example: java examples.webapp.pubsub.stock.StandalonePublisher localhost 7001 /stock/cometd");
    		return;
    	}
    	String host = args[0];
    	int port = Integer.parseInt(args[1]);
        String root = args[2];
	    StandalonePublisher publisher = new StandalonePublisher(host, port, root);
	    publisher.startup();
	    publisher.sleep();
	}

	private void sleep() {
		// The loop never exits: after an interrupt, halt() runs in the finally block and the
		// thread sleeps again, so main never returns.
		while (true) {
	        try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
            	printMessage("Publishing thread is interrupted!");
            } finally {
            	halt();
            }		    
		}
    }

	StandalonePublisher(String host, int port, String root) throws Exception {
		// Compared case-insensitively, so "JMS" also selects the t3 JMS client; any other root
		// becomes the HTTP path, such as /stock/cometd.
		if ("jms".equalsIgnoreCase(root)) {
			client = new JmsBasedClient("t3", host, port);
        } else {
        	client = new HttpBasedClient("http", host, port, root);
        }
	}

	private Client client;

	protected Client getClient() {
		return client;
	}
}
