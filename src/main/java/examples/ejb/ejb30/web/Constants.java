/*
 * Holds three fixed path strings for the EJB 3.0 examples, pointing at their Java sources, JSPs
 * and resources under one shared root.
 */
package examples.ejb.ejb30.web;

public class Constants
{
  public static final String JAVA_SOURCE_BASE_DIR = "/examplesWebApp/examples/src/examples/ejb/ejb30/src/java/examples/ejb/ejb30";
  public static final String JSP_SOURCE_BASE_DIR  = "/examplesWebApp/examples/src/examples/ejb/ejb30/src/jsp";
  public static final String RESOURCE_SOURCE_BASE_DIR = "/examplesWebApp/examples/src/examples/ejb/ejb30/resources";
}
