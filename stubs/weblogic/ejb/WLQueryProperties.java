/*
 * Stand-in for the server's dynamic query properties type; it only appears in generated signatures.
 */
package weblogic.ejb;

public interface WLQueryProperties {
}
