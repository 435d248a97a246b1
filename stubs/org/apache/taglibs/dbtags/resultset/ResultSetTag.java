/*
 * Stand-in for the DBTags resultSet tag: repeats its body once per row of the ResultSet stored
 * under its name in its scope, exposing that ResultSet under the tag's id.
 */
package org.apache.taglibs.dbtags.resultset;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ResultSetTag extends BodyTagSupport {

  private String name;
  private String scope;
  private ResultSet resultSet;

  public void setName(String name) {
    this.name = name;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }

  ResultSet getResultSet() {
    return resultSet;
  }

  public int doStartTag() throws JspException {
    int scopeValue = Arrays.asList("page", "request", "session", "application").indexOf(scope) + 1;
    resultSet = (ResultSet) pageContext.getAttribute(name, scopeValue);
    pageContext.setAttribute(id, resultSet);
    return next() ? EVAL_BODY_INCLUDE : SKIP_BODY;
  }

  public int doAfterBody() throws JspException {
    return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
  }

  public int doEndTag() {
    pageContext.removeAttribute(id);
    return EVAL_PAGE;
  }

  private boolean next() throws JspException {
    try {
      return resultSet.next();
    } catch (SQLException e) {
      throw new JspTagException(e.getMessage());
    }
  }
}
