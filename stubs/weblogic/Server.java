/*
 * Stand-in start class for the application server: the embedded Derby data source, the JNDI
 * registry and the example web apps served from Jetty.
 */
package weblogic;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.jsp.JspFactory;

import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;

import weblogic.jdbc.DerbyDataSource;

/**
 * Starts an in-memory Derby data source built from schema.sql, JNDI, JMS and the example beans,
 * then serves each folder under examples.webapps at /folder-name from Jetty on examples.port
 * (default 7001). The real server start class instead boots a server instance from its domain
 * configuration.
 */
public class Server {

  public static final String DATA_SOURCE = "examples-dataSource-demoXAPool";

  public static void main(String[] args) throws Exception {
    start(Integer.getInteger("examples.port", 7001)).join();
  }

  public static org.eclipse.jetty.server.Server start(int port) throws Exception {
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    JspFactory.setDefaultFactory(new weblogic.servlet.jsp.JspFactoryImpl());
    InitialContext names = new InitialContext();

    DerbyDataSource dataSource = new DerbyDataSource("jdbc:derby:memory:examples;create=true");
    runScript(dataSource, "schema.sql");
    names.rebind(DATA_SOURCE, dataSource);
    // JMS broker
    weblogic.jms.JMSService.start(names);
    // EJB deployment
    weblogic.ejb.container.deployer.EJBDeployer.deployExamples(names);

    org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server(port);
    ContextHandlerCollection contexts = new ContextHandlerCollection();
    File[] webapps = new File(System.getProperty("examples.webapps", "src/main/webapp")).listFiles(File::isDirectory);
    for (File dir : webapps) {
      WebAppContext webapp = new WebAppContext(dir.getAbsolutePath(), "/" + dir.getName());
      webapp.setParentLoaderPriority(true);
      webapp.setThrowUnavailableOnStartupException(true);
      // web app setup
      if (new File("stubs/webapp", dir.getName()).isDirectory()) webapp.setBaseResource(new org.eclipse.jetty.util.resource.ResourceCollection(new String[] {dir.getAbsolutePath(), new File("stubs/webapp", dir.getName()).getAbsolutePath()}));
      if (dir.getName().equals("servlets_annotations")) weblogic.security.SecurityRealm.secure(webapp);
      contexts.addHandler(webapp);
    }
    server.setHandler(contexts);
    server.start();
    return server;
  }

  /** Runs the statements of a class-path SQL script, separated by semicolons. */
  private static void runScript(DerbyDataSource dataSource, String resource) throws Exception {
    String script;
    try (InputStream in = Server.class.getClassLoader().getResourceAsStream(resource)) {
      script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    try (Connection c = dataSource.getConnection(); Statement s = c.createStatement()) {
      for (String sql : script.split(";")) {
        if (!sql.isBlank()) s.execute(sql);
      }
    }
  }
}
