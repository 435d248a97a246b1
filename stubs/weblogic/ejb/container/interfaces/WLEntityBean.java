/*
 * Stand-in for the server's view of a generated entity bean class.
 */
package weblogic.ejb.container.interfaces;

public interface WLEntityBean extends WLEnterpriseBean {
}
