/*
 * Implements a JSP body tag that runs the SQL query written in its body and prints the result as
 * an HTML table. doStartTag checks the attributes and opens a Connection from a DataSource found
 * by JNDI lookup. doAfterBody reads the buffered body, executes it and builds the table into
 * output, and doEndTag writes that buffer to the page. The conn, stmt and rs fields carry state
 * across these container callbacks. doCatch rolls back work on a connection that is not in
 * autocommit mode, and doFinally closes all three resources whatever happened.
 */
package examples.webapp.jsp.tags.simple;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;
import javax.sql.DataSource;

/**
 * This tag executes a SQL query. The body of the tag must contain a SQL query; 
 * the resulting result set will be displayed in an HTML table.
 */
public class ExecuteSql extends BodyTagSupport implements TryCatchFinally  {

	/**
	 * Required; validateAttr rejects a null or empty name before any lookup is tried.
	 */
	private String dataSourceName;
	private String host = "localhost";
	private String port = "7001";
	/**
	 * Opened in doStartTag and closed only in doFinally, so it stays open across the body and end
	 * callbacks.
	 */
	private Connection conn;
	private ResultSet rs;
	private Statement stmt;
	/**
	 * Holds the finished HTML table between doAfterBody and doEndTag, and is rebuilt from scratch
	 * on each query.
	 */
	private StringBuffer output;
	// default values applicable for WLS; the user and password come from the settings
	// examples.jndi.user and examples.jndi.password, and are sent only when set
	private static final String DEFAULT_JNDI_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	private static final String DEFAULT_WLS_USER = System.getProperty("examples.jndi.user");
	private static final String DEFAULT_WLS_PASSWD = System.getProperty("examples.jndi.password");
	
	/**
	 * Sets the dataSourceName attribute.  It is the name of the DataSource to which to connect.
	 * 
	 * @param dsName 
	 */
	public void setDataSourceName(String dsName) {
			dataSourceName = dsName;
	}
	
	/**
	 * Sets the host attribute in the JSP. The value is the server name/ip address of the server
	 * used for the JNDI lookup of the DataSource.
	 * 
	 * @param srvname 
	 */
	public void setHost(String srvname) {
			host = srvname;
	}

	/**
	 *  Sets the port attribute in the JSP. The value is the port that the server listens on. 
	 * 
	 * @param p 
	 */
	public void setPort(String p) {
			port = p;
	}
		
	/**
	 * Processes the start of the tag.
	 * 
	 * @return EVAL_BODY_BUFFERED, so that the body of the tag is evaluated.
	 * @throws javax.servlet.jsp.JspTagException
	 */
	public int doStartTag() throws JspTagException 
	{
		// Validation runs before the connection is opened, so a missing attribute fails without
		// any lookup.
		validateAttr();
		 
		try {	
			// Any lookup or SQL failure is wrapped so the container sees a JspTagException, which
			// it then passes to doCatch.
			conn = getConnection();
		} catch (Exception e) {
			throw new JspTagException(e);
		}
		// Buffering makes the evaluated body available to doAfterBody through getBodyContent
		// instead of writing it to the page.
		return EVAL_BODY_BUFFERED;
	}

	/**
	 * Validate the incoming attribute(s) and throw an exception if they are not valid.
	 * 
	 * @throws JspTagException
	 */
	private void validateAttr() throws JspTagException {
		// The messages embed the rejected value, so a missing attribute reads as "null" and an
		// empty one as blank.
		if(isEmpty(dataSourceName)) throw new JspTagException("Datasource "+dataSourceName+" not found.");							
		if(isEmpty(host)) throw new JspTagException("Host "+host+" not found.");
		if(isEmpty(port)) throw new JspTagException("Port "+port+" not found.");
	}
	
	/**
	 * Borrows one connection from the DataSource bound under dataSourceName at the configured host
	 * and port. The JNDI context is closed in finally whether or not the lookup worked, while the
	 * connection is returned open to the caller.
	 */
	private Connection getConnection()
     				throws SQLException, NamingException 
	{
	    DataSource ds = null;
		Connection conn = null;
		Context ctx = null;
		try {
				// get a DataSource
			ctx = getInitialContext("t3://"+host+":"+port);
			ds = (DataSource)ctx.lookup(dataSourceName);

				// get a connection from the pool
			conn = ds.getConnection();
		}
		catch (SQLException sqle) {
			throw sqle;
		}
		catch (NamingException ne) {
			throw ne;
		} 
		finally {
				ds = null;
				// Only the naming context is closed here; the connection obtained through it is
				// handed back open.
				if (ctx != null) ctx.close();
				ctx = null;
		}
		return conn;
	}

	/**
	 * The provider URL and factory are always set. The principal and credentials are added only
	 * when the matching system properties were set at class load.
	 */
	private Context getInitialContext(String url) throws NamingException {
		javax.naming.Context ic = null;
		Hashtable ht = new Hashtable();
		ht.put(Context.PROVIDER_URL, url);
		ht.put(Context.INITIAL_CONTEXT_FACTORY, DEFAULT_JNDI_FACTORY);
		if (DEFAULT_WLS_USER != null) ht.put(Context.SECURITY_PRINCIPAL, DEFAULT_WLS_USER);
		if (DEFAULT_WLS_PASSWD != null) ht.put(Context.SECURITY_CREDENTIALS, DEFAULT_WLS_PASSWD);
		ic = new InitialContext(ht);
		
		return ic;
	}

