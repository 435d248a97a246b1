/*
 * Stand-in for the server's dynamic query interface of entity homes.
 */
package weblogic.ejb20.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.FinderException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.WLQueryProperties;

public interface QueryHandler extends Remote {

  Object executeQuery(String query, WLQueryProperties props, boolean isLocal)
      throws FinderException, RemoteException;

  Object executeQuery(String query, WLQueryProperties props, boolean isLocal, boolean resultSet)
      throws FinderException, RemoteException;

  Object executePreparedQuery(String query, PreparedQuery prepared, Map queryParams, Map props, boolean isLocal)
      throws FinderException, RemoteException;
}
