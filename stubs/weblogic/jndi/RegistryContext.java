/*
 * Stand-in naming context over a flat name registry: bind, rebind, unbind and lookup by name.
 */
package weblogic.jndi;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

class RegistryContext implements Context {

  private final Map<String, Object> names;
  private final Hashtable<Object, Object> environment;

  RegistryContext(Map<String, Object> names, Hashtable<?, ?> environment) {
    this.names = names;
    this.environment = environment == null ? new Hashtable<Object, Object>() : new Hashtable<Object, Object>(environment);
  }

  /**
   * An empty name here is looked up as an ordinary key and throws NameNotFoundException unless
   * something is bound under it, unlike the Context contract, under which an empty name returns a
   * new instance of this context.
   */
  public Object lookup(String name) throws NamingException {
    Object o = names.get(name);
    if (o == null) throw new NameNotFoundException(name);
    return o;
  }

  public void bind(String name, Object obj) throws NamingException {
    if (names.putIfAbsent(name, obj) != null) throw new NameAlreadyBoundException(name);
  }

  public void rebind(String name, Object obj) {
    names.put(name, obj);
  }

  public void unbind(String name) {
    names.remove(name);
  }

  public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
  public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
  public void rebind(Name name, Object obj) { rebind(name.toString(), obj); }
  public void unbind(Name name) { unbind(name.toString()); }

  public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
  public void rename(String oldName, String newName) throws NamingException {
    bind(newName, lookup(oldName));
    unbind(oldName);
  }

  /**
   * Listing, listing bindings and creating or destroying subcontexts always throw
   * OperationNotSupportedException in this stub, which holds a single flat level of names, whereas
   * a context from the server's JNDI provider supports these operations.
   */
  public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { throw new OperationNotSupportedException("list"); }
  public NamingEnumeration<NameClassPair> list(String name) throws NamingException { throw new OperationNotSupportedException("list"); }
  public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { throw new OperationNotSupportedException("listBindings"); }
  public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw new OperationNotSupportedException("listBindings"); }
  public void destroySubcontext(Name name) throws NamingException { throw new OperationNotSupportedException("destroySubcontext"); }
  public void destroySubcontext(String name) throws NamingException { throw new OperationNotSupportedException("destroySubcontext"); }
  public Context createSubcontext(Name name) throws NamingException { throw new OperationNotSupportedException("createSubcontext"); }
  public Context createSubcontext(String name) throws NamingException { throw new OperationNotSupportedException("createSubcontext"); }
  public Object lookupLink(Name name) throws NamingException { return lookup(name); }
  public Object lookupLink(String name) throws NamingException { return lookup(name); }
  public NameParser getNameParser(Name name) { return CompositeName::new; }
  public NameParser getNameParser(String name) { return CompositeName::new; }
  public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
  public String composeName(String name, String prefix) { return prefix.isEmpty() ? name : prefix + "/" + name; }
  public Object addToEnvironment(String propName, Object propVal) { return environment.put(propName, propVal); }
  public Object removeFromEnvironment(String propName) { return environment.remove(propName); }
  public Hashtable<?, ?> getEnvironment() { return environment; }
  public void close() { }
  public String getNameInNamespace() { return ""; }
}
