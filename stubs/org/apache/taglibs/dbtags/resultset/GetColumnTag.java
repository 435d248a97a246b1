/*
 * Stand-in for the DBTags getColumn tag: writes column N of the enclosing resultSet tag's current
 * row as HTML text, or stores it under the "to" name without writing it.
 */
package org.apache.taglibs.dbtags.resultset;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.eclipse.jetty.util.StringUtil;

public class GetColumnTag extends TagSupport {

  private int position;
  private String to;

  public void setPosition(int position) {
    this.position = position;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public int doStartTag() throws JspException {
    ResultSetTag resultSetTag = (ResultSetTag) findAncestorWithClass(this, ResultSetTag.class);
    try {
      String value = resultSetTag.getResultSet().getString(position);
      if (to != null) pageContext.setAttribute(to, value);
      else if (value != null) pageContext.getOut().print(StringUtil.sanitizeXmlString(value));
    } catch (SQLException | IOException e) {
      throw new JspTagException(e.getMessage());
    }
    return SKIP_BODY;
  }
}
