/*
 * Serves ExamplesHeader.jsp. It writes the page start, prints the title parameter as both the HTML
 * title and an h2 heading, draws a one-pixel red rule, and opens the content table cell that each
 * page's footer must close. The fixed markup is held as strings with their ISO-8859-1 bytes
 * computed once, and the ByteWriter is told whether those bytes are usable. _isStale lets the
 * server ask whether the JSP source is stale against the values recorded here.
 */
package jsp_servlet;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import weblogic.servlet.jsp.ByteWriter;

/**
 * The ExamplesHeader.jsp that every page includes with a title parameter. It opens the page and
 * ends inside the table that each page's footer closes.
 */
public final class __examplesheader extends weblogic.servlet.jsp.JspBase
 implements weblogic.servlet.jsp.StaleIndicator{
  public boolean _isStale() {
    return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
  }
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    return sci.isResourceStale("/ExamplesHeader.jsp", 1256067791814l, "10.3.2.0", "America/Los_Angeles");
  }
  /**
   * Cleared if ISO-8859-1 encoding fails; it is handed to setInitCharacterEncoding together with
   * the encoding name.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final java.lang.String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
  /**
   * Encodes a markup block once, at class load; on failure it returns null and clears the flag
   * instead of throwing.
   */
  private static byte[] _getBytes(java.lang.String block) {
    try {
      return block.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException u) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Blocks 0, 1 and 2 are written in order, with the title between 0 and 1 and again between 1 and
   * 2. Block 2 ends inside an open td, so the page is only complete once a footer closes it.
   */
  private static final java.lang.String _wl_block0 ="<html>\r\n<head>\r\n<title>";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private static final java.lang.String _wl_block1 ="</title>\r\n<style type=\"text/css\">\r\n  body { font-family: verdana, arial, helvetica, sans-serif; }\r\n  .copyright { font-size: 11px; color: #555555; }\r\n  .small { font-size: 1px; }\r\n</style>\r\n</head>\r\n<body>\r\n\r\n<!-- TITLE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td>\r\n      <h2>";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
  private static final java.lang.String _wl_block2 ="</h2>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n\r\n<!-- CONTENT -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td>\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException{
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // The arguments ask for no error page, a session, an 8192-byte buffer and autoflush.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");
    JspWriter out = pageContext.getOut();
    // The cast relies on the page writer being a ByteWriter, which is what allows raw bytes to be
    // written between strings.
    ByteWriter bw = (ByteWriter) out;
    bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Getting the session with true creates it if absent, so even the header include gives the
    // client a session.
    request.getSession(true);
    try{
      // The title comes from the title parameter that the including page puts on the include.
      String title = request.getParameter("title");
      bw.write(_wl_block0Bytes, _wl_block0);
      // The title goes out unchanged: the query title=A+%26+B yields <title>A & B</title>, and a
      // missing parameter prints null.
      out.print(title);
      bw.write(_wl_block1Bytes, _wl_block1);
      out.print(title);
      bw.write(_wl_block2Bytes, _wl_block2);
    } catch (Throwable __ee) {
      // SkipPageException is how a tag ends a page early, so it is swallowed; every other
      // throwable goes to handlePageException.
      if (!(__ee instanceof SkipPageException)){
        pageContext.handlePageException(__ee);
      }
    }
  }
}