	/**
	 * Generates the output that will result from the query
	 * and saves it for later output (when end tag is reached).
	 *
	 * @return SKIP_BODY, meaning don't reevaluate tag body
	 */		 
	public int doAfterBody() throws JspTagException {
		BodyContent bodyContent = getBodyContent();
		// getString returns the body after JSP evaluation, so any expressions in the body are
		// already expanded into the query text.
		String query = bodyContent.getString();
		
		if(isEmpty(query)) throw new JspTagException("Query "+query+" not found.");
		
		bodyContent.clearBody();
						 
		try {
		    // The statement and result set go into fields rather than locals so that doFinally can
		    // close them even when formatting throws.
		    stmt = conn.createStatement();

		    rs = stmt.executeQuery(query);
		    formulateHtmlOutput(rs);

		    // Commits only when autocommit is off; with autocommit on, each statement has already
		    // been committed on its own.
		    if (!conn.getAutoCommit()) conn.commit();
		}
		catch (SQLException sqle) {
		    // Only the message text is kept; the container then routes this exception to doCatch,
		    // which rolls back.
		    throw new JspTagException("QueryTag: " + sqle.getMessage());
		}
		
		// SKIP_BODY makes this single pass final, so the query runs once per use of the tag.
		return SKIP_BODY;
	}
	
	/**
	 * Formulates the output that will be written when the end tag is reached.
	 * 
	 * @param rs
	 * @throws SQLException
	 */
	private void formulateHtmlOutput(ResultSet rs) throws SQLException {
		if(rs==null) throw new SQLException("ResultSet is null");
		
		output = new StringBuffer();

		ResultSetMetaData rsmd = rs.getMetaData();
		// Column indexes in JDBC start at 1, hence i+1 below. For a result with 2 columns and 3
		// rows, the table gets one header row and three data rows of two cells each.
		int numCols = rsmd.getColumnCount();
        output.append("<table border=1><tr>");
		   // write out the column headings
		for (int i=0; i<numCols; i++) {
        	output.append("<td>");
			output.append("<b>");
			output.append(rsmd.getColumnName(i+1));
			output.append("</b>");
			output.append("</td>");
		}
		output.append("</tr>");

		while (rs.next()) {
        	output.append("<tr>");	
		    for (int i=0; i<numCols; i++) {
		    	output.append("<td>");
	    	    // String.valueOf turns a SQL NULL into the text "null", and escaping keeps cell
	    	    // text such as a<b from being read as markup.
	    	    output.append(escapeHtml(String.valueOf(rs.getObject(i+1))));
				output.append("</td>");
		    }
	    	output.append("</tr>");	
		}
        output.append("</table>");
	}

	/**
	 * Processes the end tag.  Output the table that was formulated and stored after the body content was processed.
	 * 
	 * @return EVAL_PAGE, so that page evaluation continues.
	 * @throws JspTagException
	 */
	public int doEndTag() throws JspTagException {
        try {
            // Writes the table that doAfterBody built in output.
            pageContext.getOut().write(output.toString());
        }
        catch (IOException ioe) {
            throw new JspTagException("Execute SQL tag could not write to JSP out");
        }

		return EVAL_PAGE;
	}


	/**
	 * Processes an exception thrown during <code>doStartTag()</code>, <code>doEndTag()</code>, <code>doAfterBody()</code>. 
	 * Rollback the statements, unless the connection commits each one itself, and rethrow the exception.
	 * 
	 * @param t
	 * @throws Throwable
	 */
	public void doCatch(Throwable t) throws Throwable {
		// Rollback is skipped when the connection is null, which happens if the failure came
		// before getConnection returned. It is also skipped in autocommit mode, where nothing is
		// pending.
		if (conn != null && !conn.getAutoCommit()) {
			conn.rollback();
		}
		// Rethrowing sends the exception on to the page; doFinally still runs afterwards.
		throw t;
	}

	/**
	 * Processes the end of page evaluation.  Close all active result sets, statements and connections again.
	 */
	public void doFinally() {
		try {
			// Runs after every use of the tag, on success or failure, so the resources opened for
			// the query are closed either way.
			cleanup(rs, stmt, conn);
		} catch (Exception e) {
			// just print it
			e.printStackTrace();
		}
	}

	/**
	 * Nested finally blocks make each close run even if an earlier one throws. For example, if
	 * resultSet.close fails, the statement and connection are still closed; the last exception
	 * thrown is the one that propagates.
	 */
	private void cleanup(ResultSet resultSet, Statement statement, Connection connection)
				throws SQLException 
	{
		try {
		    if (resultSet != null) {
			resultSet.close();
			resultSet = null;
		    }
		}
		catch (SQLException sqle) {
			throw sqle;
		}
		finally {
		     try {
		        if (statement != null) {
				statement.close();
				statement = null;
		        }
		     }
		     catch (SQLException sqle) {
		     	throw sqle;
		     }
		     finally {
		         try {
		             if (connection != null) {
		         	connection.close();
				connection = null;
			     }
		         }
		         catch (SQLException sqle) {
		     	    throw sqle;
		         }
	             }
		}
	}


	/**
	 * Replaces the five characters with special meaning in HTML by entity references; for example,
	 * Tom's <b> becomes Tom&#39;s &lt;b&gt;. The input must be non-null, which String.valueOf
	 * ensures at the only call.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Treats null and the zero-length string as empty; a string of spaces counts as present.
	 */
	private boolean isEmpty(String s){
 		boolean empty = false;
  		if (s == null || s.equals("")) {
   			empty = true;
  		}
  		return empty;                                        
 	}
		
}
