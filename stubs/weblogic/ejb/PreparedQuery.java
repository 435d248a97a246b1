/*
 * Stand-in for the server's prepared dynamic query type; it only appears in generated signatures.
 */
package weblogic.ejb;

public interface PreparedQuery {
}
